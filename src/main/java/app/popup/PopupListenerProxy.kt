/*
 * Acts as a single object that can be registered in all four listener slots of a popup, and passes
 * every callback, with its arguments unchanged, to one replaceable PopupCallback. The callers keep
 * the same proxy while the real receiver is set, swapped or cleared through target. A callback
 * that arrives while target is null is dropped without any effect.
 */
package app.popup

import app.listener.ActionListener
import app.listener.CollectListener
import app.listener.LoginListener
import app.listener.PopupStateActions

// 转发代理
class PopupListenerProxy : CollectListener, LoginListener, ActionListener, PopupStateActions {

    /**
     * Every override reads this at call time, so a new target receives the very next callback, and
     * null turns each method into a no-op.
     */
    var target: PopupCallback? = null

    // 转发目标接口
    interface PopupCallback : PopupListener

    // 统一回调接口
    interface PopupListener {
        /**
         * PopupCallback declares nothing of its own, so this interface alone sets what a target
         * must implement, one method for each override below.
         */
        fun onCollect()
        fun onLogin()
        fun onAction()
        fun onNightModeChanged(isNight: Boolean)
        /**
         * Both arguments are Boolean and are forwarded in this order, so swapping them at a call
         * site would compile and silently change their meaning.
         */
        fun onTurnModeChanged(readPosition: Boolean, rightMode: Boolean)
        fun onTextSizeChanged(textSize: Int)
        fun onModeChanged()
        fun onBackgroundColorChanged(backgroundColor: String)
        fun onHandModeChanged(isLeftHand: Boolean)
        fun onFontChanged(font: String?)
        fun onDismiss()
        fun onPopupStateChanged(isShowing: Boolean)
    }

    override fun onCollect() {
        target?.onCollect()
    }

    override fun onLogin() {
        target?.onLogin()
    }

    override fun onAction() {
        target?.onAction()
    }

    override fun onNightModeChanged(isNight: Boolean) {
        target?.onNightModeChanged(isNight)
    }

    override fun onTurnModeChanged(readPosition: Boolean, rightMode: Boolean) {
        target?.onTurnModeChanged(readPosition, rightMode)
    }

    override fun onTextSizeChanged(textSize: Int) {
        target?.onTextSizeChanged(textSize)
    }

    override fun onModeChanged() {
        target?.onModeChanged()
    }

    /**
     * The parameter name differs from the interface's backgroundColor, but only the position
     * matters here, and the value is passed on as is.
     */
    override fun onBackgroundColorChanged(bgColor: String) {
        target?.onBackgroundColorChanged(bgColor)
    }

    override fun onHandModeChanged(isLeftHand: Boolean) {
        target?.onHandModeChanged(isLeftHand)
    }

    override fun onFontChanged(font: String?) {
        target?.onFontChanged(font)
    }

    override fun onPopupStateChanged(isShowing: Boolean) {
        target?.onPopupStateChanged(isShowing)
    }

    override fun onDismiss() {
        target?.onDismiss()
    }
}
