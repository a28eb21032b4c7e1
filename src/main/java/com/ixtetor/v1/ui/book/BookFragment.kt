/*
 * Builds the bookshelf home tab: a three-column grid of shelf items below a header with a banner
 * pager, a tab radio group and four shortcut views. Clicks, page changes and LiveData updates go
 * to listener objects that receive this fragment plus an integer case. setupViews starts the first
 * book load with the saved gender sort, and loadData observes banner, shelf and banner-index data.
 * Banner rotation starts and stops as the fragment is shown or hidden.
 */
package com.ixtetor.v1.ui.book

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.base.BindingFragment
import book.FragmentCaseClickListener
import book.FragmentClickListener
import book.FragmentItemListener
import book.FragmentObserver
import book.FragmentPageChangeListener
import app.util.IntentHelper
import book.bookSuspendTask
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.BookShelfAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.BookShelfHeaderAdapter
import com.ixtetor.v1.helper.bean.BookShelfListData
import com.ixtetor.v1.ui.category.CategoryActivity
import com.ixtetor.v1.ui.detail.DetailActivity
import app.databinding.BookBinding
import kotlinx.coroutines.launch

class BookFragment: BindingFragment<BookBinding>(), BookShelfHeaderAdapter.OnSelectItemListener {

    companion object {
        const val initialTab = 0
    }

    /**
     * Taken once per fragment instance from the default Firebase app; trackTabClick and
     * onSelectItem both log through it.
     */
    private val analytics: FirebaseAnalytics = Firebase.analytics
    private val viewModelLazy by lazy { ViewModelProvider(this).get(BookViewModel::class.java) }
    private val adapterLazy by lazy { BookShelfAdapter() }
    /**
     * banner and tabGroup are set in setupViews from the inflated header, so reading them before
     * setupViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var banner: ViewPager
    lateinit var tabGroup: RadioGroup
    fun getBookAdapter() = adapterLazy
    fun getViewModel() = viewModelLazy

    override fun getLayoutId(): Int = R.layout.fragment_book

    /**
     * Runs when a show or hide transaction changes visibility. Showing restarts the six-second
     * banner rotation, and hiding cancels it so the index stops advancing while the tab is not
     * visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (false == hidden) getViewModel().startBannerJob() else getViewModel().cancelBannerJobs()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, getViewModel())
        val model = getViewModel()
        // The !! throws if the field holds null. The value is read once here, so the first load
        // uses the sort stored at setup time, and later changes come through toggleGenderSort.
        val genderSort = getViewModel().genderSort.get()!!
        model.launch {
            bookSuspendTask(genderSort, model)
        }
        // With a null parent and attachToRoot false, the header is created detached; setHeaderView
        // below hands it to the adapter.
        val root = layoutInflater.inflate(R.layout.book_header, null, false)
        banner = root.findViewById<View>(R.id.banner) as ViewPager
        tabGroup = root.findViewById<View>(R.id.rg_tab) as RadioGroup
        banner.addOnPageChangeListener(FragmentPageChangeListener(this))
        // Two listener classes are used, each with its own integer cases, so the class and case
        // together tell the listener which view was clicked.
        root.findViewById<AppCompatTextView>(R.id.tv_new).setOnClickListener(FragmentCaseClickListener(this, 4))
        root.findViewById<AppCompatTextView>(R.id.tv_complete).setOnClickListener(FragmentClickListener(this, 3))
        root.findViewById<AppCompatTextView>(R.id.year).setOnClickListener(FragmentCaseClickListener(this, 5))
        root.findViewById<AppCompatTextView>(R.id.tv_recharge).setOnClickListener(FragmentClickListener(this, 4))
        getBookAdapter().setHeaderView(root)
        // Span count 3 lays the shelf items out in three columns.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.setAdapter(getBookAdapter())
        // Item clicks use FragmentItemListener case 1; loadData uses the same class with case 0 as
        // the shelf observer.
        getBookAdapter().setOnItemClickListener(FragmentItemListener(this, 1))
        binding.toolbarLayout.topImage.setOnClickListener(FragmentCaseClickListener(this, 0))
        binding.toolbarLayout.bottomImage.setOnClickListener(FragmentClickListener(this, 0))
        binding.emptyLayout.rootLayout.setOnClickListener(FragmentCaseClickListener(this, 1))
        binding.loadingLayout.rootLayout.setOnClickListener(FragmentClickListener(this, 1))
        binding.footerLayout.rootLayout.setOnClickListener(FragmentCaseClickListener(this, 2))
        binding.errorLayout.rootLayout.setOnClickListener(FragmentClickListener(this, 2))
        binding.searchLayout.rootLayout.setOnClickListener(FragmentCaseClickListener(this, 3))
    }

    override fun loadData() {
        // Each observer is tied to the fragment's lifecycle. bannerIndex is fed by the view
        // model's rotation coroutine, which publishes a new value every six seconds while it runs.
        getViewModel().repository.bannerData.observe(this,          FragmentObserver(this, 0))
        getViewModel().repository.shelfData.observe(this,           FragmentItemListener(this, 0))
        getViewModel().bannerIndex.observe(this,                    FragmentObserver(this, 1))
    }

    /**
     * Indices 0, 1 and 2 each map to their own label, and any other index maps to the last label.
     * For example, index 7 logs the same label as index 3. The label is sent as the parameter key
     * of one event.
     */
    fun trackTabClick(index: Int) {
        val s = when(index) {
            0 -> "排行"
            1 -> "分類"
            2 -> "完結"
            else -> "新書"
        }
        analytics.logEvent("首頁功能列") { param(s, "點擊") }
    }

    /**
     * Called by the header adapter when an item is selected: it logs a click event, then opens the
     * detail screen for that item's novel id.
     */
    override fun onSelectItem(bookShelfListData: BookShelfListData) {
        analytics.logEvent("首頁輪播") { param("動作", "點擊") }
        openDetail(bookShelfListData.novelId)
    }

    /**
     * The slug goes into the intent as an extra under the key "slug". requireActivity throws if
     * the fragment is detached, and the cast throws if the host is not an AppCompatActivity.
     */
    fun openCategory(s: String) {
        val activity = requireActivity() as AppCompatActivity
        val params = arrayOf<Pair<String, Any?>>("slug" to s)
        val intent = IntentHelper.createIntent(params.toString(), "alskdaol", activity, CategoryActivity::class.java)
        intent.putExtras(bundleOf(*params))
        activity.startActivity(intent)
    }

    /**
     * Follows the same steps as openCategory, but sends the novel id under BUNDLE_NOVEL_ID to
     * DetailActivity.
     */
    fun openDetail(s: String) {
        val activity = requireActivity() as AppCompatActivity
        val params = arrayOf<Pair<String, Any?>>("BUNDLE_NOVEL_ID" to s)
        val intent = IntentHelper.createIntent(params.toString(), "alskdaol", activity, DetailActivity::class.java)
        intent.putExtras(bundleOf(*params))
        activity.startActivity(intent)
    }


}
