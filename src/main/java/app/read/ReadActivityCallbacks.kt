/*
 * Bridges reader screen events to the activity: an Observer that shows the send-result dialog, and
 * a load-more listener that either ends paging or asks the view model for the next chapter.
 */
package app.read

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ixtetor.v1.ui.read.ReadActivity

class ReadActivityCallbacks(private val activity: ReadActivity) : Observer<Any?>, OnLoadMoreListener {
    override fun onChanged(value: Any?) {
        val success = value as Boolean
        activity.showSuccessSendDialog(success)
    }

    override fun onLoadMore() {
        val nextId = activity.viewModel.readRepository.curPage.nextChapterId

        // No next chapter id ends load-more.
        if (nextId.isNullOrEmpty()) {
            activity.readAdapter.loadMoreModule.loadMoreEnd()
        } else {
            activity.getCurrentPage()?.run {
                activity.viewModel.loadNextData(activity.novelId)
            } ?: let {
                activity.viewModel.loadNextData(activity.novelId)
            }
        }
    }
}
