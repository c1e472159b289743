/*
 * Presents a bottom sheet that asks the user to sign up for receipt-event notifications and
 * forwards the choice to an activity-scoped ReceiptEventPushViewModel. Callers hand in the host
 * identifier and navigator through setters and pass a referral to show. The identifier and
 * referral survive recreation through the saved-state bundle. A tap on the agree button checks the
 * OS notification setting: if notifications are on, the view model registers; if not, a dialog
 * leads to the system notification settings. Two flows collected over the view lifecycle drive the
 * UI, the consent state shaping the checkbox and button and the reservation event closing the
 * sheet on success.
 */
package com.ralrarix.receiptevent.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.BottomSheetReviewEventNoticeAgreementBinding
import com.ralrarix.receiptevent.push.ReceiptEventPushViewModel
import com.ralrarix.receiptevent.push.ReservePreStoreReceiptEventNoticeEvent
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReviewEventPushAgreementBottomSheet(
) :
    BaseBottomSheet<BottomSheetReviewEventNoticeAgreementBinding>(
        { layoutInflater, group ->
            BottomSheetReviewEventNoticeAgreementBinding.inflate(layoutInflater, group, false)
        },
        isExpanded = true
    ) {

    // Scoped to the host activity, so the sheet and its activity share one view model instance.
    private val receiptReviewEventPushViewModel: ReceiptEventPushViewModel by activityViewModels()

    private var activityNavigator: ActivityNavigator? = null

    // Stays empty until setPreStoreHostIdentifier is called, and is passed unchanged to
    // agreeReceiptEventPush.
    private var preStoreHostIdentifier: String = ""

    // When blank, every analytics call in this class is skipped.
    private var referral: String = ""

    fun show(
        manager: FragmentManager,
        tag: String?,
        referral: String = ""
    ) {
        // DialogFragment.show commits its transaction asynchronously, so the referral stored on
        // the next line is already set when onViewCreated reads it.
        super.show(manager, tag)
        this.referral = referral
    }

    override fun setBottomSheetView() {
        observeEvent()
        observeViewState()

        // The tap is logged before the permission check, so it is counted whether or not
        // registration follows.
        binding.btnAgreeAndRegisterPush.setOnSingleClickListener {
            context?.let {
                if (referral.isNotBlank()) {
                    receiptReviewEventPushViewModel.sendEventGAParamFromBase(
                        "touch_naver_review_noti_sheet_ok_btn",
                        referral,
                        if (receiptReviewEventPushViewModel.isAgreeMarketing())
                            "marketing_consent_included"
                        else
                            "marketing_consent_excluded"

                    )
                }

                // Registration is requested only when the app's notifications are enabled;
                // otherwise nothing is registered and the permission dialog is shown instead.
                if (isAvailablePushNotification(it)) {
                    receiptReviewEventPushViewModel.agreeReceiptEventPush(preStoreHostIdentifier)
                } else {
                    showNotificationPermissionDialog()
                }
            }
        }

        binding.btnNextTime.setOnSingleClickListener {
            dismiss()
        }

        // Marketing consent gates the agree button: unchecking disables it and shows a warning
        // toast, and checking enables it again.
        binding.checkboxAgreeMarketing.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                showBlackToastAboveBottomSheet(
                    "알림 신청 시 꼭 동의가 필요한 항목이에요"
                )
            }
            binding.btnAgreeAndRegisterPush.isEnabled = isChecked
        }

        binding.btnShowDetail.setOnSingleClickListener {
            // activityNavigator is not written to the saved-state bundle, so after recreation it
            // stays null until setActivityNavigator is called again, and this tap does nothing.
            if (activityNavigator != null) {
                val intent =
                    activityNavigator?.navigateToMarketingTermActivity()
                intent?.let {
                    startActivity(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The current field value is the default, so a missing key leaves the field unchanged.
            preStoreHostIdentifier = it.getString("preStoreHostIdentifier", preStoreHostIdentifier)
            referral = it.getString("referral", referral)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("preStoreHostIdentifier", preStoreHostIdentifier)
        outState.putString("referral", referral)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated sheet sends this view event again.
        if (referral.isNotBlank()) {
            receiptReviewEventPushViewModel.sendEventGAParamFromBase(
                "view_naver_review_noti_sheet",
                referral,
                if (receiptReviewEventPushViewModel.isAgreeMarketing())
                    "marketing_consent_included"
                else
                    "marketing_consent_excluded"
            )
        }
    }

    private fun observeEvent() {
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled with
        // the view's lifecycleScope; Loading events are ignored.
        receiptReviewEventPushViewModel.subscribeReceiptEventNoticeEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    is ReservePreStoreReceiptEventNoticeEvent.Loading -> {

                    }

                    is ReservePreStoreReceiptEventNoticeEvent.Success -> {
                        (activity as? BaseActivity<*>)?.let {
                            // Toasts go through the activity rather than the sheet because the
                            // sheet is dismissed right after; the consent variant starts with
                            // today's date in yyyy-MM-dd form, for example 2024-03-05.
                            if (event is ReservePreStoreReceiptEventNoticeEvent.Success.SuccessReserveAndMarketingAgreement) {
                                it.showBlackToast(
                                    "${
                                        GregorianCalendar().formatDateString(
                                            "yyyy-MM-dd"
                                        )
                                    }, 마케팅 및 앱 푸시 수신에 동의하셨습니다"
                                )
                            } else {
                                it.showBlackToast("알림 신청이 완료되었습니다")
                            }

                        }
                        dismiss()
                    }

                    is ReservePreStoreReceiptEventNoticeEvent.Failure -> {
                        // On failure the sheet stays open so the user can tap agree again, and the
                        // toast starts with the event's errorCode.
                        showBlackToastAboveBottomSheet(
                            "${event.errorCode} - 이벤트 알림 설정에 실패했습니다"
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeViewState() {
        receiptReviewEventPushViewModel.isAgreeMarketingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Once marketing consent is already given, the checkbox is hidden and the button
                // gets shorter confirm text, since the checkbox is needed only while consent is
                // missing.
                binding.checkboxAgreeMarketing.visibility = if (it) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.btnAgreeAndRegisterPush.setBtnText(if (it) "네, 알려주세요" else "동의하고 알림 받기")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * 푸시 알림 허용 여부 갖고오기
     */
    private fun isAvailablePushNotification(context: Context): Boolean {
        // This reflects the app-wide notification switch, not the state of any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun showNotificationPermissionDialog() {
        // Any exception thrown while building or showing the dialog is swallowed by runCatching,
        // leaving the sheet open.
        runCatching {
            context?.let { context ->
                if (referral.isNotBlank()) {
                    receiptReviewEventPushViewModel.sendEventGAParamFromBase(
                        "view_naver_review_noti_os_popup",
                        referral,
                        if (receiptReviewEventPushViewModel.isAgreeMarketing())
                            "marketing_consent_included"
                        else
                            "marketing_consent_excluded"
                    )
                }

                val title =
                    getString(R.string.push_notification_permission_title)

                val content =
                    getString(R.string.push_notification_permission_for_receipt_event)

                val twoButtonDialog =
                    PassOrderTwoButtonDialog(
                        context = context,
                        title = title,
                        contents = content,
                        btnOkText = "확인",
                        btnCancelText = "취소"
                    )

                twoButtonDialog.setOnDialogClickListener(
                    object : PassOrderTwoButtonDialog.ClickListener {
                        override fun setOnClickOk(dialog: Dialog) {
                            dialog.dismiss()

                            // The sheet stays open here, so a user coming back from settings can
                            // tap agree again.
                            openNotificationPermissionSetting()
                        }

                        override fun setOnClickCancel(dialog: Dialog) {
                            dialog.dismiss()
                            // Cancel closes both the dialog and the bottom sheet.
                            dismiss()
                        }
                    })
                twoButtonDialog.show()
            }
        }
    }

    private fun openNotificationPermissionSetting() {
        activity?.let { activity ->
            val intent = Intent()
            // Above N_MR1 (API 26 and later) the package goes in Settings.EXTRA_APP_PACKAGE, whose
            // value is this string key. Older releases read the "app_package" and "app_uid" extras
            // instead, under the same action.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
            }
            // Nothing is launched when the sheet has no activity.
            activity.startActivity(intent)
        }
    }

    fun setActivityNavigator(navigator: ActivityNavigator) {
        this.activityNavigator = navigator
    }

    // Must be called before the user taps agree, because the value is read only at that point.
    fun setPreStoreHostIdentifier(identifier: String) {
        this.preStoreHostIdentifier = identifier
    }

}
