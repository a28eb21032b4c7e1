/*
 * Each scroll callback on the result list clears the view model's selection and empties the
 * fragment's open filter category.
 */
package app.search.internal

import androidx.recyclerview.widget.RecyclerView

internal class SearchScrollListener(private val fragment: SearchResultFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.viewModel.clearSelection(fragment.requireContext())
        fragment.query = ""
    }
}
