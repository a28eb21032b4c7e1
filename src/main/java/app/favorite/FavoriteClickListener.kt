package app.favorite

import android.view.View
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.favorite.FavoriteFragment

/**
 * The bookshelf's two buttons: kind 0 is the login prompt's button, any other kind the header's
 * edit button.
 */
class FavoriteClickListener(private val fragment: FavoriteFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> view.zoomAnimator(OpenLoginAction(fragment))
            else -> view.zoomAnimator(ToggleEditModeAction(fragment))
        }
    }
}
