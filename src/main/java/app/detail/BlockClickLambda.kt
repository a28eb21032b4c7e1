/*
 * Handles a tap on the block control: a logged-out user gets the login dialog. Otherwise
 * BlockAction is passed to the view's zoomAnimator, and it calls changedSubscribe with the
 * activity's novelId.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity

class BlockClickLambda(
    private val activity: DetailActivity,
    private val view: View,
) : () -> Unit {

    override fun invoke() {
        // 判斷是否有登入，如果沒有登入：跳轉登入的畫面
        if (!activity.loginFactory.isLogin()) {
            activity.showLoginDialog()
            // Returning here skips zoomAnimator, so a logged-out tap never reaches
            // changedSubscribe.
            return
        }

        view.zoomAnimator(BlockAction(activity))
    }

    class BlockAction(
        private val activity: DetailActivity,
    ) : () -> Unit {

        override fun invoke() {
            activity.viewModel.changedSubscribe(activity.novelId)
        }
    }
}
