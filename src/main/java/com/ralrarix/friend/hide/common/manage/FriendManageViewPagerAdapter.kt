/*
 * Supplies the two pager pages by creating the given fragment classes by name through the fragment
 * factory. Each position maps to the FriendManageTab entry at that index.
 */
package com.ralrarix.friend.hide.common.manage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter

class FriendManageViewPagerAdapter(
    private val factory: FragmentFactory,
    private val fragment: FragmentActivity,
    private val leftTabFragment: Class<*>,
    private val rightTabFragment: Class<*>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = FriendManageTab.entries.size

    override fun createFragment(position: Int): Fragment {
        val classLoader = fragment.classLoader
        // A position outside 0..1 fails at entries[position] with an index exception.
        return when (FriendManageTab.entries[position]) {
            FriendManageTab.LEFT -> factory.instantiate(classLoader, leftTabFragment.name)
            FriendManageTab.RIGHT -> factory.instantiate(classLoader, rightTabFragment.name)
            else -> throw RuntimeException("Index Out of Range")
        }
    }
}
