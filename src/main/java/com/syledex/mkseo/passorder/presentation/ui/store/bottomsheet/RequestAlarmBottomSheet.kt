/*
 * Asks the user to turn on push alarms, with marketing consent shown only when it is missing.
 * show() stores the alarm type and callback before the sheet appears. setBottomSheetView then
 * observes the activity-scoped consent state to redraw the texts, and wires up the buttons. The
 * agree button calls the callback only when app notifications are enabled; otherwise a dialog
 * offers the system notification settings. onResume recomputes bottomElevation, which sets where
 * toasts appear above the navigation area.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.WindowInsets
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetMenuOpenNotificationBinding
import com.syledex.mkseo.passorder.presentation.ui.store.MenuOpenNotificationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestAlarmBottomSheet :
    BaseBottomSheet<BottomSheetMenuOpenNotificationBinding>(
        { layoutInflater, group ->
            BottomSheetMenuOpenNotificationBinding.inflate(layoutInflater, group, false)
        },
        true,
    ) {

    // The activity scope shares consent state with the host activity, so a change made there
    // redraws this sheet.
    private val menuOpenNotificationViewModel by activityViewModels<MenuOpenNotificationViewModel>()

    // Stays null until setActivityNavigator is called; until then the detail button does nothing.
    private var activityNavigator: ActivityNavigator? = null

    // Kept as MENU_SOLD_OUT when the sheet is shown through the plain show(manager, tag).
    private var type: RequestAlarmType = RequestAlarmType.MENU_SOLD_OUT

    // Internal so NavigationModeAttachListener can write it; showBlackToast reads it as the toast
    // offset.
    internal var bottomElevation = 72

    // A no-op default, so the agree button still works if the sheet is shown without the callback
    // overload.
    private var onSuccessCallback: OnSuccessCallback = object : OnSuccessCallback {
        override fun onClickReqAlarm(isMarketingAgree: Boolean) {}
    }

    /**
     * bottom sheet 를 표시합니다.
     * @param type Request alarm type.
     * @param manager FragmentManager.
     * @param tag bottom sheet tag.
     * @param callback 푸시 알림 요청 결과 콜백.
     */
    fun show(
        type: RequestAlarmType,
        manager: FragmentManager,
        tag: String?,
        callback: OnSuccessCallback
    ) {
        // Must be set before show, because displayUI reads type once the view exists and the flow
        // starts emitting.
        this.type = type
        this.onSuccessCallback = callback
        show(manager, tag)
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        setFlowObserving()
        setClickEvent()
    }

    override fun onResume() {
        super.onResume()
        checkNavigationMode()
    }

    private fun setFlowObserving() {
        // flowWithLifecycle pauses collection while the view lifecycle is below STARTED and
        // restarts it on return, so the texts follow the latest consent state.
        menuOpenNotificationViewModel.isAgreeMarketingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { displayUI(it, type) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setClickEvent() {
        binding.btnAgreeAndRegisterPush.setOnSingleClickListener {
            context?.let {
                // With notifications off, the sheet stays open and the settings dialog is shown
                // instead.
                if (isAvailablePushNotification(it)) {
                    // Reports the consent state from the view model at click time, not the
                    // checkbox; the checkbox only gates whether the button is enabled.
                    onSuccessCallback.onClickReqAlarm(menuOpenNotificationViewModel.isAgreeMarketingState.value)
                    dismiss()
                } else {
                    showNotificationPermissionDialog()
                }
            }
        }

        binding.btnNextTime.setOnSingleClickListener {
            dismiss()
        }

        // Unchecking disables the agree button and shows a toast; checking it again re-enables the
        // button.
        binding.checkboxAgreeMarketing.setOnCheckedChangeListener { _, isChecked ->
            binding.btnAgreeAndRegisterPush.isEnabled = isChecked

            if (isChecked.not()) {
                showBlackToast("알림 신청 시 꼭 동의가 필요한 항목이에요")
            }
        }

        binding.btnShowDetail.setOnSingleClickListener {
            // navigateToMarketingTermActivity returns a nullable intent, so nothing starts if the
            // navigator is missing.
            activityNavigator?.navigateToMarketingTermActivity()?.let {
                startActivity(it)
            }
        }
    }

    // With consent true, the checkbox and detail button are hidden, since only the alarm request
    // remains.
    private fun displayUI(isMarketingAgree: Boolean, target: RequestAlarmType) {
        binding.txtTitle.text = if (isMarketingAgree) {
            target.isAgreedMarketingTitle
        } else {
            target.isNotAgreedMarketingTitle
        }

        binding.txtDescription.text = if (isMarketingAgree) {
            target.isAgreedMarketingDesc
        } else {
            target.isNotAgreeMarketingDesc
        }

        binding.btnAgreeAndRegisterPush.setBtnText(if (isMarketingAgree) "알림 받기" else "동의하고 알림 받기")
        binding.checkboxAgreeMarketing.isVisible = !isMarketingAgree
        binding.btnShowDetail.isVisible = !isMarketingAgree
    }

    private fun showBlackToast(message: String) {
        // The toast is anchored to the dialog window's decor view so it draws over the sheet; it
        // is skipped if the dialog or window does not exist yet.
        dialog?.window?.let { window ->
            window.decorView?.let { decorView ->
                BlackToast(
                    decorView,
                    message,
                    false,
                    bottomElevation = bottomElevation,
                ).show()
            }
        }
    }

    private fun checkNavigationMode() {
        // WindowInsets.Type needs API 30 (R), so older devices always use 72.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            bottomElevation = 72
            return
        }

        // rootWindowInsets is unavailable until the view is attached, so the check is handed to
        // NavigationModeAttachListener.
        if (!binding.root.isAttachedToWindow) {
            binding.root.addOnAttachStateChangeListener(
                NavigationModeAttachListener(
                    attachedView = binding.root,
                    rootView = binding.root,
                    sheet = this
                )
            )
            return
        }

        val insets = binding.root.rootWindowInsets
            ?.getInsets(WindowInsets.Type.systemGestures())
        // For example, gesture navigation gives a positive left gesture inset and yields 72, while
        // a left inset of 0 yields 112.
        val gestureNavigationBar = insets != null && insets.left > 0
        bottomElevation = if (gestureNavigationBar) 72 else 112
    }

    private fun isAvailablePushNotification(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun showNotificationPermissionDialog() {
        // runCatching drops any exception while building or showing the dialog, which leaves the
        // sheet open with no dialog.
        runCatching {
            context?.let {
                val title = getString(R.string.push_notification_permission_title)
                val description =
                    getString(R.string.push_notification_permission_for_receipt_event)
                val dialog = PassOrderTwoButtonDialog(
                    it,
                    title,
                    description,
                    "확인",
                    "취소",
                    false
                )
                dialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                        openNotificationPermissionSetting()
                    }

                    override fun setOnClickCancel(dialog: Dialog) {
                        dialog.dismiss()
                        // Cancel closes both the dialog and the sheet without calling
                        // onSuccessCallback.
                        this@RequestAlarmBottomSheet.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }

    private fun openNotificationPermissionSetting() {
        activity?.let {
            val androidSettingIntent = Intent()

            // From API 26 the package goes in EXTRA_APP_PACKAGE; older versions receive the
            // "app_package" and "app_uid" extras instead.
            if (Build.VERSION.SDK_INT > 25) {
                androidSettingIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                androidSettingIntent.putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    it.packageName
                )
            } else {
                androidSettingIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                androidSettingIntent.putExtra("app_package", it.packageName)
                androidSettingIntent.putExtra("app_uid", it.applicationInfo.uid)
            }

            it.startActivity(androidSettingIntent)
        }
    }

    fun interface OnSuccessCallback {
        fun onClickReqAlarm(isMarketingAgree: Boolean)
    }

    // Must be called before the user taps the detail button for that button to open anything.
    fun setActivityNavigator(navigator: ActivityNavigator) {
        this.activityNavigator = navigator
    }
}
