/*
 * Suspending view model extension that just awaits repository.fetchSubscribeData().
 */
package app.subscribe

import com.ixtetor.v1.ui.subscribe.SubscribeViewModel

suspend fun SubscribeViewModel.fetchSubscribeDataCoroutine() {
    repository.fetchSubscribeData()
}
