/*
 * Shows the announcement list in a vertical RecyclerView with item decoration, driven by
 * AnnounceAdapter. Item clicks and the two empty-state views are wired to listener objects that
 * each receive this activity. Announcement data comes from the view model's database holder. It is
 * observed with the activity as lifecycle owner, so updates stop when the activity is destroyed.
 * The view model and adapter are created lazily on first use, so setupViews and loadData share the
 * same instances.
 */
package com.ixtetor.v1.ui.announce

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.AnnounceAdapter
import app.core.TaggedHandler
import app.databinding.ListHeaderBindingBase
import app.dialog.ActivityClickListener
import handlers.CallbackAdapter
import listener.ClearSearchClickListener

class AnnounceActivity: BaseActivity<ListHeaderBindingBase>() {

    companion object {
        const val initialTab = 0
    }

    /**
     * ViewModelProvider returns the same AnnounceViewModel across configuration changes; lazy
     * delays the lookup until first use, after the activity exists.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this).get(AnnounceViewModel::class.java) }
    private val adapterLazy by lazy { AnnounceAdapter() }
    val adapter get() = adapterLazy
    fun getViewModel() = viewModelLazy

    override fun getLayoutId(): Int = R.layout.activity_announce

    override fun loadData() {
        // The subscription follows this activity's lifecycle, and the handler is given the
        // activity so it can update the screen with each new list.
        getViewModel().database.announceData.observe(this, TaggedHandler(this))
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(8, getViewModel())
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ListItemDecoration(this))
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener(CallbackAdapter(this))
        binding.emptyStateBinding.imageView.setOnClickListener(ClearSearchClickListener(this))
        binding.emptyStateBinding.textView.setOnClickListener(ActivityClickListener(this))
    }

}
