/*
 * Runs zoomAnimator on a tapped item's view and hands it an OpenDetailAction for the same adapter
 * position.
 */
package app.favorite

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.ext.zoomAnimator

class ItemZoomAction: () -> Unit {

    private val view: View
    private val adapter: BaseQuickAdapter<*, *>
    private val position: Int
    private val fragment: FavoriteTabFragment

    /**
     * The position is fixed here, while OpenDetailAction reads the item at that index only when it
     * runs.
     */
    constructor(view: View, adapter: BaseQuickAdapter<*, *>, position: Int, fragment: FavoriteTabFragment) {
        this.view = view
        this.adapter = adapter
        this.position = position
        this.fragment = fragment
    }


    override fun invoke() {
        view.zoomAnimator(OpenDetailAction(adapter, position, fragment))
    }
}
