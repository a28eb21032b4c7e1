package app.core

import android.database.Cursor
import android.util.Base64
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean

/**
 * Any kind other than 0 takes the cursor branch, so ONE and TWO behave the same.
 */
class ToggleItemSelectFunction(
  val kind: Int,
) : k.a_2<Any?, Any?>, v4.l_2.b_2<Any?, Any?>, OnItemClickListener {

  override fun apply(any: Any?): Any? = when (kind) {
    0 -> (any as k1.b_2).U()
    else -> {
      // Reads one transport context per row: backend name, priority value and Base64 extras.
      val cursor = any as Cursor
      val list = ArrayList<Any?>()
      // An empty cursor yields an empty list, never null. Column 0 is not read.
      while (cursor.moveToNext()) {
        val builder = o4.r_2.a()
        builder.b(cursor.getString(1))
        builder.c(y4.a_2.b(cursor.getInt(2)))
        val encodedExtras = cursor.getString(3)
        // A null column 3 leaves the extras null instead of decoding it.
        val extras = if (encodedExtras == null) null
        else Base64.decode(encodedExtras, Base64.DEFAULT)
        val contextBuilder = builder as o4.j_2.b_2
        contextBuilder.b = extras
        list.add(contextBuilder.a())
      }
      list
    }
  }

  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    indexInAdapter: Int,
  ) {
    val bean = adapter.getItem(indexInAdapter) as ReportBean
    // Without notifyItemChanged the row keeps its old look until it is rebound.
    bean.isSelect = !bean.isSelect
    adapter.notifyItemChanged(indexInAdapter)
  }

  companion object {
    @JvmField
    val ZERO = ToggleItemSelectFunction(0)

    @JvmField
    val ONE = ToggleItemSelectFunction(1)

    @JvmField
    val TWO = ToggleItemSelectFunction(2)
  }
}
