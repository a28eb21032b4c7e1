/*
 * Click action for the announce entry: inside the zoomAnimator lambda it starts AnnounceActivity
 * with an intent whose extras come from an empty pairs array, then calls sendAnnounce(false) on
 * the fragment's badgeControl.
 */
package app.user.actions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.IntentHelper
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.announce.AnnounceActivity
import com.ixtetor.v1.ui.user.UserFragment

internal class AnnounceClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            // The cast throws ClassCastException unless the host activity is an AppCompatActivity.
            val activity = fragment.requireActivity() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = IntentHelper.newIntent(pairs.toString(), "alskdaol", activity, AnnounceActivity::class.java)
            intent.putExtras(androidx.core.os.bundleOf(*pairs))
            activity.startActivity(intent)
            fragment.badgeControl.sendAnnounce(false)
        }
    }
}
