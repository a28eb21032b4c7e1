/*
 * Backs the reading screen. It seeds a ReadSetting from DataStore and republishes that same object
 * through readSettingLiveData whenever a popup callback changes it. Other callbacks are forwarded
 * to the attached ReadEventListener. Chapter loads, bookmarks and catalog requests are launched on
 * the ViewModel's own coroutine scope. The page stored by setCurrentPage is shared state:
 * loadPreData, updateChapterProgress and addBookmark all read it.
 */
package com.ixtetor.v1.ui.read

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.factory.ConfigFactory
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.model.data.ReadSetting
import com.ixtetor.v1.helper.model.local.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.popup.PopupListenerProxy.PopupCallback
import app.read.ChangedCollectLambda
import app.read.FetchCatalogDataLambda
import app.read.FetchInitAndAdsLambda
import app.read.ReadRepositoryImpl
import app.read.SendBookmarkLambda
import kotlin.coroutines.CoroutineContext

class ReadViewModel : BaseViewModel(), PopupCallback, CoroutineScope {

    var listener: ReadEventListener? = null
    val readRepository = ReadRepositoryImpl()
    val configFactory = ConfigFactory.getInstance()
    val readSetting = ReadSetting(DataStore.isNight, DataStore.isTurn, DataStore.isHand, DataStore.textSize, DataStore.textColor, DataStore.bgColor)

    val readSettingLiveData = MutableLiveData<ReadSetting>().apply { value = readSetting }

    var showCatalog = ObservableField(false)
    var showSettingPanel = ObservableField(false)
    var showLoading = ObservableField(true)
    var chapterTitle = ObservableField("")
    var showReadTip = ObservableField(DataStore.isReadShowTip)
    var pageCount = ObservableField(0)

    var chapterId = ""

    /**
     * fetch chapter data
     */
    fun loadNextData(novelId: String) {
        // If chapterId is not in chapterCache, the next id is empty and the requested number falls
        // back to 1. Otherwise a cached chapterNumber of 4 requests chapter 5.
        val nextChapterId = readRepository.chapterCache[chapterId]?.nextChapterId ?: ""
        val curChapterNumber = (readRepository.chapterCache[chapterId]?.chapterNumber ?: 0) + 1
        // chapterId moves forward before the fetch starts, so a second call walks on from the new
        // chapter; loadPreData leaves this field untouched.
        this.chapterId = nextChapterId
        launch {
            readRepository.fetchNovelContent(novelId, nextChapterId, curChapterNumber, -1, 2)
        }
    }

    fun loadPreData(novelId: String) {
        val prevChapterId = readRepository.getPreChapterId()
        // The number comes from the current page's chapter rather than from chapterId. Chapter 4
        // yields 3, and an uncached chapter yields -1.
        val curChapterNumber = (readRepository.chapterCache[readRepository.curPage.curChapterId]?.chapterNumber
                ?: 0) - 1
        launch {
            readRepository.fetchNovelContent(novelId, prevChapterId, curChapterNumber, -1, 1)
        }
    }

    /**
     * postValue is used for the title, so this can be called off the main thread; the title is
     * queued before curPage is replaced.
     */
    fun setCurrentPage(page: NovelPage) {
        readRepository.chapterTitleLiveData.postValue(page.curChapterName)
        readRepository.curPage = page
    }

    fun setLastRead(novelId: String) {
        launch {
            readRepository.saveLastRead(novelId)
        }
    }

    interface ReadEventListener {
        fun onChapterStart()
        fun onChapterEnd()
        fun onPageShown()
        fun onScrollChanged(dx: Boolean, dy: Boolean)
        fun onMenuToggle()
        fun onReadFinished()
        fun onAutoTurn(checked: Boolean)
    }

    override fun onPopupStateChanged(isShowing: Boolean) {
        // The listener hears only about the popup closing; opening it is ignored.
        if (!isShowing) listener?.onChapterStart()
    }

    fun onChapterEnd() {
        listener?.onChapterEnd()
    }

    override fun onModeChanged() {
        listener?.onPageShown()
    }

    override fun onTurnModeChanged(checked: Boolean, rightMode: Boolean) {
        // Turn mode, like hand mode and night mode below, changes only the in-memory setting,
        // while font size, background and text colour are also saved to DataStore.
        readSetting.isTurn = checked
        // The same instance is reassigned, which still notifies observers; setting value directly
        // requires the main thread.
        readSettingLiveData.value = readSetting
    }

    override fun onCollect() {
        listener?.onScrollChanged(true, true)
    }

    override fun onDismiss() {
        listener?.onScrollChanged(false, true)
    }

    override fun onTextSizeChanged(fontSize: Int) {
        readSetting.fontSize = fontSize
        DataStore.saveSize(fontSize)
        readSettingLiveData.value = readSetting
    }

    override fun onAction() {
        listener?.onMenuToggle()
    }

    override fun onBackgroundColorChanged(color: String) {
        readSetting.backgroundColor = color
        DataStore.saveBackgroundColor(color)
        readSettingLiveData.value = readSetting
    }

    override fun onHandModeChanged(checked: Boolean) {
        readSetting.isHand = checked
        readSettingLiveData.value = readSetting
    }

    override fun onFontChanged(textColor: String?) {
        // A null colour returns before anything is saved or published.
        readSetting.textColor = textColor ?: return
        DataStore.saveTextColor(textColor)
        readSettingLiveData.value = readSetting
    }

    fun onReadFinished() {
        listener?.onReadFinished()
    }

    override fun onLogin() {
        listener?.onAutoTurn(true)
    }

    override fun onNightModeChanged(isNight: Boolean) {
        readSetting.isNight = isNight
        readSettingLiveData.value = readSetting
    }

    /**
     * All launches share one SupervisorJob, so a failure in one never cancels another, and all are
     * cancelled when the ViewModel is cleared. Main.immediate runs a launch at once when already on
     * the main thread.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    /**
     * Cancelling the job stops every launch made through this scope before the base class is
     * cleared.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun updateChapterProgress() {
        // Builds "position/index" from the current page, for example chapterPosition 3 and
        // getChapterIndex 12 give "3/12"; assigning value requires the main thread.
        readRepository.pageCountLiveData.value = "${readRepository.curPage.chapterPosition}/${readRepository.getChapterIndex()}"
    }

    fun fetchBookMarkData(novelId: String, sort: String) {
        launch {
            readRepository.fetchBookmarks(novelId, sort)
        }
    }

    fun fetchCatalog(novelId: String, chapterId: String) {
        // Each lambda object is passed as the launch block and runs in this scope's context.
        launch(block = FetchCatalogDataLambda(this, novelId, chapterId))
    }

    fun fetchInitAndAds() {
        launch(block = FetchInitAndAdsLambda(this))
    }

    /**
     * Bookmarks the page last set by setCurrentPage; the result comes back on favoriteLiveData.
     */
    fun addBookmark(novelId: String, note: String) {
        // curPage is read when the call is made, not when the coroutine runs.
        launch(block = SendBookmarkLambda(readRepository, novelId, readRepository.curPage, note))
    }

    /**
     * Adds the novel to the favourites or removes it, as the local row says.
     */
    fun fetchChapter(novelId: String) {
        launch(block = ChangedCollectLambda(this, novelId))
    }

}
