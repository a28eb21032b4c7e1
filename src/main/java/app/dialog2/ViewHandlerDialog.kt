/*
 * Subclasses BaseLDialog with overrides that return 0 or null or do nothing, plus a chainable
 * setter for the listener.
 */
package app.dialog2

import android.view.View
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener

class ViewHandlerDialog : BaseLDialog<ViewHandlerDialog>() {
    override fun s0() = 0

    override fun t0(): View? = null

    override fun v0(): ViewHandlerListener? = null

    override fun r0() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stores the listener in the inherited K0 field and returns this, so calls can be chained
     * after construction.
     */
    fun withListener(contextHandlerListener: ViewHandlerListener): ViewHandlerDialog {
        K0 = contextHandlerListener
        return this
    }
}
