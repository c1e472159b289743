/*
 * Feeds a ViewPager2 with two pages: position 0 shows NotUsedCouponFragment and any other position
 * shows UsedCouponFragment.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.NotUsedCouponFragment
import com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.UsedCouponFragment

/**
 * FragmentStateAdapter creates the fragments on demand under the given activity's fragment manager
 * and lifecycle.
 */
class MyCouponViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0){
            NotUsedCouponFragment()
        } else {
            UsedCouponFragment()
        }
    }
}
