package com.ixtetor.v1.ui.subscribe

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.i0_2
import androidx.lifecycle.s_2
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import coroutine.ScopeProvider
import dispatch.DispatcherProvider
import execution.ExecutionContext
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
        get() = DispatcherProvider.dispatcher.immediate() + i0_2.a(null, 1)
}
