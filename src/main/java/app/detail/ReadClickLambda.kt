/*
 * Handles a tap on the read button by passing ReadAction to the view's zoomAnimator. ReadAction
 * opens the reader at the novel's current chapter, or at its first chapter when no current chapter
 * is set; no login check is made.
 */
package app.detail

import android.view.Gravity
import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import toast.ToastUtils

class ReadClickLambda(
    private val view: View,
    private val activity: DetailActivity,
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator(ReadAction(activity))
    }

    class ReadAction(
        private val activity: DetailActivity,
    ) : () -> Unit {

        override fun invoke() {
            // Before novel data has loaded, the tap does nothing.
            val novelData = activity.viewModel.novelData.value ?: return
            if (novelData.curChapterId.isEmpty()) {
                // For example, an empty curChapterId with first chapter "c1" opens the reader at
                // "c1", and if both ids are empty a centered try-again-later toast is shown
                // instead.
                if (activity.viewModel.getFirstChapterId().isEmpty()) {
                    ToastUtils.makeText(activity, "請稍後再試～")
                        .setGravity(Gravity.CENTER, 0, 0)
                } else {
                    activity.startReadActivity(
                        novelData.novelId,
                        activity.viewModel.getFirstChapterId(),
                    )
                }
            } else {
                activity.startReadActivity(
                    novelData.novelId,
                    novelData.curChapterId,
                )
            }
        }
    }
}
