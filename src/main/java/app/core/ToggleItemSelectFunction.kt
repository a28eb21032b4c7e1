/*
 * Singleton click listener that flips isSelect on the tapped item and refreshes only that
 * position; the item must be a ReportBean or the cast fails.
 */
package app.core

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean

/**
 * Ticks or unticks a report reason on tap.
 */
object ToggleItemSelectFunction : OnItemClickListener {

  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    indexInAdapter: Int,
  ) {
    val bean = adapter.getItem(indexInAdapter) as ReportBean
    bean.isSelect = !bean.isSelect
    adapter.notifyItemChanged(indexInAdapter)
  }
}
