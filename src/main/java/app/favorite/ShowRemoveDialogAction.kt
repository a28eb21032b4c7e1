/*
 * Shows a dialog, built by DialogBuilder from a RemoveDialogConfig for the fragment, in the
 * fragment's activity.
 */
package app.favorite

import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogBuilder
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.favorite.RemoveDialogConfig as RemoveDialogCallback

class ShowRemoveDialogAction(private val fragment: FavoriteFragment): () -> Unit {
    override fun invoke() {
        // Throws if the fragment is detached or is not hosted by an AppCompatActivity.
        val context = fragment.context as AppCompatActivity
        DialogBuilder.create(context, RemoveDialogCallback(fragment)).show()
    }
}
