/*
 * Suspends while commentRepository unblocks the comment with the given id.
 */
package app.comment.actions

import com.ixtetor.v1.ui.comment.CommentViewModel

suspend fun CommentViewModel.unblockComment(id: String) {
    commentRepository.unblockComment(id)
}
