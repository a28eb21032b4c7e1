/*
 * Extension that forwards a user's like change to the view model's repository.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

suspend fun DetailViewModel.changeLike(isLike: Boolean, userId: String) {
    repository.changeLike(isLike, userId)
}
