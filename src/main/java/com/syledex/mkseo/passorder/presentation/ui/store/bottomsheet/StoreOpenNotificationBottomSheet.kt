/*
 * A bottom sheet that asks the user to subscribe to an opening alert for one store, with marketing
 * consent when the user has not yet given it. The host passes the store identifier, referral and
 * navigator through the setters, and must do so before the main button is tapped, because the
 * click reads them at that moment. setBottomSheetView starts two collectors on the activity-scoped
 * view model and wires the clicks. A tap checks whether the system allows notifications and then
 * either submits the subscription or offers the notification settings. Incoming events close the
 * sheet or show a toast, and the marketing-agreement state switches the texts.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetStoreOpenNotificationBinding
import com.syledex.mkseo.passorder.presentation.ui.store.StoreOpenNotificationViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.SubscribeStoreOpenNotificationEvent
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoreOpenNotificationBottomSheet :
    BaseBottomSheet<BottomSheetStoreOpenNotificationBinding>(
        { layoutInflater, group ->
            BottomSheetStoreOpenNotificationBinding.inflate(layoutInflater, group, false)
        }, true
    ) {

    // Scoped to the hosting activity, so the activity and this sheet share one instance and see
    // the same events and state.
    private val storeOpenNotificationViewModel by activityViewModels<StoreOpenNotificationViewModel>()

    // Stays null until setActivityNavigator is called, and while it is null the detail button does
    // nothing.
    private var activityNavigator: ActivityNavigator? = null


    // Both values start empty and are sent as they are if setStoreIdentifier was never called.
    private var storeIdentifier = ""
    private var referral = ""

    fun getStoreIdentifier() = storeIdentifier

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        setFlowObserving()
        setClickEvent()
    }

    private fun setFlowObserving() {
        // Collection pauses while the view is below STARTED and ends with the view's lifecycle
        // scope.
        storeOpenNotificationViewModel
            .subscribeStoreOpenNotificationEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is SubscribeStoreOpenNotificationEvent.Success.SuccessSubscribe -> {
                        (activity as? BaseActivity<*>)?.showBlackToast("알림 신청이 완료되었습니다")
                        dismiss()
                    }

                    is SubscribeStoreOpenNotificationEvent.Success.SuccessSubscribeAndMarketingAgreement -> {
                        // The toast is prefixed with the current date formatted as yyyy-MM-dd.
                        val blackToastFormat =
                            "${GregorianCalendar().formatDateString("yyyy-MM-dd")}, 마케팅 및 앱 푸시 수신에 동의하셨습니다"
                        (activity as? BaseActivity<*>)?.showBlackToast(blackToastFormat)
                        dismiss()
                    }

                    is SubscribeStoreOpenNotificationEvent.Failure -> {
                        // The sheet stays open after a failure, so the user can tap the button
                        // again, and the error code leads the message.
                        showBlackToastAboveBottomSheet("${event.errorCode} - 알림 설정에 실패했습니다")
                    }

                    is SubscribeStoreOpenNotificationEvent.AlreadyOpen -> {
                        dismiss()
                    }

                    // Loading changes nothing on screen.
                    SubscribeStoreOpenNotificationEvent.Loading -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // This uses the default minimum state of STARTED, and each emitted value re-renders the
        // texts and visibility through displayUI.
        storeOpenNotificationViewModel
            .isAgreeMarketingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isMarketingAgree ->
                displayUI(isMarketingAgree)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setClickEvent() {
        binding.btnAgreeAndRegisterPush.setOnSingleClickListener {
            // If the fragment has no context, the tap is ignored.
            context?.let { context ->
                if (isAvailablePushNotification(context)) {
                    // Nothing is sent until notifications are enabled; without permission the user
                    // only gets the settings dialog.
                    storeOpenNotificationViewModel.agreeStoreOpenNotification(storeIdentifier, referral)
                } else {
                    showNotificationPermissionDialog()
                }
            }
        }

        binding.btnNextTime.setOnSingleClickListener {
            this@StoreOpenNotificationBottomSheet.dismiss()
        }

        // Setting the box back to true fires this listener again with isChecked true, which takes
        // no action, so the reset does not loop.
        binding.checkboxAgreeMarketing.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // The marketing agreement is required, so it cannot be unchecked
                showBlackToastAboveBottomSheet("알림 신청 시 꼭 동의가 필요한 항목이에요")
                binding.checkboxAgreeMarketing.isChecked = true
            }
        }

        binding.btnShowDetail.setOnSingleClickListener {
            // The activity starts only when a navigator has been set.
            activityNavigator?.navigateToMarketingTermActivity()?.let(::startActivity)
        }
    }

    // With false, the consent wording, checkbox and detail button are shown; with true, the
    // shorter texts appear and both controls are hidden.
    private fun displayUI(isMarketingAgree: Boolean) {
        binding.txtTitle.text =
            if (isMarketingAgree) "매장 오픈 알림"
            else "패써님에게 안내 드릴 최소한의\n연락 수단이 필요해요"
        binding.txtDescription.text =
            if (isMarketingAgree)
                "선택한 매장이 열리면 바로 알려드릴게요"
            else
                "매장 오픈 알림 시 마케팅 수신 동의가 필요해요.\n선택한 매장이 열리면 바로 알려드릴게요."

        binding.btnAgreeAndRegisterPush.setBtnText(
            if (isMarketingAgree) "알림 받기"
            else "동의하고 알림 받기"
        )
        binding.checkboxAgreeMarketing.isVisible = !isMarketingAgree
        binding.btnShowDetail.isVisible = !isMarketingAgree
    }

    private fun isAvailablePushNotification(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun showNotificationPermissionDialog() {
        // Any exception thrown while building or showing the dialog is swallowed, and then no
        // dialog appears.
        kotlin.runCatching {
            context?.let { context ->
                val title = getString(R.string.push_notification_permission_title)
                val body =
                    getString(R.string.push_notification_permission_for_receipt_event)
                val dialog = PassOrderTwoButtonDialog(
                    context, title, body, "확인", "취소", false
                )
                dialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    // After the settings screen opens, the sheet stays open, so the user can tap
                    // again on return.
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                        openNotificationPermissionSetting()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                        // Cancel closes both the dialog and the sheet.
                        dismiss()
                    }
                })
                dialog.show()
            }
        }
    }

    private fun openNotificationPermissionSetting() {
        activity?.let { activity ->
            val intent = Intent()
            // Both branches use the same action; above API 25 the package goes in
            // Settings.EXTRA_APP_PACKAGE, otherwise in the "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    activity.packageName
                )
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
            }
            activity.startActivity(intent)
        }
    }

    fun setActivityNavigator(navigator: ActivityNavigator) {
        this.activityNavigator = navigator
    }

    // Each call overwrites both fields, so leaving out referral resets it to empty.
    fun setStoreIdentifier(identifier: String, referral: String = "") {
        this.storeIdentifier = identifier
        this.referral = referral
    }
}
