/*
 * Sets up the category screen. It registers the view model as a lifecycle observer, reads the slug
 * extra, fetches category types for the current gender sort and hooks the three toolbar images to
 * click handlers; loading observes the category-type data with a tagged handler.
 */
package com.ixtetor.v1.ui.category

import android.os.Bundle
import app.core.TaggedHandler as ActivityCallback
import app.databinding.CategoryBinding
import app.ui.category.CategoryClickListener
import listener.ClearSearchClickListener
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.basev2.BaseActivity

class CategoryActivity : BaseActivity<CategoryBinding>() {

    @JvmField
    var slug: String? = null

    val viewModel: CategoryViewModel by lazy {
        createViewModel(CategoryViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_category

    override fun setupViews(savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        binding.setVariable(BR.viewModel, viewModel)
        intent?.extras?.let {
            // If extras exist but hold no "slug" string, the !! throws a NullPointerException;
            // with no extras at all, slug stays null.
            slug = it.getString("slug")!!
        }
        binding.pager.offscreenPageLimit = 1
        viewModel.fetchCategoryTypeData(viewModel.genderSort.get()!!)
        binding.toolbarLayout.imageOne.setOnClickListener(CategoryClickListener(this@CategoryActivity, 0))
        binding.toolbarLayout.imageTwo.setOnClickListener(ClearSearchClickListener(this@CategoryActivity))
        binding.toolbarLayout.imageThree.setOnClickListener(CategoryClickListener(this@CategoryActivity, 1))
    }

    override fun loadData() {
        viewModel.repository.categoryTypeData.observe(this, ActivityCallback(this@CategoryActivity))
    }

}
