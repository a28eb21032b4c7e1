package detail

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.comment.actions.DialogClickListener
import app.databinding.ItemBaseBinding2
import app.dialog.ActivityClickListener
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.ReportBean
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.ui.detail.DetailActivity
import toast.ToastUtils

/**
 * Observer roles of the detail screen by index: 0 the stored novel, 1 the report reasons, 2 the
 * rating result, 3 the offer to change the update notification after a favourite change.
 */
class DetailObserver(
    private val activity: DetailActivity,
    private val index: Int,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> activity.viewModel.novelData.value = value as NovelData?
            1 -> activity.reportAdapter.setList(value as List<ReportBean>)
            2 -> ToastUtils.show(activity, (value as AddDeleteStatus).msg)
            else -> {
                // true offers to turn the notification on, with the current count; false offers
                // to turn it off. Confirm toggles it.
                val dialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme).create()
                val binding = DataBindingUtil.inflate<ItemBaseBinding2>(
                    LayoutInflater.from(activity), R.layout.dialog_subscribe, null, false
                )
                binding.setVariable(4, value as Boolean)
                binding.setVariable(7, activity.viewModel.repository.subscribeMsg.value)
                dialog.setView(binding.root)
                binding.firstTextView.setOnClickListener(DialogClickListener(activity, dialog))
                binding.secondTextView.setOnClickListener(ActivityClickListener(dialog))
                dialog.show()
            }
        }
    }
}
