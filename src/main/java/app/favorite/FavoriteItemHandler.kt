/*
 * Handles row taps and login-state changes for FavoriteFragment2 and works directly on its
 * adapter, page, isLoaded and editModeListener. In edit mode a tap toggles a row's selection, with
 * at most 100 selected, and reports the new counts. Otherwise the tap runs through doubleClick and
 * zoomAnimator and then opens DetailActivity with the novel id.
 */
package app.favorite

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailActivity
import app.util.IntentHelper
import toast.ToastUtils

class FavoriteItemHandler(
	private val fragment: FavoriteFragment2
) : Observer<Boolean>, OnItemClickListener {
	
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(fragment) {
            if (fragment.adapter.isEditMode) {
                // Both counts are recomputed from the whole list on every tap, so they stay
                // correct after getSelectedAll removes rows.
                var selectedCount = 0
                var totalCount = 0
                fragment.adapter.data.forEach {
                    if (it.isSelected) selectedCount++
                    totalCount++
                }

                // Inside with(fragment), the parameter adapter shadows the fragment's property,
                // which is why the scan above names fragment.adapter.
                val item = adapter.getItem(position) as Novel
                // Selecting stays open below 100. For example, with 99 selected a tap on an
                // unselected row reports 100. From then on only deselecting works, and selecting
                // another row shows the toast.
                if (selectedCount < 100) {
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(position)
                    if (item.isSelected) {
                        selectedCount++
                        editModeListener.updateSelectedCount(selectedCount, totalCount)
                    } else {
                        selectedCount--
                        editModeListener.updateSelectedCount(selectedCount, totalCount)
                    }
                } else { // selectedCount >= 100
                    if (item.isSelected) {
                        item.isSelected = !item.isSelected
                        adapter.notifyItemChanged(position)
                        selectedCount--
                        editModeListener.updateSelectedCount(selectedCount, totalCount)
                    } else {
                        ToastUtils.show(mContext, "最多選取100筆資料唷～")
                    }
                }

            } else {
                doubleClick(view) {
                    view.zoomAnimator {
                        val item = adapter.getItem(position) as Novel
                        val novelId = item.novelId
                        val activity = mContext as AppCompatActivity
                        // The novel id travels under "BUNDLE_NOVEL_ID", the same key
                        // NotificationFragment uses.
                        val pairs = arrayOf(Pair("BUNDLE_NOVEL_ID", novelId))
                        val intent = IntentHelper.create(pairs.toString(), "alskdaol", activity, DetailActivity::class.java)
                        intent.putExtras(bundleOf(*pairs))
                        activity.startActivity(intent)
                    }
                }
            }
        }
	}
	
	/**
	 * Login-state observer. On login it resets page to 1 and fetches only if onResume has already
	 * done the first load, since onResume fetches otherwise. On logout it empties the list.
	 */
	override fun onChanged(isFavoriteVisible: Boolean) {
		with(fragment) {
			if (isFavoriteVisible!!) {
				page = 1
				if (isLoaded)
					viewModel.fetchFavoriteData(page)
			} else {
				adapter.data.clear()
				adapter.setList(emptyList())
			}
		}
	}
}
