package rank.ui

import com.google.android.material.tabs.TabLayout

class RankTabSelectListener(val fragment: RankFragment) : TabLayout.d_2 {

    override fun c(tab: TabLayout.g_2) {
        // Selecting a tab restarts paging at the first page for that type.
        fragment.page = RankFragment.INITIAL_PAGE
        // tab.d indexes types, since tabs are added in types order.
        fragment.curType = fragment.types[tab.d]
        fragment.viewModel.fetchSubRankData(fragment.curType, fragment.slug, fragment.page)
    }

    override fun a(tab: TabLayout.g_2) {}

    override fun b(tab: TabLayout.g_2) {}
}
