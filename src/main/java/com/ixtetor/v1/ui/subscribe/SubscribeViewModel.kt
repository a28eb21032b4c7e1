/*
 * Gives the subscription screen its repository, a loading flag, an error LiveData, and a coroutine
 * scope for launches.
 */
package com.ixtetor.v1.ui.subscribe

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import app.subscribe.SubscribeRepositoryImpl

class SubscribeViewModel : BaseViewModel(), CoroutineScope {
    val repository = SubscribeRepositoryImpl()
    val isLoading = ObservableBoolean(true)
    val errorMessage = MutableLiveData<String>()
    /**
     * The getter builds a new SupervisorJob on each access, so each launch runs on Main.immediate
     * under its own parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + SupervisorJob()
}
