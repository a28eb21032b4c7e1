package app.core

import android.database.Cursor
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import java.nio.charset.Charset

class CommentRecordFunction(
  val kind: Int,
) : k.a_2<Any?, Any?>, v4.l_2.b_2<Any?, Any?>, l4.c_2<Any?, Any?>, OnItemClickListener {

  /**
   * ONE uses the cursor branch; TWO and THREE both fall into the last branch, which returns the
   * report text as UTF-8 bytes.
   */
  override fun apply(any: Any?): Any? = when (kind) {
    0 -> (any as k1.b_2).W()
    1 -> {
      val cursor = any as Cursor
      // Only the first row is read. An empty cursor gives 0L, so no row and a stored zero look the
      // same.
      if (cursor.moveToNext()) cursor.getLong(0)
      else 0L
    }
    else -> e9.a_2.b.h(any as CrashlyticsReport)
      .toByteArray(Charset.forName("UTF-8"))
  }

  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    indexInAdapter: Int,
  ) {
    val bean = adapter.getItem(indexInAdapter) as ReportBean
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
