/*
 * Keeps the banner pager and its row of dots in step with the view model. With kind 0, each new
 * banner list rebuilds both and starts rotation if the fragment is visible. With any other kind,
 * each tick advances the pager. FragmentPageChangeListener then checks the dot for the page shown.
 */
package book

import android.widget.RadioButton
import androidx.lifecycle.Observer
import com.ixtetor.v1.helper.adapter.recyclerview.BookShelfHeaderAdapter
import com.ixtetor.v1.helper.bean.BookShelfListData
import com.ixtetor.v1.ui.book.BookFragment

/**
 * 0: banner data fills the banner pager and one dot per banner; 1: a rotation tick moves the
 * banner one page on.
 */
class FragmentObserver(private val fragment: BookFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<BookShelfListData>
                val adapter = BookShelfHeaderAdapter()
                // A new adapter is made for each list, so old banners never stay behind.
                adapter.addData(list.toMutableList())
                adapter.setOnSelectItemListener(fragment)
                fragment.banner.adapter = adapter
                // The dots are removed and added again so that their count matches the banners: 3
                // banners give 3 dots.
                fragment.tabGroup.removeAllViews()
                list.forEach { _ -> fragment.tabGroup.addView(RadioButton(fragment.requireContext())) }
                // An empty list leaves no dots, so nothing is checked.
                if (list.isNotEmpty()) (fragment.tabGroup.getChildAt(0) as RadioButton).isChecked = true
                if (!fragment.isHidden) fragment.getViewModel().startBannerJob()
            }
            else -> {
                // An unset or empty adapter gives 0, and the tick is ignored. Otherwise the page
                // index keeps growing, and the page listener maps it to a dot by modulo.
                if (fragment.banner.adapter?.count ?: 0 > 0) {
                    fragment.banner.currentItem = fragment.banner.currentItem + 1
                }
            }
        }
    }
}
