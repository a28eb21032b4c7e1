/*
 * Awaits remoteApi.getLastRead for a novel and yields its LastReadData only when the response is
 * done and has a non-empty novelId; an error result, or anything else, gives null.
 */
package app.subscribe

import com.ixtetor.v1.helper.bean.LastReadData
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

suspend fun SubscribeRepositoryImpl.fetchLastReadCoroutine(novelId: String): LastReadData? =
    when (val result = remoteApi.getLastRead(novelId).loadAwait()) {
        is HttpResult.onSuccess -> {
            if (result.data.isDone && result.data.data.novelId.isNullOrEmpty().not()) {
                result.data.data
            } else {
                null
            }
        }
        is HttpResult.onError -> null
    }
