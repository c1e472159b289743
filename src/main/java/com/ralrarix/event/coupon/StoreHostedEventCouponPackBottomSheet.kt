/*
 * Shows a store's event coupons in a bottom sheet built with Compose, lets the user download one
 * coupon or all of them, and reports the result when the sheet closes. Callers are expected to
 * create it with build() and open it with show(referral, fragmentManager), with setListener() to
 * receive the result. build() stores the store name in arguments and show() adds the referral to
 * them. The coupon list, download policy, UI events and the downloaded-coupon results all come
 * from a view model scoped to the activity, so other screens of that activity share the same
 * state. onViewCreated logs the view and fixes the sheet's size, and onDismiss passes the view
 * model's download results to the listener.
 */
package com.ralrarix.event.coupon

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.model.event.StoreHostedCouponUiModel
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.event.coupon.ui.StoreHostedEventCouponItem
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventUiEvent
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventViewModel
import com.ralrarix.event.databinding.SheetStoreHostedEventCouponPackBinding
import com.ralrarix.feature.useraction.UserActionUtil

/**
 * 매장 주최 이벤트 쿠폰팩
 */
class StoreHostedEventCouponPackBottomSheet :
    BaseBottomSheet<SheetStoreHostedEventCouponPackBinding>(
        inflate = SheetStoreHostedEventCouponPackBinding::inflate,
        isExpanded = true
    ) {

    /**
     * Callback for the screen that opened the sheet; it is called from onDismiss with the view
     * model's download flag and the list of downloaded coupons.
     */
    interface OnStoreHostedEventCouponPackListener {
        // 다이얼로그가 닫힐 때
        fun onDismiss(isDownload: Boolean, downloadedCoupons: List<StoreHostedCouponUiModel>)
    }

    // 쿠폰팩을 닫을 때 다운로드한 쿠폰 정보들 전달
    private var listener: OnStoreHostedEventCouponPackListener? = null

    /**
     * Set only by show(referral, fragmentManager), which keeps it in arguments so a re-created
     * sheet logs the same referral.
     */
    private val referral: String get() = arguments?.getString(REFERRAL_ARGS) ?: ""

    init {
        // Set in the initializer so the base class already has the value before any lifecycle
        // callback runs.
        slideCancellable = false
    }

    // 매장 주최 이벤트 뷰모델 - 액티비티에서 공유
    private val storeHostedEventViewModel: StoreHostedEventViewModel by activityViewModels()

    /**
     * Adds the referral to the existing arguments instead of replacing them, so the store name put
     * in by build() is kept. Call it before the fragment is added, because arguments can't be
     * replaced once the fragment's state has been saved.
     */
    fun show(referral: String, fragmentManager: FragmentManager) {
        arguments = (arguments ?: Bundle()).apply { putString(REFERRAL_ARGS, referral) }
        super.show(fragmentManager, STORE_HOSTED_EVENT_COUPON_PACK_SHEET)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both logs are sent before super.onViewCreated, and each uses the activity view model's
        // storeUUID and the referral taken from arguments.
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "쿠폰팩 바텀시트",
            metadata = {
                string("매장식별자", storeHostedEventViewModel.storeUUID)
            },
            currentPage = "쿠폰팩",
            referral = referral
        )
        sendGAEvent(
            "view_store_coupon_pack_bts",
            referral,
            storeHostedEventViewModel.storeUUID
        )
        super.onViewCreated(view, savedInstanceState)

        // 바텀시트 화면 높이 조정 및 드래그 false 처리
        val bottomSheet =
            (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)

        // 기기 전체 높이
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // Throws if the dialog is not a BottomSheetDialog or has no design_bottom_sheet view.
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        (screenHeight * 0.85).toInt().let {
            bottomSheetBehavior.peekHeight = it
            bottomSheetBehavior.maxHeight = it
        }
        // Turning off dragging keeps the sheet at the height set above, so it closes only by
        // dismiss(), from the close button or after a successful full download.
        bottomSheetBehavior.isDraggable = false
    }

    /**
     * Reads isDownloaded and downloadedCoupons before super.onDismiss, so the listener gets the
     * current values. If no listener was set, nothing is reported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 다운로드한 쿠폰 정보 전달
        listener?.onDismiss(
            isDownload = storeHostedEventViewModel.isDownloaded,
            downloadedCoupons = storeHostedEventViewModel.downloadedCoupons
        )
        super.onDismiss(dialog)
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        // Falls back to an empty string when the sheet was not created with build().
        val storeName = arguments?.getString(STORE_NAME_ARGS) ?: ""

        // Asks the view model to refresh the coupon count before the Compose content is set.
        storeHostedEventViewModel.refreshCouponCount()

        binding.container.setContent {
            PassOrderTheme {
                val storeHostedEventCoupon =
                    storeHostedEventViewModel.storeHostedEventCoupon
                        .collectAsState()

                val coupons =
                    storeHostedEventCoupon
                        .value.let {
                            // Keyed on the current state value, so the list is rebuilt only when
                            // the view model sends a new value. A null value gives an empty list,
                            // so no coupon items are drawn.
                            remember(it) {
                                storeHostedEventCoupon.value?.coupons ?: emptyList()
                            }
                        }

                // 다운로드 가능한 쿠폰이 있는지 여부 확인
                val isDownloadableCoupon = coupons.any { it.isDownloadable == true }

                // Falls back to ONCE_ONE_DAY while no coupon data has arrived.
                val couponDownloadPolicy =
                    storeHostedEventCoupon
                        .value?.policy ?: StoreHostedEventPolicyType.ONCE_ONE_DAY

                // 쿠폰 정렬 요청
                LaunchedEffect(Unit) {
                    // A Unit key makes this run once when the content enters composition, not on
                    // each recomposition.
                    storeHostedEventViewModel.requestSortCoupons()
                }

                LaunchedEffect(Unit) {
                    // Collects events for as long as the content stays in composition. Each event
                    // first closes the loading dialog, so a dialog opened by Loading stays up only
                    // until the next event arrives.
                    storeHostedEventViewModel.uiEvent.collect {
                        // 로딩 제거
                        (activity as? BaseActivity<*>)?.dismissLoadingDialog()
                        when (it) {
                            StoreHostedEventUiEvent.Loading -> {
                                // 로딩 화면
                                (activity as? BaseActivity<*>)?.showLoadingDialog()
                            }

                            // Both failure kinds show the same toast and leave the sheet open.
                            StoreHostedEventUiEvent.Fail.AllDownload, StoreHostedEventUiEvent.Fail.Download -> {
                                // 전체 쿠폰 다운로드 실패
                                // 개별 쿠폰 다운로드 실패
                                (activity as? BaseActivity<*>)?.showToastMsg("쿠폰을 다운로드 하는 도중 문제가 발생하였습니다.")
                            }

                            // Closes the sheet first, which runs onDismiss and reports the
                            // downloads to the listener, and then shows the toast on the activity.
                            StoreHostedEventUiEvent.Success.AllDownload -> {
                                // 전체 쿠폰 다운로드 성공
                                dismiss() // 다이얼로그 즉시 닫기
                                (activity as? BaseActivity<*>)?.let { baseActivity ->
                                    with(Companion) { baseActivity.showAllEventCouponDownloadToast() }
                                }
                            }

                            else -> {}
                        }
                    }
                }

                // Box draws the button column on top of the scrolling list. The list's 142 dp
                // bottom padding lets its last coupon scroll up clear of the buttons.
                Box(contentAlignment = Alignment.TopStart) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .padding(top = 36.dp, bottom = 12.dp),
                            text = "쿠폰 받기",
                            style = h2ExtraBold.toTextStyle(),
                            color = grey800
                        )

                        // Only the coupon list scrolls, while the title above it stays in place.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp)
                                .padding(top = 12.dp, bottom = 142.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each item sends its own coupon to requestDownloadCoupon. The outcome
                            // comes back through uiEvent as Fail.Download or another event.
                            coupons.forEach { couponUiModel ->
                                StoreHostedEventCouponItem(
                                    coupon = couponUiModel,
                                    storeName = storeName,
                                    policy = couponDownloadPolicy
                                ) { coupon ->
                                    storeHostedEventViewModel.requestDownloadCoupon(coupon)
                                }
                            }
                        }
                    }

                    // 전체 쿠폰 다운로드, 닫기 버튼
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(color = white)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The button is enabled only if at least one coupon has isDownloadable ==
                        // true; null counts as not downloadable.
                        FillTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = "쿠폰 전체 받기",
                            fillBtnColorStyle = FillBtnColorStyle.Primary,
                            fillTextBtnSize = FillTextBtnSize.LARGE,
                            isEnabled = isDownloadableCoupon, // 다운로드 가능한 쿠폰이 없는 경우에는 버튼 비활성화
                            onClick = { storeHostedEventViewModel.requestAllDownload() }
                        )

                        // Closes through dismiss(), so the listener still gets whatever was
                        // downloaded before closing.
                        GhostTextButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = "닫기",
                            ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                            ghostTextBtnSize = GhostTextBtnSize.LARGE,
                            onClick = { dismiss() }
                        )
                    }
                }
            }
        }
    }

    // 다이얼로그 종료 시 쿠폰 다운로드 정보를 전달하는 리스너 설정
    fun setListener(listener: OnStoreHostedEventCouponPackListener): StoreHostedEventCouponPackBottomSheet {
        // Returns the same sheet so it can be chained, for example
        // build(name).setListener(l).show(referral, fm).
        this.listener = listener
        return this
    }

    companion object {
        /**
         * Used as the fragment tag in show().
         */
        const val STORE_HOSTED_EVENT_COUPON_PACK_SHEET =
            "store_hosted_event_coupon_pack_sheet"

        /**
         * Key under which build() stores the store name and setBottomSheetView reads it back.
         */
        const val STORE_NAME_ARGS = "store_name"

        /**
         * Key under which show() stores the referral and the referral property reads it back.
         */
        const val REFERRAL_ARGS = "referral"

        // 모든 이벤트 쿠폰 다운로드 완료 토스트
        fun BaseActivity<*>.showAllEventCouponDownloadToast() {
            // Declared as an extension on BaseActivity so that it runs on the activity and not on
            // the sheet, which has already been dismissed when the success event calls it.
            showBlackToast(
                "모든 쿠폰을 다운로드 했어요",
                true,
                com.ralrarix.event.R.drawable.ic_check_circle_green,
                94
            )
        }

        // 매장 이름
        fun build(storeName: String) =
            StoreHostedEventCouponPackBottomSheet().apply {
                // The store name goes into arguments here; show() adds the referral.
                arguments = Bundle().apply {
                    // The arguments are set on a new sheet before it is added, so the store name
                    // is still in them after the sheet is re-created.
                    putString(STORE_NAME_ARGS, storeName)
                }
            }
    }
}
