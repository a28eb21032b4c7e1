/*
 * Opens DetailActivity for the Novel at a given adapter position, passing its novelId as an intent
 * extra under BUNDLE_NOVEL_ID.
 */
package app.favorite

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.util.IntentHelper as IntentFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.ui.detail.DetailActivity
import kotlin.Pair

class OpenDetailAction(private val adapter: BaseQuickAdapter<*, *>, private val position: Int,private val fragment: FavoriteTabFragment): () -> Unit {
    override fun invoke() {
        // The item is read when the action runs, so a Novel must be at that position at that
        // moment.
        val novel = adapter.getItem(position) as Novel
        val novelId = novel.novelId
        // The fragment's context must be an AppCompatActivity, or this cast throws.
        val activity = fragment.requireContext() as AppCompatActivity
        val pairs = arrayOf<Pair<String, Any?>>(Pair("BUNDLE_NOVEL_ID", novelId))
        val intent = IntentFactory.create(pairs.toString(), "alskdaol", activity, DetailActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        activity.startActivity(intent)
    }
}
