package app.favorite

import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.ui.favorite.FavoriteViewModel
import org.json.JSONArray

// Removes the selected reading-history entries on the server in one request
suspend fun FavoriteRemoveSelectedTask(
	viewModel: FavoriteViewModel,
	novelIds: List<String>
) {
	viewModel.repository.remoteApi.deleteHistories(JSONArray(novelIds)).loadAwait()
}
