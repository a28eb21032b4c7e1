/*
 * Shows a paged, selectable list of Novels from an activity-scoped FavoriteViewModel. setupViews
 * wires the RecyclerView, the swipe refresh, and the click and load-more listeners, and it
 * registers with CollectFactory; loadData observes the login state and the history data. The first
 * onResume fetches page 1 once per view, guarded by loaded, while onRefresh and onHistoryChanged
 * clear the list and refetch from page 1; FavoriteLoadListener appends each page as it arrives.
 * The fragment also implements EditMode, which lets its host open and close edit mode and collect
 * the selected items from the adapter.
 */
package app.favorite

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BindingFragment
import app.databinding.BaseFavoriteBinding
import logging.DebugLog
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.EditMode
import com.ixtetor.v1.helper.adapter.recyclerview.Listener
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.factory.CollectFactory
import com.ixtetor.v1.helper.factory.CollectObserverListener
import com.ixtetor.v1.ui.favorite.FavoriteViewModel

class FavoriteTabFragment : BindingFragment<BaseFavoriteBinding>(), SwipeRefreshLayout.OnRefreshListener,
    EditMode, CollectObserverListener{

    companion object {
        /**
         * Pages start at START_PAGE + 1, so the first request is for page 1.
         */
        const val START_PAGE = 0
    }

    /*** 宣告ViewModel ***/
    val viewModel by lazy {
        // Scoped to the activity, so fragments of the same activity share this instance.
        ViewModelProvider(requireActivity())[FavoriteViewModel::class.java]
    }
    /*** 宣告Adapter ***/
    val adapter by lazy(FavoriteAdapterFactory)
    /*** 宣告ObserverFactory ***/
    private val collectFactory = CollectFactory.Instance

    /**
     * Incremented by FavoriteLoadListener.onLoadMore, and reset to 1 by a refresh, a true login
     * state and a history change.
     */
    var currentPage = START_PAGE + 1
    /*** 設置View ***/
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)
        // Paired with the remove call in onDestroyView.
        collectFactory.add(this)
        binding.recyclerView.apply {
            this.layoutManager = GridLayoutManager(context, 1)
            this.adapter = this@FavoriteTabFragment.adapter
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // 透過關閉 ItemView 閃爍來提升 UX 體驗。
        }
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@FavoriteTabFragment)
            setColorSchemeResources(R.color.colorPrimary, R.color.orange_06, R.color.orange_07)
        }
        adapter.apply {
            setOnItemClickListener(FavoriteListener(this@FavoriteTabFragment))
            loadMoreModule.setOnLoadMoreListener(FavoriteLoadListener(this@FavoriteTabFragment))
        }
    }

    /*** 設置Data ***/
    override fun loadData() {
        viewModel.apply {
            loginState.observe(this@FavoriteTabFragment, FavoriteListener(this@FavoriteTabFragment))
            repository.historyData.observe(this@FavoriteTabFragment, FavoriteLoadListener(this@FavoriteTabFragment))
        }
    }

    /*** 配置itemLayout ***/
    override fun getLayoutId() = R.layout.fragment_favorite_his

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    override fun onRefresh() {
        // loginState must hold a value here; a null value throws.
        val loginState = viewModel.loginState.value!!
        if (loginState.not()) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        } else {
            // Resets the count and the page and empties the list first, so the fetched page 1 is
            // appended to an empty list.
            viewModel.selectedCount.set(0)
            currentPage = START_PAGE + 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            viewModel.isAllSelected.set(true)
            viewModel.fetchHistory(currentPage)
        }
    }

    /**
     * Must be set through seEditModeListener before any edit-mode click, or the access in
     * FavoriteListener throws.
     */
    lateinit var editModeListener: Listener

    /**
     * Set by the first onResume and cleared in onDestroyView, so each new view loads only once.
     */
    var loaded: Boolean = false

    // 當 Fragment 被使用者查看時，執行資料讀取。
    override fun onResume() {
        super.onResume()
        if (loaded) return
        loaded = true
        val loginState = viewModel.loginState.value!!
        if (loginState) {
            // FavoriteLoadListener sets isAllSelected back to false when the page arrives.
            viewModel.isAllSelected.set(true)
            viewModel.fetchHistory(currentPage)
        } else {
            adapter.setList(emptyList())
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
        collectFactory.remove(this)
    }

    override fun closeEditMode() {
        if (adapter.isEditMode) {
            adapter.closeEditMode()
        }
    }

    override fun getSelectedAll(): List<Novel> {
        // The filtered copy is taken before any removal, so removing items from data does not
        // disturb the iteration.
        val selectedList = adapter.data.filter {
            it.isSelected
        }
        selectedList.forEach {
            adapter.data.remove(it)
        }
        adapter.notifyDataSetChanged()
        return selectedList
    }

    override fun isEditMode(): Boolean {
        return adapter.isEditMode
    }

    override fun onCollectChanged() {

    }

    override fun onHistoryChanged() {
        // Performs the same reset as onRefresh, but without the login check.
        DebugLog.log("onHistoryChanged", "FavoriteFragment")
        viewModel.selectedCount.set(0)
        currentPage = START_PAGE + 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        viewModel.isAllSelected.set(true)
        viewModel.fetchHistory(currentPage)
     }

    override fun openEditMode() {
        adapter.openEditMode()
    }

    override fun seEditModeListener(editModeListener: Listener) {
        this.editModeListener = editModeListener
    }

}
