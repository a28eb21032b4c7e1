/*
 * Suspending forwarder that submits a novel's score through the view model's repository.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

suspend fun DetailViewModel.setScoreLambda(novelId: String, score: Float) {
    repository.setScore(novelId,score)
}
