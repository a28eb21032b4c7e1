/*
 * Suspending forwarder that asks the repository for subscription messages; the result is not used
 * here.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

suspend fun DetailViewModel.subscribeMsgLambda() {
    repository.getSubscribeMsg()
}
