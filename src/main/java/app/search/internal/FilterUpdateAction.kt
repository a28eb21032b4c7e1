/*
 * Handles a tap on one of the three filter headers. Positions 0, 1 and 2 pick the "type", "sort"
 * or "status" category. toggleSelection gets the current query and that category name, and its
 * result becomes the fragment's new query. The item adapter is then refilled with that category's
 * filter list. FilterClickAction later reads that query to know which list a tapped item belongs
 * to.
 */
package app.search.internal

import android.view.View
import com.ixtetor.v1.helper.adapter.recyclerview.FilterItemEntity

internal class FilterUpdateAction(
    private val position: Int,
    private val fragment: SearchResultFragment,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        when (position) {
            0 -> {
                fragment.query = fragment.viewModel.toggleSelection(
                    fragment.requireContext(),
                    fragment.query,
                    "type",
                    view
                )
                fragment.filterItemAdapter.setNewData(fragment.viewModel.typeFilters as MutableList<FilterItemEntity>)
            }

            1 -> {
                fragment.query = fragment.viewModel.toggleSelection(
                    fragment.requireContext(),
                    fragment.query,
                    "sort",
                    view
                )
                fragment.filterItemAdapter.setNewData(fragment.viewModel.sortFilters as MutableList<FilterItemEntity>)
            }

            2 -> {
                fragment.query = fragment.viewModel.toggleSelection(
                    fragment.requireContext(),
                    fragment.query,
                    "status",
                    view
                )
                fragment.filterItemAdapter.setNewData(fragment.viewModel.statusFilters as MutableList<FilterItemEntity>)
            }
        }

        // Runs for every position, so a position outside 0 to 2 still redraws the current items
        // unchanged.
        fragment.filterItemAdapter.notifyDataSetChanged()
    }
}
