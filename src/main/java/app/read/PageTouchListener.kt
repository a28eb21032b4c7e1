/*
 * Turns single taps on the reading list into menu toggling or one-page scrolls. PageTouchListener
 * feeds each intercepted event to a GestureDetectorCompat built around TapListener, which checks
 * in order: it closes open popups, ignores taps with no current page, closes popups on itemType 1
 * pages, and toggles the three menu popups inside centerRect. Otherwise it scrolls one position
 * back or forward, chosen by the tap's side of halfWidth and by handMode.
 */
package app.read

import android.graphics.RectF
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtetor.v1.helper.model.data.NovelPage
import com.ixtetor.v1.helper.utils.SystemBarUtils
import com.ixtetor.v1.ui.read.ReadActivity

/**
 * 螢幕點擊事件
 */
class PageTouchListener(activity: ReadActivity, centerRect: RectF, halfWidth: Int) : RecyclerView.SimpleOnItemTouchListener() {
    private val gestureDetector: GestureDetectorCompat

    class TapListener(private val activity: ReadActivity, private val centerRect: RectF, private val halfWidth: Int) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // An open menu is closed first and the tap is consumed, so that tap never turns a
            // page.
            if (activity.popupHelper.isShowing) {
                activity.hideSystemBars()
                activity.popupHelper.dismissAll()
                return true
            }
            if (activity.getCurrentPage() == null) {
                return true
            }
            val page: NovelPage = activity.getCurrentPage()!!
            // On a page of itemType 1 a tap never opens the menu or turns the page; it only hides
            // the bars and closes the popups.
            if (page.itemType == 1) {
                activity.hideSystemBars()
                activity.popupHelper.dismissAll()
                return true
            }
            if (centerRect.contains(
                    e.x,
                    e.y
                )
            ) { // 點擊中間區域，切換選單
                SystemBarUtils.showUnStableNavBar(
                    activity
                )
                val popupController = activity.popupHelper
                if (popupController.isShowing) {
                    popupController.dismissAll()
                } else {
                    // The flag is set before the popups are shown, because the first branch reads
                    // it on the next tap.
                    popupController.isShowing = true
                    popupController.mainPopup.showAtLocation(popupController.rootView, Gravity.TOP, 0, 0)
                    popupController.readSetPopup.showAtLocation(popupController.rootView, Gravity.END, 0, 0)
                    popupController.readModePopup.showAtLocation(popupController.rootView, Gravity.BOTTOM, 0, 0)
                }
                return true
            }
            // For a list 1080 wide, halfWidth is 540, so a tap at x 700 gives action 1 and a tap
            // at x 300 gives action 0.
            val action = if (e.x >= halfWidth) 1 else 0
            // With handMode on, the left half (action 0) moves forward and the right half moves
            // back; with it off, the sides are swapped.
            if (activity.handMode) {
                if (action == 0) { // 下一頁
                    // 當前頁面，向列表底部移動
                    activity.binding.contentList.smoothScrollToPosition(
                        activity.getFirstVisiblePosition() + 1
                    )
                } else { // 向上一頁
                    // 當首個可見項是列表首項時，無反應
                    if (activity.getFirstVisiblePosition() == 0) {
                        return true
                    }
                    // 當前頁面，向列表頂部移動
                    activity.binding.contentList.smoothScrollToPosition(
                        activity.getFirstVisiblePosition() - 1
                    )
                }
            } else {
                if (action == 0) { // 向上一頁
                    // 當首個可見項是列表首項時，無反應
                    if (activity.getFirstVisiblePosition() == 0) {
                        return true
                    }
                    // 當前頁面，向列表頂部移動
                    activity.binding.contentList.smoothScrollToPosition(
                        activity.getFirstVisiblePosition() - 1
                    )
                } else {
                    // 當前頁面，向列表底部移動
                    activity.binding.contentList.smoothScrollToPosition(
                        activity.getFirstVisiblePosition() + 1
                    )
                }
            }
            return super.onSingleTapUp(e)
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Returning false never claims the gesture, so the RecyclerView still gets every event for
        // scrolling and item clicks.
        return false
    }

    init {
        gestureDetector = GestureDetectorCompat(activity, TapListener(activity, centerRect, halfWidth))
    }
}
