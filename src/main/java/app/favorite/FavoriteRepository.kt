/*
 * Fetches paged favourite and history lists from the remote API and publishes each one in its own
 * MutableLiveData. Notifications come from the local NovelDao as LiveData.
 */
package app.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.model.local.NovelDao
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.helper.model.remote.RemoteApi
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

class FavoriteRepository {
	val novelDao: NovelDao = NovelDataBase.getInstance(App.getAppContext()).novelDao()
	val remoteApi: RemoteApi = App.getRemoteApi()
	
	val favoriteData = MutableLiveData<List<Novel>>()
	val historyData = MutableLiveData<List<Novel>>()
	
	// Created but never read
	private val extraData = MutableLiveData<Any>()
	
	val notifications: LiveData<List<NotificationData>> = novelDao.getNotificationNovel()
	
	/**
	 * Every failure path publishes an empty list, which the favourites observer reads as the end
	 * of the data. Assigning value must happen on the main thread, so callers must resume here on
	 * it.
	 */
	suspend fun fetchFavoriteData(page: Int) {
		when(val result = remoteApi.fetchFavoriteAsync(page).loadAwait()) {
			is HttpResult.onSuccess -> {
				if (result.data.isDone) {
					// A missing totalPages counts as 0, so every page then gives an empty list.
					// With totalPages 3, pages 1 to 3 publish their items and page 4 publishes an
					// empty list.
					val maxPage = result.data.data.totalPages ?: 0
					if (page <= maxPage) {
						favoriteData.value = result.data.data.items
					} else { // page > maxPage
						favoriteData.value = listOf()
					}
				} else {
					favoriteData.value = listOf()
				}
			}
			is HttpResult.onError -> {
				favoriteData.value = listOf()
			}
		}
	}
	
	suspend fun fetchHistoryData(page: Int) {
		when(val result = remoteApi.fetchHistoryAsync(page).loadAwait()) {
			is HttpResult.onSuccess -> {
				if (result.data.isDone) {
					val maxPage = result.data.data.totalPages ?: 0
					if (page <= maxPage) {
						historyData.value = result.data.data.items
					} else {
						historyData.value = listOf()
					}
				} else {
					historyData.value = listOf()
				}
			}
			is HttpResult.onError -> {
				historyData.value = listOf()
			}
		}
	}
}
