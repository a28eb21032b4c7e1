package app.search.internal

internal class FilterClickAction(private val fragment: SearchResultFragment, private val position: Int) :
    () -> Unit {

    /**
     * With an empty or unrecognized query, a tapped item is ignored.
     */
    override fun invoke() {
        // This action handles filter item clicks based on the current query type
        when (fragment.query) {
            "type" -> fragment.selectFilterItem(0, fragment.viewModel.typeFilters, position)
            "sort" -> fragment.selectFilterItem(1, fragment.viewModel.sortFilters, position)
            "status" -> fragment.selectFilterItem(2, fragment.viewModel.statusFilters, position)
        }
    }
}
