/*
 * Left-tab fragment of the hidden-friend screen, listing friends who are currently hidden. It
 * supplies the button, dialog and toast texts for unhiding one or all friends. Each request is
 * logged to analytics first, and after a success the shared left-tab count goes down.
 */
package com.ralrarix.friend.hide.friends.hidden

import androidx.fragment.app.viewModels
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.friend.R
import com.ralrarix.friend.hide.common.manage.FriendManageFragment
import com.ralrarix.friend.hide.common.manage.FriendManageTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiddenFriendFragment : Hilt_HiddenFriendFragment<HiddenFriendViewModel>() {

    override val viewModel: HiddenFriendViewModel by viewModels()

    override val confirmButtonText = "해제"

    override val emptyPlaceHolderText = "설정된 친구가 없어요.\n친구를 숨길 경우 목록에 추가됩니다"

    override val successUpdateFriendToastText: String = "친구의 숨김이 해제되었습니다"

    override val allFriendsButtonText: String =  "전체 해제"

    override val updateAllFriendDialogTitle = "전체 해제"

    override val updateAllFriendDialogDesc = R.string.desc_update_all_friend_show

    override val tabType = FriendManageTab.LEFT

    /**
     * The analytics event is sent before the base request runs, so it is logged whatever that
     * request then does.
     */
    override fun requestUpdateFriendState() {
        sendGAEvent("touch_hidden_friends_reveal_btn")
        super.requestUpdateFriendState()
    }

    override fun requestUpdateAllFriendState() {
        sendGAEvent("view_hidden_friends_dialog", "show_all")
        super.requestUpdateAllFriendState()
    }

    /**
     * Subtracts the number of changed friends from the left-tab count. For example, unhiding 2
     * friends when the count is 5 leaves 3.
     */
    override fun handleSuccessUpdateFriendsState(friendsCount: Int) {
        friendCountViewModel.minusLeftTabCount(friendsCount)
    }
}
