/*
 * Suspends while commentRepository applies the like flag for the given user id.
 */
package app.comment.actions

import com.ixtetor.v1.ui.comment.CommentViewModel

suspend fun CommentViewModel.changeLike(isLike: Boolean, userId: String) {
    commentRepository.changeLike(isLike, userId)
}
