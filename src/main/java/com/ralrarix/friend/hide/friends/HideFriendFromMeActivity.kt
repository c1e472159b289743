/*
 * Sets up the shared friend-management screen for hiding friends. The left tab shows hidden
 * friends and the right tab shows non-hidden ones, and each tab gets its own fragment class. At
 * startup the screen loads both tab counts and sends them to analytics.
 */
package com.ralrarix.friend.hide.friends

import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.friend.hide.common.manage.FriendManageActivity
import com.ralrarix.friend.hide.friends.hidden.HiddenFriendFragment
import com.ralrarix.friend.hide.friends.nonHidden.NoneHiddenFriendFragment
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class HideFriendFromMeActivity : FriendManageActivity() {

    override val toolbarTitle = "숨김 친구 관리"

    /**
     * Left is the hidden list: this must stay consistent with leftFragment and with the order
     * of the counts in the analytics label below.
     */
    override val leftTab: FriendStateType = FriendStateType.HIDDEN

    override val rightTab: FriendStateType = FriendStateType.NOT_HIDDEN

    override fun initTabCount(
        leftTab: FriendStateType,
        rightTab: FriendStateType,
    ) {
        // Runs in lifecycleScope, so the coroutine is cancelled with the activity and no event is
        // sent after it is destroyed.
        lifecycleScope.launch {
            viewModel.initTabCount(leftTab, rightTab)

            // The counts are read only after viewModel.initTabCount returns in this coroutine. For
            // example, counts 3 and 5 give the label "숨김 3/노출 5".
            val leftTabCount = viewModel.leftTabCount.value
            val rightTabCount = viewModel.rightTabCount.value
            sendGAEvent("view_hidden_friends_set", "숨김 $leftTabCount/노출 $rightTabCount")
        }
    }

    override val leftFragment: KClass<HiddenFriendFragment> = HiddenFriendFragment::class

    override val rightFragment: KClass<NoneHiddenFriendFragment> = NoneHiddenFriendFragment::class
}
