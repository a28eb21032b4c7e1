package app.listener

/** Changes made in the reader's setting popups, and the popups opening or closing. */
interface PopupStateActions {
    fun onNightModeChanged(isNight: Boolean)
    fun onTurnModeChanged(readPosition: Boolean, rightMode: Boolean)
    fun onTextSizeChanged(textSize: Int)
    fun onModeChanged()
    fun onBackgroundColorChanged(bgColor: String)
    fun onHandModeChanged(isLeftHand: Boolean)
    fun onFontChanged(font: String?)
    fun onPopupStateChanged(isShowing: Boolean)
}
