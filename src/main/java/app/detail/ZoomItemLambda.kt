/*
 * Opens the reader for a tapped catalog row from inside the row's zoom animation block. Header
 * rows are ignored. For a chapter row, the novel id, chapter id and chapter number go into the
 * intent, and ReadActivity is started from the fragment's host activity.
 */
package app.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.read.ReadActivity
import app.util.IntentHelper

class ZoomItemLambda(
    val view: View,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val fragment: DetailFragment,
) : () -> Unit {

    override fun invoke() {
        view.zoomAnimator {
            val catalog = adapter.getItem(position) as DetailCatalogEntity
            // A tap on a header row opens nothing, and the tap ends once the animation block
            // returns.
            if (catalog.isHeader) return@zoomAnimator
            val novelId = catalog.data!!.novelId
            val chapterId = catalog.data.chapterId
            val chapterNumber = catalog.data.chapterNumber
            val activity = fragment.requireContext() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>(
                "BUNDLE_NOVEL_ID" to novelId,
                "BUNDLE_NOVEL_CHAPTER_ID" to chapterId,
                "chapterNumber" to chapterNumber
            )
            val intent = IntentHelper.newIntent(pairs.toString(), "alskdaol", activity, ReadActivity::class.java)
            // Copies the three pairs into the intent's extras, where ReadActivity receives them.
            intent.putExtras(bundleOf(*pairs))
            activity.startActivity(intent)
        }
    }
}
