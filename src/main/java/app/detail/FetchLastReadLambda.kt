/*
 * Fetches a novel's last-read record from the remote API. It returns the record only when the
 * response is successful, marked done and carries a non-empty novelId, and returns null in every
 * other case.
 */
package app.detail

import com.ixtetor.v1.helper.bean.LastReadData
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

suspend fun DetailRepositoryImpl.fetchLastRead(novelId: String): LastReadData? {
    val result = remoteApi.getLastRead(novelId).loadAwait()
    if (result is HttpResult.onSuccess) {
        if (result.data.isDone && !result.data.data.novelId.isNullOrEmpty()) {
            return result.data.data
        }
    }

    return null
}
