package com.talvovan.boy.androidbase.base.dialog.base

import viewholder.ViewHolder

/**
 * Fills in a dialog's views once they are inflated. A subclass overrides the one of these names it
 * knows; the dialog calls convertView, and each name hands on to the next.
 */
abstract class ViewHandlerListener {
    open fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) = handleView(holder, dialog)

    open fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) = init(holder, dialog)

    open fun init(holder: ViewHolder, dialog: BaseLDialog<*>) = bindViews(holder, dialog)

    open fun bindViews(holder: ViewHolder, dialog: BaseLDialog<*>) = a(holder, dialog)

    open fun a(holder: ViewHolder, dialog: BaseLDialog<*>) {}
}
