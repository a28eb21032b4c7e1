/*
 * Opens the reader at a clicked bookmark. The outer callable reads the BookmarkData at the clicked
 * adapter position and hands an OpenReaderAction to the view's zoomAnimator extension. That action
 * puts the novel id, chapter id, paragraph count and paragraph text into a ReadActivity intent's
 * extras, starts it and finishes the host activity.
 */
package app.read

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.BookmarkData
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.read.ReadActivity
import app.util.IntentHelper

class BookmarkZoomClick(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val view: View,
    private val fragment: ReadBookMarkFragment
) : (() -> Unit) {
    override fun invoke() {
        // The cast assumes every adapter item is BookmarkData; any other item type throws
        // ClassCastException.
        val data = adapter.getItem(position) as BookmarkData
        view.zoomAnimator(OpenReaderAction(fragment, data))
    }

    class OpenReaderAction(
        private val fragment: ReadBookMarkFragment,
        private val data: BookmarkData
    ) : (() -> Unit) {
        override fun invoke() {
            // requireContext throws if the fragment is detached, and the cast needs the host to be
            // an AppCompatActivity.
            val activity = fragment.requireContext() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>(
                ("BUNDLE_NOVEL_ID" to data.novelId),
                ("BUNDLE_NOVEL_CHAPTER_ID" to data.chapterId),
                ("paragraphCount" to data.paragraphCount),
                ("paragraphContent" to data.paragraph)
            )
            val intent = IntentHelper.createIntent(
                pairs.toString(),
                "alskdaol",
                activity,
                ReadActivity::class.java
            )
            intent.putExtras(bundleOf(*pairs))
            activity.startActivity(intent)
            (fragment.requireContext() as AppCompatActivity).finish()
        }
    }
}
