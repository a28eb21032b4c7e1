package app.user.actions

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.utils.sendEmail
import com.ixtetor.v1.ui.user.UserFragment

internal class EmailClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            // Unlike the other handlers, requireActivity() is used without a cast to AppCompatActivity.
            fragment.requireActivity().sendEmail()
        }
    }
}
