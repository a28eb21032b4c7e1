/*
 * Fetches one page of the new-book category and publishes it through a LiveData list; errors and
 * responses that are not done publish an empty list, which the list observer treats as the end of
 * data.
 */
package app.newbook

import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.bean.SubCategoryBean
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

/**
 * 分类二级
 */
class NewBookRepositoryImpl {
    private val api = App.getRemoteApi()

    /**新书榜 列表*/
    val items = MutableLiveData<List<Novel>>()

    /**
     * 获取 新书榜详情
     */
    suspend fun fetchNewBookData(page: Int) {
        val boyt = api.getSubCategoryData("new", "", page).loadAwait()
        when (val result = boyt) {

            is HttpResult.onSuccess -> {
                // LiveData's value setter must run on the main thread, so this suspend function
                // must resume there.
                with(result.data as SubCategoryBean) {
                    if (isDone) {
                        this@NewBookRepositoryImpl.items.value = data.items
                    } else {
                        this@NewBookRepositoryImpl.items.value = emptyList()
                    }
                }
            }

            is HttpResult.onError -> {
                this@NewBookRepositoryImpl.items.value = emptyList()
            }
        }
    }

}
