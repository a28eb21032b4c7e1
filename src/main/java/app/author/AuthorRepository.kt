package app.author

import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

/**
 * 作者的作品列表
 */
class AuthorRepository {
    private val api = App.getRemoteApi()

    /** 作者作品 列表 */
    val authorData = MutableLiveData<List<Novel>>()

    /**
     * An error and a result that is not done both give an empty list, which the observer treats
     * as the end of the list.
     */
    suspend fun fetchAuthorData(author: String, page: Int) {
        when (val result = api.getAuthorList(author, page).loadAwait()) {
            is HttpResult.onSuccess -> {
                authorData.value = if (result.data.isDone) result.data.data.items else emptyList()
            }
            is HttpResult.onError -> {
                authorData.value = emptyList()
            }
        }
    }
}
