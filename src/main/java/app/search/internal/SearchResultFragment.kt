/*
 * Shows search results for the keyword passed in the "key" argument, with a header row of filters,
 * a row of filter items and a paged result list, all driven by one view model. A header tap runs
 * FilterUpdateAction, which sets query to the open category. An item tap runs FilterClickAction,
 * which uses query to call selectFilterItem. Scrolling, opening a result or picking a filter item
 * empty query and clear the view model's selection. Searching, refreshing and picking a filter all
 * reset pageNumber to the first page before calling loadResults. SearchResultListener receives
 * observed results and load-more requests.
 */
package app.search.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixtetor.v1.R
import app.base.BindingFragment
import app.databinding.SearchResultBaseBinding
import com.ixtetor.v1.helper.adapter.recyclerview.FilterAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.FilterEntity
import com.ixtetor.v1.helper.adapter.recyclerview.FilterItemAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.FilterItemEntity
import com.ixtetor.v1.helper.adapter.recyclerview.SearchResultAdapter
import com.ixtetor.v1.ui.search.SearchResultViewModel
import listener.ClearSearchClickListener

internal class SearchResultFragment : BindingFragment<SearchResultBaseBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Open filter category ("type", "sort" or "status"), or empty when none is open;
     * FilterClickAction dispatches on it.
     */
    var query = ""
    /**
     * Index order matches the filterType given to selectFilterItem and the header position given
     * to FilterUpdateAction.
     */
    private val filters = arrayListOf(
        FilterEntity("分類"),
        FilterEntity("排序"),
        FilterEntity("狀態")
    )

    /**
     * Scoped to this fragment through ViewModelProvider, so the instance outlives configuration
     * changes.
     */
    val viewModel: SearchResultViewModel by lazy {
        ViewModelProvider(this)[SearchResultViewModel::class.java]
    }
    val filterAdapter: FilterAdapter by lazy { FilterAdapter() }
    val filterItemAdapter: FilterItemAdapter by lazy { FilterItemAdapter() }
    val searchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter() }
    /**
     * Page last requested; SearchResultListener advances it before asking for the next one.
     */
    var pageNumber: Int = DEFAULT_INDEX

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)
        // A missing "key" argument becomes the text "null" through toString rather than failing
        // here.
        viewModel.keyword.set(requireArguments().getString("key").toString())
        // Requests the first page at once; the results arrive through the searchResults observer
        // registered in loadData.
        viewModel.loadResults(pageNumber)
        viewModel.isDefaultFilter.set(true)

        binding.refreshLayout.apply {
            setOnRefreshListener(this@SearchResultFragment)
            setColorSchemeResources(
                R.color.resultRefreshColor,
                R.color.resultRefreshColor1,
                R.color.resultRefreshColor2
            )
        }

        binding.secondList.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = filterAdapter
        }
        binding.firstList.apply {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            adapter = filterItemAdapter
        }
        binding.thirdList.apply {
            layoutManager = GridLayoutManager(context, 1)
            setHasFixedSize(true)
            adapter = searchResultAdapter
            setOnScrollListener(SearchScrollListener(this@SearchResultFragment))
        }

        filterAdapter.setList(filters)
        filterAdapter.setOnItemClickListener { _, view, position ->
            FilterUpdateAction(position, this, view).invoke()
        }
        filterItemAdapter.setOnItemClickListener { _, _, position ->
            FilterClickAction(this, position).invoke()
        }
        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            ZoomItemAction(view, adapter, position, this).invoke()
        }
        searchResultAdapter.loadMoreModule.apply {
            // Load-more starts when five items remain.
            preLoadNumber = 5
            setOnLoadMoreListener(SearchResultListener(this@SearchResultFragment, 2))
        }

        binding.includedEmpty.Search.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed; returning false leaves other
                // editor actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardAndSaveHistory()
                    return true
                }
                return false
            }
        })

        binding.includedEmpty.TvCancel.setOnClickListener(ClearSearchClickListener(this))

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismissFragment()
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_result

    override fun loadData() {
        viewModel.repository.searchResults.observe(this, SearchResultListener(this, 0))
    }

    /**
     * Pull-to-refresh drops any paging progress and starts again from page 1.
     */
    override fun onRefresh() {
        pageNumber = DEFAULT_INDEX
        viewModel.loadResults(pageNumber)
    }

    /**
     * Makes data[position] the single chosen item in its list and stores its slug at
     * viewModel.filterKeys[filterType]. Tapping the already chosen item does nothing. For example,
     * tapping position 2 of sortFilters with filterType 1 unmarks every sort item, marks item 2
     * and header 1, stores the slug at filterKeys[1] and then searches again from page 1.
     */
    fun selectFilterItem(filterType: Int, data: List<FilterItemEntity>, position: Int) {
        val filterItem = data[position]
        if (!filterItem.isChoosed) {
            viewModel.clearSelection(requireContext())
            query = ""
            data.forEach { it.isChoosed = false }
            filterItem.isChoosed = true
            filters[filterType].isChoosed = true
            viewModel.filterKeys[filterType] = data[position].detail.slug
            filterItemAdapter.notifyDataSetChanged()
            filterAdapter.setList(filters)
            // Reuses the search path, which also records the keyword in history and reloads page
            // 1.
            hideKeyboardAndSaveHistory()
        }
    }

    /**
     * Acts only while attached; otherwise the started transaction is dropped without a commit.
     */
    fun dismissFragment() {
        parentFragmentManager.beginTransaction().apply {
            if (isAdded) {
                requireFragmentManager().popBackStack()
                remove(this@SearchResultFragment)
                commit()
            }
        }
    }

    /**
     * Hides the keyboard and saves a non-empty keyword to history. It then reloads from page 1
     * even when the keyword is empty.
     */
    fun hideKeyboardAndSaveHistory() {
        requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE)
            .run {
                this as InputMethodManager
                hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
            }
        val model = viewModel
        if (model.keyword.get().toString() != "") {
            // Moves the keyword to the front of the history and keeps at most five entries
            val history = model.repository.loadSearchHistory()
                .filterTo(ArrayList<String>()) { it != model.keyword.get().toString() }
            // With history [a, b, c, d, e] and keyword f, the list becomes [f, a, b, c, d, e] and
            // e is dropped. A repeated keyword is filtered out first, so it moves to the front
            // instead of appearing twice.
            history.add(0, model.keyword.get().toString())
            if (history.size > 5) {
                history.remove(history[5])
            }
            model.repository.saveSearchHistory(history)
        }
        pageNumber = DEFAULT_INDEX
        viewModel.loadResults(pageNumber)
    }

    companion object {
        /**
         * Paging starts at 1, and every reset returns here.
         */
        private const val DEFAULT_INDEX = 1
    }
}
