/*
 * Extension that forwards deleting the comment with the given id to the repository.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

suspend fun DetailViewModel.deleteComment(id: String) {
    repository.deleteComment(id)
}
