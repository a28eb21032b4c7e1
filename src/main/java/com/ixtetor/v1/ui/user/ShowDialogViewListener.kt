/*
 * Fills the shared message layout when the dialog's views are bound. The title and body text are
 * picked by UserDialogStatus, and then the close and confirm buttons get click listeners. CACHE
 * and UPDATE read string resources through the handler dialog's context, while ANNOUNCE reads the
 * announcement title and message from InitData and hides the close button.
 */
package com.ixtetor.v1.ui.user

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.DialogClickListener2 as ConfirmClickListener
import app.dialog.DialogClickListener
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.model.data.InitData
import com.ixtetor.v1.helper.sealed.UserDialogStatus
import app.dialog2.ViewHandlerDialog
import viewholder.ViewHolder

/*
 *  @name ShowDialogViewListener
 */
class ShowDialogViewListener(
    private val status: UserDialogStatus,
    private val handlerDialog: ViewHandlerDialog,
    private val fragment: UserFragment,
) : ViewHandlerListener() {

    override fun bindViews(holder: ViewHolder, dialog: BaseLDialog<*>) {

        val dialogTitleText = holder.getView<AppCompatTextView>(R.id.dialog_title_text)
        val dialogContentText = holder.getView<AppCompatTextView>(R.id.dialog_content_text)
        val closeBtn = holder.getView<AppCompatTextView>(R.id.close_button)

        // Any other status leaves the layout's default texts and close-button visibility as they
        // are, but both buttons still get listeners below.
        when (status) {
            UserDialogStatus.CACHE -> {
                dialogTitleText.text = handlerDialog.requireContext()
                    .getString(R.string.dialog_clear_cache_title)

                dialogContentText.text = handlerDialog.requireContext()
                    .getString(R.string.dialog_clear_cache_message)

                closeBtn.visibility = View.VISIBLE
            }

            UserDialogStatus.UPDATE -> {
                dialogTitleText.text = handlerDialog.requireContext().getString(R.string.new_update)

                dialogContentText.text = handlerDialog.requireContext().getString(R.string.found_new_version)

                closeBtn.visibility = View.VISIBLE
            }

            UserDialogStatus.ANNOUNCE -> {
                dialogTitleText.text = InitData.data.announce.title

                dialogContentText.text = InitData.data.announce.message

                // With close gone, the confirm button is the only button left showing, and
                // UserDialogListener also turns off cancel.
                closeBtn.visibility = View.GONE
            }

            else -> {}
        }

        // The close listener is attached for every status, even ANNOUNCE, where the button is gone
        // and cannot be tapped.
        closeBtn.setOnClickListener(DialogClickListener(dialog, 9))

        val confirmBtn = holder.getView<AppCompatTextView>(R.id.confirm_button)
        // The confirm listener gets the same status and fragment, so its handling can follow the
        // case the texts were chosen for.
        confirmBtn.setOnClickListener(
            ConfirmClickListener(
                status = status,
                fragment = fragment,
                dialog = dialog
            )
        )

    }

}
