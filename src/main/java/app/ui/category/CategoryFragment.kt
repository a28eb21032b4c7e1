/*
 * Shows novels for the argument slug in a three-column grid, with one tab per entry in types.
 * onViewBound must set slug and types before setupViews and onResume read them, or the lateinit
 * reads throw. onResume asks CategoryViewModel for page 1 of the selected type. The repository
 * LiveData observed in loadData feeds CategoryItemListener, which reads page here to fill
 * categoryAdapter.
 */
package app.ui.category

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BindingFragment
import app.databinding.TabbedListBinding
import handlers.CallbackAdapter as CategoryLoadMoreListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.decoration.GridSectionAverageGapItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.CategorySubAdapter
import com.ixtetor.v1.helper.model.data.ConfigData
import com.ixtetor.v1.ui.category.CategoryViewModel

class CategoryFragment : BindingFragment<TabbedListBinding>() {

    companion object {
        /**
         * Zero; it is compared with tabCount so that only the first added tab starts selected.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reset in onPause, so onResume fetches once per pause and resume cycle.
     */
    private var isVisibleToUser = false
    /**
     * Page 1 tells CategoryItemListener to replace the list rather than append to it.
     */
    var page = 1
    lateinit var slug: String
    lateinit var types: ArrayList<String>
    val categoryViewModel: CategoryViewModel by lazy {
        ViewModelProvider(this).get(CategoryViewModel::class.java)
    }
    val categoryAdapter: CategorySubAdapter by lazy { CategorySubAdapter() }
    lateinit var curType: String

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        // Load the selected type only once per visible period
        if (!isVisibleToUser) {
            isVisibleToUser = true
            // Every resume reloads the selected tab's type from the first page.
            curType = types.getOrElse(binding.tabLayout.selectedTabPosition) { types.first() }
            page = 1
            categoryViewModel.fetchSubCategoryData(curType, slug, page)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_category

    override fun onViewBound() {
        arguments?.let {
            // Both arguments must be present or the !! throws; with no arguments at all nothing is
            // set, and later lateinit reads throw.
            slug = it.getString("slug")!!
            types = it.getStringArrayList("types")!!
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Registering the view model lets it follow this fragment's lifecycle.
        lifecycle.addObserver(categoryViewModel)
        binding.setVariable(8, categoryViewModel)
        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.addItemDecoration(
                GridSectionAverageGapItemDecoration(3f, 3f, 3f, 3f)
            )
            it.adapter = categoryAdapter

            categoryAdapter.apply {
                // The loading indicator stays until the first result arrives; an empty page 1
                // swaps it for empty_layout.
                setEmptyView(R.layout.loading_indicator)
                loadMoreModule.preLoadNumber = 15
                setOnItemClickListener(CategoryItemListener(this@CategoryFragment, DEFAULT_VALUE))
                loadMoreModule.setOnLoadMoreListener(CategoryLoadMoreListener(this@CategoryFragment))
            }
        }

        binding.tabLayout.let { tabLayout ->
            tabLayout.removeAllTabs()
            types.forEachIndexed { _, type ->
                tabLayout.addTab(tabLayout.newTab().apply {
                    // getValue throws if ConfigData has no entry for the type.
                    text = ConfigData.data.types.getValue(type).name
                }, tabLayout.tabCount == DEFAULT_VALUE)
            }
            // Registered after the tabs exist, so selecting the first tab above does not reach
            // this listener.
            tabLayout.addOnTabSelectedListener(CategoryTabListener(this))
        }
    }

    override fun loadData() {
        categoryViewModel.repository.subCategoryData.observe(this, CategoryItemListener(this, 1))
    }
}
