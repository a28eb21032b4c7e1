/*
 * Suspends while commentRepository deletes the comment with the given id.
 */
package app.comment.actions

import com.ixtetor.v1.ui.comment.CommentViewModel

suspend fun CommentViewModel.deleteComment(id: String) {
    commentRepository.deleteComment(id)
}
