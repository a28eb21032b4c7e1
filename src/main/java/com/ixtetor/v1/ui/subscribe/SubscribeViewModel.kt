package com.ixtetor.v1.ui.subscribe

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData as s_2
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope as ScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext as ExecutionContext
import app.subscribe.SubscribeRepositoryImpl

class SubscribeViewModel : BaseViewModel(), ScopeProvider {
    val repository = SubscribeRepositoryImpl()
    val isLoading = ObservableBoolean(true)
    val errorMessage = s_2<String>()
    /**
     * Both the fetch and removal launched by SubscribeActivity run in this context, starting on
     * the immediate dispatcher.
     */
    override val coroutineContext: ExecutionContext
        get() = Dispatchers.Main.immediate + SupervisorJob()
}
