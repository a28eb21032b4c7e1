/*
 * Routes the book page's buttons by kind. Kinds 0 to 3 change view-model state at once. Any higher
 * kind runs a zoom animation whose action records a tab click and starts a screen. The view model
 * is read from the fragment on each click, not kept in the listener.
 */
package book

import android.content.Intent
import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.book.BookFragment
import com.ixtetor.v1.ui.book.newbook.NewBookActivity
import com.ixtetor.v1.ui.rank.RankActivity

/**
 * 0: gender switch; 1 and 2: next first-run tip (gender -> category, rank -> finished); 3: the
 * last tip, never shown again; 4: new books; 5: ranks.
 */
class FragmentCaseClickListener(private val fragment: BookFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val model = fragment.getViewModel()
        when (kind) {
            0 -> model.toggleGenderSort()
            1 -> model.currentPage.set(1)
            2 -> model.currentPage.set(3)
            3 -> {
                // The stored flag makes the choice last past this session, and bookShowTip updates
                // the page that is already open.
                DataStore.saveBookViewTip(true)
                model.bookShowTip.set(true)
            }
            // The action is handed to zoomAnimator as a lambda, so zoomAnimator decides when the
            // click is tracked and the screen is started.
            4 -> view.zoomAnimator {
                fragment.trackTabClick(3)
                fragment.startActivity(Intent(fragment.requireContext(), NewBookActivity::class.java))
            }
            else -> view.zoomAnimator {
                fragment.trackTabClick(0)
                fragment.startActivity(Intent(fragment.requireContext(), RankActivity::class.java))
            }
        }
    }
}
