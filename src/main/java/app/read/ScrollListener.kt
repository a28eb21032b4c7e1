/*
 * Watches the reading list to load the previous chapter and to save the reading position. When
 * scrolling settles at the start of the list (the horizontal start when DataStore.isTurn, the
 * vertical top otherwise), it sets pendingRefresh, which this class only sets, and then either
 * toasts or calls loadPreData. Each scroll that changes the first visible position updates the
 * current page; on a chapter change it also saves last-read and moves the catalog's
 * current-chapter mark.
 */
package app.read

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.read.ReadActivity
import toast.ToastUtils

class ScrollListener(private val activity: ReadActivity) : RecyclerView.OnScrollListener() {
    /**
     * The chapter of the page last seen. When it starts empty, the first real page always counts
     * as a chapter change.
     */
    private var chapterId: String
    /**
     * -1 never equals a list position, so the first onScrolled with data always runs the update.
     */
    private var lastPage = -1
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the settled state is checked, so one fling leads to at most one check, when it
        // stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val turn = DataStore.isTurn
        if (turn) { // 無法再向前滑動時，載入上一章
            if (!recyclerView.canScrollHorizontally(-1)) {
                if (activity.pendingRefresh) {
                    return
                }
                if (activity.getCurrentPage() == null) {
                    return
                }
                // The flag is set before the toast as well, so while it stays true, later stops at
                // the start return early even when there is no previous chapter.
                activity.pendingRefresh = true
                if (activity.viewModel.readRepository.getPreChapterId().isEmpty()) {
                    ToastUtils.show(
                        activity,
                        "沒有上ㄧ章節囉～"
                    ).setGravity(Gravity.CENTER, 0, 0)
                } else { // 載入上一章
                    activity.viewModel.loadPreData(
                        activity.novelId
                    )
                }
            }
            // 無法再向前滑動時，載入上一章
        } else if (!turn && !recyclerView.canScrollVertically(-1)) {
            if (activity.pendingRefresh) {
                return
            }
            if (activity.getCurrentPage() == null) {
                return
            }
            activity.pendingRefresh = true
            if (activity.viewModel.readRepository.getPreChapterId().isEmpty()) {
                ToastUtils.show(
                    activity,
                    "沒有上ㄧ章節囉～"
                ).setGravity(Gravity.CENTER, 0, 0)
            } else { // 載入上一章
                activity.viewModel.loadPreData(
                    activity.novelId
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { // 保存閱讀標記
        if (activity.readAdapter.data.isEmpty()) {
            return
        }
        // The check compares the first visible position, so pixel scrolls within one page do
        // nothing.
        if (lastPage != activity.getFirstVisiblePosition()) {
            lastPage = activity.getFirstVisiblePosition()
            val current = activity.getCurrentPage()
            if (current != null) {
                activity.viewModel.setCurrentPage(current)
                if ((chapterId != (current.curChapterId))) {
                    chapterId = current.curChapterId
                    activity.viewModel.setLastRead(
                        activity.novelId
                    )
                    // 同步目錄中的當前章節標記
                    val curChapterId = chapterId
                    val catalogLiveData = activity.viewModel.readRepository.catalogLiveData
                    // The flags change only when the marked entry differs. With c1 marked and c2
                    // being read, c1 is cleared, c2 is set, and the same list is posted again so
                    // observers refresh; if no entry has c2, none stays marked.
                    if (!catalogLiveData.value.isNullOrEmpty()) {
                        val catalog = catalogLiveData.value!!
                        val marked = catalog.firstOrNull { it.isCurChapter }
                        if (curChapterId != marked?.data?.chapterId) {
                            catalog.firstOrNull { it.isCurChapter }?.isCurChapter = false
                            catalog.firstOrNull { it.data?.chapterId == curChapterId }?.isCurChapter = true
                            catalogLiveData.value = catalog
                        }
                    }
                }
                activity.viewModel.updateChapterProgress()
            }
        }
    }

    init {
        chapterId = activity.getCurrentPage()?.curChapterId ?: ""
    }
}
