/*
 * Runs the screen for gifting an order's points or stamps to friends, gating it first on
 * personal-info agreement and then on the contacts permission. onCreate reads the order and
 * referral from the intent, builds the exit confirmation dialog, then initView either launches the
 * agreement screen or checks the permission. Once the permission is granted, moveNavigation
 * switches the nav host from the permission fragment to the phone list and reveals the floating
 * link button. Child-activity results, LiveData observers and the toolbar all end by writing
 * viewModel.resultCode and calling finish. The overridden finish reads that code to decide whether
 * to show the dialog, forward a result, or just close.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.NavHostFragment
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.enumset.common.EnumReferralState
import com.ralrarix.domain.enumset.store.EnumStoreMileageWay
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityGiftFriendsBinding
import com.syledex.mkseo.passorder.domain.util.getDp
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.GregorianCalendar

@AndroidEntryPoint
class GiftFriendsActivity :
    Hilt_GiftFriendsActivity<ActivityGiftFriendsBinding>(R.layout.activity_gift_friends) {

    /**
     * Assigned only in initDismissCheckDialog, which runs only after a non-null order is read, so
     * onBackPressed and finish check isInitialized before using it.
     */
    private lateinit var checkFinishDialog: PassOrderTwoButtonDialog

    /**
     * These launchers stay null until setOnActivityResultFromBase registers them, and every caller
     * uses ?. so a launch attempted earlier does nothing.
     */
    private var requestPermissionGrant: ActivityResultLauncher<String>? = null
    private var requestMileagePresentActivity: ActivityResultLauncher<Intent>? = null
    private var requestInducingPersonalInfoActivity: ActivityResultLauncher<Intent>? = null
    /**
     * Registered in setOnActivityResultFromBase; its callback finishes this screen when the
     * launched activity returns a send or modify success code.
     */
    lateinit var requestGiftSearchActivity: ActivityResultLauncher<Intent>

    private val viewModel: GiftFriendsViewModel by viewModels()

    /**
     * Handles the return from the OS app settings page. checkPermission sets goToOSSetting before
     * opening it, so a resume with the permission now granted refreshes friends, clears the flag
     * so this runs once, and navigates. If the user comes back without granting, the flag stays
     * true and the next resume checks again.
     */
    override fun onResume() {
        super.onResume()
        if (checkPermission(this, Manifest.permission.READ_CONTACTS)
            && viewModel.goToOSSetting
        ) {
            viewModel.updateAutoFriendRefresh()
            viewModel.updateFriendContact()

            viewModel.goToOSSetting = false
            moveNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        binding.viewModel = viewModel

        binding.layoutToolbar.let {
            initBaseToolbar(
                binding.layoutToolbar,
                R.drawable.ic_close_line_black_24,
            ) {
                viewModel.sendEventGAParamFromBase(
                    "touch_send_collect_x2_close_btn",
                    viewModel.isGrantedContactPermission()
                )
                // RESULT_CANCELED is what lets the finish override show the exit dialog for users
                // who came from payment.
                viewModel.resultCode = RESULT_CANCELED
                finish()
            }
        }

        // Kept hidden until moveNavigation finds the nav host after the permission is granted.
        binding.btnMakeLinkFloating.visibility = View.GONE

        // The order, referral state and exit dialog are set up before initView, so finish and the
        // later screens can read them.
        getIntentData()
        initView()
    }

    override fun setObserve() {
        super.setObserve()

        // A non-null gift result closes the loading dialog, names the selected contact in a toast
        // and finishes with RESULT_OK. finish passes a code to setResult only when it equals one
        // of the two mileage codes.
        viewModel.giftResultLiveData.observe(this) {
            it?.let {
                dismissCancelableLoadingDialog()
                this.showToast("${viewModel.selectedContact?.name} 님에게 선물을 보냈어요.")
                viewModel.resultCode = RESULT_OK
                finish()
            }
        }

        // Errors only close the loading dialog and show the message; the screen stays open.
        viewModel.errorMsg.observe(this) {
            it?.let {
                dismissCancelableLoadingDialog()

                this.showToast(it)
            }
        }

        // Closes the screen with whatever resultCode currently holds.
        viewModel.getPageDismissMsgLiveData().observe(this) {
            it?.let {
                dismissCancelableLoadingDialog()
                this.showToast(it)
                finish()
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnFloatingCollapse.setOnSingleClickListener {
            viewModel.sendEventGAParamFromBase(
                "touch_send_collect_x2_kakao_re_btn",
                "collapsed",
            )

            collapseFloatingAnimation()
        }

        binding.btnMakeLinkFloating.setOnSingleClickListener {
            // The collapse button is GONE only after collapseFloatingAnimation has run, so that
            // state means collapsed and a tap expands. Otherwise the tap opens the link-share gift
            // screen.
            if (binding.btnFloatingCollapse.visibility == View.GONE){
                viewModel.sendEventGAParamFromBase(
                    "touch_send_collect_x2_kakao_re_btn",
                    "expanded",
                )

                expandFloatingAnimation()
            } else {
                viewModel.sendEventGAParamFromBase(
                    "touch_send_collect_x2_kakao_btn",
                    "granted"
                )
                openMileagePresentActivity(EnumPresentType.LINK_SHARE)
            }
        }
    }

    private fun getIntentData() {
        // -1 marks a missing extra. openMileagePresentActivity uses this value only when it is
        // above 0.
        viewModel.giftPointFromPayActivity.value = intent.getIntExtra("gift_point", -1)
        // API 33 and later use the typed lookup. Older versions use the untyped one with a safe
        // cast, so a wrong type yields null. Anything thrown shows a toast and finishes.
        val order: Order? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (intent.getSerializableExtra("order", Order::class.java))
            } else {
                (intent.getSerializableExtra("order") as? Order)
            }
        } catch (e: Throwable) {
            this.showToast("포인트/스탬프 선물하기 주문 정보를 불러오는데 실패했습니다. FAQ로 문의주세요.")
            finish()
            return
        }

        // With no order, the dialog is never built and the referral state is never set, so finish
        // skips the confirmation.
        if (order == null) {
            return
        }

        initDismissCheckDialog(order)

        // The referral "order_complete" maps to FROM_PAY, and any other value, including null,
        // maps to ANOTHER. Only FROM_PAY lets finish show the exit dialog.
        intent.getStringExtra("referral")
            .also {
                viewModel.checkGiftSendable(order)
                viewModel.getOrderLiveData().value = order
                viewModel.setReferralState(if (it == "order_complete") {
                    EnumReferralState.FROM_PAY
                } else {
                    EnumReferralState.ANOTHER
                })
            }
    }

    override fun setOnActivityResultFromBase() {
        super.setOnActivityResultFromBase()

        // When granted, the result is recorded and logged, friends are refreshed, and the screen
        // navigates to the list. When denied, it is recorded and the screen view is logged with
        // the denied state, while the user stays on the permission fragment.
        requestPermissionGrant =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    viewModel.setGrantedContactPermission("granted")
                    viewModel.sendEventGAParamFromBase(
                        "request_contacts_permission",
                        "send_collect_x2",
                        "granted",
                    )

                    viewModel.updateAutoFriendRefresh()
                    viewModel.updateFriendContact()

                    // 연락처 permission grant 된 경우에 처리할 일
                    moveNavigation()
                } else {
                    viewModel.setGrantedContactPermission("denied")
                    viewModel.sendEventGAParamFromBase(
                        "request_contacts_permission",
                        "send_collect_x2",
                        "denied",
                    )

                    // 연락처 permission 획득에 실패한 경우에 처리할 일
                    viewModel.sendEventGAParamFromBase(
                        "view_send_collect_x2",
                        intent.getStringExtra("referral") ?: "",
                        viewModel.isGrantedContactPermission(),
                        "0"
                    )
                }
            }
        // A send or modify success is copied into resultCode. Because that code is not
        // RESULT_CANCELED, finish skips the dialog and forwards it via setResult.
        requestGiftSearchActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == CODE_MILEAGE_SEND_SUCCESS || it.resultCode == CODE_MILEAGE_MODIFY_SUCCESS) {
                    viewModel.resultCode = it.resultCode
                    finish()
                }
            }

        // Same rule as the search launcher: only the two success codes close this screen, and any
        // other result leaves it open.
        requestMileagePresentActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == CODE_MILEAGE_SEND_SUCCESS || it.resultCode == CODE_MILEAGE_MODIFY_SUCCESS) {
                    viewModel.resultCode = it.resultCode
                    finish()
                }
            }

        // RESULT_OK continues to the contacts permission check. RESULT_CANCELED stores the
        // agreement-cancel code, which finish handles by closing at once without dismissing the
        // dialog or setting a result. Other codes do nothing.
        requestInducingPersonalInfoActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    checkPermission()
                } else if (it.resultCode == RESULT_CANCELED) {
                    viewModel.resultCode = viewModel.resultPersonalInfoAgreeCancelCode

                    finish()
                }
            }
    }

    /**
     * A POINT-kind order gets the point-specific title, and any other kind gets the general title.
     */
    private fun initDismissCheckDialog(order: Order) {
        checkFinishDialog =
            PassOrderTwoButtonDialog(
                this,
                getString(
                    if (order.point_kind == EnumStoreMileageWay.POINT.kind) {
                        R.string.title_check_gift_point_to_your_friends
                    } else {
                        R.string.title_check_gift_to_your_friends
                    }
                ),
                getString(R.string.body_enjoy_special_double_accumulation_benefits_with_friends),
                getString(R.string.btn_gift),
                getString(R.string.btn_do_it_next_time),
                false,
                true
            )
        // "OK" only logs and dismisses, keeping the user here. "Cancel" sets RESULT_CANCELED and
        // calls finish while the dialog is still showing. Because it is showing, finish skips
        // re-showing it, dismisses it and really closes.
        checkFinishDialog.setOnDialogClickListener(object: PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                viewModel.sendClosePopupTouchEvent("touch_present_points_close_popup_send_btn")

                dialog.dismiss()
            }

            override fun setOnClickCancel(dialog: Dialog) {
                viewModel.sendClosePopupTouchEvent("touch_present_points_close_popup_skip_btn")

                viewModel.resultCode = RESULT_CANCELED
                finish()
            }

            override fun onCheckedChange(isChecked: Boolean) {
                super.onCheckedChange(isChecked)
                // Stores the checkbox state; finish reads it back through isShowFinishCheckDialog
                // before showing this dialog.
                viewModel.setShowingFinishCheckDialog(isChecked)
            }
        })
    }

    private fun requestPermission() {
        requestPermissionGrant?.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Can be reached from onResume, the permission callback and checkPermission. It navigates only
     * while the current destination is the permission fragment, so repeated calls don't navigate
     * twice. If the nav host is missing or not a NavHostFragment, the cast failure is caught,
     * nothing happens and the floating button stays hidden.
     */
    private fun moveNavigation() {
        val action = GiftPhonePermissionFragmentDirections.actionToGiftPhoneListFragment()

        val fragment = try {
            supportFragmentManager.findFragmentById(R.id.nav_host_gift) as NavHostFragment
        } catch (e: Throwable) {
            null
        }
        fragment?.let {
            if (it.navController.currentDestination?.id == R.id.giftPhonePermissionFragment) {
                it.navController.navigate(action)
            }

            binding.btnMakeLinkFloating.visibility = View.VISIBLE
        }
    }

    /**
     * Without agreement, the agreement screen is launched first, and its RESULT_OK callback leads
     * back into checkPermission.
     */
    private fun initView() {
        // 개인정보 동의여부 체크
        if (viewModel.isPersonalInfoAgree()) {
            checkPermission()
        } else {
            // 개인정보 동의 유도 페이지로 이동
            requestInducingPersonalInfoActivity?.let {
                it.launch(
                    InducingPersonalInfoActivity.getIntent(
                        context = this,
                        title = "보내지 않으면\n사라지는 적립금이 있어요",
                        subTitle = "적립금이 소멸되기 전에 친구에게 보내세요.",
                        content = "두배로 빠르게 모아서\n두배로 많이 누리는\n패스오더 같이적립",
                        btnText = "확인",
                        referral = "send_collect_x2",
                        imageUrl = "gift/app-static/how-to-use-together-collecting.gif",
                        contentTextToHighlight = "패스오더 같이적립"
                    )
                )
                // Starts the slide transition after launching the agreement activity.
                openActivitySlideAnimation()
            }
        }
    }

    /**
     * If the permission is held, it records, logs and navigates. If not, a button tap where
     * Android reports no rationale sends the user to the OS settings page; every other case shows
     * the system request.
     */
    fun checkPermission(fromTouchButton: Boolean = false) {
        // permission check
        if (checkPermission(this@GiftFriendsActivity, Manifest.permission.READ_CONTACTS)) {
            viewModel.setGrantedContactPermission("granted")

            viewModel.sendEventGAParamFromBase(
                "request_contacts_permission",
                "present_points",
                "granted",
            )

            moveNavigation()
        } else {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after the user has blocked further prompts, so a tap in either state leads to
            // settings.
            if (fromTouchButton && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_CONTACTS,
                )
            ) {
                // OS 연락처설정 페이지로 가서 해제요청 하라고 유도함
                viewModel.goToOSSetting = true
                // The intent opens this package's details page in the OS settings. onResume picks
                // up the result when the user returns.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                requestPermission()
            }
        }

        // This view event is sent on every call, whichever branch ran, with the referral extra (or
        // "") and the current permission state.
        viewModel.sendEventGAParamFromBase(
            "view_send_collect_x2",
            intent.getStringExtra("referral") ?: "",
            viewModel.isGrantedContactPermission(),
            "0"
        )
    }

    /**
     * Packs everything MileagePresentActivity needs into extras and launches it through the
     * launcher, whose callback closes this screen on success.
     */
    fun openMileagePresentActivity(presentType: EnumPresentType, giftContractUser: ContactMileageGiftUserData? = null) {
        val intent = Intent(this@GiftFriendsActivity, MileagePresentActivity::class.java)

        // The expiry date is null with no creation date and "" when the date can't be parsed.
        // Otherwise it is the creation date plus 29 days: an order created on March 1 gives March
        // 30, formatted as "03월 30일".
        val expireDate = viewModel.getOrderLiveData().value?.created_date.let { orderDateStr ->
            if (orderDateStr != null) {
                val cal = GregorianCalendar()
                orderDateStr.parseDate()?.let {
                    cal.time = it
                    cal.add(Calendar.DATE, 29)
                    cal.formatDateString("MM월 dd일")
                } ?: ""
            } else {
                null
            }
        }

        // The point passed on is the pay amount when it is positive, otherwise the stamp point.
        // For example, a pay amount of -1 with a stamp point of 5 gives 5, and 300 with anything
        // gives 300. The stamp point falls back to -1 when absent.
        val pointInt = viewModel.giftPointFromPayActivity.value ?: -1
        val stampPoint = viewModel.getGiftStampPoint() ?: -1

        intent.putExtra("contract_info", giftContractUser)
        intent.putExtra("present_type", presentType)
        // A POINT-kind order maps to STORE_POINT, while any other kind, or no order at all, maps
        // to STORE_STAMP.
        intent.putExtra(
            "point_kind",
            viewModel.getOrderLiveData().value?.let {
                if (it.point_kind == EnumStoreMileageWay.POINT.kind) {
                    EnumPresentPointType.STORE_POINT
                } else {
                    EnumPresentPointType.STORE_STAMP
                }
            } ?: EnumPresentPointType.STORE_STAMP
        )
        intent.putExtra("order_identifier", viewModel.getOrderLiveData().value?.identifier)
        intent.putExtra("point", if (pointInt > 0) pointInt else stampPoint)
        intent.putExtra("expiry_date", expireDate)
        intent.putExtra("store_name", viewModel.storeNameLiveData.value ?: "")

        requestMileagePresentActivity?.launch(intent)
    }

    /**
     * Opens the web landing page with a fixed notice identifier and a referral tag; no result is
     * awaited.
     */
    fun openPromotionPage() {
        startActivity(
            Intent(this, WebLandingActivity::class.java)
                .putExtra("notice", Notice("890c94d5-6519-45ba-902d-fc7bc8a6d32e"))
                .putExtra("collect_together_referral", "collect_x2")
        )
    }

    /**
     * Shrinks the floating button from 268dp to 52dp over 300ms. At the start, the title, subtitle
     * and collapse button fade out in 100ms and become GONE, and that GONE state is what the click
     * handler reads as collapsed.
     */
    private fun collapseFloatingAnimation() {
        // 1. 애니메이션 설정
        val widthAnimator = ValueAnimator.ofInt(268.getDp(), 52.getDp()).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val animatedWidth = valueAnimator.animatedValue as Int
                // The layout params are reassigned rather than only changing width, because
                // setLayoutParams requests a new layout on each animation frame.
                binding.btnMakeLinkFloating.layoutParams = binding.btnMakeLinkFloating.layoutParams.apply {
                    width = animatedWidth
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.txtFloatingSubTitle.animate()
                        .alpha(0f)
                        .setDuration(100)
                        .withEndAction { binding.txtFloatingSubTitle.visibility = View.GONE }
                    binding.txtFloatingTitle.animate()
                        .alpha(0f)
                        .setDuration(100)
                        .withEndAction { binding.txtFloatingTitle.visibility = View.GONE }
                    binding.btnFloatingCollapse.animate()
                        .alpha(0f)
                        .setDuration(100)
                        .withEndAction { binding.btnFloatingCollapse.visibility = View.GONE }
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        // 2. 애니메이션 시작
        widthAnimator.start()
    }

    /**
     * Grows the button from 52dp back to 268dp. The inner views return only when the animation
     * ends, so text does not show in a narrow button.
     */
    private fun expandFloatingAnimation() {
        // 1. 애니메이션 설정
        val widthAnimator = ValueAnimator.ofInt(52.getDp(), 268.getDp()).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val animatedWidth = valueAnimator.animatedValue as Int
                binding.btnMakeLinkFloating.layoutParams = binding.btnMakeLinkFloating.layoutParams.apply {
                    width = animatedWidth
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // Alpha is reset to 1 because the collapse fade left these views at 0.
                    binding.txtFloatingSubTitle.alpha = 1f
                    binding.txtFloatingSubTitle.visibility = View.VISIBLE
                    binding.txtFloatingTitle.alpha = 1f
                    binding.txtFloatingTitle.visibility = View.VISIBLE
                    binding.btnFloatingCollapse.alpha = 1f
                    binding.btnFloatingCollapse.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }

        // 2. 애니메이션 시작
        widthAnimator.start()
    }

    /**
     * Back marks the result as cancelled only when the exit dialog is absent or hidden, so finish,
     * reached through the default back handling, can offer the dialog.
     */
    override fun onBackPressed() {
        if (!::checkFinishDialog.isInitialized || !checkFinishDialog.isShowing) {
            viewModel.resultCode = RESULT_CANCELED
        }

        super.onBackPressed()

    }

    /**
     * Checked first: a cancelled exit from payment, with the dialog enabled and built, shows the
     * dialog once and returns without closing. Once the dialog is showing, this block falls
     * through so its buttons can close the screen.
     */
    override fun finish() {
        if (
            viewModel.resultCode == RESULT_CANCELED
            && viewModel.getReferralState() == EnumReferralState.FROM_PAY
            && viewModel.isShowFinishCheckDialog()
            && ::checkFinishDialog.isInitialized
        ) {
            if (checkFinishDialog.isShowing == false) {
                if (checkFinishDialog.isShowing == false) {
                    viewModel.sendEventGAParamFromBase("view_present_points_close_popup")
                    checkFinishDialog.show()
                }
                return
            }
        }

        // The agreement-cancel code closes immediately, skipping the dialog dismissal and
        // setResult below.
        if (viewModel.resultCode == viewModel.resultPersonalInfoAgreeCancelCode) {
            super.finish()
        } else {
            if (::checkFinishDialog.isInitialized && checkFinishDialog.isShowing) {
                checkFinishDialog.dismiss()
            }

            // Only the two mileage codes are sent back. For any other code this activity calls no
            // setResult, so the caller gets the default result.
            if (
                viewModel.resultCode == CODE_MILEAGE_SEND_SUCCESS ||
                viewModel.resultCode == CODE_MILEAGE_MODIFY_SUCCESS
            ) {
                setResult(viewModel.resultCode)
            }
            super.finish()
        }

    }
}
