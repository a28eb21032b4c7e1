/*
 * Wraps the fragment's dismissal in a no-argument function object.
 */
package app.search.internal

internal class BackPressAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissFragment()
    }
}
