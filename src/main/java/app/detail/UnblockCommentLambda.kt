package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

/**
 * Suspends until the repository handles the unblock for this id.
 */
suspend fun DetailViewModel.unblockCommentLambda(id: String) {
    repository.unblockComment(id)
}
