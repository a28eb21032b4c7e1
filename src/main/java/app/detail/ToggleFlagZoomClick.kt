/*
 * Flips the view model's commentEnabled flag after a zoom animation on the view and writes the new
 * value to refreshing as well.
 */
package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity

class ToggleFlagZoomClick(
    private val view: View,
    private val activity: DetailActivity
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(ToggleFlagAction(activity))
    }

    private class ToggleFlagAction(
        private val activity: DetailActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel
                .run {
                    // The !! throws if commentEnabled holds null. Otherwise the value is negated:
                    // true becomes false, and both commentEnabled and refreshing receive false.
                    commentEnabled.get()!!
                }
                .not()
                .also { value ->
                    activity.viewModel.run {
                        commentEnabled.set(value)
                        refreshing.value = value
                    }
                }
        }
    }
}
