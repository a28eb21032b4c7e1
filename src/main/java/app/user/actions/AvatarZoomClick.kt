/*
 * Click action for the profile header avatar: inside zoomAnimator it checks loginFactory.isLogin()
 * and starts AccountActivity when that returns true, otherwise LoginActivity. Both branches build
 * the intent the same way, through IntentHelper.newIntent with an empty pairs array, and copy that
 * empty array into the intent's extras.
 */
package app.user.actions

import androidx.appcompat.app.AppCompatActivity
import app.util.IntentHelper
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.login.LoginActivity
import com.ixtetor.v1.ui.user.UserFragment

internal class AvatarZoomClick(private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // with(fragment) makes binding and loginFactory resolve against the fragment.
            binding.profileHeader.avatarView.zoomAnimator {
                if (loginFactory.isLogin()) {
                    // The cast throws ClassCastException unless requireActivity() is an AppCompatActivity.
                    val activity = fragment.requireActivity() as AppCompatActivity
                    val pairs = arrayOf<Pair<String, Any?>>()
                    val intent = IntentHelper.newIntent(pairs.toString(), "alskdaol", activity, AccountActivity::class.java)
                    intent.putExtras(androidx.core.os.bundleOf(*pairs))
                    activity.startActivity(intent)
                } else {
                    // The else branch repeats the same cast, so it fails the same way when the
                    // host is not an AppCompatActivity.
                    val activity = fragment.requireActivity() as AppCompatActivity
                    val pairs = arrayOf<Pair<String, Any?>>()
                    val intent = IntentHelper.newIntent(pairs.toString(), "alskdaol", activity, LoginActivity::class.java)
                    intent.putExtras(androidx.core.os.bundleOf(*pairs))
                    activity.startActivity(intent)
                }
            }
        }
    }
}
