/*
 * Runs a novel reading screen. It takes the novel and chapter ids from the launching intent, shows
 * the chapter pages in a RecyclerView backed by ReadAdapter, and hosts a drawer with catalog and
 * bookmark tabs. loadData registers observers on readRepository LiveData (novel row, load status,
 * report reasons, favorite result) and on readSettingLiveData; these restore a saved position or
 * redraw the pages. The view model calls back through the ReadEventListener overrides to share the
 * book, open the drawer, finish, or show one of the createDialog dialogs. The first visible
 * adapter item counts as the current page, which is used to save the last read spot and the
 * chapter id.
 */
package com.ixtetor.v1.ui.read

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.talvovan.boy.androidbase.common.CustomGridLayoutManager
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.ad.AdFrom
import com.ixtetor.v1.helper.ad.InterstitialAdFactory
import com.ixtetor.v1.helper.adapter.loadmore.ReadLoadMoreView
import com.ixtetor.v1.helper.adapter.recyclerview.ReadAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.ReportAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.adapter.viewpager.ReadCatalogVpAdapter
import com.ixtetor.v1.helper.model.data.ConfigData
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.utils.SystemBarUtils
import com.ixtetor.v1.ui.comment.CommentActivity
import app.core.ReadObserverFunction
import app.databinding.ReadDrawerBinding as ActivityReadBinding
import app.comment.actions.DialogClickListener
import app.dialog.createDialog
import app.read.ReadActivityCallbacks
import app.read.ReadLayoutListener
import app.read.ReadModeClickListener
import app.read.ReadTipClickListener
import app.read.ReportDialogClickListener
import kotlin.jvm.internal.Ref
import logging.DebugLog.log as logd
import app.popup.PopupListenerProxy as ReadPopupListener
import app.popup.ReaderSettingsPopups as ReadPopupManager
import toast.toast as showToast
import ui.read.ReadPageCallback
import viewholder.ViewHolder

class ReadActivity : BaseActivity<ActivityReadBinding>(), ReadViewModel.ReadEventListener {

    /**
     * Created lazily on first access; setupViews binds it to the layout before anything else
     * touches it.
     */
    val viewModel by lazy { createViewModel(ReadViewModel::class.java) }
    /**
     * novelId and chapterId are read from the intent extras with !!, so a missing key throws; if
     * the intent has no extras at all, they stay uninitialized.
     */
    lateinit var novelId: String
    lateinit var chapterId: String
    /**
     * novelTitle and author are assigned only when the novel row observer receives a non-null row,
     * and onChapterEnd reads both.
     */
    lateinit var novelTitle: String
    lateinit var author: String


    val popupHelper by lazy {
        ReadPopupManager(this)
    }
    /**
     * Taken from the intent's "paragraphCount" extra, defaulting to -1 when absent.
     */
    var paragraphCount = -1


    var pendingRefresh = false

    /**
     * Set when a Back key-down closed the popups, so that the matching key-up is swallowed instead
     * of also showing an ad and finishing.
     */
    private var popupClosedOnKeyDown = false

    /**
     * Binds pages to the reading settings; with preLoadNumber 3, load-more is requested a few
     * items before the end of the list is reached.
     */
    val readAdapter by lazy {
        ReadAdapter(viewModel.readSettingLiveData).apply {
            loadMoreModule.loadMoreView = ReadLoadMoreView()
            loadMoreModule.preLoadNumber = 3
        }
    }
    /**
     * The same adapter instance lives as long as the activity, so each ReportBean.isSelect toggle
     * stays set when the report dialog is opened again, until reportLiveData delivers a new list.
     */
    val reportAdapter by lazy {
        ReportAdapter()
    }
    val adFactory: InterstitialAdFactory = InterstitialAdFactory.getInstance()
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Starts from the stored setting; the hand-mode observer in loadData updates it later.
     */
    var handMode = DataStore.isHand

    /**
     * Attached to the list only in page-turn mode, so that each fling stops on exactly one page.
     */
    val snapHelper by lazy {
        PagerSnapHelper()
    }
    /**
     * A single-span grid, so it behaves as a plain list; getFirstVisiblePosition and the page-turn
     * orientation switch both use it.
     */
    val layoutManager by lazy {
        CustomGridLayoutManager(this, 1)
    }
    /**
     * Indexed by tab position in TabLayoutMediator, so it needs one entry for each page that
     * ReadCatalogVpAdapter provides.
     */
    val tabTitles = arrayListOf("目錄", "書籤")

    override fun setupViews(bundle: Bundle?) {
        // Passes the view model to the layout's data binding.
        binding.setVariable(8, viewModel)
        intent?.extras?.let {
            novelId = it.getString("BUNDLE_NOVEL_ID")!!
            chapterId = it.getString("BUNDLE_NOVEL_CHAPTER_ID")!!
            paragraphCount = it.getInt("paragraphCount", -1)
        }
        // A non-null bundle means the activity is being recreated; the chapter saved in
        // onSaveInstanceState replaces the intent's chapter, so reading resumes where the user
        // was.
        if (bundle != null) {
            viewModel.fetchInitAndAds()
            bundle.getString("BUNDLE_NOVEL_CHAPTER_ID")?.let {
                chapterId = it
            }

        }

        // Set before any fetch is started, so view-model callbacks reach this activity.
        viewModel.listener = this
        hideSystemBars()

        // The drawer's catalog pager ignores swipes, so pages change only through the tabs.
        binding.navigationBinding.viewPager.adapter =
            ReadCatalogVpAdapter(this, novelId)
        binding.navigationBinding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.navigationBinding.tabLayout,
            binding.navigationBinding.viewPager
        ) { tab, position -> tab.text = tabTitles[position] }.attach()

        binding.contentList.layoutManager = layoutManager
        val contentList = binding.contentList
        // Runs once: on the first layout pass it removes itself and hides the system bars again.
        contentList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                contentList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                hideSystemBars()
            }
        })
        contentList.viewTreeObserver.addOnGlobalLayoutListener(ReadLayoutListener(contentList, this))
        binding.contentList.adapter = readAdapter
        readAdapter.loadMoreModule.setOnLoadMoreListener(ReadActivityCallbacks(this))

        // page-turn mode: horizontal layout with one page snapped at a time
        if (DataStore.isTurn) {
            layoutManager.orientation = 0
            snapHelper.attachToRecyclerView(binding.contentList)
        }

        // One proxy fills all four popup listener roles and forwards every event to the view
        // model.
        val popupListener = ReadPopupListener().apply {
            target = this@ReadActivity.viewModel
        }
        popupHelper.eventListener = popupListener
        popupHelper.settingsListener = popupListener
        popupHelper.actionListener = popupListener
        popupHelper.styleListener = popupListener
        // 分享與章節評論
        popupHelper.readModePopup.findView<View>(2131231440).setOnClickListener { popupHelper.dismissAll(); viewModel.onChapterEnd() }
        popupHelper.readModePopup.findView<View>(2131231510).setOnClickListener { popupHelper.dismissAll(); viewModel.onReadFinished() }

        viewModel.fetchBookMarkData(novelId, "date" )

        // On recreation, chapterId here is the restored chapter, not the one from the intent.
        viewModel.fetchCatalog(novelId, chapterId)

        // One ReportBean is built per configured chapter_report entry. The list is pushed into
        // reportLiveData before loadData observes it, and the observer still receives it because
        // LiveData delivers the latest value on subscription.
        val reportList = ArrayList<ReportBean>()
        for (data in ConfigData.data.chapter_report) {
            reportList.add(ReportBean(data))
        }
        viewModel.readRepository.reportLiveData.value = reportList
        // Tapping a reason flips its selection and redraws only that row.
        reportAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ReportBean
            bean.isSelect = !bean.isSelect
            adapter.notifyItemChanged(position)
        }
        // 新手引導：每次點擊進到下一步，最後一步後不再顯示
        binding.toolbarBinding.root.setOnClickListener(ReadTipClickListener(this, 0))
        binding.settingsBinding.root.setOnClickListener(ReadModeClickListener(this, 0))
        binding.menuBinding.root.setOnClickListener(ReadTipClickListener(this, 1))
        binding.panelBinding.root.setOnClickListener(ReadModeClickListener(this, 1))
        binding.bottomBarBinding.root.setOnClickListener(ReadTipClickListener(this, 2))

    }


    override fun loadData() {
        // Filled by the novel observer and used by the page-list observer when the first chapter
        // loads. A saved position is restored only if the novel row arrives before the first page
        // list.
        val progress = Ref.FloatRef()
        // Every emission opens the send-result dialog, with the success text for true and the
        // failure text for false.
        viewModel.readRepository.favoriteLiveData.observe(this) { showSuccessSendDialog(it) }
        viewModel.readRepository.reportLiveData.observe(this) { reportAdapter.setList(it) }
        viewModel.readRepository.novelDao.getLiveDataNovel(novelId).observe(this) { novel ->
            if (novel != null) {
                viewModel.chapterTitle.set(novel.title)
                novelTitle = novel.title
                author = novel.author
                // The saved scale belongs to the chapter last read, so it is taken only for that chapter.
                if (chapterId == novel.curChapterId) progress.element = novel.curScale
                popupHelper.mTitle = novel.title
                popupHelper.isSelected = novel.isFavorite
            }
        }
        // Gets the same progress holder that the novel observer fills.
        viewModel.readRepository.loadStatusLiveData.observe(this, ReadObserverFunction(this, progress))
        // last applied reading settings, to react only to real changes
        var background = ""
        var nightMode = false
        // The starting values "" and false count as already applied, so a first emission equal
        // to them causes no redraw. Only a changed value calls notifyDataSetChanged.
        viewModel.readSettingLiveData.map { it.fontSize }.observe(this, ReadPageCallback(this, Ref.IntRef().apply { element = viewModel.readSetting.fontSize }))
        viewModel.readSettingLiveData.map { it.backgroundColor }.observe(this) {
            if (background != it) {
                background = it
                readAdapter.notifyDataSetChanged()
            }
        }
        viewModel.readSettingLiveData.map { it.isNight }.observe(this) {
            if (nightMode != it) {
                nightMode = it
                readAdapter.notifyDataSetChanged()
            }
        }
        // A hand-mode change only updates handMode (and the stored setting) and never redraws the list.
        viewModel.readSettingLiveData.map { it.isHand }.observe(this, ReadPageCallback(Ref.BooleanRef(), this))
        // The page-turn observer starts from a BooleanRef, whose initial value is false.
        viewModel.readSettingLiveData.map { it.isTurn }.observe(this, ReadObserverFunction(Ref.BooleanRef(), this))
    }




    /**
     * The last-read spot is saved only when a page is visible; then a back-press interstitial ad
     * is started and the screen closes.
     */
    override fun onChapterStart() {
        if (getCurrentPage() != null) {
            viewModel.setLastRead(this.novelId)
        }
        adFactory.startAd(AdFrom.onBackPress)
        finish()
    }

    /**
     * Logs a share event with title, id and author, then offers a plain-text share of the title
     * and the store URL through a chooser. It relies on novelTitle and author being set already.
     */
    override fun onChapterEnd() {
        val bundle = Bundle().apply {
            putString("小說名稱", this@ReadActivity.novelTitle)
            putString("小說id", this@ReadActivity.novelId)
            putString("小說作者", this@ReadActivity.author)
        }
        firebaseAnalytics.logEvent("閱讀分享", bundle)

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            val storeUrl: Uri = Uri.parse(InitData.data.config.storeUrl)
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "標題：")
            putExtra(Intent.EXTRA_TEXT, "推薦您一本好書 $novelTitle\n $storeUrl")
        }
        startActivity(Intent.createChooser(shareIntent, "推薦您一本好書 $novelTitle \n"))

    }
    fun getCurrentPage(): NovelPage? {
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and getOrNull turns -1
        // or an index past the data into null; for example, an empty list gives null rather than
        // an exception.
        val pageIndex = getFirstVisiblePosition()
        return readAdapter.data.getOrNull(pageIndex)
    }
    /**
     * Closes any popups first so they do not cover the drawer, which holds the catalog and
     * bookmark tabs.
     */
    override fun onPageShown() {
        if (popupHelper.isShowing) {
            popupHelper.dismissAll()
        }
        binding.drawerLayout.openDrawer(binding.navigationBinding.root)
        hideSystemBars()
    }

    fun getFirstVisiblePosition(): Int {
        return layoutManager.findFirstVisibleItemPosition()
    }

    override fun onScrollChanged(isUp: Boolean, isDown: Boolean) {
        // When the scroll is not downward, the login dialog is shown and no chapter is fetched;
        // isUp is not consulted.
        if (!isDown) {
            showLoginDialog()
            return
        }
        viewModel.fetchChapter(novelId)

    }

    /**
     * Closes the popups, then opens the report dialog.
     */
    override fun onMenuToggle() {
        if (popupHelper.isShowing) {
            popupHelper.dismissAll()
        }
        showReportDialog()
        hideSystemBars()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any popup still open when the activity is destroyed.
        if (popupHelper.isShowing) {
            popupHelper.dismissAll()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here. With popups open, they are closed and the flag is set;
        // otherwise the screen finishes without an ad.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupHelper.isShowing) {
                hideSystemBars()
                popupHelper.dismissAll()
                popupClosedOnKeyDown = true
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Completes the Back press that began in onKeyDown. For example, with a popup open,
            // key-down closes it and sets the flag, and key-up only clears the flag, so one press
            // does not also close the screen.
            if (popupClosedOnKeyDown) {
                popupClosedOnKeyDown = false
                return true
            }
            if (popupHelper.isShowing) {
                hideSystemBars()
                popupHelper.dismissAll()
            } else {
                // Back-press ad is shown only on this key-up path, not in onKeyDown.
                adFactory.startAd(AdFrom.onBackPress)
                finish()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        // Saves the last-read spot before the activity pauses, and only when a page is visible.
        if (getCurrentPage() != null) {
            viewModel.setLastRead(novelId)
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Also updates the chapterId field, which the saved-scale check in loadData compares.
        getCurrentPage()?.let {
            chapterId = it.curChapterId
            outState.putString("BUNDLE_NOVEL_CHAPTER_ID", chapterId)
            logd("chapterId: $chapterId", "onRestoreInstanceState")
        }

        super.onSaveInstanceState(outState)
    }

    override fun onReadFinished() {
        // Both !! calls need a visible current page with a non-null chapter name; otherwise
        // building the extras throws before CommentActivity is started.
        val pairs = arrayOf<Pair<String, Any?>>(
            "BUNDLE_NOVEL_ID" to novelId,
            "BUNDLE_NOVEL_CHAPTER_ID" to getCurrentPage()!!.curChapterId,
            "BUNDLE_NOVEL_CHAPTER_NAME" to getCurrentPage()!!.curChapterName!!,
        )
        logd(pairs.toString(), "alskdaol")
        val intent = Intent(this, CommentActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        startActivity(intent)

    }

    override fun onAutoTurn(isUp: Boolean) {
        if (popupHelper.isShowing) {
            popupHelper.dismissAll()
        }
        // Not up shows the login dialog. Otherwise the bookmark count decides: 99 opens the
        // add-bookmark dialog and 100 or more opens the limit dialog. The count LiveData must
        // already hold a value.
        if (!isUp) {
            showLoginDialog()
        } else if (viewModel.readRepository.bookmarkCountLiveData.value!! >= 100) {
            showMaxCountDialog()
        } else showBookmarkDialog()
        hideSystemBars()
    }
    override fun getLayoutId(): Int = R.layout.activity_read



    /**
     * Makes the status and navigation bars transparent and hides them; it is called again after
     * popups and dialogs close.
     */
    fun hideSystemBars() {
        SystemBarUtils.transparentStatusBar(this)
        SystemBarUtils.transparentNavBar(this)
        SystemBarUtils.hideStableStatusBar(this)
        SystemBarUtils.hideStableNavBar(this)
    }
    // 根據進度取得實際位置
    fun computePagePosition(progress: Float, data: List<NovelPage>): Int {
        // Example: progress 0.5 with getChapterIndex 10 gives currentPosition 4; if three items of
        // itemType 1 have chapterPosition ≤ 4, the result is 3 + 4 = 7. Progress 0 yields -1 plus
        // the count of such items with chapterPosition ≤ -1.
        val chapterCount: Int = viewModel.readRepository.getChapterIndex()
        val currentPosition = (progress * chapterCount).toInt() - 1
        return (data.filter { it.itemType == 1 }
            .filter { it.chapterPosition <= currentPosition }
            .size + currentPosition)
    }

    /**
     * Cannot be dismissed by tapping outside; one button only closes it, and the other hands the
     * dialog to DialogClickListener.
     */
    private fun showLoginDialog() {
        createDialog {
            dialogParams.layoutRes = 2131427404
            dialogParams.cancelable = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun init(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    (holder.getView(2131231439) as AppCompatTextView).setOnClickListener { dialog.dismiss() }
                    (holder.getView(2131231471) as AppCompatTextView).setOnClickListener(DialogClickListener(this@ReadActivity, dialog))
                }
            })
            this
        }.show()
    }

    /**
     * Its single button closes the dialog and hides the system bars again.
     */
    private fun showMaxCountDialog() {
        createDialog {
            dialogParams.layoutRes = 2131427406
            dialogParams.cancelable = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun init(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    (holder.getView(2131231450) as AppCompatTextView).setOnClickListener {
                        this@createDialog.dismiss()
                        hideSystemBars()
                    }
                }
            })
            this
        }.show()
    }

    /**
     * Shows the current chapter name and the bookmark count out of 100, and collects a name for
     * the new bookmark.
     */
    private fun showBookmarkDialog() {
        createDialog {
            dialogParams.layoutRes = 2131427396
            dialogParams.cancelable = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun init(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    (holder.getView(2131231445) as AppCompatTextView).text = getCurrentPage()?.curChapterName
                    (holder.getView(2131231449) as AppCompatTextView).text =
                        "當前書籤： ${viewModel.readRepository.bookmarkCountLiveData.value} / 100 "
                    val text = holder.getView(2131230953) as AppCompatEditText
                    text.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                            // The toast appears only when the length equals exactly 20, so typing
                            // the 19th character shows nothing and the 20th triggers it.
                            if (editable != null && editable.length == 20) {
                                showToast("最多輸入20個字唷！")
                            }
                        }

                        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                    })
                    (holder.getView(2131231439) as AppCompatTextView).setOnClickListener {
                        hideKeyboard(this@ReadActivity)
                        dialog.dismiss()
                    }
                    (holder.getView(2131231450) as AppCompatTextView).setOnClickListener {
                        // Saves the bookmark under the typed text, which may be empty, then hides
                        // the keyboard and closes the dialog.
                        viewModel.addBookmark(novelId, text.text.toString())
                        hideKeyboard(this@ReadActivity)
                        dialog.dismiss()
                    }
                }
            })
            this
        }.show()
    }

    /**
     * Lists the report reasons in a three-column grid using the shared reportAdapter, so
     * selections made earlier are still shown.
     */
    private fun showReportDialog() {
        createDialog {
            dialogParams.layoutRes = 2131427410
            dialogParams.cancelable = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun init(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val text = holder.getView(2131230953) as AppCompatEditText
                    val reportList = holder.getView(2131231259) as RecyclerView
                    reportList.layoutManager = GridLayoutManager(this@ReadActivity, 3)
                    reportList.adapter = reportAdapter
                    (holder.getView(2131231439) as AppCompatTextView).setOnClickListener {
                        hideKeyboard(this@ReadActivity)
                        dialog.dismiss()
                    }
                    // Mails the selected reasons and the text; with neither, a toast asks for one.
                    (holder.getView(2131231450) as AppCompatTextView).setOnClickListener(ReportDialogClickListener(text, this@ReadActivity, dialog, 1))
                }
            })
            this
        }.show()
    }

    /**
     * The status flag only chooses which message string is shown; the button closes the dialog and
     * hides the bars again.
     */
    fun showSuccessSendDialog(status: Boolean) {
        createDialog {
            dialogParams.layoutRes = 2131427412
            dialogParams.cancelable = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun init(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val message = holder.getView(2131231520) as AppCompatTextView
                    message.text =
                        if (status) message.resources.getString(R.string.success_send) else message.resources.getString(R.string.fail_send)
                    (holder.getView(2131231450) as AppCompatTextView).setOnClickListener {
                        this@createDialog.dismiss()
                        hideSystemBars()
                    }
                }
            })
            this
        }.show()
    }

    companion object {
        const val FIRST_POSITION = 0

        @JvmStatic
        fun hideKeyboard(activity: ReadActivity) {
            // Returns without doing anything when no view has focus; otherwise it hides the
            // keyboard using the focused view's window token.
            val v = activity.currentFocus ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }


}
