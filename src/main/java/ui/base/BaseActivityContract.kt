/*
 * Activity contract: layout id, state restoring, view setup and data loading, plus click handling
 * from View.OnClickListener.
 */
package ui.base

import android.os.Bundle
import android.view.View

interface BaseActivityContract : View.OnClickListener {
    /**
     * 获取布局ID
     */
    fun getLayoutId(): Int

    /**
     * 初始化数据
     */
    fun restoreState(savedInstanceState: Bundle?)

    /**
     * 初始化视图
     */
    fun initViews(savedInstanceState: Bundle?)

    fun loadData()
}
