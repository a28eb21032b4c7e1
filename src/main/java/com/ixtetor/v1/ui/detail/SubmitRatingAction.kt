/*
 * Callback that reads the star rating and rejects zero with a prompt. Otherwise it launches
 * setScore on the activity's ViewModel scope, logs an analytics event and calls n0 on the dialog.
 */
package com.ixtetor.v1.ui.detail

import android.os.Bundle
import com.willy.ratingbar.ScaleRatingBar
import kotlinx.coroutines.launch
import toast.ToastUtils

class SubmitRatingAction(
    private val ratingBar: ScaleRatingBar,
    private val detailActivity: DetailActivity,
    private val dialog: com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog<*>
) : () -> Unit {

    override fun invoke() {
        val rate = ratingBar.rating
        ToastUtils.show(detailActivity, "點擊了 $rate 顆星")
        // A rating of 0f means no star was chosen; returning here skips the score, the event and
        // the n0 call.
        if (rate == 0f) {
            ToastUtils.show(detailActivity, "請點擊星星在評分唷～")
            return
        }
        val viewModel = detailActivity.viewModel
        val novelId = detailActivity.novelId
        viewModel.launch { viewModel.repository.setScore(novelId, rate) }
        detailActivity.analytics.logEvent("送出評分", Bundle().apply {
            putString("動作", "點擊")
        })
        dialog.n0(false, false, false)
    }
}
