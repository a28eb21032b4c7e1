/*
 * Backs a two-page ViewPager2 for one novel: each createFragment call builds a fresh fragment and
 * passes novelId under BUNDLE_NOVEL_ID.
 */
package com.ixtetor.v1.helper.adapter.viewpager

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.detail.DetailFragment
import app.util.toArrayList
import com.ixtetor.v1.ui.detail.DetailCommentFragment

class DetailVpAdapter(appCompatActivity: AppCompatActivity,val novelId:String) :
    FragmentStateAdapter(appCompatActivity) {

    private val fragments: ArrayList<Fragment> = arrayOf(DetailFragment(),DetailCommentFragment()).toArrayList()

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("BUNDLE_NOVEL_ID",novelId)
        // Position 0 gives the DetailFragment page; any other position, which here can only be 1,
        // gives DetailCommentFragment.
        val fragment: Fragment = if (position == 0) DetailFragment() else DetailCommentFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        // Fixed at 2 by the two-element list above.
        return fragments.size
    }

}
