/*
 * Suspending view model extension that passes the given items to repository.deleteSubscribe.
 */
package app.subscribe

import com.ixtetor.v1.helper.bean.SubscribeData
import com.ixtetor.v1.ui.subscribe.SubscribeViewModel

suspend fun SubscribeViewModel.removeSubscribeCoroutine(data:List<SubscribeData>) {
    repository.deleteSubscribe(data)
}
