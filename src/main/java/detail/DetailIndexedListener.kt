package detail

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.ui.detail.DetailActivity
import toast.ToastUtils

/**
 * Observer roles of the detail screen by index: 0 the sync result, 1 the loading state, 2 the
 * comment count on the comment tab's badge, 3 the favourite and notification results; it also
 * names the tabs.
 */
class DetailIndexedListener(
    private val activity: DetailActivity,
    private val index: Int,
) : Observer<Any?>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = activity.tabTitles[position]
    }

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val status = value as AddDeleteStatus
                activity.viewModel.loadingVisible.set(false)
                // A failed sync leaves nothing to show: the error dialog's confirm leaves the
                // screen.
                if (status.isSuccess) {
                    ToastUtils.show(activity, status.msg)
                } else {
                    activity.dialogError(status.msg)
                }
            }
            1 -> activity.viewModel.loadingVisible.set(value as Boolean)
            2 -> activity.reportBadge?.apply {
                number = value as Int
                setVisible(value > 0)
            }
            else -> ToastUtils.show(activity, (value as AddDeleteStatus).msg)
        }
    }
}
