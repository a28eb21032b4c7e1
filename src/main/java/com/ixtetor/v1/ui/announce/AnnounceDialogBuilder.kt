/*
 * Configures a ViewHandlerDialog for one notification. It sets the announce layout and turns off
 * cancelable, so back presses and outside taps do not dismiss the dialog. It then attaches a view
 * handler that fills in the notification's text.
 */
package com.ixtetor.v1.ui.announce

import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.NotificationData
import app.dialog2.ViewHandlerDialog

class AnnounceDialogBuilder(val data: NotificationData) : (ViewHandlerDialog) -> ViewHandlerDialog {

    override fun invoke(createDialog: ViewHandlerDialog): ViewHandlerDialog {
        val params: BaseLDialog.BaseDialogParams = createDialog.dialogParams
        params.layoutRes = R.layout.announce_dialog
        params.cancelable = false
        createDialog.setViewHandlerListener(AnnounceDialogViewHandler(data))
        return createDialog
    }

}
