/*
 * Holds the detail screen's observable UI state and starts repository and helper work on its own
 * coroutine scope, which runs on the main dispatcher under a SupervisorJob that onCleared cancels.
 * The fetch and subscribe methods each launch a coroutine and return at once, so they return
 * nothing to their callers. getFirstChapterId reads the repository's catalog and picks the first
 * entry that is not a header.
 */
package com.ixtetor.v1.ui.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.factory.ConfigFactory
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.helper.model.local.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.detail.DetailRepositoryImpl
import app.detail.fetchInitialization
import app.detail.subscribeMsgLambda
import kotlin.coroutines.CoroutineContext

class DetailViewModel : BaseViewModel(), CoroutineScope {

    val repository = DetailRepositoryImpl()

    // Loading 狀態
    val loadingVisible = ObservableField(true)

    // 錯誤狀態
    val errorVisible = ObservableField(false)

    val darkMode: LiveData<Boolean> = MutableLiveData(DataStore.isDarkMode)

    // 設定工廠單例
    val configFactory = ConfigFactory.getInstance()

    val subscribed = ObservableField(true)

    val commentEnabled = ObservableField(true)

    val refreshing = MutableLiveData<Boolean>()

    var liked = ObservableBoolean(false)

    var ratingVisible = ObservableBoolean(false)

    var replyVisible = ObservableBoolean(false)

    var comment = ObservableField("")

    var expanded = ObservableBoolean(false)

    var sortOrder = ObservableField("")  // 排序顯示

    var reportName = ObservableField("")

    val loaded = MutableLiveData<Boolean>().apply { value = true }

    val novelData = MutableLiveData<NovelData>()

    // 取得小說詳情
    fun fetchNovelData(novelId: String) {
        // launch uses this class's coroutineContext, so Main.immediate runs the block at once when
        // already on the main thread, until its first suspension.
        launch { repository.fetchNovelData(novelId) }
    }

    // 訂閱/取消訂閱
    fun changedSubscribe(novelId: String) {
        launch { repository.changedSubscribe(novelId) }
    }

    // 重新取得初始化、設定與廣告
    fun fetchInitializationData() {
        launch { fetchInitialization() }
    }

    // 更新通知數量訊息
    fun subscribeMsg() {
        launch { subscribeMsgLambda() }
    }

    // 取得評論
    fun fetchCommentData(novelId: String, page: Int) {
        launch { repository.fetchCommentData(novelId, page) }
    }

    /** 取得要開啟的第一章的 ID */
    fun getFirstChapterId(): String {
        // 若 catalogData 為空，就直接回空字串
        if (repository.catalogData.value.isNullOrEmpty()) {
            return ""
        }
        // For a catalog of [header, chapter A, chapter B], the header is skipped and A's chapterId
        // is returned; a null data or chapterId also yields an empty string.
        val firstRealChapter = repository.catalogData.value
            ?.firstOrNull { !it.isHeader }  // 找第一個 !isHeader 的項目
            ?.data
            ?.chapterId

        // 沒有章節 ID 就回空字串
        return firstRealChapter ?: ""
    }

    fun setReportName(name: String) {
        reportName.set(name)
    }
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the others launched here.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any request still running once the ViewModel is cleared.
        job.cancel()
    }
}
