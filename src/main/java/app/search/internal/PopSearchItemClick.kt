/*
 * A no-argument callable bound to one popular-search row; invoking it plays the view's zoom
 * animation and, in its callback, submits that row's name as a new search.
 */
package app.search.internal

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.adapter.recyclerview.PopSearchEntity
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.search.SearchFragment

/**
 * PopSearchListItemClick
 */
class PopSearchItemClick constructor(
        private val view: View,
        private val fragment: SearchFragment,
        private val adapter: BaseQuickAdapter<*, *>,
        private val position: Int
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator {
            // The item at position is cast to PopSearchEntity, so this action only fits an adapter
            // that holds those entities.
            fragment.submitSearch((adapter.getItem(position) as PopSearchEntity).name)
        }
    }
}
