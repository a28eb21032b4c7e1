package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.ixtetor.v1.helper.ad.AdFrom
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.network.NetworkBoundResource
import com.ixtetor.v1.helper.sealed.LoadStatus
import com.ixtetor.v1.ui.read.ReadActivity
import app.databinding.ReadDrawerBinding as ActivityReadBinding
import kotlin.jvm.internal.Ref

// kind selects which of the merged callbacks this instance stands for.
class ReadObserverFunction private constructor(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : k.a_2<Any?, Any?>, w4.a_2.a_3<Any?>, Observer<Any?> {

  constructor(first: NetworkBoundResource<*, *>?, second: LiveData<*>?) : this(3, first, second)

  constructor(first: ReadActivity?, second: Ref.FloatRef?) : this(4, first, second)

  constructor(first: Ref.BooleanRef?, second: ReadActivity?) : this(5, first, second)

  constructor(first: u4.h_2?, second: Map<*, *>?) : this(2, first, second)

  constructor(first: u4.h_2?, second: o4.r_2?) : this(1, first, second)

  /**
   * Kind 1 uses the o4.r_2 from its constructor; every other kind runs the Map loop.
   */
  override fun a(): Any? = when (kind) {
    1 -> (first as u4.h_2).c.l0(second as o4.r_2?)
    else -> {
      // Each key and its Int value are passed on with reason INVALID_PAYLOD.
      for (mutableEntry in (second as Map<*, *>).entries) {
        (first as u4.h_2).i.b(
            mutableEntry.value as Int,
            LogEventDropped.Reason.INVALID_PAYLOD,
            mutableEntry.key as String?
        )
      }
      null
    }
  }

  /**
   * Ignores kind; expects first to hold the statement and second the function that receives the
   * bound query.
   */
  override fun apply(any: Any?): Any? {
    val autoStatement = first as g1.h_2.b_2
    val function = second as k.a_2<Any?, Any?>
    val query = (any as k1.b_2).F(autoStatement.u)
    // Bind arguments use 1-based indexes.
    for (i in autoStatement.v.indices) {
      val index = i + 1
      when (val objects = autoStatement.v[i]) {
        null -> query.J(index)
        is Long -> query.n0(index, objects)
        is Double -> query.M(index, objects)
        is String -> query.v(index, objects)
        is ByteArray -> query.x0(index, objects)
      }
    }
    return function.apply(query)
  }

  override fun onChanged(value: Any?) {
    when (kind) {
      3 -> NetworkBoundResource.onSourceChanged(
          first as NetworkBoundResource<*, *>?,
          second as LiveData<*>?,
          value
      )

      4 -> {
        val readActivity = first as ReadActivity
        val curScale = second as Ref.FloatRef
        val status = value as LoadStatus?
        if (status is LoadStatus.new) {
          readActivity.readAdapter.data.clear()
          readActivity.readAdapter.setList(status.data)
          if (readActivity.paragraphIndex != -1) {
            val recyclerView = (readActivity.binding as ActivityReadBinding).recyclerView
            val paragraphIndex = readActivity.paragraphIndex
            // Jump to the page that holds the saved paragraph.
            var position = 0
            // The first page whose paragraphCount reaches the saved index wins. chapterPosition is
            // 1-based, so 5 scrolls to 4, and results below 0 become 0. If no page reaches it, the
            // last page's position minus one is used; empty data leaves 0.
            for (item in status.data) {
              if (paragraphIndex <= item.paragraphCount) {
                position = if (item.chapterPosition - 1 > 0) item.chapterPosition - 1 else 0
                break
              }
              position = item.chapterPosition - 1
            }
            recyclerView.g0(position)
          } else {
            (readActivity.binding as ActivityReadBinding).recyclerView.g0(
                readActivity.findScalePosition(curScale.element, status.data)
            )
          }
          readActivity.viewModel.onNewPagesLoaded()
        } else if (status is LoadStatus.pre) {
          readActivity.adManager.startAd(
              AdFrom.PreChapter
          )
          // Earlier pages are put in front at index 0; later pages below are appended at the end.
          readActivity.isLoadingPre = false
          readActivity.readAdapter.addData(0, status.data)
        } else if (status is LoadStatus.next) {
          readActivity.adManager.startAd(
              AdFrom.NextChapter
          )
          readActivity.readAdapter.addData(status.data)
          readActivity.readAdapter.loadMoreModule.loadMoreComplete()
        }
        // Cleared for every status, including null and statuses not matched above.
        readActivity.viewModel.isLoading.set(false)
      }
      else -> {
        val tempTurn = first as Ref.BooleanRef
        val readActivity = second as ReadActivity
        val tmp = value as Boolean
        // The BooleanRef carries the last value between calls, so a repeated value does nothing.
        if (tmp != tempTurn.element) {
          tempTurn.element = tmp
          // Taken before the layout changes so the same position can be restored afterwards.
          val c0 = readActivity.getCurrentPosition()
          val b: Boolean
          if (tmp) {
            // True sets K to 0 and passes the list to snapHelper.a; false sets K to 1 and passes
            // null. When K already matches, b stays false.
            if (readActivity.layoutManager.K != 0) {
              readActivity.layoutManager.D1(0)
              readActivity.snapHelper.a(
                  (readActivity.binding as ActivityReadBinding).recyclerView
              )
              b = true
            } else {
              b = false
            }
          } else if (readActivity.layoutManager.K != 1) {
            readActivity.layoutManager.D1(1)
            readActivity.snapHelper.a(null)
            b = true
          } else {
            b = false
          }
          if (b) {
            // The setting is saved only when the layout really changed, and position 0 needs no
            // scroll.
            DataStore.saveisTurn(tmp)
            if (c0 != 0) {
              (readActivity.binding as ActivityReadBinding).recyclerView.g0(c0)
            }
          }
        }
      }
    }
  }
}
