/*
 * onChanged expects a List<BookEntity>, the shape that BookRepository.shelfData carries, with
 * headers mixed in among the books. onItemClick tells those two kinds of row apart by isHeader.
 */
package book

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.helper.adapter.recyclerview.BookEntity
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.book.BookFragment

/**
 * 0: shelf data replaces the grid and ends the gender-change state; 1: a tapped header opens its
 * category, a tapped book its detail screen.
 */
class FragmentItemListener(private val fragment: BookFragment, private val kind: Int) :
    Observer<Any?>, OnItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // setList replaces all of the grid's data, so after a gender switch only the new list
        // shows.
        fragment.getBookAdapter().setList(value as List<BookEntity>)
        // This is cleared only after the list is set, so the gender-change state lasts until new
        // data arrives.
        fragment.getViewModel().sortChanged.set(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // doubleClick filters repeated taps before the zoom runs, and the item is looked up inside
        // at the tapped position.
        view.doubleClick {
            view.zoomAnimator {
                val item = adapter.getItem(position) as BookEntity
                // BookRepository builds headers with a name and slug and books with data, so a
                // non-header row is expected to carry data.
                if (item.isHeader) fragment.openCategory(item.slug) else fragment.openDetail(item.data!!.novelId)
            }
        }
    }
}
