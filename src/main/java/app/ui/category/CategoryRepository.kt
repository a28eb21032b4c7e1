/*
 * Loads category types and paged sub-category novels from RemoteApi and publishes each outcome
 * through MutableLiveData that the UI observes. Both suspend functions await one request and map
 * success or error to a posted value. Setting value directly requires the main thread.
 */
package app.ui.category

import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.CategoryBean
import com.ixtetor.v1.helper.bean.CategoryTypeData
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.bean.SubCategoryBean
import com.ixtetor.v1.helper.model.remote.RemoteApi
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

class CategoryRepository {

    private val api: RemoteApi
    val subCategoryData = MutableLiveData<List<Novel>>()
    val categoryTypeData = MutableLiveData<List<CategoryTypeData>>()

    init {
        // The API client is fetched once per repository instance.
        api = App.remoteApi()
    }

    suspend fun fetchCategoryType(female: Boolean) {
        // true sends "female" and false sends "male".
        val gender = if (female) "female" else "male"
        when(val result: HttpResult<CategoryBean> = api.getCategoryData(gender).loadAwait()) {
            is HttpResult.onSuccess -> {
                val response = result.data
                // A not-done response posts an empty list, just as an error does, so observers
                // cannot tell the two apart.
                if (response.isDone) {
                    categoryTypeData.value = response.data
                } else {
                    categoryTypeData.value = listOf()
                }
            }
            is HttpResult.onError -> {
                categoryTypeData.value = listOf()
            }
        }
    }

    /**
     * Items are posted only for a done response. A page past lastPage posts an empty list, which
     * observers take as the end, and so does an error. Not-done responses post nothing.
     */
    suspend fun fetchSubCategoryData(type: String, gender: String, page: Int) {
        when (val result: HttpResult<SubCategoryBean> = api.getSubCategoryData(type, gender, page).loadAwait()) {
            is HttpResult.onSuccess -> {
                val response = result.data
                val lastPage: Int = response.data.last

                if (response.isDone) {
                    // With last = 4, page 4 posts its items and page 5 posts an empty list, which
                    // CategoryItemListener turns into loadMoreEnd.
                    if (page <= lastPage) {
                        subCategoryData.value = response.data.items
                    } else {
                        subCategoryData.value = listOf()
                    }
                }
            }
            is HttpResult.onError -> {
                subCategoryData.value = listOf()
            }
        }
    }
}
