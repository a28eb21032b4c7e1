package toast

import android.content.Context
import android.widget.Toast

/**
 * Short toasts. Every member shows the message at once and returns the Toast, so a caller may still
 * move it (setGravity).
 */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, message: CharSequence?): Toast =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).also { it.show() }

    @JvmStatic
    fun showToast(context: Context, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun showShort(context: Context, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun makeText(context: Context, message: CharSequence?) = show(context, message)
}

/**
 * Shows a short toast from any context and returns it.
 */
fun Context.toast(message: CharSequence?): Toast = ToastUtils.show(this, message)
