/*
 * Plays the tapped view's zoom animation and opens DetailActivity for the tapped novel inside the
 * animation callback. Before launching, it clears the view model selection and the fragment's
 * query, as scrolling does. The novel id goes into the intent extras under "BUNDLE_NOVEL_ID".
 */
package app.search.internal

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import androidx.core.os.bundleOf
import app.util.IntentHelper

internal class ZoomItemAction(
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: SearchResultFragment
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator {
            // Handle item click and zoom animation
            val novelId = (adapter.getItem(position) as Novel).novelId
            fragment.viewModel.clearSelection(fragment.requireContext())
            fragment.query = ""
            val activity = fragment.requireActivity() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>("BUNDLE_NOVEL_ID" to novelId)
            val intent = IntentHelper.newIntent(
                pairs.toString(),
                "alskdaol",
                activity,
                DetailActivity::class.java
            )
            // The same pairs are copied into the intent as extras, so the detail screen reads the
            // id from the bundle.
            intent.putExtras(bundleOf(*pairs))
            activity.startActivity(intent)
        }
    }
}
