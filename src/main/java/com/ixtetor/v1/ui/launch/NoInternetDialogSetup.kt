/*
 * Function object passed to createDialog that configures the no-internet dialog: it sets the
 * layout, marks the dialog as self-controlled and attaches a view listener. When the view is
 * bound, that listener wires the layout's first text field to a DialogClickListener holding the
 * activity and the dialog. It changes and returns the same ViewHandlerDialog it receives.
 */
package com.ixtetor.v1.ui.launch

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.comment.actions.DialogClickListener
import app.dialog2.ViewHandlerDialog
import viewholder.ViewHolder
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import com.ixtetor.v1.R

class NoInternetDialogSetup(private val activity: LaunchActivity) : (ViewHandlerDialog) -> ViewHandlerDialog {
    override fun invoke(createDialog: ViewHandlerDialog): ViewHandlerDialog {
        val params = createDialog.baseParams

        params.layoutRes = R.layout.no_internet_dialog_layout
        params.isSelfControl = true

        val listener = object : ViewHandlerListener() {
            // This runs with the live dialog at hand, which is why the click listener is built
            // here.
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val view: TextView = holder.getView(R.id.firstTextField) as AppCompatTextView
                view.setOnClickListener(DialogClickListener(activity, dialog))
            }
        }

        createDialog.withListener(listener)

        return createDialog
    }
}
