package app.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.SubscribeData
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * It contains the business logic to check whether user has added
 * a particular novel to the favorite or it is subscribed or not.
 */

class SubscribeRepositoryImpl {
    private val novelDao = NovelDataBase.getInstance(App.instance()).novelDao()
    val remoteApi = App.remoteApi()
    /**
     * Exposed so callers can reach the remote API directly; every network call in this class goes
     * through it with loadAwait and branches on HttpResult.
     */
    private val subscribeData = MutableLiveData<List<SubscribeData>>()
    /**
     * Read-only view of subscribeData. Observers receive the list built by fetchSubscribeData, or
     * an empty list when the request fails or the server does not report it as done.
     */
    val subscribeLiveData: LiveData<List<SubscribeData>>
        get() = subscribeData
    private val messaging = FirebaseMessaging.getInstance()

    /**
     * Publishes with LiveData value assignment, so the coroutine must resume on the main thread
     * when it sets the result. An empty list is published both for "no subscriptions" and for
     * failure, so observers cannot tell them apart.
     */
    suspend fun fetchSubscribeData() {
        when (val response = remoteApi.fetchSubscribe().loadAwait()) {
            is HttpResult.onSuccess -> {
                if (response.data.isDone) {
                    response.data.data.forEach {
                        // Each subscribed novel gets its own messaging topic, named "n_" plus the
                        // id, so novel 42 maps to topic "n_42"; deleteSubscribe unsubscribes from
                        // the same name.
                        messaging.subscribeToTopic("n_${it.novelId}")
                        // Novels already stored locally only have their flag flipped. Unknown ones
                        // are fetched and inserted, which costs four more requests each, run one
                        // after another inside this loop.
                        val fetchNovel = novelDao.getNovel(it.novelId)
                        if (fetchNovel != null)
                            novelDao.changeSubscribe(it.novelId, true)
                        else
                            fetchNovelDetail(it.novelId)
                        // Items are marked subscribed in place before the list is published, so
                        // observers see isSubscribe true on every entry.
                        it.isSubscribe = true
                    }
                    subscribeData.value = response.data.data
                } else {   //Server error
                    subscribeData.value = emptyList()
                }
            }
            is HttpResult.onError -> {
                subscribeData.value = emptyList()
            }
        }
    }

    /**
     * Requests run one at a time. A failed or not-done item is skipped silently, and the rest
     * still run. The topic and local flag change only after the server confirms, and
     * subscribeLiveData is not updated here.
     */
    suspend fun deleteSubscribe(subscribe: List<SubscribeData>) {
        subscribe.forEach {
            when (val response = remoteApi.deleteSubscribe(it.novelId).loadAwait()) {
                is HttpResult.onSuccess -> {
                    if (response.data.isDone) {
                        messaging.unsubscribeFromTopic("n_${it.novelId}")
                        novelDao.changeSubscribe(it.novelId, false)
                    }
                }
                is HttpResult.onError -> {
                }
            }
        }
    }

    suspend fun fetchNovelDetail(novelId: String) {
        // Last-read data is loaded on the IO dispatcher before the remote checks start.
        val lastReadData = withContext(Dispatchers.IO) {
            return@withContext fetchLastReadCoroutine(novelId)
        }
        // checkFavorite also writes the favorite state to the local table as a side effect.
        val isFavorite = checkFavorite(novelId)
        val isSubscribe = checkSubscribe(novelId)
        val score = checkScore(novelId)
        when (val response = remoteApi.fetchNovelDetail(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (response.data.isDone) {
                    //Transform Detail Data to Novel Table
                    val data = NovelData.transformToNovelData(
                        response.data.data,
                        lastReadData,
                        isFavorite,
                        isSubscribe,
                        score
                    )
                    // Nothing is inserted when the detail request fails or is not done; the check
                    // results gathered above are then discarded.
                    novelDao.insertNovel(data)
                }
            }
            is HttpResult.onError -> {
            }
        }
    }

    suspend fun checkFavorite(novelId: String): Boolean {
        return when (val response = remoteApi.checkFavorite(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (response.data.isDone) {
                    //On successful response save the favorite state
                    //to the local database.
                    novelDao.changeFavorite(novelId, response.data.isCheck)
                    response.data.isCheck
                } else //Server error
                    false
            }
            is HttpResult.onError -> false
        }
    }

    suspend fun checkScore(novelId: String): Float {
        return when (val response = remoteApi.checkScore(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (response.data.isDone)
                    // A missing score becomes 0f, the same value returned on any failure.
                    response.data.data.score ?: 0f
                else //Server error
                    0f
            }
            is HttpResult.onError -> 0f
        }
    }

    /**
     * Unlike checkFavorite, the result is not written to the local table.
     */
    suspend fun checkSubscribe(novelId: String): Boolean {
        return when (val response = remoteApi.checkSubscribe(novelId).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (response.data.isDone)
                    response.data.isCheck
                else
                    false
            }
            is HttpResult.onError -> false
        }
    }
}
