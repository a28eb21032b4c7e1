/*
 * Callback for DetailActivity that logs its empty parameter array, starts LoginActivity with an
 * empty extras bundle, then calls n0(false, false, false) on the dialog.
 */
package com.ixtetor.v1.ui.detail

import android.content.Intent
import androidx.core.os.bundleOf
import com.ixtetor.v1.ui.login.LoginActivity
import logging.DebugLog

class DetailDialogNegativeAction(private val detailActivity: DetailActivity, private val dialog: com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog<*>) : () -> Unit {

    override fun invoke() {
        val params = arrayOf<Pair<String, Any?>>()
        DebugLog.log(params.toString(), "alskdaol")
        detailActivity.startActivity(Intent(detailActivity, LoginActivity::class.java).apply {
            // Spreading the empty array adds an empty bundle.
            putExtras(bundleOf(*params))
        })  // 跳轉到登入頁面
        dialog.n0(false, false, false)
    }
}
