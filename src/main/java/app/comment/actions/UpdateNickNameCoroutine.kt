/*
 * Suspends while commentRepository updates the nickname to the given name.
 */
package app.comment.actions

import com.ixtetor.v1.ui.comment.CommentViewModel

suspend fun CommentViewModel.updateNickName(name: String) {
    commentRepository.updateNickname(name)
}
