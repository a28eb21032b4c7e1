/*
 * Sets up the rank screen. setupViews binds the view model, reads the slug extra and asks the view
 * model to publish the rank lists, and loadData observes those lists through a CallbackAdapter
 * tied to this activity's lifecycle.
 */
package com.ixtetor.v1.ui.rank

import android.os.Bundle
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity
import com.ixtetor.v1.helper.ext.doubleClick
import app.databinding.RankBinding
import handlers.CallbackAdapter
import rank.ui.RankZoomLambda

/**
 * 排行榜: one tab per rank list; an optional "slug" extra picks the tab shown first.
 */
class RankActivity : BaseActivity<RankBinding>() {

    /**
     * Null when the starting intent has no slug extra.
     */
    @JvmField
    var slug: String? = null

    val viewModel: RankViewModel by lazy {
        createViewModel(RankViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_rank

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setVariable(BR.viewModel, viewModel)
        slug = intent?.extras?.getString("slug")
        binding.toolbarRank.imageView.setOnClickListener { doubleClick(it, RankZoomLambda(it, this)) }
        viewModel.fetchRankData()
    }

    override fun loadData() {
        // LiveData hands its current value to a new active observer, so a list set before this
        // call still reaches the adapter.
        viewModel.repository.categories.observe(this, CallbackAdapter(this))
    }
}
