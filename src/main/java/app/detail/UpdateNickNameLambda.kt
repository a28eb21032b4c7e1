/*
 * Suspending forwarder that updates the nickname through the view model's repository.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

suspend fun DetailViewModel.updateNickNameLambda(name: String) {
    repository.updateNickname(name)
}
