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
import app.core.versionCode

internal class UpdateCheckClick(private val v: View, private val fragment: UserFragment) : () -> Unit {
    override fun invoke() {
        v.zoomAnimator {
            with(fragment) {
                val currentVersion = requireActivity().versionCode()
                // The update dialog appears only when the installed version code is
                // strictly lower; equal or higher shows the up-to-date toast. A null
                // weakUpdate.version throws.
                if (currentVersion < InitData.data.weakUpdate.version!!) {
                    DialogBuilder.create(requireActivity() as AppCompatActivity, UserDialogListener(UserDialogStatus.UPDATE, fragment)).u0()
                } else {
                    ToastUtils.showToast(requireActivity(), "已更新至最新版本囉～")
                }
            }
        }
    }
}
