/*
 * Runs the search screen: a one-column history list, a wrapping list of popular terms, and a
 * container where results appear as a child fragment. setupViews binds the view model, loads
 * stored history into the repository's LiveData and starts a background fetch of popular terms.
 * loadData and onResume observe the history and popular-term streams. submitSearch throttles
 * calls, hides the keyboard, moves the query to the front of a five-entry history, saves it and
 * swaps in a SearchResultFragment for the query. The popular-term job is cancelled in
 * onDestroyView.
 */
package com.ixtetor.v1.ui.search

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BindingFragment
import kotlinx.coroutines.launch
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.SearchHistoryAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.SearchPopAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import app.databinding.SearchFragmentBinding
import listener.ClearSearchClickListener
import com.ixtetor.v1.App as AppContext
import app.search.internal.EditorActionListener
import app.search.internal.fetchPopSearchCoroutine
import search.SearchCallback
import app.search.internal.SearchListListener
import app.search.internal.SearchResultFragment
import toast.ToastUtils

/**
 * 搜尋
 */
class SearchFragment : BindingFragment<SearchFragmentBinding>() {

    /**
     * Starts at 0, so the first submitSearch always passes the interval check, because the current
     * time minus 0 is far above 1500.
     */
    private var lastClickTime = DEFAULT_VALUE.toLong()
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the fragment keeps one
     * SearchViewModel across recreations of its view.
     */
    private val searchViewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }

    private val searchPopAdapter by lazy { SearchPopAdapter() }
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.instance)
    private val searchHistoryAdapter by lazy { SearchHistoryAdapter() }
    /**
     * Minimum gap in milliseconds between two accepted searches.
     */
    private val clickIntervalMillis = 1500
    /**
     * One shared instance, so calling observe again in each onResume with the same owner does not
     * add a second observer, since LiveData ignores an observer it already holds for that owner.
     */
    private val resumeHistoryCallback by lazy { SearchCallback(this, 1) }
    /**
     * Kept so onDestroyView can cancel the fetch started in setupViews.
     */
    private var popSearchJob: Job? = null
    val viewModel get() = searchViewModel
    val historyAdapter get() = searchHistoryAdapter
    val popAdapter get() = searchPopAdapter
    /**
     * Each resume logs an exposure event, reloads history from storage, and points the view
     * model's list at that same loaded list.
     */
    override fun onResume() {
        super.onResume()
        analytics.logEvent("搜尋曝光", bundleOf("動作" to "曝光"))
        viewModel.repository.searchHistory.value = viewModel.repository.loadSearchHistory()
        // The cast needs loadSearchHistory to return an ArrayList; the view model field and the
        // LiveData value then refer to one list object.
        viewModel.searchHistory = viewModel.repository.searchHistory.value as ArrayList<String>
        viewModel.repository.searchHistory.observe(this, resumeHistoryCallback)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)
        viewModel.loadingState.set(true)
        val repo=viewModel.repository
        repo.searchHistory.value = repo.loadSearchHistory()
        // Runs on the IO dispatcher in its own MainScope; only the returned Job links it to this
        // fragment.
        popSearchJob = MainScope().launch(Dispatchers.IO) { repo.fetchPopSearchCoroutine() }

        binding.toolbarBinding.searchButtonText.setOnClickListener(ClearSearchClickListener(this))
        binding.toolbarBinding.searchEdit.setOnEditorActionListener(EditorActionListener(this))
        // A span count of 1 lays the history out as a single column.
        binding.historyList.layoutManager = GridLayoutManager(mContext, 1)
        binding.historyList.adapter = historyAdapter
        // Row direction lets popular terms wrap onto new lines as their widths require.
        binding.resultList.layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW)
        binding.resultList.adapter = popAdapter
        //刪除歷史訊息與搜尋功能
        historyAdapter.addChildClickViewIds(R.id.item_ll_icon, R.id.item_ll_frame)
        // Only the delete icon and the row frame registered above send child clicks here.
        historyAdapter.setOnItemChildClickListener(SearchListListener(this, 1))
        popAdapter.setOnItemClickListener(SearchCallback(this, 2))
    }

    override fun onDestroyView() {
        // Cleared after cancelling so the next setupViews stores a fresh job.
        popSearchJob?.cancel()
        popSearchJob = null
        super.onDestroyView()
    }

    override fun loadData() {
        val repo=viewModel.repository
        // Needs searchHistory to hold a list already, as setupViews sets it; a null value makes
        // this cast throw.
        viewModel.searchHistory = repo.searchHistory.value as ArrayList<String>
     repo.searchHistory.observe(this, SearchCallback(this, 0))
        repo.popSearchItems.observe(this, SearchListListener(this, 0))
    }

    /**
     * 搜尋功能
     */
    fun submitSearch(query: String) {
        // 防止過快連續搜尋
        val currentTime = System.currentTimeMillis()
        // Example: last accepted at 10000 ms, call at 11000 gives 1000, rejected; call at 11600
        // gives 1600, accepted. A gap of exactly 1500 is rejected because the test is strict.
        val isClickAllowed = currentTime - lastClickTime > clickIntervalMillis
        if (isClickAllowed) {
            lastClickTime = currentTime
        } else {
            // A rejected call leaves lastClickTime unchanged, so the wait counts from the last
            // accepted search.
            ToastUtils.show(requireContext(), "點咖慢咧～")
            return
        }
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(
                requireActivity().window.decorView.windowToken,
                DEFAULT_VALUE
            )
        // Set even for an empty query; an empty query skips the history update but still opens a
        // result fragment.
        viewModel.searchKeyword.set(query)
        val model = viewModel
        if (query != "") {
            // Drops any earlier copy before adding at the front, so a repeated query moves up
            // without a duplicate: [b, a, c] with query a becomes [a, b, c].
            model.searchHistory = (model.searchHistory.filter { it != query } as ArrayList<String>).apply {
                add(0, query)
            }
            // 只保留最新的5条记录
            if (model.searchHistory.size > 5) {
                // The list held at most five entries before this add, so it is at most six here.
                // All entries are unique, so removing by value drops the sixth, oldest one.
                model.searchHistory.remove(model.searchHistory[5])
            }
            // Saved first, then published to LiveData so observers redraw from the stored list.
            model.repository.saveSearchHistory(model.searchHistory)
            model.repository.searchHistory.value = model.searchHistory
        }
        val transaction = childFragmentManager.beginTransaction()
        val fragment = SearchResultFragment()
        val bundle = Bundle()
        bundle.putString("key", query)
        fragment.arguments = bundle
        // Replace swaps out any earlier result fragment in the container. The query reaches it
        // under the argument key "key".
        transaction.replace(binding.container.id, fragment, "SearchResultFragment")
        transaction.commit()
    }

    override fun getLayoutId(): Int = 2131427427

    companion object {
        /**
         * Used as the starting click time and as the flags argument when hiding the keyboard.
         */
        const val DEFAULT_VALUE = 0
    }
}
