/*
 * Fragment for the RIGHT tab of friend management, where friends can be hidden. It fills the base
 * fragment's labels, toast and dialog texts for hiding, and logs analytics events on tab view, on
 * the hide button and on the hide-all request. Before a hide, it may show a confirm dialog with a
 * three-day do-not-show checkbox. The view model's isNeedShowCheckDialog flag decides whether that
 * dialog appears. After a successful update, it lowers the shared RIGHT tab count.
 */
package com.ralrarix.friend.hide.friends.nonHidden

import android.app.Dialog
import androidx.fragment.app.viewModels
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.friend.R
import com.ralrarix.friend.hide.common.manage.FriendManageTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoneHiddenFriendFragment : Hilt_NoneHiddenFriendFragment<NoneHiddenFriendViewModel>(){
    override val viewModel: NoneHiddenFriendViewModel by viewModels()

    override val confirmButtonText: String = "숨김"
    override val emptyPlaceHolderText: String = "설정된 친구가 없어요"
    override val successUpdateFriendToastText: String = "친구를 숨김 처리하였습니다"
    override val allFriendsButtonText: String = "전체 숨김"
    override val updateAllFriendDialogTitle: String = "친구 전체 숨김"
    override val updateAllFriendDialogDesc: Int = R.string.desc_update_all_friend_hide
    override val tabType: FriendManageTab = FriendManageTab.RIGHT
    /**
     * The shared count view model drops the RIGHT tab total by the number of friends just updated,
     * keeping the tab badge in step with the list.
     */
    override fun handleSuccessUpdateFriendsState(friendsCount: Int) {
        friendCountViewModel.minusRightTabCount(friendsCount)
    }

    override fun requestUpdateFriendState() {
        sendGAEvent("touch_hidden_friends_hide_btn")
        // When no check dialog is needed, the base class's update flow runs directly and the
        // dialog is skipped.
        if (!viewModel.isNeedShowCheckDialog.value) {
            super.requestUpdateFriendState()
            return
        }

        // With no attached context the dialog can't be built, so the request ends here without any
        // update.
        context?.let {
            PassOrderTwoButtonDialog(
                it,
                "친구 숨김",
                "숨김 시 예시앱 선물하기 서비스에 노출되지 않아요. 숨김 해제 시 다시 노출됩니다",
                "확인",
                "취소",
                false,
                true,
                "3일간 보지 않기",
                true,
                12,
                12
            ).apply {
                setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        // Confirm calls viewModel.updateFriendsState() directly instead of
                        // super.requestUpdateFriendState(), so the base request path is not used
                        // on this branch.
                        viewModel.updateFriendsState()
                        dialog.dismiss()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onCheckedChange(isChecked: Boolean) {
                        super.onCheckedChange(isChecked)
                        // Each checkbox toggle is forwarded to the view model, which holds the
                        // do-not-show choice.
                        viewModel.setIsCheckedNotShowDialog(isChecked)
                    }
                })
                show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view event fires only while isViewGAEventSent() is still false, and the flag is
        // updated before sending, so it goes out once per view model.
        if (!viewModel.isViewGAEventSent()) {
            viewModel.updateIsViewGAEventSent()
            sendGAEvent("view_hidden_friends_show_tab")
        }
    }

    override fun requestUpdateAllFriendState() {
        // The dialog-view event with the hide_all label is logged before the base class handles
        // the all-friends update.
        sendGAEvent("view_hidden_friends_dialog", "hide_all")
        super.requestUpdateAllFriendState()
    }
}
