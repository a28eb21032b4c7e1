/*
 * Suspends while commentRepository fetches detail for the given novel id.
 */
package app.comment.actions

import com.ixtetor.v1.ui.comment.CommentViewModel

suspend fun CommentViewModel.fetchNovelDetail(novelId: String) {
    commentRepository.fetchNovelDetail(novelId)
}
