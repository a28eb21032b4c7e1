package app.favorite

import com.ixtetor.v1.ui.favorite.FavoriteViewModel

// Sets the seen flag of the novel's notification to false
suspend fun ChangeHasSeenSuspend(
	viewModel: FavoriteViewModel,
	novelId: String
) {
	// Writes through the same DAO that NotificationFragment reads notifications from.
	viewModel.repository.novelDao
		.changNotificationSeen(novelId, false)
}
