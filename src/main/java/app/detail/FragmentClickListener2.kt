package app.detail

import android.view.View
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.ui.detail.DetailCommentFragment

/**
 * Buttons of the comment tab; index 0 drops the reply target, 1 replies to the chosen comment and 2
 * deletes the user's own comment.
 */
class FragmentClickListener2(
    private val fragment: DetailCommentFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> doubleClick(view, ClearReplyZoomClick(view, fragment))
            1 -> doubleClick(view, ReplyNicknameZoomClick(view, fragment))
            else -> doubleClick(view, LikeCommentZoomClick(view, fragment))
        }
    }
}
