/*
 * Supplies the two pages of a ViewPager2 through FragmentStateAdapter. Position 0 gets a new
 * ReceiptEventStoresListFragment and any other position a ReceiptEventStoresMapFragment. Each
 * fragment created is recorded in fragmentHashMap under its position, replacing an earlier entry
 * when the pager recreates that page.
 */
package com.ralrarix.receiptevent.store.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrarix.receiptevent.store.ReceiptEventStoresListFragment
import com.ralrarix.receiptevent.store.ReceiptEventStoresMapFragment

class ReceiptEventStoresPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa)  {
    private val fragmentHashMap = HashMap<Int , Fragment>()

    override fun getItemCount(): Int {
        // Fixed page count, so only positions 0 and 1 are ever requested.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if(position == 0){
            ReceiptEventStoresListFragment().also { fragment ->
                fragmentHashMap[position] = fragment
            }
        }else{
            ReceiptEventStoresMapFragment().also { fragment ->
                fragmentHashMap[position] = fragment
            }
        }
    }
}
