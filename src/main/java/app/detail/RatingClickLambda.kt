package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.detail.RatingDialogLambda
import app.dialog.DialogBuilder

class RatingClickLambda(
    private val activity: DetailActivity,
    private val view: View,
) : () -> Unit {

    override fun invoke() {
        // 判斷是否有登入，如果沒有登入：跳轉登入的畫面
        if (!activity.loginFactory.isLogin()) {
            DetailActivity.showLoginDialog(activity)
            return
        }

        // Only logged-in users reach this; the rating dialog is opened from the zoomAnimator
        // callback.
        view.zoomAnimator(RatingAction(activity))
    }

    class RatingAction(
        private val activity: DetailActivity,
    ) : () -> Unit {

        override fun invoke() {
            // A new dialog is built on every call, with the activity given to both context and
            // entity.
            DialogBuilder.create(
                context = activity,
                entity = RatingDialogLambda(activity)
            ).show()
        }
    }
}
