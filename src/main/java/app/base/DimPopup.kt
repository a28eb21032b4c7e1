/*
 * Popup window that dims its host activity's window while shown: showDimmed lowers the window
 * alpha to dimBackground before showing, and dismiss restores it to 1. Child views looked up
 * through findView are cached by id.
 */
package app.base

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity

class DimPopup(view: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(view, width, height, focusable) {

    /**
     * Throws ClassCastException unless the view's context is an AppCompatActivity.
     */
    val window: Window = (view.context as AppCompatActivity).window //Activity

    private val layoutParams  :  WindowManager.LayoutParams by lazy {
       window.attributes
    }

    private val viewCache = SparseArray<View>()
    var dimBackground = .3f

    /**
     * Misses are looked up in contentView and cached; the unchecked cast fails at the caller if T
     * is wrong.
     */
    fun <T : View> findView(id: Int): T {
        var child = viewCache[id]
        if (child == null) {
            child = contentView.findViewById(id)
            viewCache.put(id, child)
        }
        return child as T
    }

    fun showDimmed(view: View?, gravity: Int) {
        setBackgroundDim()
        showAtLocation(view, gravity, 0, 0)
    }

    private fun setBackgroundDim() {
        layoutParams.alpha = dimBackground
        window.attributes = layoutParams
    }

    /**
     * Reassigning attributes is needed for the alpha change to reach the window.
     */
    override fun dismiss() {
        super.dismiss()
        layoutParams.alpha = 1f
        window.attributes = layoutParams
    }

    class Builder(val context: Context?,
        val layoutId: Int) {
        var width = WindowManager.LayoutParams.MATCH_PARENT
        var height = WindowManager.LayoutParams.WRAP_CONTENT
        var focusable = true
        var alpha = .3f
        var gravity = -1
        var touchable = true
        var animationStyle = -1
    }

}
