/*
 * Hooks BindingFragment calls: the layout id to inflate, then setupViews and loadData.
 */
package app.base

import android.os.Bundle

interface FragmentHost {

    fun getLayoutId(): Int

    fun setupViews(savedInstanceState: Bundle?)

    fun loadData()
}
