/*
 * Supplies a ViewPager2 with one category page per CategoryTypeData entry, building each page's
 * CategoryFragment on demand with that entry's slug, name and types as its arguments. The page
 * count equals the size of the list given at construction.
 */
package com.ixtetor.v1.helper.adapter.viewpager

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.category.CategoryFragment
import com.ixtetor.v1.helper.bean.CategoryTypeData

class CategoryVpAdapter(
    fm: AppCompatActivity,
    private val categoryType: List<CategoryTypeData>,
) :
    FragmentStateAdapter(fm) {
    private val fragments = ArrayList<Fragment>()

    init {
        for (i in categoryType.indices) {
            fragments.add(CategoryFragment())
        }
    }

    override fun createFragment(position: Int): Fragment {
        val categoryTypeData = categoryType[position]
        val bundle = Bundle().apply {
            putString("slug", categoryTypeData.slug)
            putString("rankText", categoryTypeData.name)
            // The types list must be an ArrayList at runtime, or this cast throws
            // ClassCastException.
            putStringArrayList("types", categoryTypeData.types as ArrayList<String>)
        }
        // Each call makes a new fragment, with the arguments of the entry at the same position.
        val fragment = CategoryFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        // fragments gets one entry per categoryType item in init, so three entries give three
        // pages.
        return fragments.size
    }


}
