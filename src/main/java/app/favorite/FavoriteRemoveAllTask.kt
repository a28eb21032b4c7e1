package app.favorite

import com.ixtetor.v1.helper.network.loadAwait
import com.ixtetor.v1.ui.favorite.FavoriteViewModel
import org.json.JSONArray

// Removes the selected favourites on the server in one request; the rows are already gone from the list
suspend fun FavoriteRemoveAllTask(
	viewModel: FavoriteViewModel,
	novelIds: List<String>
) {
	viewModel.repository.remoteApi.deleteFavorites(JSONArray(novelIds)).loadAwait()
}
