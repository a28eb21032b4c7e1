/*
 * Lists the novel notifications held by the activity-scoped FavoriteViewModel, observing the
 * repository's notifications LiveData. Tapping a row asks the view model to update that novel's
 * seen state, then opens DetailActivity with the novel id under "BUNDLE_NOVEL_ID". Every resume
 * calls fetchNotificationData again.
 */
package app.favorite

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingFragment
import app.databinding.RecyclerBaseBinding
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.NotificationAdapter
import com.ixtetor.v1.helper.bean.NotificationData
import com.ixtetor.v1.ui.detail.DetailActivity
import com.ixtetor.v1.ui.favorite.FavoriteViewModel
import app.util.IntentHelper

class NotificationFragment : BindingFragment<RecyclerBaseBinding>() {
    /**
     * Same activity-scoped instance that FavoriteFragment2 gets.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FavoriteViewModel::class.java)
    }
    private val adapter by lazy { NotificationAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_notification

    override fun setupViews(savedInstanceState: Bundle?) {
        // 8 is the data-binding variable id of the view model
        binding.setVariable(8, viewModel)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(ListItemDecoration(mContext))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) as NotificationData
            // The seen state is updated before navigating away.
            viewModel.changedHasSeen(item.novelId)
            val activity = mContext as AppCompatActivity
            val pairs = arrayOf(Pair("BUNDLE_NOVEL_ID", item.novelId))
            val intent = IntentHelper.create(pairs.toString(), "alskdaol", activity, DetailActivity::class.java)
            intent.putExtras(bundleOf(*pairs))
            activity.startActivity(intent)
        }
    }

    override fun loadData() {
        viewModel.repository.notifications.observe(this, Observer {
            if (it.isEmpty()) {
                // The empty view is set first and then the list cleared, so an empty result shows
                // that view.
                adapter.setEmptyView(R.layout.view_empty)
                adapter.setList(emptyList<NotificationData>())
            } else {
                adapter.setList(it)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike the favourites fetch, which runs once per view.
        viewModel.fetchNotificationData()
    }
}
