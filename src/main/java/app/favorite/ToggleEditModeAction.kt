/*
 * Flips isRemoveEnabled. When it turns on, the current edit mode gets the fragment as its listener
 * before opening; when it turns off, closeAllEditModes runs.
 */
package app.favorite

import com.ixtetor.v1.helper.adapter.recyclerview.EditMode
import com.ixtetor.v1.ui.favorite.FavoriteFragment

class ToggleEditModeAction(private val fragment: FavoriteFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.isRemoveEnabled.set(!fragment.viewModel.isRemoveEnabled.get())
        if (fragment.viewModel.isRemoveEnabled.get()) {
            fragment.currentEditMode.let {
                it.seEditModeListener(fragment)
                it.openEditMode()
            }
        } else {
            FavoriteFragment.closeAllEditModes(fragment)
        }
    }
}
