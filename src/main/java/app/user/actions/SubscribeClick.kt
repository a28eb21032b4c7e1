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
            val activity = fragment.o0() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>()
            // No key-value pairs are supplied to SubscribeActivity. The cast fails unless o0() is
            // an AppCompatActivity.
            val intent = IntentHelper.newIntent(pairs.toString(), "alskdaol", activity, SubscribeActivity::class.java)
            intent.putExtras(j0.d_2.b(*pairs))
            activity.startActivity(intent)
        }
    }
}
