/*
 * Suspending forwarder that posts a comment with its reply id through the repository.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

suspend fun DetailViewModel.sendCommentLambda(novelId: String, message: String, replyId: String) {
    repository.sendComment(novelId, message, replyId)
}
