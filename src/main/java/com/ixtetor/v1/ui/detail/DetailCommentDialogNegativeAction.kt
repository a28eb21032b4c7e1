/*
 * Invoked as a no-argument callback from the comment fragment, it starts LoginActivity from the
 * host activity with an empty extras bundle, then calls n0(false, false, false) on its dialog.
 */
package com.ixtetor.v1.ui.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.ixtetor.v1.ui.login.LoginActivity
import app.util.IntentHelper

class DetailCommentDialogNegativeAction(private val fragment: DetailCommentFragment, private val dialog: BaseLDialog<*>) : () -> Unit {

    override fun invoke() {
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is an AppCompatActivity.
        val activity = fragment.requireActivity() as AppCompatActivity
        val params = arrayOf<Pair<String, Any?>>()
        val intent = IntentHelper.createIntent(params.toString(), "alskdaol", activity, LoginActivity::class.java)
        intent.putExtras(bundleOf(*params))
        activity.startActivity(intent)
        dialog.n0(false, false, false)
    }
}
