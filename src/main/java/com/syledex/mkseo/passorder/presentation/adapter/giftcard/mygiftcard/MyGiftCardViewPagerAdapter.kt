/*
 * Supplies two pages to a ViewPager2: position 0 is ReceiveGiftCardFragment and position 1 is
 * SendGiftCardFragment. It records each fragment it creates so that callers can reach a page by
 * position.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.ReceiveGiftCardFragment
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.SendGiftCardFragment

class MyGiftCardViewPagerAdapter(fa: FragmentActivity): FragmentStateAdapter(fa) {

    private val fragmentHashMap = HashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val fragment = when(position) {
            // Any position other than 0 falls through to the send page, but getItemCount limits
            // positions to 0 and 1.
            0 -> ReceiveGiftCardFragment()
            else -> SendGiftCardFragment()
        }

        fragmentHashMap[position] = fragment
        return fragment
    }

    /**
     * Returns null for a position whose fragment has not yet been produced by createFragment on
     * this adapter instance.
     */
    fun getCurrentFragment(position: Int): Fragment? = fragmentHashMap[position]

    override fun getItemCount(): Int = 2
}
