/*
 * Awaits a deferred Retrofit response for at most ten seconds and converts every outcome into an
 * HttpResult.
 */
package com.ixtetor.v1.helper.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.Response

/**
 * 异步等待超时错误保护
 */
suspend fun <T> Deferred<Response<T>>.loadAwait(): HttpResult<T> {
    return try {
        withTimeout(1000 * 10) {
            val result: T?
            val response = this@loadAwait.await()
            result = response.body()
            return@withTimeout if (response.isSuccessful) {
                if (result != null) {
                    HttpResult.onSuccess(result)
                } else {
                    // A successful status with a null body is reported as an error, not as a
                    // success.
                    HttpResult.onError(NullPointerException())
                }
            } else {
                HttpResult.onError(IllegalAccessError())
            }

        }
    } catch (t: TimeoutCancellationException) {
        // TimeoutCancellationException is a subtype of CancellationException, so it must be caught
        // first or it would be rethrown.
        HttpResult.onError(t)
    } catch (t: CancellationException) {
        // Other cancellations are rethrown so coroutine cancellation still reaches the caller.
        throw t
    } catch (t: Throwable) {
        HttpResult.onError(t)
    }

}
