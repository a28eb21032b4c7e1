/*
 * Waits for the reading list's first layout with a nonzero size. It then sizes the page area,
 * launches the chapter content fetch, and installs the tap and scroll listeners.
 */
package app.read

import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.ixtetor.v1.ui.read.ReadActivity
import kotlinx.coroutines.launch

class ReadLayoutListener(val rootView: View,
                         val activity: ReadActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
            // The listener is removed at once, so this setup runs a single time even though global
            // layout fires repeatedly.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The cast assumes the observed root is a RecyclerView; anything else throws
            // ClassCastException.
            val recyclerView = rootView as RecyclerView
            // 依列表大小扣除邊距，計算頁面可顯示區域
            val pageConfig = activity.viewModel.readRepository.contentLoader
            val listWidth = recyclerView.width
            val listHeight = recyclerView.height
            // Margins are subtracted from both sides, e.g. height 1920 with paddingLarge 40 leaves
            // 1840.
            pageConfig.viewHeight = listHeight - pageConfig.paddingLarge * 2
            pageConfig.viewWidth = listWidth - pageConfig.paddingLarge * 2
            val viewModel = activity.viewModel
            val novelId = activity.novelId
            val chapterId = activity.chapterId
            val paragraphCount = activity.paragraphCount
            viewModel.chapterId = chapterId
            viewModel.launch(
                block = FetchNovelContentLambda(
                    viewModel,
                    novelId,
                    chapterId,
                    0,
                    paragraphCount,
                    0
                )
            )
            val width = recyclerView.width
            val height = recyclerView.height
            // 中間三分之一、上方五分之四為選單點擊區域
            val third = width / 3.0f
            // For a list 1080 by 1920, third is 360, so the menu area spans x 360 to 720 and y 0
            // to 1536, and halfWidth is 540.
            recyclerView.addOnItemTouchListener(
                PageTouchListener(
                    activity,
                    RectF(third, 0.0f, 2 * third, height * 4.0f / 5),
                    width shr 1
                )
            )
            // ScrollListener reads the current page when it is created; if no page is current yet,
            // its chapter id starts empty.
            recyclerView.addOnScrollListener(ScrollListener(activity))
        }
    }
}
