package app.search.internal

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixtetor.v1.ui.search.SearchFragment

/**
 * The search box's keyboard action: the search key submits the typed word.
 */
class EditorActionListener constructor(private val fragment: SearchFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.submitSearch(v.text.toString())
            return true
        }
        return false
    }
}
