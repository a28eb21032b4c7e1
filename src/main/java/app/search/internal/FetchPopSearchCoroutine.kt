/*
 * Loads the popular-search list from the remote API and posts it to the repository's
 * popSearchItems, giving each entry a random true or false flag; on error it only logs.
 */
package app.search.internal

import com.ixtetor.v1.helper.adapter.recyclerview.PopSearchEntity
import com.ixtetor.v1.helper.bean.PopSearchBean
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import logging.DebugLog

internal suspend fun SearchRepository.fetchPopSearchCoroutine() {
    val remote = remoteApi.getPopSearch().loadAwait()
    when (remote) {
        is HttpResult.onSuccess -> {
            val data = (remote.data as PopSearchBean).data
            val popSearchList = ArrayList<PopSearchEntity>()
            // Math.random() * 10 truncates to 0..9, and only 6 to 9 pass the check, so each entry
            // has about a four-in-ten chance of getting true.
            data.forEach {
                (Math.random() * 10).toInt().let { random ->
                    popSearchList.add(if (random > 5) PopSearchEntity(true, it) else PopSearchEntity(false, it))
                }
            }
            // postValue lets this suspend function publish the list from any thread.
            popSearchItems.postValue(popSearchList)
        }
        is HttpResult.onError -> DebugLog.e("SearchRepositoryImpl", "error -> ${remote.exception}")
    }
}
