/*
 * Click action that, inside zoomAnimator, starts SubscribeActivity from the host activity using an
 * intent built by IntentHelper.newIntent.
 */
package app.user.actions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.IntentHelper
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.subscribe.SubscribeActivity
import com.ixtetor.v1.ui.user.UserFragment

internal class SubscribeClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            val activity = fragment.requireActivity() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>()
            // No key-value pairs are supplied to SubscribeActivity. The cast fails unless requireActivity() is
            // an AppCompatActivity.
            val intent = IntentHelper.newIntent(pairs.toString(), "alskdaol", activity, SubscribeActivity::class.java)
            // bundleOf with the empty pairs array yields an empty Bundle, so putExtras adds
            // nothing to the intent.
            intent.putExtras(androidx.core.os.bundleOf(*pairs))
            activity.startActivity(intent)
        }
    }
}
