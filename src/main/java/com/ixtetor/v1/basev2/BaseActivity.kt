/*
 * Base activity that sets a data-binding layout as content, ties the binding to this activity's
 * lifecycle, then calls setupViews and loadData in that order.
 */
package com.ixtetor.v1.basev2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.FragmentHost

/**
 * 將ViewBinding封裝進去的基類
 *
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), FragmentHost {
    lateinit var mBinding: VB
    val binding: VB get() = mBinding

    fun <T : ViewModel> createViewModel(cls: Class<T>) =
        ViewModelProvider(this).get(cls)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        // mBinding is lateinit, so reading binding before this assignment throws
        // UninitializedPropertyAccessException.
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.lifecycleOwner = this

        setupViews(savedInstanceState)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbind detaches the binding's listeners once the activity is gone.
        mBinding.unbind()
    }
}
