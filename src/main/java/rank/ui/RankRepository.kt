/*
 * Fetches one page of a ranking from App.remoteApi and publishes its novels through LiveData,
 * which the fragment observes.
 */
package rank.ui

import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.CategoryTypeData
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

class RankRepository {

    private val api = App.remoteApi

    val novels = MutableLiveData<List<Novel>>()
    val categories = MutableLiveData<List<CategoryTypeData>>()

    suspend fun fetchSubRankData(type: String, slug: String, page: Int) {
        // An error response posts an empty list, which ends the loading view or load-more.
        when (val response = api.getSubCategoryData(type, slug, page).loadAwait()) {
            is HttpResult.onSuccess -> {
                response.data.run {
                    val last = data.last
                    // Nothing is published unless isDone is set. Past the last page an empty list
                    // is published instead: for example, with last 3 and page 4 the list is empty,
                    // which ends load-more.
                    if (isDone) {
                        // Setting value rather than posting it requires this code to resume on the
                        // main thread.
                        if (page <= last) novels.value = data.items
                        else novels.value = emptyList()
                    }
                }
            }
            is HttpResult.onError -> {
                novels.value = emptyList()
            }
        }
    }
}
