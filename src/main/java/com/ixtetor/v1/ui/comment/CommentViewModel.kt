/*
 * Holds the comment screen's state as observable fields for data binding and runs repository
 * requests in its own coroutine scope on the main dispatcher, which onCleared cancels.
 */
package com.ixtetor.v1.ui.comment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.comment.actions.CommentRepositoryImpl
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.model.local.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CommentViewModel : BaseViewModel(), CoroutineScope {

    val commentRepository = CommentRepositoryImpl()

    /**
     * Read once from DataStore when the view model is created; nothing here updates it.
     */
    val darkModeLive: LiveData<Boolean> = MutableLiveData(DataStore.isDarkMode)

    var replyVisible = ObservableBoolean(false)

    var refreshing = ObservableBoolean(false)

    var submitting = ObservableBoolean(false)

    var replyTo = ObservableField("")

    var commentText = ObservableField("")

    var nickName = ObservableField("")

    fun fetchCommentData(novelId: String, page: Int) {
        launch {
            commentRepository.fetchCommentData(novelId, page)
        }
    }

    fun setNickName(name: String) {
        nickName.set(name)
    }

    /**
     * A getter, so job is read on each use and is already initialized despite being declared
     * below; Main.immediate skips redispatch when already on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    /**
     * SupervisorJob keeps one failed request from cancelling the others.
     */
    private val job = SupervisorJob()

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
