/*
 * Feeds a two-page ViewPager2 that shows the home fragment at position 0 and the store map
 * fragment at position 1. Each fragment it creates is cached by position so getCurrentFragment can
 * return it later.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeFragment

import java.util.HashMap

class MileageMarketHomePageAdapter(
    fa: FragmentActivity,
) : FragmentStateAdapter(fa) {

    private val fragmentHashMap: HashMap<Int, Fragment> = hashMapOf()

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            MileageMarketHomeFragment().also { fragment ->
                fragmentHashMap.put(position, fragment)
            }
        } else {
            MileageMarketStoreMapFragment().also { fragment ->
                fragmentHashMap.put(position, fragment)
            }
        }
    }

    /**
     * Returns null until createFragment has run for this position on this adapter instance.
     */
    fun getCurrentFragment(position: Int): Fragment? {
        return fragmentHashMap[position]
    }

    override fun getItemCount(): Int {
        // With a fixed count of 2, the else branch in createFragment only ever receives position
        // 1.
        return 2
    }
}
