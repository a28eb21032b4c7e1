/*
 * A no-argument callable that hides the soft keyboard for the search fragment's activity window
 * and then clears the view model's search keyword.
 */
package app.search.internal

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.ixtetor.v1.ui.search.SearchFragment

/**
 * 隐藏键盘
 */
class HideKeyboardAction constructor(
        private val fragment: SearchFragment
) : () -> Unit {

    override fun invoke() {
        hideKeyboard()
    }

    private fun hideKeyboard() {
        val inputMethodManager = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's token identifies the activity window, and flags 0 asks for no special
        // hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(fragment.requireActivity().window.decorView.windowToken, 0)
        fragment.viewModel.searchKeyword.set("")
    }
}
