/*
 * Supplies ViewPager2 with pages from a list filled through addFragment. Page count,
 * createFragment and getItem all index that list, so fragments must be added in page order before
 * the pager asks for them. createFragment returns the stored instance rather than a new one.
 */
package com.bravovik.smarterspro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DashboardAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList = java.util.ArrayList<Fragment>()
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Returns the same instance createFragment gives for that index; an index outside the list
     * throws IndexOutOfBoundsException.
     */
    fun getItem(currentItem: Int):Fragment {
        return fragmentList[currentItem]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
