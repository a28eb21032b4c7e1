/*
 * Opens DetailActivity for the notification at a given position, passing its novelId under
 * BUNDLE_NOVEL_ID, then launches ChangeHasSeenSuspend with the fragment's viewModel and that id.
 */
package app.favorite

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.util.IntentHelper as IntentFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.ui.detail.DetailActivity
import kotlin.Pair
import kotlinx.coroutines.launch

class OpenNotificationAction(private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: NotificationFragment): () -> Unit {
    override fun invoke() {
        val data = adapter.getItem(position) as NotificationData
        fragment.apply {
            val activity = requireContext() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>(Pair("BUNDLE_NOVEL_ID", data.novelId))
            val intent = IntentFactory.create(pairs.toString(), "alskdaol", activity, DetailActivity::class.java)
            intent.putExtras(bundleOf(*pairs))
            activity.startActivity(intent)
            val model = viewModel
            val novelId = data.novelId
            // viewModel acts as the CoroutineScope here, and the activity has already been
            // started, so navigation does not wait for this job.
            model.launch {
                ChangeHasSeenSuspend(model, novelId)
            }
        }
    }

}
