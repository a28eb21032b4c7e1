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
import popup.ReadPopup.PopupCallback
import app.read.ReadRepositoryImpl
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
        // Read the cache entry before chapterId is reassigned below. With no cached entry the
        // fetch gets an empty id and chapter number 1; a cached chapterNumber of 5 requests 6.
        val nextChapterId = readRepository.chapterCache[chapterId]?.nextChapterId ?: ""
        val curChapterNumber = (readRepository.chapterCache[chapterId]?.chapterNumber ?: 0) + 1
        this.chapterId = nextChapterId
        launch {
            readRepository.fetchNovelContent(novelId, nextChapterId, curChapterNumber, -1, 2)
        }
    }

    fun loadPreData(novelId: String) {
        val prevChapterId = readRepository.getPreChapterId()
        // Based on the shown page's chapter, not chapterId, and chapterId is left unchanged. With
        // no cached entry the number becomes -1.
        val curChapterNumber = (readRepository.chapterCache[readRepository.curPage.curChapterId]?.chapterNumber
                ?: 0) - 1
        launch {
            readRepository.fetchNovelContent(novelId, prevChapterId, curChapterNumber, -1, 1)
        }
    }

    fun setCurrentPage(page: NovelPage) {
        // postValue delivers the title later, while curPage changes right away.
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

    /**
     * Popup events are forwarded only while a listener is set; otherwise they are dropped.
     */
    override fun onChapterStart() {
        listener?.onChapterStart()
    }

    override fun onChapterEnd() {
        listener?.onChapterEnd()
    }

    override fun onPageShown() {
        listener?.onPageShown()
    }

    override fun setTurn(checked: Boolean) {
        readSetting.turn = checked
        // The same mutable instance is set again so observers are notified. setValue must run on
        // the main thread.
        readSettingLiveData.value = readSetting
    }

    override fun onScrollChanged(dx: Boolean, dy: Boolean) {
        listener?.onScrollChanged(dx, dy)
    }

    override fun setFontSize(fontSize: Int) {
        readSetting.fontSize = fontSize
        DataStore.saveSize(fontSize)
        readSettingLiveData.value = readSetting
    }

    override fun onMenuToggle() {
        listener?.onMenuToggle()
    }

    override fun setBackgroundColor(color: String) {
        readSetting.backgroundColor = color
        DataStore.saveBackgroundColor(color)
        readSettingLiveData.value = readSetting
    }

    override fun setHand(checked: Boolean) {
        readSetting.hand = checked
        readSettingLiveData.value = readSetting
    }

    override fun setTextColor(textColor: String) {
        readSetting.textColor = textColor
        DataStore.saveTextColor(textColor)
        readSettingLiveData.value = readSetting
    }

    override fun onReadFinished() {
        listener?.onReadFinished()
    }

    override fun onAutoTurn(checked: Boolean) {
        listener?.onAutoTurn(checked)
    }

    /**
     * Each access builds a fresh SupervisorJob, so every launch runs under its own job and a
     * failure in one never cancels another. Main.immediate runs a launch at once when already on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + SupervisorJob()

    fun updateChapterProgress() {
        // Shows "position/index", e.g. position 3 and index 12 give "3/12".
        readRepository.pageCountLiveData.value = "${readRepository.curPage.chapterPosition}/${readRepository.getChapterIndex()}"
    }

    fun fetchBookMarkData(novelId: String, sort: String) {
        launch {
            readRepository.fetchBookmarks(novelId, sort)
        }
    }

}
