/*
 * Shows the user's subscriptions in a vertical list. Each resume fetches subscription data in the
 * view model's scope. Each pause collects the items whose isSubscribe is false and passes them to
 * a removal coroutine, so toggles made on screen are applied when the screen is left. loadData
 * observes the repository's LiveData through SubscribeEventHandler. Row clicks go to
 * SubscribeEventHandler, and clicks on the cover container go to SubscribeConverter.ITEM_CLICK,
 * which is imported under the name ChildClickListeners.
 */
package com.ixtetor.v1.ui.subscribe

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import subscribe.codec.SubscribeConverter as ChildClickListeners
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.adapter.recyclerview.SubscribeAdapter
import app.databinding.SubscribeBaseBinding
import listener.ClearSearchClickListener
import app.subscribe.fetchSubscribeDataCoroutine
import app.subscribe.removeSubscribeCoroutine
import app.subscribe.SubscribeEventHandler

class SubscribeActivity : BaseActivity<SubscribeBaseBinding>() {
   val viewModel by lazy { createViewModel(SubscribeViewModel::class.java) as SubscribeViewModel }
    val adapter by lazy {
        SubscribeAdapter().apply {
            // Only the cover container sends child clicks to the listener set in setupViews.
            addChildClickViewIds(R.id.cover_container)
        }
    }
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, viewModel)
        // Orientation 1 is RecyclerView's vertical constant; false keeps the normal top-to-bottom
        // order.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, 1, false)
        binding.recyclerView.adapter = adapter
        binding.emptyBinding.iconImage.setOnClickListener(ClearSearchClickListener(this))
        adapter.setOnItemClickListener(SubscribeEventHandler(this, 1))
        adapter.setOnItemChildClickListener(ChildClickListeners.ITEM_CLICK)
    }

    override fun loadData() {
        viewModel.repository.subscribeLiveData.observe(this, SubscribeEventHandler(this, 0))
    }

    override fun onPause() {
        super.onPause()
        // Snapshot of the adapter data at pause: for items A with isSubscribe true and B with
        // false, only B is passed for removal.
        val removeIds = adapter.data.filterNot { it.isSubscribe }
        viewModel.launch { viewModel.removeSubscribeCoroutine(removeIds) }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so the list reflects removals made during the last pause.
        viewModel.launch { viewModel.fetchSubscribeDataCoroutine() }
    }
    override fun getLayoutId(): Int = 2131427368

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
