/*
 * Handles a tap on a catalog row as a no-argument function. Header rows do nothing. A chapter row
 * plays a zoom animation on the tapped view, then opens ReadActivity with the chapter's ids and
 * finishes the hosting activity.
 */
package app.read

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.util.IntentHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.read.ReadActivity

class CatalogItemClickHandler(
        private val adapter: BaseQuickAdapter<*, *>,
        private val position: Int,
        private val view: View,
        private val fragment: DetailCatalogFragment
) : () -> Unit {
    override fun invoke() {
        // position must index adapter.data, and the item there must be a DetailCatalogEntity, or
        // this throws.
        val data = adapter.data[position] as DetailCatalogEntity
        if (data.isHeader) {
            return
        }
        view.zoomAnimator {
            // Non-header rows must carry data; a null value throws here.
            val novelId = data.data!!.novelId
            val chapterId = data.data.chapterId
            val chapterNumber = data.data.chapterNumber
            // The fragment must be attached to an AppCompatActivity.
            val activity = fragment.requireContext() as AppCompatActivity
            val pairs = arrayOf<Pair<String, Any?>>(
                    "BUNDLE_NOVEL_ID" to novelId,
                    "BUNDLE_NOVEL_CHAPTER_ID" to chapterId,
                    "chapterNumber" to chapterNumber
            )
            // Opens the reader at the chosen chapter, then closes the hosting screen
            val intent = IntentHelper.createIntent(pairs.toString(), "alskdaol", activity, ReadActivity::class.java)
            intent.putExtras(bundleOf(*pairs))
            activity.startActivity(intent)
            (fragment.requireContext() as AppCompatActivity).finish()
        }
    }
}
