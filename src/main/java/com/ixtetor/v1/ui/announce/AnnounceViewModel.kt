/*
 * Gives the announcement screen its database access and runs writes as coroutines on the main
 * dispatcher. onCleared cancels the parent job, so pending writes stop with the view model.
 */
package com.ixtetor.v1.ui.announce

import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import v2.DatabaseHolder

class AnnounceViewModel() : BaseViewModel(), CoroutineScope {

    val database = DatabaseHolder()

    /**
     * A SupervisorJob keeps one failed write from cancelling the other launches in this scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    fun markHasSeen(date: String) {
        launch {
            database.novelDao.changAnnounceSeen(date, false)
        }
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

}
