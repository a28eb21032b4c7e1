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
     * Created on first use because ViewModelProvider needs the activity's ViewModelStore, which is
     * not available while fields are being initialised.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this).get(AnnounceViewModel::class.java) }
    private val adapterLazy by lazy { AnnounceAdapter() }
    private fun getAdapter() = adapterLazy
    private fun getViewModel() = viewModelLazy

    override fun getLayoutId(): Int = R.layout.activity_announce

    override fun loadData() {
        // Observing with the activity as owner stops updates once it is destroyed.
        getViewModel().database.announceData.observe(this, TaggedHandler(this))
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getBinding().setVariable(8, getViewModel())
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getBinding().recyclerView.addItemDecoration(ListItemDecoration(this))
        getBinding().recyclerView.setAdapter(getAdapter())
        getAdapter().setOnItemClickListener(CallbackAdapter(this))
        getBinding().emptyStateBinding.primaryButton.setOnClickListener(ClearSearchClickListener(this))
        getBinding().emptyStateBinding.secondaryButton.setOnClickListener(ActivityClickListener(this))
    }

}
