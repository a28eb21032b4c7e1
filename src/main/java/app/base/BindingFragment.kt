/*
 * Fragment base that inflates its layout through data binding and, once the view exists, calls
 * onViewBound, setupViews and loadData in that order.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<VB : ViewDataBinding> : Fragment(), FragmentHost {

    lateinit var mContext: Context

    /**
     * Inflated once per fragment instance and kept by lazy, so a recreated view reuses the same
     * root.
     */
    val binding: VB by lazy {
        DataBindingUtil.inflate<VB>(layoutInflater, getLayoutId(), null, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = this
        return binding.root
    }

    open fun onViewBound() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewBound()

        setupViews(savedInstanceState)

        loadData()
    }

    override fun onDestroyView() {
        // Detaching the old root from its parent lets that same reused root be added again when
        // the view is recreated.
        val view = this.view
        if (view != null) {
            val parent = view.parent
            (parent as ViewGroup?)?.removeView(view)
        }
        
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden)
    }
}
