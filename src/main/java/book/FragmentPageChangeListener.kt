package book

import android.widget.RadioButton
import androidx.viewpager.widget.ViewPager
import com.ixtetor.v1.ui.book.BookFragment

/**
 * Checks the dot of the banner now shown; pages repeat the banners, so the dot is the page
 * modulo the number of dots.
 */
class FragmentPageChangeListener(private val fragment: BookFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val count = fragment.tabGroup.childCount
        if (count > 0) (fragment.tabGroup.getChildAt(position % count) as RadioButton).isChecked = true
    }
}
