/*
 * Hosts a three-page pager with tabs, keeps a badge on the third tab in step with BadgeControl,
 * and coordinates an edit mode on the first two pages. setupViews registers the fragment with the
 * LoginFactory and BadgeControl singletons, and onDestroyView unregisters it. Login and
 * notification callbacks write into the activity-scoped FavoriteViewModel, whose observable fields
 * drive the binding. Every page change sets whether editing is allowed and closes the edit modes
 * on pages 0 and 1.
 */
package com.ixtetor.v1.ui.favorite

import android.os.Bundle
import android.util.LruCache
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BindingFragment
import app.core.TaggedHandler
import app.databinding.FavoriteBindingBase
import app.favorite.FavoriteClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtetor.v1.BR
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.recyclerview.EditMode
import com.ixtetor.v1.helper.adapter.recyclerview.Listener
import com.ixtetor.v1.helper.adapter.viewpager.FavoriteVpAdapter
import com.ixtetor.v1.helper.factory.BadgeControl
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.login.LoginObserverListener
import listener.ClearSearchClickListener
import handlers.CallbackAdapter

class FavoriteFragment : BindingFragment<FavoriteBindingBase>(), LoginObserverListener, Listener,
    BadgeControl.BadgeListener {
    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is shared
     * with any caller using the same activity's provider.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity())[FavoriteViewModel::class.java] }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite
    }

    private val adapter by lazy {
        FavoriteVpAdapter(
            childFragmentManager,
            lifecycle
        )
    }
    val tabTitles = arrayListOf("我的收藏", "歷史紀錄", "更新通知")

    private val loginFactory = LoginFactory.getInstance()
    private val badgeControl = BadgeControl.getInstance()

    /**
     * Pairs with the add calls in setupViews, so the singletons stop calling back into a fragment
     * whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loginFactory.remove(this)
        badgeControl.removeCustomer(this)
    }

    /**
     * Max size 1 keeps only the last lookup. A miss calls create, which casts the pager fragment
     * at that index to EditMode. For example, in closeAllEditModes, get(0) caches page 0, then
     * get(1) evicts it and caches page 1.
     */
    var editModeCache = object : LruCache<Int, EditMode>(1) {
        override fun create(key: Int): EditMode? {
            return adapter.fragments[key] as EditMode
        }
    }


    override fun setupViews(bundle: Bundle?) {
        binding.setVariable(BR.viewModel, viewModel)
        loginFactory.add(this@FavoriteFragment)
        badgeControl.addCustomer(this@FavoriteFragment)
        binding.pager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.pager, TaggedHandler(this)).attach()

        // getTabAt returns null when fewer than three tabs exist, and the badge setup is then
        // skipped. The badge starts visible only if BadgeControl already reports a notification.
        binding.tabLayout.getTabAt(2)?.let { // This is the tab instance
            val badge = it.orCreateBadge
            badge.isVisible = badgeControl.isNotification
            badge.backgroundColor = ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Opening page 2 clears the notification flag and disables editing. Any other page
                // enables editing. On every change, closeAllEditModes resets the selection count
                // and closes both edit modes.
                if (position == 2) {
                    badgeControl.sendNotification(false)
                    viewModel.isEditable.set(false)
                } else {
                    viewModel.isEditable.set(true)

                }
                closeAllEditModes(this@FavoriteFragment)

            }
        })


        binding.contentBinding.titleView.setOnClickListener(
            FavoriteClickListener(this, 0)
        )

        binding.headerBinding.subtitleView.setOnClickListener(
            ClearSearchClickListener(this)
        )

        binding.headerBinding.titleView.setOnClickListener(
            FavoriteClickListener(this, 1)
        )

    }


    override fun loadData() {
        viewModel.favoriteDataReadOnly.observe(this, CallbackAdapter(this))

    }

    /**
     * postValue allows a call from any thread. Values posted before delivery on the main thread
     * collapse to the latest one.
     */
    override fun getNotification(isNotification: Boolean) {
        viewModel.favoriteData.postValue(isNotification)
    }

    override fun getAnnounce(isNotification: Boolean) {

    }

    override fun onLogin() {
        viewModel.loginState.value = loginFactory.isLogin()
    }

    override fun onLogout() {
        viewModel.loginState.value = loginFactory.isLogin()
    }


    val currentEditMode: EditMode
        get() = editModeCache[binding.pager.currentItem]

    companion object {
        const val initialValue = 0

        @JvmStatic
        fun closeAllEditModes(fragment: FavoriteFragment) {
            fragment.viewModel.selectedCount.set(initialValue)
            fragment.viewModel.isRemoveEnabled.set(false)
            // Runs for indices 0 and 1 only, so page 2 is never cast to EditMode here.
            for (i in initialValue until 2) {
                fragment.editModeCache[i].closeEditMode()
            }

        }
    }

    // ############ EDIT MODE #############
    override fun updateSelectedCount(selectedCount: Int, totalCount: Int) {
        viewModel.selectedCount.set(selectedCount)

    }


}
