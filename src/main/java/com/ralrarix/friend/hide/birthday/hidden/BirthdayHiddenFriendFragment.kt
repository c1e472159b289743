/*
 * Configures the shared friend-management screen for friends from whom the user's birthday is
 * hidden, supplying its view model, button, dialog and toast texts, and the left tab. The base
 * class runs the update flow. The overrides here log an analytics event before handing off to it.
 * After a successful update they lower the left tab's count.
 */
package com.ralrarix.friend.hide.birthday.hidden

import androidx.fragment.app.viewModels

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.friend.R
import com.ralrarix.friend.hide.common.manage.FriendManageTab

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BirthdayHiddenFriendFragment : Hilt_BirthdayHiddenFriendFragment<BirthdayHiddenFriendViewModel>() {

    private val friendViewModel by viewModels<BirthdayHiddenFriendViewModel>()

    override val viewModel: BirthdayHiddenFriendViewModel
        get() = friendViewModel

    override val confirmButtonText: String = "해제"

    override val emptyPlaceHolderText: String = "설정된 친구가 없어요.\n내 생일을 미노출할 경우 목록에 추가됩니다"

    override val successUpdateFriendToastText: String = "친구에게 생일이 노출됩니다"

    override val allFriendsButtonText: String = "전체 노출"

    override val updateAllFriendDialogTitle: String = "내 생일 노출"

    override val updateAllFriendDialogDesc: Int = R.string.desc_update_all_friend_show_birthday

    override val tabType: FriendManageTab = FriendManageTab.LEFT

    override fun handleSuccessUpdateFriendsState(friendsCount: Int) {
        // The updated friends leave this list, so the left tab's count drops by friendsCount. For
        // example, revealing 3 of 10 friends leaves 7.
        friendCountViewModel.minusLeftTabCount(friendsCount)
    }

    override fun requestUpdateFriendState() {
        // The event is sent before delegating, so it is logged even when the update later fails.
        sendGAEvent("touch_hidden_birthday_friends_reveal_btn")
        super.requestUpdateFriendState()
    }

    override fun requestUpdateAllFriendState() {
        sendGAEvent("view_hidden_birthday_friends_dialog", "show_all")
        super.requestUpdateAllFriendState()
    }
}
