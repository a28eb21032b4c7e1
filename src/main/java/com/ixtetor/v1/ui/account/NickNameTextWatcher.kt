/*
 * Shows a toast about the 10-character limit after any edit that leaves the nickname input at 10
 * or more characters; it never changes or blocks the text.
 */
package com.ixtetor.v1.ui.account

import android.text.Editable
import android.text.TextWatcher
import toast.ToastUtils

class NickNameTextWatcher(private val activity: AccountActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // At 9 characters nothing is shown. At 10, 11 or more, the toast shows again after every
        // edit. Null text is skipped.
        if (s != null && s.length >= 10) ToastUtils.show(activity, "最多輸入10個字唷～")
    }
}
