/*
 * Function object that finishes the held SubscribeActivity when invoked.
 */
package app.subscribe

import com.ixtetor.v1.ui.subscribe.SubscribeActivity

class ActivityFinishLambda(private val activity: SubscribeActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
