/*
 * Runs zoomAnimator on a notification item's view with an OpenNotificationAction for the same
 * position and fragment.
 */
package app.favorite

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.ext.zoomAnimator

class NotificationZoomAction(private val view: View, private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: NotificationFragment) :
    () -> Unit {
    override fun invoke() {
        view.zoomAnimator(OpenNotificationAction(adapter, position, fragment))
    }

}
