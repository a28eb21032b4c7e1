package com.talvovan.boy.androidbase.base.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import viewholder.ViewHolder

/**
 * Base of the app's dialogs: a DialogFragment that inflates the layout named in its params, hands
 * the views to its ViewHandlerListener and shows itself on the FragmentManager it was built for.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {

    /**
     * What the caller sets before show(). cancelable lets back and outside taps close the dialog;
     * isSelfControl (H) leaves closing to the dialog's own views; needAnim plays the window
     * animation.
     */
    class BaseDialogParams {
        var layoutRes = 0
        var cancelable = true
        var isSelfControl = false
        var needAnim = false
        var w: Int by this::layoutRes
        var H: Boolean by this::isSelfControl
    }

    val dialogParams = BaseDialogParams()
    val baseParams get() = dialogParams
    val J0 get() = dialogParams

    /** The listener set with setViewHandlerListener. */
    var K0: ViewHandlerListener? = null

    /** Where show() puts the dialog; set by DialogBuilder. */
    var manager: FragmentManager? = null

    /** A layout of the subclass's own, for when the params name none. */
    abstract fun s0(): Int

    /** A view of the subclass's own, used instead of inflating a layout. */
    abstract fun t0(): View?

    /** A listener of the subclass's own, for when none was set. */
    abstract fun v0(): ViewHandlerListener?

    /** Called once the listener has had the views. */
    abstract fun r0()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = if (dialogParams.layoutRes != 0) dialogParams.layoutRes else s0()
        val view = t0() ?: if (layout != 0) inflater.inflate(layout, container, false) else {
            // Recreated by the FragmentManager (after a configuration change), the dialog has lost its params and
            // listener: it closes.
            dismissAllowingStateLoss()
            return View(inflater.context)
        }
        (K0 ?: v0())?.convertView(ViewHolder(view), this)
        r0()
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(if (dialogParams.needAnim) android.R.style.Animation_Dialog else 0)
    }

    fun setViewHandlerListener(listener: ViewHandlerListener): T {
        K0 = listener
        return this as T
    }

    fun w0(listener: ViewHandlerListener) = setViewHandlerListener(listener)

    fun show(): T {
        isCancelable = dialogParams.cancelable && !dialogParams.isSelfControl
        show(manager!!, javaClass.simpleName)
        return this as T
    }

    fun u0() = show()

    fun showDialog() = show()

    /**
     * Closes the dialog. The flags are those of DialogFragment's own dismissInternal (allow state
     * loss, from onDismiss, immediate); every caller passes false, which is dismiss().
     */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean, immediate: Boolean) = dismiss()

    fun n0(allowStateLoss: Boolean, fromOnDismiss: Boolean, immediate: Boolean) = dismiss()

    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean, immediate: Boolean) = dismiss()
}
