package app.author

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.detail.author.AuthorActivity

/**
 * Role 0 opens the tapped novel, role 1 shows each fetched page of the author's novels.
 */
class AuthorListener(val activity: AuthorActivity, position: Int) : OnItemClickListener, Observer<Any?> {

    /**
     * An empty list on page 1 shows the empty view; any empty list ends load-more. A non-empty
     * page 1 replaces the data, and later pages append.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        val value = t as List<Novel>
        if (value.isEmpty()) {
            if (activity.page == 1) {
                activity.adapter.setEmptyView(R.layout.layout_search_results_empty)
            }
            activity.adapter.loadMoreModule.loadMoreEnd()
        } else {
            if (activity.page == 1) {
                activity.adapter.setList(value)
            } else {
                activity.adapter.addData(value)
            }
            activity.adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * The detail opened from here is marked as coming from the author, so its author name does
     * not lead back to this list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        view.zoomAnimator {
            val novel = adapter.getItem(position) as Novel
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putExtras(bundleOf("BUNDLE_NOVEL_ID" to novel.novelId, "BUNDLE_FROM_AUTHOR" to true))
            activity.startActivity(intent)
        }
    }
}
