/*
 * Holds the account repository, passes on its user-info LiveData unchanged and launches its logout
 * as a coroutine. Every coroutine started here is a child of one SupervisorJob, which onCleared
 * cancels.
 */
package com.ixtetor.v1.ui.account

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.model.data.UserInfoData
import app.dialog.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AccountViewModel : BaseViewModel(), CoroutineScope {

    val repository = AccountRepository()
    val userInfo: LiveData<UserInfoData> = repository.userInfoLiveData

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun logout(activity: AppCompatActivity) {
        launch { repository.logout(activity) }
    }
}
