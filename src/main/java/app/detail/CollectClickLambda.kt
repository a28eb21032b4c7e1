/*
 * Handles a tap on the collect control: logged-out users see the login dialog. Otherwise
 * CollectAction is passed to the view's zoomAnimator, and it calls the repository's changedCollect
 * for the novel inside a coroutine launched from the view model.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import kotlinx.coroutines.launch

class CollectClickLambda(
    private val activity: DetailActivity,
    private val view: View,
) : () -> Unit {

    override fun invoke() {
        // 判斷是否有登入，如果沒有登入：跳轉登入的畫面
        if (!activity.loginFactory.isLogin()) {
            activity.showLoginDialog()
            return
        }

        view.zoomAnimator(CollectAction(activity))
    }

    class CollectAction(
        private val activity: DetailActivity,
    ) : () -> Unit {

        override fun invoke() {
            val viewModel = activity.viewModel
            // The id is copied into a local before launch, so the coroutine uses the value read at
            // this point rather than reading the activity later.
            val novelId = activity.novelId
            viewModel.launch() {
                viewModel.repository.changedCollect(novelId)
            }
        }
    }
}
