/*
 * Requests one page of search results and posts that page's items to searchResults when the
 * response's isDone is set; otherwise nothing is posted, and errors are only logged.
 */
package app.search.internal

import android.util.Log
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

internal suspend fun SearchRepository.fetchSearchResultCoroutine(keyword: String, type: String, sort: String, status: String, page: Int) {
    val remote = remoteApi.getSearchResult(keyword, type, sort, status, page).loadAwait()
    when (remote) {
        is HttpResult.onSuccess -> {
            val data = remote.data.data
            val pageTotal = data.last
            if (remote.data.isDone) {
                // A page past the last one posts an empty list; for example, page 4 with last = 3
                // gives observers an empty page.
                searchResults.postValue(if (page > pageTotal) listOf() else data.items)
            }
        }
        is HttpResult.onError -> Log.d("SearchRepositoryImpl", "error -> ${remote.exception}")
    }
}
