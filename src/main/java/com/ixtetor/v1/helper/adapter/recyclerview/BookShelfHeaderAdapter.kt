/*
 * Feeds a ViewPager banner that seems to loop: it reports a thousand pages for each book it holds
 * and maps each page back to a book with a modulo. Each page inflates item_header_banner through
 * data binding and binds the book. A double click plays a zoom animation and then passes that book
 * to the listener. addData only appends to the list and does not notify the pager itself.
 */
package com.ixtetor.v1.helper.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.ixtetor.v1.R
import app.databinding.BookShelfItemBinding
import com.ixtetor.v1.helper.bean.BookShelfListData
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.ext.zoomAnimator

class BookShelfHeaderAdapter: PagerAdapter() {
    /**
     * Books in insertion order. Each page index maps onto this list modulo its size.
     */
    private val images = mutableListOf<BookShelfListData>()
    private var onSelectItemListener: OnSelectItemListener? = null

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener
    }

    fun addData(list: MutableList<BookShelfListData>){
        this.images.addAll(list)
    }
    /**
     * With 4 books this reports 4000 pages, and page 2005 shows book 2005 % 4 = 1. An empty list
     * gives 0 pages.
     */
    override fun getCount(): Int
        = images.size * 1000

    override fun isViewFromObject(view: View, obj: Any): Boolean
        = view == obj

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so pages
     * that were already built show the current list.
     */
    override fun getItemPosition(`object`: Any): Int
        = PagerAdapter.POSITION_NONE

    /**
     * instantiateItem returns the root view as the page key, so the key can be cast back to View
     * and removed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        DataBindingUtil.inflate<BookShelfItemBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_header_banner,
            container,
            false
        ).apply {
            // The pager only asks for positions below getCount, so images is not empty here and
            // the modulo never divides by zero.
            val item = images[position % images.size]
            setBookShelfData(item)
            root.setOnClickListener {
                it.doubleClick {
                    it.zoomAnimator {
                        // The book is looked up again when the click fires, using position and the
                        // list size at that moment.
                        onSelectItemListener?.onSelectItem(images[position % images.size])
                    }
                }
            }
            container.addView(root)
            return root
        }
    }

    interface OnSelectItemListener{
        fun onSelectItem(item: BookShelfListData)
    }
}
