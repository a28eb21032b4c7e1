/*
 * Feeds a three-page ViewPager2 through a FragmentManager and Lifecycle, handing back fragments
 * that are built once when the adapter is created.
 */
package com.ixtetor.v1.helper.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.favorite.FavoriteFragment2
import app.favorite.FavoriteTabFragment
import app.favorite.NotificationFragment
import app.util.toArrayList

class FavoriteVpAdapter(fm: FragmentManager,lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    val fragments: ArrayList<Fragment> =
        arrayOf(FavoriteFragment2(), FavoriteTabFragment(),NotificationFragment()).toArrayList()

    override fun createFragment(position: Int): Fragment {
        // The same instance comes back for a position on every call; an index outside 0..2 throws.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
