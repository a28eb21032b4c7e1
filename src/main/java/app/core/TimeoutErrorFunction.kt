/*
 * Serves as a function, a v4.l_2.b_2 callback and a list click listener; apply branches on kind
 * while the click toggles a ReportBean's selection.
 */
package app.core

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean

class TimeoutErrorFunction(
  val kind: Int,
) : k.a_2<Any?, Any?>, v4.l_2.b_2<Any?, Any?>, OnItemClickListener {

  override fun apply(any: Any?): Any? = when (kind) {
    0 -> (any as k1.b_2).r()
    else -> {
      // Any non-zero kind, including the shared TWO instance, never returns: it wraps the
      // throwable in a SynchronizationException and throws it.
      val throwable = any as Throwable
      throw SynchronizationException("Timed out while trying to acquire the lock.", throwable)
    }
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
    val ZERO = TimeoutErrorFunction(0)

    @JvmField
    val TWO = TimeoutErrorFunction(2)
  }
}
