/*
 * Opens the detail screen for a tapped rank item. Invoking it runs the view's zoomAnimator with a
 * block that reads the Novel at position, puts its novelId into an intent built by IntentHelper,
 * and starts DetailActivity.
 */
package rank.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import app.util.IntentHelper

class ItemZoomLambda(val view: View, val adapter: BaseQuickAdapter<*, *>,
                     val position: Int, val fragment: RankFragment) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator {
            adapter.getItem(position).apply {
                // Throws ClassCastException if the adapter holds anything other than a Novel at
                // this position.
                val novelId = (this as Novel).novelId
                val activity = fragment.requireActivity() as AppCompatActivity
                val params = arrayOf<Pair<String, Any?>>("BUNDLE_NOVEL_ID" to novelId)
                val intent = IntentHelper.createIntent(params.toString(), "alskdaol", activity, DetailActivity::class.java)
                intent.putExtras(bundleOf(*params))
                activity.startActivity(intent)
            }
        }
    }
}
