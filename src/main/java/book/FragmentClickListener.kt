/*
 * Works the same way as FragmentCaseClickListener, but for the book page's other buttons. Kinds 0
 * to 2 set view-model state at once, and the rest act behind a zoom animation.
 */
package book

import android.content.Intent
import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.book.BookFragment
import com.ixtetor.v1.ui.rank.RankActivity

/**
 * 0: gender switch; 1 and 2: next first-run tip (category -> rank, finished -> new); 3: the
 * finished-books rank; 4: categories, on the first tab.
 */
class FragmentClickListener(private val fragment: BookFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val model = fragment.getViewModel()
        when (kind) {
            0 -> model.toggleGenderSort()
            1 -> model.currentPage.set(2)
            2 -> model.currentPage.set(4)
            3 -> view.zoomAnimator {
                fragment.trackTabClick(2)
                // Only this path passes the "finish" slug; FragmentCaseClickListener opens
                // RankActivity with no slug.
                fragment.startActivity(Intent(fragment.requireContext(), RankActivity::class.java).putExtra("slug", "finish"))
            }
            else -> view.zoomAnimator {
                fragment.trackTabClick(1)
                // The empty slug asks for no particular category.
                fragment.openCategory("")
            }
        }
    }
}
