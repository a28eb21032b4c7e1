/*
 * Shows the user's favourite novels in a one-column list, loads it page by page through the
 * activity-scoped FavoriteViewModel, and lets the user select rows for removal. A request goes out
 * as viewModel.fetchFavoriteData(page), the repository publishes the result in favoriteData, and
 * FavoriteLoadMoreHandler appends it to the adapter. Taps and login-state changes go to
 * FavoriteItemHandler. Both handlers read and write this fragment's page, isLoaded, adapter and
 * editModeListener. Refresh, collect changes and login therefore reset page to 1 and clear the
 * list, so that the next result replaces the list instead of being appended to it.
 */
package app.favorite

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BindingFragment
import app.databinding.AbstractFavoriteBinding
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.EditMode
import com.ixtetor.v1.helper.adapter.recyclerview.FavoriteSubAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.Listener
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.factory.CollectFactory
import com.ixtetor.v1.helper.factory.CollectObserverListener
import com.ixtetor.v1.ui.favorite.FavoriteViewModel
import logging.DebugLog

/**
 * Favourite novels shown under a tab: loads pages, refreshes by swipe and supports edit mode.
 */
class FavoriteFragment2 : BindingFragment<AbstractFavoriteBinding>(),
    EditMode,
    SwipeRefreshLayout.OnRefreshListener,
    CollectObserverListener {

    /**
     * Scoped to the activity, so NotificationFragment and this fragment get the same view model
     * and repository.
     */
    val viewModel: FavoriteViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FavoriteViewModel::class.java)
    }

    val adapter by lazy { FavoriteSubAdapter() }

    /**
     * Last page requested. FavoriteLoadMoreHandler increments it and reads it to tell whether an
     * empty result came from the first page.
     */
    var page = 1
    /**
     * Makes the first fetch happen only once per view in onResume. FavoriteItemHandler also reads
     * it, so that a login change refetches only after that first load.
     */
    var isLoaded = false
    /**
     * Must be set through seEditModeListener before a tap in edit mode, because
     * FavoriteItemHandler calls updateSelectedCount on it. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editModeListener: Listener
    private val collectFactory: CollectFactory = CollectFactory.Instance

    /******************************
     * Layout設定
     ******************************/
    override fun getLayoutId() = R.layout.fragment_favorite_sub

    /******************************
     * View設定
     ******************************/
    override fun setupViews(savedInstanceState: Bundle?) {
        // 8 is the data-binding variable id of the view model
        binding.setVariable(8, viewModel)
        // Registers for onCollectChanged callbacks. onDestroyView removes the registration again.
        collectFactory.add(this)

        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setColorSchemeResources(
            R.color.primary,
            R.color.main_red,
            R.color.yellow_FFF14F
        )

        adapter.setOnItemClickListener(FavoriteItemHandler(this))
        adapter.loadMoreModule.setOnLoadMoreListener(FavoriteLoadMoreHandler(this))
    }

    /******************************
     * Sets up business logic
     ******************************/
    override fun loadData() {
        // Each observer is a new handler instance, tied to this fragment's lifecycle.
        viewModel.loginState.observe(this, FavoriteItemHandler(this))
        viewModel.repository.favoriteData.observe(this, FavoriteLoadMoreHandler(this))
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            // isEditing is set to true before each fetch and cleared by FavoriteLoadMoreHandler
            // when a result arrives. When logged out, an empty list is shown and nothing is
            // fetched.
            if (viewModel.loginState.value!!) {
                viewModel.isEditing.set(true)
                viewModel.fetchFavoriteData(page)
            } else {
                adapter.setList(emptyList())
            }
        }
    }

    /******************************
     * OnRefreshListener
     *
     * Swipe-down refresh
     ******************************/
    override fun onRefresh() {
        // When logged out, stop the spinner and skip the fetch.
        if (!viewModel.loginState.value!!) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        // Clearing the adapter before fetching page 1 matters because the load-more observer
        // appends to whatever the adapter already holds.
        viewModel.selectedCount.set(0)
        page = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        viewModel.isEditing.set(true)
        viewModel.fetchFavoriteData(page)
    }

    override fun closeEditMode() {
        if (!adapter.isEditMode) return
        adapter.closeEditMode()
    }

    /**
     * Removes the selected novels from the list and returns them. They are collected first and
     * removed afterwards, because removing from adapter.data while iterating it would throw
     * ConcurrentModificationException.
     */
    override fun getSelectedAll(): List<Novel> {
        val data = adapter.data
        val list = ArrayList<Novel>().let {
            data.forEach { item ->
                if (item.isSelected) {
                    it.add(item)
                }
            }
            it
        }
        // 先取出要刪除的部分
        list.forEach {
            adapter.data.remove(it)
        }

        adapter.notifyDataSetChanged()
        return list
    }

    override fun isEditMode(): Boolean = adapter.isEditMode
    /**
     * Same reset and refetch as onRefresh, but without the login check.
     */
    override fun onCollectChanged() {
        DebugLog.debug("onCollectChanged", "FavoriteFragment")
        viewModel.selectedCount.set(0)
        page = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        viewModel.isEditing.set(true)
        viewModel.fetchFavoriteData(page)
    }

    override fun onHistoryChanged() = Unit

    override fun openEditMode() = adapter.openEditMode()
    override fun seEditModeListener(editModeListener: Listener) {
        this.editModeListener = editModeListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false    // 退出後再度重來這Function需重置首次進入參照
        // Stops collect callbacks to this view once it is gone.
        collectFactory.remove(this)
    }
}
