/*
 * Observes read-screen values through one class whose kind comes from its constructor: kind 4
 * applies chapter load results to the activity's adapter and scroll position, and kind 5 switches
 * the list between horizontal paging and vertical scrolling. Both keep their state in the
 * ReadActivity and a Ref holder captured at construction.
 */
package app.core

import androidx.lifecycle.Observer
import com.ixtetor.v1.helper.ad.AdFrom
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.sealed.LoadStatus
import com.ixtetor.v1.ui.read.ReadActivity
import app.databinding.ReadDrawerBinding as ActivityReadBinding
import kotlin.jvm.internal.Ref

// kind selects which of the merged callbacks this instance stands for.
class ReadObserverFunction private constructor(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : Observer<Any?> {

  constructor(first: ReadActivity?, second: Ref.FloatRef?) : this(4, first, second)

  constructor(first: Ref.BooleanRef?, second: ReadActivity?) : this(5, first, second)

  override fun onChanged(value: Any?) {
    when (kind) {
      4 -> {
        val readActivity = first as ReadActivity
        val curScale = second as Ref.FloatRef
        // A null or unmatched status skips every branch but still clears the loading flag at the
        // end.
        val status = value as LoadStatus?
        if (status is LoadStatus.new) {
          readActivity.readAdapter.data.clear()
          readActivity.readAdapter.setList(status.data)
          // A value of -1 takes the scale-based path below instead of the paragraph search.
          if (readActivity.paragraphCount != -1) {
            val recyclerView = (readActivity.binding as ActivityReadBinding).contentList
            val paragraphIndex = readActivity.paragraphCount
            // Jump to the page that holds the saved paragraph.
            var position = 0
            for (item in status.data) {
              // Example: items with paragraphCount 5, 12, 20 and chapterPosition 1, 2, 3 and saved
              // index 10: the first item sets position 0, the second matches and gives 1; with no
              // match, position ends at the last chapterPosition minus 1.
              if (paragraphIndex <= item.paragraphCount) {
                position = if (item.chapterPosition - 1 > 0) item.chapterPosition - 1 else 0
                break
              }
              position = item.chapterPosition - 1
            }
            recyclerView.scrollToPosition(position)
          } else {
            (readActivity.binding as ActivityReadBinding).contentList.scrollToPosition(
                readActivity.computePagePosition(curScale.element, status.data)
            )
          }
          readActivity.viewModel.updateChapterProgress()
        } else if (status is LoadStatus.pre) {
          readActivity.adFactory.startAd(
              AdFrom.PreChapter
          )
          // Earlier-chapter data is inserted at index 0, and pendingRefresh is reset first.
          readActivity.pendingRefresh = false
          readActivity.readAdapter.addData(0, status.data)
        } else if (status is LoadStatus.next) {
          readActivity.adFactory.startAd(
              AdFrom.NextChapter
          )
          readActivity.readAdapter.addData(status.data)
          // Ends the load-more request so the adapter's load-more state is reset.
          readActivity.readAdapter.loadMoreModule.loadMoreComplete()
        }
        readActivity.viewModel.showLoading.set(false)
      }
      else -> {
        val tempTurn = first as Ref.BooleanRef
        val readActivity = second as ReadActivity
        val tmp = value as Boolean
        // tempTurn remembers the last applied value; a repeated value changes nothing.
        if (tmp != tempTurn.element) {
          tempTurn.element = tmp
          // Taken before the orientation changes so the same item can be scrolled back into view
          // afterwards.
          val c0 = readActivity.getFirstVisiblePosition()
          val b: Boolean
          if (tmp) {
            // True sets the orientation to 0 (horizontal) and attaches the snap helper to the list;
            // false sets it to 1 and detaches it. When it already matches, b stays false.
            if (readActivity.layoutManager.orientation != 0) {
              readActivity.layoutManager.orientation = 0
              readActivity.snapHelper.attachToRecyclerView(
                  (readActivity.binding as ActivityReadBinding).contentList
              )
              b = true
            } else {
              b = false
            }
          } else if (readActivity.layoutManager.orientation != 1) {
            readActivity.layoutManager.orientation = 1
            readActivity.snapHelper.attachToRecyclerView(null)
            b = true
          } else {
            b = false
          }
          // Saving and restoring happen only when the orientation really changed; a first visible
          // position of 0 skips the scroll.
          if (b) {
            DataStore.saveisTurn(tmp)
            if (c0 != 0) {
              (readActivity.binding as ActivityReadBinding).contentList.scrollToPosition(c0)
            }
          }
        }
      }
    }
  }
}
