/*
 * Click action that, inside the zoomAnimator lambda, builds a dialog through DialogBuilder for the
 * host activity with a UserDialogListener in ANNOUNCE status and calls u0 on the result.
 */
package app.user.actions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogBuilder
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.sealed.UserDialogStatus
import com.ixtetor.v1.ui.user.UserDialogListener
import com.ixtetor.v1.ui.user.UserFragment

internal class AnnounceDialogClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            DialogBuilder.create(fragment.requireActivity() as AppCompatActivity, UserDialogListener(UserDialogStatus.ANNOUNCE, fragment)).u0()
        }
    }
}
