/*
 * Configures the shared friend-management screen for hiding the user's birthday from friends: its
 * title, the hidden and not-hidden tab types, and the fragment class shown for each tab. On
 * creation it collects both tab-count flows only while the lifecycle is at least started, and the
 * values are discarded. Tab counts are loaded in a lifecycle-scoped coroutine, and an analytics
 * event carrying both counts is sent after that.
 */
package com.ralrarix.friend.hide.birthday

import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.friend.hide.birthday.hidden.BirthdayHiddenFriendFragment
import com.ralrarix.friend.hide.birthday.nonHidden.NoneBirthdayHiddenFriendFragment
import com.ralrarix.friend.hide.common.manage.FriendManageActivity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class HideBirthdayToFriendsActivity : FriendManageActivity() {

    override val toolbarTitle = "내 생일 미노출 친구 관리"
    override val leftTab = FriendStateType.BIRTHDAY_HIDDEN
    override val rightTab = FriendStateType.BIRTHDAY_NOT_HIDDEN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        combine(
            viewModel.leftTabCount,
            viewModel.rightTabCount,
        ) { _, _ ->
        }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)
    }

    override fun initTabCount(leftTab: FriendStateType, rightTab: FriendStateType) {
        lifecycleScope.launch {
            viewModel.initTabCount(
                leftTab,
                rightTab
            )
            // Reads both counts after viewModel.initTabCount returns and formats them as the
            // hidden count, then a slash, then the shown count.
            sendGAEvent("view_hidden_friends_set", "미노출 ${viewModel.leftTabCount.value}/노출 ${viewModel.rightTabCount.value}")
        }
    }

    override val leftFragment = BirthdayHiddenFriendFragment::class
    override val rightFragment: KClass<*> = NoneBirthdayHiddenFriendFragment::class

}
