package app.user.actions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogBuilder
import toast.ToastUtils
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.sealed.UserDialogStatus
import com.ixtetor.v1.ui.user.UserDialogListener
import com.ixtetor.v1.ui.user.UserFragment
import app.core.CoroutinesRoomKt

internal class UpdateCheckClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            with(fragment) {
                val currentVersion = CoroutinesRoomKt.g(o0(), null, 1)
                // The update dialog appears only when the value from CoroutinesRoomKt.g is
                // strictly lower; equal or higher shows the up-to-date toast. A null
                // weakUpdate.version throws.
                if (currentVersion < InitData.data.weakUpdate.version!!) {
                    DialogBuilder.create(o0() as AppCompatActivity, UserDialogListener(UserDialogStatus.UPDATE, fragment)).u0()
                } else {
                    ToastUtils.showToast(o0(), "已更新至最新版本囉～")
                }
            }
        }
    }
}
