/*
 * Shows a novel's detail screen. It reads the novel id and launch flags from the intent, asks
 * DetailViewModel to fetch the novel, sets up a two-tab pager with a badge on the second tab, and
 * attaches click and LiveData listeners that call back into this activity through an index. The
 * activity registers with LoginFactory in setupViews, unregisters in onDestroy, and refetches the
 * novel on each login or logout. The report, rating, description, error and login prompts are all
 * built through createDialog, and startReadActivity opens the reader at a chosen chapter.
 */
package com.ixtetor.v1.ui.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.App
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.adapter.recyclerview.ReportAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.adapter.viewpager.DetailVpAdapter
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.login.LoginObserverListener
import com.ixtetor.v1.helper.model.data.ConfigData
import com.ixtetor.v1.ui.read.ReadActivity
import com.ixtetor.v1.ui.login.LoginActivity as WelcomeActivity
import com.willy.ratingbar.ScaleRatingBar
import app.databinding.DetailBinding3 as ActivityDetailBinding
import detail.AppBarOffsetListener
import detail.DetailClickListener
import detail.DetailIndexedListener
import detail.DetailObserver
import detail.IndexedClickListener
import app.detail.TabSelectListener
import app.dialog.DialogClickListener2
import app.dialog.createDialog
import logging.DebugLog
import viewholder.ViewHolder

class DetailActivity : BaseActivity<ActivityDetailBinding>(), LoginObserverListener {
    /**
     * Assigned only from the BUNDLE_NOVEL_ID extra in setupViews. Reading it earlier, or when the
     * intent has no extras, throws UninitializedPropertyAccessException.
     */
    lateinit var novelId: String
    var fromNotification = false

    /**
     * These titles are read from application resources when the activity is constructed, so they
     * follow the locale in effect at that moment.
     */
    val tabTitles = arrayListOf(
        App.application.getString(R.string.novel_content),
        App.application.getString(R.string.novel_report)
    )

    val analytics: FirebaseAnalytics = Firebase.analytics

    val loginFactory: LoginFactory = LoginFactory.getInstance()

    /**
     * Created on first access, which is the layout binding call at the start of setupViews.
     */
    val viewModel: DetailViewModel by lazy {
        createViewModel(DetailViewModel::class.java)
    }

    /**
     * One adapter instance lives for the whole activity and is attached again each time
     * showReportDialog runs, so the toggled selections on its beans carry over between openings.
     */
    val reportAdapter: ReportAdapter by lazy {
        ReportAdapter()
    }

    // Badge on the second tab, hidden until there is something to show
    val reportBadge by lazy {
        // Evaluates to null if the tab layout has no tab at index 1. With maxCharacterCount 4, a
        // badge number that needs more characters is shown shortened instead of in full.
        binding.tabs.getTabAt(1)?.orCreateBadge?.apply {
            backgroundColor = ContextCompat.getColor(this@DetailActivity, R.color.colorPrimary)
            maxCharacterCount = 4
            setVisible(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_detail

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)
        loginFactory.add(this)

        // The !! throws if extras exist but BUNDLE_NOVEL_ID is absent. If the intent has no extras
        // at all, this whole block is skipped.
        intent?.extras?.apply {
            novelId = getString("BUNDLE_NOVEL_ID")!!
            // The from-author flag drives the view model's errorVisible field and defaults to
            // false when absent.
            viewModel.errorVisible.set(getBoolean("BUNDLE_FROM_AUTHOR", false))

            fromNotification = getBoolean("BUNDLE_FROM_NOTIFICATION", false)
        }


        // The analytics event is logged only when the screen was opened from a notification.
        if (fromNotification) {
            analytics.logEvent("推播", Bundle().apply { putString("動作", "點擊") })
        }

        // A non-null savedInstanceState means the activity is being recreated. In that case
        // initialization data is fetched again before the novel itself.
        if (savedInstanceState != null) {
            viewModel.fetchInitializationData()
        }

        viewModel.fetchNovelData(novelId)
        // Report options are reseeded from ConfigData on every setup, with one ReportBean per
        // configured entry, and each bean starts unselected.
        viewModel.repository.reports.setValue(ConfigData.data.novel_report.map { ReportBean(it) })
        viewModel.subscribeMsg()

        // Each tap flips the bean's isSelect flag and redraws only that row. Tapping the same
        // option twice leaves it unselected.
        reportAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as ReportBean
            bean.isSelect = !bean.isSelect
            adapter.notifyItemChanged(position)
        }

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.pager.apply {
            adapter = DetailVpAdapter(this@DetailActivity, novelId)
        }
        // DetailIndexedListener with index 4 acts as the mediator's tab configuration strategy.
        // Attaching requires the pager adapter set just above.
        TabLayoutMediator(binding.tabs, binding.pager, DetailIndexedListener(this, 4)).attach()
        binding.tabs.addOnTabSelectedListener(TabSelectListener(this))
        // Each clickable view gets either DetailClickListener or IndexedClickListener with an
        // index from 0 to 4. The pair of class and index decides what the click does.
        binding.apply {
            headerBinding.firstImage.setOnClickListener(DetailClickListener(this@DetailActivity, 0))
            shareImage.setOnClickListener(IndexedClickListener(this@DetailActivity, 0))
            titleText.setOnClickListener(DetailClickListener(this@DetailActivity, 1))
            contentBinding.summaryView.setOnClickListener(IndexedClickListener(this@DetailActivity, 1))
            contentBinding.ratingTextView.setOnClickListener(DetailClickListener(this@DetailActivity, 2))
            contentBinding.authorView.setOnClickListener(IndexedClickListener(this@DetailActivity, 2))
            contentBinding.rightView.setOnClickListener(DetailClickListener(this@DetailActivity, 3))
            contentBinding.extraView.setOnClickListener(IndexedClickListener(this@DetailActivity, 3))
            contentBinding.leftView.setOnClickListener(DetailClickListener(this@DetailActivity, 4))
            headerBinding.secondImage.setOnClickListener(IndexedClickListener(this@DetailActivity, 4))
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle and reuses the same two listener
     * classes, with a distinct index per data source. novelId must already be set from setupViews.
     */
    override fun loadData() {
        viewModel.repository.status.observe(this, DetailIndexedListener(this, 0))
        viewModel.repository.novelDao.getLiveDataNovel(novelId).observe(this, DetailObserver(this, 0))
        viewModel.loaded.observe(this, DetailIndexedListener(this, 1))
        viewModel.repository.reports.observe(this, DetailObserver(this, 1))
        viewModel.repository.commentTotal.observe(this, DetailIndexedListener(this, 2))
        viewModel.repository.scoreStatus.observe(this, DetailObserver(this, 2))
        viewModel.repository.favoriteStatus.observe(this, DetailIndexedListener(this, 3))
        viewModel.repository.favoriteFlag.observe(this, DetailObserver(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the activity from LoginFactory so that later login events no longer reach a
        // destroyed activity.
        loginFactory.remove(this)
    }

    /**
     * Login and logout take the same path: show the loading state, then refetch the same novel.
     */
    override fun onLogin() {
        viewModel.loadingVisible.set(true)
        viewModel.fetchNovelData(novelId)
    }

    override fun onLogout() {
        viewModel.loadingVisible.set(true)
        viewModel.fetchNovelData(novelId)
    }

    /**
     * The error dialog cannot be cancelled, and its cancel button is hidden. The only way out is
     * confirm, which dispatches a back press to leave the screen and then dismisses the dialog.
     */
    fun dialogError(msg: String) {
        createDialog {
            baseParams.layoutRes = R.layout.dialog_alert2
            baseParams.cancelable = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    (holder.getView(R.id.dialog_title) as TextView).text = msg
                    (holder.getView(R.id.dialog_confirm) as TextView).text = "確定"
                    holder.getView<View>(R.id.dialog_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.dialog_confirm).setOnClickListener {
                        this@DetailActivity.onBackPressedDispatcher.onBackPressed()
                        dialog.dismiss()
                    }
                    (holder.getView(R.id.dialog_cancel) as TextView).visibility = View.GONE
                }
            })
            this
        }.show()
    }

    /**
     * The report options are shown in a three-column grid backed by the shared reportAdapter.
     * Submission, using the typed text, is handled by DialogClickListener2. Opening this dialog
     * again reuses that adapter and whatever was selected before.
     */
    fun showReportDialog() {
        createDialog {
            baseParams.layoutRes = R.layout.dialog_report
            baseParams.needAnim = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    (holder.getView(R.id.report_recycler) as RecyclerView).apply {
                        layoutManager = GridLayoutManager(this@DetailActivity, 3)
                        adapter = reportAdapter
                    }

                    val dialogTextMsg = holder.getView(R.id.dialog_text_input) as AppCompatEditText

                    (holder.getView(R.id.dialog_left) as AppCompatTextView).setOnClickListener {
                        // The keyboard is hidden before dismissing so the soft input does not stay
                        // open over the detail screen.
                        hideKeyboard()
                        dialog.dismiss()
                    }

                    (holder.getView(R.id.dialog_submit) as AppCompatTextView)
                        .setOnClickListener(DialogClickListener2(dialogTextMsg, this@DetailActivity, dialog))
                }
            })
            this
        }.show()
    }

    fun showRatingDialog() {
        createDialog {
            baseParams.layoutRes = R.layout.dialog_rating
            baseParams.needAnim = true
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val ratingBar = holder.getView(R.id.rating_star) as ScaleRatingBar
                    // The rating bar starts at the novel's current score, or 0 when the novel data
                    // has not loaded yet.
                    ratingBar.rating = viewModel.novelData.value?.score ?: 0.0f
                    (holder.getView(R.id.dialog_left) as AppCompatTextView).setOnClickListener { dialog.dismiss() }
                    (holder.getView(R.id.dialog_right) as AppCompatTextView)
                        .setOnClickListener(DialogClickListener2(ratingBar, this@DetailActivity, dialog))
                }
            })
            this
        }.show()
    }

    /**
     * Shows msg in a dialog that has no button handlers of its own and uses the dialog's default
     * cancel behavior.
     */
    fun showDescriptionDialog(msg: String) {
        createDialog {
            baseParams.layoutRes = R.layout.dialog_intro_description
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    (holder.getView(R.id.description) as AppCompatTextView).text = msg
                }
            })
            this
        }.show()
    }

    /**
     * Both ids are passed as string extras under the BUNDLE_NOVEL_ID and BUNDLE_NOVEL_CHAPTER_ID
     * keys in a new ReadActivity intent.
     */
    fun startReadActivity(novelId: String, chapterId: String) {
        val pairs = arrayOf(
            "BUNDLE_NOVEL_ID" to novelId,
            "BUNDLE_NOVEL_CHAPTER_ID" to chapterId
        )
        DebugLog.d(pairs.toString(), "alskdaol")
        val intent = Intent(this, ReadActivity::class.java)
        val bundle = bundleOf(*pairs)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * This does nothing when no view has focus. Otherwise it hides the keyboard through the
     * focused view's window token.
     */
    fun hideKeyboard() {
        val view = currentFocus
        view?.apply {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * Offers to sign in. The login button opens the login screen and closes the prompt, and the
     * left button only closes it.
     */
    fun showLoginDialog() {
        createDialog {
            baseParams.layoutRes = R.layout.dialog_common
            baseParams.needAnim = false
            setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    (holder.getView(R.id.dialog_left) as AppCompatTextView).setOnClickListener { dialog.dismiss() }
                    (holder.getView(R.id.login) as AppCompatTextView).setOnClickListener {
                        startActivity(Intent(this@DetailActivity, WelcomeActivity::class.java))
                        dialog.dismiss()
                    }
                }
            })
            this
        }.show()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
