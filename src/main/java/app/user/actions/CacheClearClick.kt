/*
 * Click action that, inside zoomAnimator, builds a dialog through DialogBuilder for the host
 * activity with a UserDialogListener in CACHE status and calls u0 on the result.
 */
package app.user.actions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogBuilder
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.sealed.UserDialogStatus
import com.ixtetor.v1.ui.user.UserDialogListener
import com.ixtetor.v1.ui.user.UserFragment

internal class CacheClearClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            fragment.let {
                DialogBuilder.create(it.requireActivity() as AppCompatActivity, UserDialogListener(UserDialogStatus.CACHE, it)).u0()
            }
        }
    }
}
