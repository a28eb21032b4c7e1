/*
 * Connects the repository's novel LiveData and item clicks to the CategoryFragment it holds.
 * onChanged reads the fragment's page to replace or extend categoryAdapter, then signals the
 * load-more module. onItemClick opens DetailActivity with the tapped novel's id.
 */
package app.ui.category

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.util.IntentHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity

class CategoryItemListener(
    val category: CategoryFragment,
    i: Int,
) : OnItemClickListener, Observer<List<Novel>> {

    override fun onChanged(novels: List<Novel>) {
        category.apply {
            // novels is non-null, so this only checks emptiness. An empty page 1 shows
            // empty_layout, and every empty result ends load-more; for example, page 3 returning
            // nothing keeps pages 1 and 2 and stops.
            if (novels.isNullOrEmpty()) {
                if (page == 1) {
                    categoryAdapter.setNewInstance(novels.toMutableList())
                    categoryAdapter.setEmptyView(R.layout.empty_layout)
                }
                categoryAdapter.loadMoreModule.loadMoreEnd()
            } else {
                if (page == 1) {
                    categoryAdapter.data.clear()
                    categoryAdapter.setNewInstance(novels.toMutableList())
                } else {
                    categoryAdapter.addData(novels)
                }
                // Lets the load-more module request the next page again.
                categoryAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        category.apply {
            view.doubleClick {
                view.zoomAnimator {
                    val item = adapter.getItem(position)
                    // Throws ClassCastException unless the adapter holds Novel items.
                    val novelId = (item as Novel).novelId
                    // Throws if the hosting context is not an AppCompatActivity.
                    val activity = requireContext() as AppCompatActivity
                    val pairs = arrayOf<Pair<String, Any?>>(Pair("BUNDLE_NOVEL_ID", novelId))
                    val intent = IntentHelper.createIntent(pairs.toString(), "alskdaol", activity, DetailActivity::class.java)
                    // The novel id reaches DetailActivity as the BUNDLE_NOVEL_ID extra.
                    intent.putExtras(bundleOf(*pairs))
                    activity.startActivity(intent)
                }
            }
        }
    }
}
