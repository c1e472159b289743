/*
 * Supplies the two pages of a ViewPager2. Position 0 is a review event page chosen by
 * naverReviewEventEnabled, and position 1 is the call order event page. The array instances serve
 * only as templates for their class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CallOrderPageAdapter(
    fragmentActivity: FragmentActivity,
    private val naverReviewEventEnabled: Boolean = true
) : FragmentStateAdapter(fragmentActivity) {
    
    // 0: 리뷰 이벤트, 1: 콜오더 이벤트
    private val fragments: Array<Fragment> = Array(2) { position ->
        if (position == 0) {
            if (naverReviewEventEnabled) {
                NaverReviewEventFragment()
            } else {
                PaperReviewEventFragment()
            }
        } else {
            CallOrderEventFragment()
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a fresh instance through the class's no-argument constructor, so these
        // fragments need one, and the array instances themselves are never handed to the pager.
        return fragments[position].javaClass.getDeclaredConstructor().newInstance()
    }
    
    override fun getItemCount(): Int {
        // The fixed count must match the array size of 2, or createFragment would index past it.
        return 2
    }
}
