package com.ixtetor.v1.ui.favorite

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.favorite.ChangeHasSeenSuspend
import app.favorite.FavoriteRepository
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.local.NovelDataBase
import com.ixtetor.v1.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FavoriteViewModel() : BaseViewModel(), CoroutineScope {

    val repository = FavoriteRepository()
    val favoriteData = MutableLiveData<Boolean>()
    /**
     * This is the same instance as favoriteData, not a copy, so values set through either name reach
     * observers of either name.
     */
    val favoriteDataReadOnly = favoriteData

    fun fetchFavoriteData(page: Int) {
        launch {
            repository.fetchFavoriteData(page)
        }
    }

    fun fetchHistory(page: Int) {
        launch {
            repository.fetchHistoryData(page)
        }

    }

    /**
     * Stored notifications come from Room as LiveData; this has Room re-check the table now, so
     * rows written elsewhere show up on return to the tab.
     */
    fun fetchNotificationData() {
        NovelDataBase.getInstance(App.getAppContext()).invalidationTracker.refreshVersionsAsync()
    }

    fun changedHasSeen(novelId: String) {
        launch {
            ChangeHasSeenSuspend(this@FavoriteViewModel, novelId)
        }
    }

    /**
     * This has no initializer; the init block must assign it before use.
     */
    var loginState: MutableLiveData<Boolean>

    var isEditing = ObservableBoolean(false)
    var isAllSelected = ObservableBoolean(false)
    var isEditable = ObservableBoolean(true)
    var isRemoveEnabled = ObservableBoolean(false)
    var selectedCount = ObservableInt(0)


    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * The login state is seeded with the current value at construction, before any login callback
     * arrives.
     */
    init {
        val loginFactory = LoginFactory.getInstance()
        loginState = MutableLiveData<Boolean>().apply {
            value = loginFactory.isLogin()
        }
    }

}
