/*
 * Toggles the isSelect flag of the tapped ReportBean and redraws only that row; ONE, TWO and THREE
 * are shared instances exposed as static fields for Java callers.
 */
package app.core

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean

class CommentRecordFunction(
  val kind: Int,
) : OnItemClickListener {

  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    indexInAdapter: Int,
  ) {
    val bean = adapter.getItem(indexInAdapter) as ReportBean
    // Tapping the same row twice restores its previous state.
    bean.isSelect = !bean.isSelect
    adapter.notifyItemChanged(indexInAdapter)
  }

  companion object {
    @JvmField
    val ONE = CommentRecordFunction(1)

    @JvmField
    val TWO = CommentRecordFunction(2)

    @JvmField
    val THREE = CommentRecordFunction(3)
  }
}
