/*
 * Hosts the invite screen for a together-order. Compose renders OrderTogetherInviteScreen from the
 * StateFlows of OrderTogetherInviteViewModel and sends the user's actions back to that ViewModel
 * or to this activity's share and permission methods. A window-insets callback feeds the keyboard
 * height into composition state. One-shot UI events from the ViewModel drive the loading dialog,
 * toasts and finishing with RESULT_OK. Contact permission is read again in onStart, so a change
 * made in the system settings screen shows up when the user returns.
 */
package com.ralrarix.togetherorder.invite.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.databinding.ActivityOrderTogetherInviteBinding
import com.ralrarix.togetherorder.invite.business.OrderTogetherInviteUiEvent
import com.ralrarix.togetherorder.invite.business.OrderTogetherInviteViewModel
import com.ralrarix.togetherorder.invite.component.OrderTogetherInviteScreen
import com.ralrarix.togetherorder.invite.direct.InputContactToInviteBottomSheet
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel
import com.ralrarix.togetherorder.invite.qr.InviteOrderTogetherFriendByQrDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OrderTogetherInviteActivity :
    Hilt_OrderTogetherInviteActivity<ActivityOrderTogetherInviteBinding>(R.layout.activity_order_together_invite) {

    companion object {
        const val ORDER_TOGETHER_HOST_NAME = "order_together_host_name"
        const val ORDER_TOGETHER_ID = "order_together_identifier"
    }

    /**
     * Created through the viewModels delegate with Hilt, so the same instance outlives
     * configuration changes and keeps the tab, keyword and selected members.
     */
    private val inviteViewModel by viewModels<OrderTogetherInviteViewModel>()

    /**
     * Runs on every return to the foreground, including after requestContactPermission opens
     * settings, so the ViewModel's permission flag reflects what the user chose there.
     */
    override fun onStart() {
        super.onStart()
        inviteViewModel.changePermissionOfContact(PermissionUtils.readContactsPermissionCheck(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGAEvent("멤버추가 페이지 진입")
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "멤버추가 페이지 진입",
            currentPage = "멤버추가"
        )

        setContent() {
            // Held in Compose state so each write in onProgress recomposes the screen with the new
            // height.
            val keyboardHeight = remember { mutableIntStateOf(0) }

            // Tracks how far the IME rises above the navigation bar
            DisposableEffect(Unit) {
                val decorView = window.decorView.rootView
                // DISPATCH_MODE_STOP keeps the animation callback from being sent on to child
                // views of the decor view.
                ViewCompat.setWindowInsetsAnimationCallback(decorView, object :
                    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: List<WindowInsetsAnimationCompat?>
                    ): WindowInsetsCompat {
                        val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                        val navInset =
                            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                        // The navigation bar inset is subtracted so only the part of the keyboard
                        // above the bar counts. For example, IME 900 and nav 48 give 852. With the
                        // keyboard hidden, IME 0 and nav 48 give -48, which is clamped to 0.
                        keyboardHeight.value = (imeInset - navInset).coerceAtLeast(0)
                        return insets
                    }
                })

                // Removes the callback when this composition leaves, so the window no longer
                // writes into keyboardHeight state that is no longer used.
                onDispose {
                    ViewCompat.setWindowInsetsAnimationCallback(window.decorView.rootView, null)
                }
            }

            OrderTogetherInviteScreen(
                currentTab = inviteViewModel.currentTab.collectAsState().value,
                selectedMembers = inviteViewModel.selectedMembers.collectAsState().value,
                keyboardHeight = keyboardHeight.value,
                isGrantedContactPermission = inviteViewModel.isGrantedContactPermission.collectAsState().value,
                onChangeTab = inviteViewModel::changeTab,
                onClickCopyLink = ::shareOrderTogetherByLink,
                onClickShareByQR = ::shareOrderTogetherByQR,
                onClickInviteDirectly = ::showDirectlyAddContactBottomSheet,
                onReqContactPermission = ::requestContactPermission,
                contacts = inviteViewModel.contacts.collectAsState().value,
                keyword = inviteViewModel.contactKeyword.collectAsState().value,
                onChangeKeyword = inviteViewModel::changeKeyword,
                recentMembers = inviteViewModel.recentMembers.collectAsState().value,
                onSelectMember = { member, isDirectlyAdded ->
                    inviteViewModel.selectOrUnSelectMember(member, isDirectlyAdded)
                },
                onFavoriteMember = inviteViewModel::setFavoriteOrNotMember,
                onRequestSendMessage = inviteViewModel::requestSendInviteMessage,
                onBackPressed = {
                    finish()
                },
            )
        }
    }

    override fun setObserve() {
        super.setObserve()
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so events are
        // not handled in the background.
        inviteViewModel.uiEvent.flowWithLifecycle(lifecycle)
            .onEach {
                // Runs before every event, so a Loading event first clears any open dialog and
                // then shows a new one, and every other event ends the loading state.
                dismissLoadingDialog()
                when (it) {
                    is OrderTogetherInviteUiEvent.FailToast -> {
                        showToastMsg(it.message)
                    }

                    OrderTogetherInviteUiEvent.Fail -> showBlackToast("초대 메세지를 전송하는 도중 문제 발생")
                    OrderTogetherInviteUiEvent.Loading -> showLoadingDialog()
                    // Success hands RESULT_OK to the caller and closes the screen.
                    OrderTogetherInviteUiEvent.Success -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    fun shareOrderTogetherByLink() {
        sendGAEvent("링크 복사하기 터치")
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "링크 복사하기 터치",
            currentPage = "멤버추가"
        )
        // getSystemService returns an untyped object, so it is cast to ClipboardManager.
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the invite link built from the ViewModel's order id, not the bare id.
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "app_link",
                generateOrderTogetherId()
            )
        )
    }

    fun shareOrderTogetherByQR() {
        sendGAEvent("QR코드 공유하기 터치")
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "QR코드 공유하기 터치",
            currentPage = "멤버추가"
        )
        // A missing host name is passed on as an empty string, since the dialog receives a
        // non-null name.
        InviteOrderTogetherFriendByQrDialog.show(
            supportFragmentManager,
            inviteViewModel.orderTogetherHostName ?: "",
            generateOrderTogetherId()
        )
    }

    private fun generateOrderTogetherId(): String {
        // Places the same order id into both query parameters of the invite link.
        return inviteViewModel.orderTogetherId.let {
            "https://app.example/template/group_order_invite_with_me_entry?web_params=${it}&app_params=${it}"
        }
    }

    fun showDirectlyAddContactBottomSheet() {
        sendGAEvent("직접입력 버튼 터치")
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.TOUCH,
            actionName = "직접입력 버튼 터치",
            currentPage = "멤버추가"
        )
        // The listener receives the phone number string that the user typed in the bottom sheet.
        InputContactToInviteBottomSheet().setOnClickListener {
            sendGAEvent("직접입력 완료 터치")
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "직접입력 완료 터치",
                currentPage = "멤버추가"
            )

            // A typed number has no contact record, so the id is null and the number stands as the
            // name. Hyphens are stripped for phoneNumber, e.g. "12-34" becomes "1234". true marks it
            // as directly added.
            inviteViewModel.selectOrUnSelectMember(
                OrderTogetherInviteMemberUiModel(
                    id = null,
                    name = it,
                    phoneNumber = it.replace("-",""),
                    isFavorite = false,
                    null
                )
            , true)
            // The selection is read right after the member is added or removed, and the toast's
            // last argument is picked from two fixed values depending on whether any member is now
            // selected.
            val offset = if (inviteViewModel.selectedMembers.value.isNotEmpty()) {
                104
            } else {
                24
            }
            showBlackToast(
                "입력한 번호가 추가되었어요",
                true,
                R.drawable.ic_check_circle_green,
                offset
            )
        }.show(supportFragmentManager, "input_contact_to_invite")
    }

    /**
     * Rather than asking for the permission in place, this opens the system app-details settings
     * page for this package. NEW_TASK starts that page in its own task, and onStart picks up the
     * result when the user comes back.
     */
    fun requestContactPermission() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}
