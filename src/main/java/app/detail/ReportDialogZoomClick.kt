/*
 * Opens the comment report dialog after a zoom animation on the view. The action clears liked if
 * it is set and builds an AlertDialog around an inflated report layout. It fills the layout's list
 * with the fragment's reportAdapter and gives emptyText and countText listeners that each receive
 * both the fragment and the dialog.
 */
package app.detail

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ToggleItemSelectFunction
import app.dialog.ActionClickListener
import app.dialog.MultiClickListener
import app.databinding.ListBindingBase
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.ext.zoomAnimator
import com.ixtetor.v1.ui.detail.DetailCommentFragment
import android.view.LayoutInflater

class ReportDialogZoomClick(
    private val view: View,
    private val fragment: DetailCommentFragment
) : () -> Unit {
    override fun invoke() {
        view.zoomAnimator(ReportDialogAction(fragment))
    }

    private class ReportDialogAction(
        private val fragment: DetailCommentFragment
    ) : () -> Unit {
        override fun invoke() {
            if (fragment.viewModel.liked.get()) {
                fragment.viewModel.liked.set(false)
            }

            val dialog = AlertDialog.Builder(
                    fragment.requireContext(),
                    R.style.AlertDialogTheme
            ).create()
            // With cancel turned off, the back key and outside touches do not close the dialog, so
            // only the listeners wired to it below can close it.
            dialog.setCancelable(false)
            val binding = DataBindingUtil.inflate<ListBindingBase>(
                    LayoutInflater.from(fragment.requireContext()),
                    R.layout.dialog_comment_report,
                    null,
                    false
            )
            dialog.setView(binding.root)
            binding.run {
                recyclerView.run {
                    layoutManager = LinearLayoutManager(fragment.requireContext())
                    // The adapter belongs to the fragment, so selections remain on its items
                    // across dialogs until something resets them, as SendReportEmailAction does
                    // after sending.
                    adapter = fragment.reportAdapter
                    // The click listener is set again on every opening, replacing the earlier one
                    // on the same shared adapter.
                    fragment.reportAdapter.setOnItemClickListener(ToggleItemSelectFunction)
                }
                emptyText.setOnClickListener(MultiClickListener(fragment, dialog))
                countText.setOnClickListener(ActionClickListener(fragment, dialog))
            }
            dialog.show()
        }
    }
}
