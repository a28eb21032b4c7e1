/*
 * Observes the subscription list of a SubscribeActivity and handles taps on it. Each new list puts
 * a message with the item count into the view model, clears the loading flag and replaces the
 * adapter data. A tap opens DetailActivity with the tapped item's novelId under BUNDLE_NOVEL_ID.
 */
package app.subscribe

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.SubscribeData
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.subscribe.SubscribeActivity
import logging.DebugLog as DebugLogger

class SubscribeEventHandler(private val activity: SubscribeActivity, @Suppress("UNUSED_PARAMETER") variant: Int) :
    Observer<List<SubscribeData>>, OnItemClickListener{
    override fun onChanged(list: List<SubscribeData>) {
        activity.viewModel.apply {
            errorMessage.value = "已開啟的更新通知(${list.size})"
            isLoading.set(false)
            activity.adapter.setList(list)
            // An empty list also gets the empty-state layout, while the message shows a count of
            // 0.
            if (list.isEmpty()) activity.adapter.setEmptyView(R.layout.layout_empty_2)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        (adapter.getItem(position) as SubscribeData).apply {

            // Navigation runs inside the block given to view.doubleClick, so whether and when a
            // tap opens the detail screen depends on that extension.
            view.doubleClick {
                val pairs = arrayOf<Pair<String, Any?>>("BUNDLE_NOVEL_ID" to this@apply.novelId)
                DebugLogger.log(pairs.toString(), "alskdaol")
                val intent = Intent(activity, DetailActivity::class.java)
                intent.putExtras(bundleOf(*pairs))
                activity.startActivity(intent)
            }
        }
    }


}
