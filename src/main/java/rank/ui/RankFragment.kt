/*
 * Shows one ranking as a paged list with a tab for each type. onViewBound reads slug and types
 * from the arguments, setupViews builds the list and tabs, and loadData subscribes a
 * RankListListener to the repository's novels. Fetches go through viewModel.fetchSubRankData and
 * are triggered from onResume, tab selection and load-more. page and curType are public fields
 * that those listeners read and write, so that each response can be handled as either a fresh
 * first page or a further one.
 */
package rank.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import app.core.TaggedHandler
import app.databinding.TabRecyclerBinding
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.RankSubAdapter
import com.ixtetor.v1.helper.model.data.ConfigData
import com.ixtetor.v1.ui.rank.RankViewModel

class RankFragment : BindingFragment<TabRecyclerBinding>() {

    companion object {
        const val INITIAL_PAGE = 1
    }

    lateinit var types: ArrayList<String>
    lateinit var curType: String
    private var dataLoaded = false
    lateinit var slug: String
    var page: Int = INITIAL_PAGE

    val viewModel by lazy { ViewModelProvider(this)[RankViewModel::class.java] }

    val adapter by lazy { RankSubAdapter() }

    override fun getLayoutId() = R.layout.fragment_rank

    override fun onViewBound() {
        // Bundle data
        arguments?.run {
            // A missing argument throws here. Null arguments skip both, leaving slug and types
            // uninitialised.
            slug = getString("slug")!!
            types = getStringArrayList("types")!!
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Set binding options
        binding.setVariable(8, viewModel)

        // Set recycler view
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@RankFragment.requireActivity())
            addItemDecoration(ListItemDecoration(this@RankFragment.requireActivity()))
            adapter = this@RankFragment.adapter
            this@RankFragment.adapter.setEmptyView(R.layout.loading_view)
            this@RankFragment.adapter.setOnItemClickListener(TaggedHandler(this@RankFragment))
            this@RankFragment.adapter.loadMoreModule.setOnLoadMoreListener(RankListListener(this@RankFragment, 1))
        }
        // Set tab layout
        with(binding.tabLayout) {
            removeAllTabs()
            types.indices.forEach {
                val tab = newTab()
                // Tab i stands for types[i]. Each key must exist in ConfigData.data.types, or
                // getValue throws.
                tab.setText(ConfigData.data.types.getValue(types[it]).name)
                // Only the first tab added is selected. The select listener is attached after this
                // loop, so that initial selection fetches nothing and onResume does the first
                // fetch.
                addTab(tab, tabCount == 0)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(RankTabSelectListener(this))
    }

    override fun loadData() {
        viewModel.repository.novels.observe(this, RankListListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Guards against refetching on each resume. onPause() clears it, so the next resume fetches again.
        if (!dataLoaded) {
            dataLoaded = true
            // selectedTabPosition is -1 when no tab is selected, so getOrElse falls back to the
            // first type, and an empty types list throws. Resetting page makes the result replace
            // the list rather than append to it.
            curType = types.getOrElse(binding.tabLayout.selectedTabPosition) { types.first() }
            page = INITIAL_PAGE
            viewModel.fetchSubRankData(curType, slug, page)
        }
    }

    override fun onPause() {
        super.onPause()
        dataLoaded = false
    }
}
