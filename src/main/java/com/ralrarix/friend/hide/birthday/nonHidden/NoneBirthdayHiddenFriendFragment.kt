/*
 * Configures the shared friend-management screen for the right-hand tab, which lists friends who
 * can still see the user's birthday, and supplies its labels and analytics events. A tap on the
 * confirm button goes through requestUpdateFriendState. It either calls the base update at once or
 * first shows a confirmation dialog whose OK button starts the update in the view model. The
 * dialog's checkbox value is stored in the view model, which later hands it to the hide use case.
 * After a successful update, the right tab's count in the shared count view model is reduced.
 */
package com.ralrarix.friend.hide.birthday.nonHidden

import android.app.Dialog
import androidx.fragment.app.viewModels
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.friend.R
import com.ralrarix.friend.hide.common.manage.FriendManageFragment
import com.ralrarix.friend.hide.common.manage.FriendManageTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NoneBirthdayHiddenFriendFragment :
    Hilt_NoneBirthdayHiddenFriendFragment<NoneBirthdayHiddenFriendViewModel>() {

    override val viewModel: NoneBirthdayHiddenFriendViewModel by viewModels()

    override val confirmButtonText: String = "미노출"

    override val emptyPlaceHolderText: String = "설정된 친구가 없어요.\n내 생일을 노출할 경우 목록에 추가됩니다"

    override val successUpdateFriendToastText: String = "친구에게 생일을 미노출 처리했습니다"

    override val allFriendsButtonText: String = "전체 미노출"

    override val updateAllFriendDialogTitle: String = "내 생일 미노출"

    override val updateAllFriendDialogDesc: Int = R.string.desc_update_all_friend_hide_birthday

    override val tabType: FriendManageTab = FriendManageTab.RIGHT

    /**
     * Subtracts the number of updated friends from the right tab's count, which matches tabType
     * RIGHT.
     */
    override fun handleSuccessUpdateFriendsState(friendsCount: Int) {
        friendCountViewModel.minusRightTabCount(friendsCount)
    }

    override fun requestUpdateFriendState() {
        // The tap event is sent on every tap, before deciding whether to show the dialog.
        sendGAEvent("touch_hidden_birthday_friends_hide_btn")

        // The flag starts as true until its use case emits, so an early tap shows the dialog.
        if (!viewModel.isNeedShowCheckDialog.value) {
            super.requestUpdateFriendState()
            return
        }
        // If the fragment is no longer attached, it returns without updating anything.
        val context = context ?: return

        PassOrderTwoButtonDialog(
            context,
            "내 생일 미노출",
            "선택한 친구에게 내 생일이 보이지 않아요.\n해제 시 다시 내 생일을 노출할 수 있어요",
            "확인",
            "취소",
            false,
            true,
            "3일간 보지 않기",
            true,
            12,
            12
        ).also { passOrderDialog ->
            passOrderDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    // This calls the view model directly rather than requestUpdateFriendState,
                    // because that method would show the dialog again.
                    viewModel.updateFriendsState()
                    dialog.dismiss()
                }

                override fun setOnClickCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onCheckedChange(isChecked: Boolean) {
                    super.onCheckedChange(isChecked)
                    // The checkbox value is only stored here, and it is read when the hide request
                    // is built.
                    viewModel.setIsCheckedNotShowDialog(isChecked)
                }
            })
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // Send the tab view event only once per view model
        if (!viewModel.isViewGAEventSent) {
            // The flag lives in the view model, which survives configuration changes, so
            // recreating the fragment does not send the event again.
            viewModel.updateIsViewGAEventSent()
            sendGAEvent("view_hidden_friends_show_tab")
        }
    }

    override fun requestUpdateAllFriendState() {
        // The hide-all dialog event is sent with the hide_all label before the base class runs the
        // update.
        sendGAEvent("view_hidden_birthday_friends_dialog", "hide_all")
        super.requestUpdateAllFriendState()
    }
}
