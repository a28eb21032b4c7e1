/*
 * Serves a two-page ViewPager2 for one novel's reading view, catalog first and bookmarks second,
 * creating a new fragment on each createFragment call that carries novelId under BUNDLE_NOVEL_ID.
 */
package com.ixtetor.v1.helper.adapter.viewpager

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BindingFragment
import app.read.BookmarkFragment
import app.read.DetailCatalogFragment
import app.util.toArrayList

class ReadCatalogVpAdapter(appCompatActivity: AppCompatActivity,val novelId:String) :
    FragmentStateAdapter(appCompatActivity) {

    /**
     * Its two elements set getItemCount to 2.
     */
    private val fragments: ArrayList<BindingFragment<out ViewDataBinding>> = arrayOf(DetailCatalogFragment(),
        BookmarkFragment()).toArrayList()

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("BUNDLE_NOVEL_ID",novelId)
        // Position 0 maps to DetailCatalogFragment and any other position to BookmarkFragment.
        val fragment: Fragment = if (position == 0) DetailCatalogFragment() else BookmarkFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
