/*
 * Suspends the caller while commentRepository blocks the comment with this id.
 */
package app.comment.actions

import com.ixtetor.v1.ui.comment.CommentViewModel

suspend fun CommentViewModel.blockComment(id: String) {
    commentRepository.blockComment(id)
}
