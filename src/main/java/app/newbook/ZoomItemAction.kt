/*
 * Click action for a new-book list item: plays a zoom animation on the view, then opens the detail
 * screen for the novel at the stored position.
 */
package app.newbook

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import logging.DebugLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.book.newbook.NewBookActivity
import com.ixtetor.v1.ui.detail.DetailActivity

class ZoomItemAction(
    val view: View,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    private val activity: NewBookActivity
) : () -> Unit {
    override fun invoke() {
        // 缩放动画后打开详情页
        view.zoomAnimator {
            // The item is read only when the animation ends, so the position must still be valid
            // in the adapter then.
            val it = adapter.getItem(position) as Novel
            val pairs = arrayOf("BUNDLE_NOVEL_ID" to it.novelId)
            DebugLog.f(pairs.toString(), "alskdaol")
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putExtras(bundleOf(*pairs))
            activity.startActivity(intent)
        }
    }
}
