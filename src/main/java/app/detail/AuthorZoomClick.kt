/*
 * Runs a zoom animation on the given view and hands it an action that opens the author screen.
 * When invoked, the action reads the current novel data and starts AuthorActivity with the novel's
 * author under the key BUNDLE_FROM_AUTHOR.
 */
package app.detail

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import logging.DebugLog
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.detail.author.AuthorActivity

class AuthorZoomClick(
    private val view: View,
    private val activity: DetailActivity
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(OpenAuthorAction(activity))
    }

    private class OpenAuthorAction(
        private val activity: DetailActivity
    ) : () -> Unit {
        override fun invoke() {
            // If novelData holds no value yet, the let block is skipped, so nothing is logged and
            // no screen starts.
            activity.viewModel.novelData.value?.let { novelData ->
                val pairs = arrayOf<Pair<String, Any?>>("BUNDLE_FROM_AUTHOR" to novelData.author)
                DebugLog.log(pairs.toString(), "alskdaol")
                val intent = Intent(activity, AuthorActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                activity.startActivity(intent)
            }
        }
    }
}
