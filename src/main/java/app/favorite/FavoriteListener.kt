/*
 * Serves FavoriteTabFragment as both the login-state observer and the item click handler. A true
 * state resets paging to page 1, and it fetches only once the fragment has loaded; a false state
 * empties the list. In edit mode a click toggles the item's selection, capped at 100, and reports
 * the counts to editModeListener; otherwise the click goes to doubleClick with an ItemZoomAction.
 */
package app.favorite

import android.view.View
import androidx.lifecycle.Observer
import toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.doubleClick

class FavoriteListener(private val fragment: FavoriteTabFragment): Observer<Boolean>, OnItemClickListener {
    override fun onChanged(t: Boolean) {
        if (t == true) {
            fragment.currentPage = FavoriteTabFragment.START_PAGE + 1
            // Before the first onResume, loaded is false and onResume fetches by itself, so
            // fetching here too would request the page twice.
            if (fragment.loaded) {
                fragment.viewModel.fetchHistory(fragment.currentPage)
            }
        } else {
            fragment.adapter.data.clear()
            fragment.adapter.setList(emptyList())
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.adapter.isEditMode) {
            var selectCount = 0
            var totalCount = 0
            fragment.adapter.data.forEach {
                if (it.isSelected) {
                    selectCount++
                }
                totalCount++
            }
            val novel = adapter.getItem(position) as Novel
            // Counts are taken before the toggle: with 99 selected, a tap selects the 100th item,
            // but at 100 only deselecting is allowed.
            if (selectCount < 100) {
                novel.also { it.isSelected = !it.isSelected }
                adapter.notifyItemChanged(position)
                if (novel.isSelected) {
                    fragment.editModeListener.updateSelectedCount(++selectCount, totalCount)
                } else {
                    fragment.editModeListener.updateSelectedCount(--selectCount, totalCount)
                }
            } else {
                if (novel.isSelected) {
                    novel.apply {
                        isSelected = !isSelected
                    }
                    adapter.notifyItemChanged(position)
                    fragment.editModeListener.updateSelectedCount(--selectCount, totalCount)
                } else {
                    ToastUtils.show(fragment.requireContext(), "最多選取100筆資料唷～")
                }
            }
        } else {
            view.doubleClick(ItemZoomAction(view, adapter, position, fragment))
        }
    }
}
