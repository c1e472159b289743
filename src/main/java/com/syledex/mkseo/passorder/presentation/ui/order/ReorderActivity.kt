/*
 * Runs the reorder screen: it reads a past Order from the launching intent, loads its store and
 * cards into ReorderViewModel, lets the user pick a pickup time and a payment method in bottom
 * sheets, and then posts the reorder. Gateway methods (the DynamicPG group) post the order first,
 * and when the result code comes back they open the Nice, KICC or Toss screen chosen through
 * orderPaymentPGMap. Passorder billing-card and balance methods go through fingerprint or
 * pay-password checks before postReorderApi. Results flow back through LiveData and flows watched
 * in setObserve and through activity-result launchers, and success paths meet in
 * openOrderCompleteActivity. Most shared state lives in reorderViewModel, and the lateinit sheets
 * exist only once their data has arrived.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core_ui.component.button.event.StoreHostedEventGuideTooltip
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.addOrderRequestTextChangedListener
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.sendMetaPurchaseEvent
import com.ralrarix.core_ui.util.ext.startForegroundServiceWithAppState
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.order.NiceEasyPayAdditionalData
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyReferral
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.kicc.KiccPayMethodNaver
import com.ralrarix.domain.model.kicc.PostKiccOrderRequestModel
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.model.passmoney.AutoChargeInfo
import com.ralrarix.domain.model.pay.NicePaymentsMerchantIdKey
import com.ralrarix.domain.model.pay.map
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.passmoney.CheckPassmoneyChargeNeededUseCase
import com.ralrarix.event.coupon.viewmodel.StoreHostedEventViewModel
import com.ralrarix.feature.passmoney.ui.bottomsheet.PassmoneyCardTransitionNormalBillingPayBottomSheet
import com.ralrarix.feature.payment.KiccEasyPayActivity
import com.ralrarix.feature.payment.PaymentError
import com.ralrarix.feature.payment.enumset.toEnumTossEasyPayMethod
import com.ralrarix.feature.payment.model.toTossPayMethodData
import com.ralrarix.feature.payment.util.KiccOrderRequestUtils
import com.ralrarix.feature.payment.util.TossEasyPayHelper
import com.ralrarix.feature.payment.view.NiceNaverPaymentBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.activity.splash.SplashActivity
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityReorderBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.domain.util.showToastLong
import com.syledex.mkseo.passorder.domain.util.isServiceRunning
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.order.ReorderMenuListAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.BottomPickUpTimeSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.CardSelectBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermViewModel
import com.syledex.mkseo.passorder.presentation.global.GeofencingHelper
import com.syledex.mkseo.passorder.presentation.service.GeofencingService
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentOnBoardingActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod.PassMoneyPayMethodViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMenuActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ReorderActivity : Hilt_ReorderActivity<ActivityReorderBinding>(R.layout.activity_reorder) {
        /**
         * The central view model. Almost every method here reads or writes it: the loaded order
         * and store, the selected card, payMethodIndex, finalPrice, orderSummary and the stored
         * result codes. It is the state the payment paths share between a tap and its later
         * result.
         */
        val reorderViewModel by viewModels<ReorderViewModel>()
        /**
         * Supplies passmoney balance updates and the charge-needed events collected in setObserve,
         * as well as the auto-charge summary and the first-visit flag used when opening recharge
         * screens.
         */
        private val passmoneyChargeViewModel by viewModels<PassmoneyChargeViewModel>()
        /**
         * Holds the selected passmoney billing card. changeCardList sets it from the order's card
         * and passes it on to the card sheet.
         */
        private val passmoneyPayMethodViewModel by viewModels<PassMoneyPayMethodViewModel>()
        /**
         * Asked by checkBeforePay whether the electronic financial terms are agreed before any
         * payment starts.
         */
        private val electronicFinancialTermViewModel by viewModels<ElectronicFinancialTermViewModel>()

        /**
         * Built once, from the first non-null store info in initPickUpTimeBottomSheet. The pickup
         * button checks isInitialized, so a tap before the store loads does nothing.
         */
        private lateinit var pickUpTimeBottomSheet: BottomPickUpTimeSheet
        /**
         * Built on the first GetBillingCardsUiEvent.Complete by initCardBottomSheet. The
         * passmoney-amount observer and changeCardListBottomSheetPayMethodToPassmoneyBillingCard
         * use it without an isInitialized check, so they rely on the card list having loaded
         * first.
         */
        lateinit var cardListBottomSheet: CardSelectBottomSheet
        /**
         * Rebuilt on every setOnCardChange call from the current normal billing card list, so each
         * time it opens it shows fresh data.
         */
        private lateinit var cardChangeBottomSheet: CardChangeBottomSheet
        /**
         * Each launcher is registered in setActivityResult from onCreate. The activity-result API
         * requires registration before the activity reaches STARTED, so these cannot be created
         * lazily at launch time.
         */
        private lateinit var requestPrepaymentActivityLauncher: ActivityResultLauncher<Intent>
        private lateinit var passmoneyRechargeResultLauncher: ActivityResultLauncher<Intent>
        private lateinit var requestVerifyPayPassWordActivity: ActivityResultLauncher<Intent>
        private lateinit var requestEasyPayActivity: ActivityResultLauncher<Intent>
        /**
         * Created with the activity and wired once in initTossPayHelper. startTossEasyPay then
         * reconfigures the same instance through its setters for each payment attempt.
         */
        private val tossPayHelper = TossEasyPayHelper()
        private val storeHostedEventViewModel by viewModels<StoreHostedEventViewModel>()

        /**
         * The adapter is created on first use, and initReorderRcv reuses the same instance each
         * time an order is bound.
         */
        private val reorderMenuAdapter by lazy { ReorderMenuListAdapter() }

        /**
         * Lazy, so the dialog is built once and only if needed. It is shown when
         * orderResultCodeValue equals the cash-receipt-failed code. OK still opens the completion
         * screen, so a failed receipt does not stop the order from finishing.
         */
        private val failCashReceiptDialog by lazy {
                PassOrderOneButtonDialog(
                                this,
                                "현금영수증 발급에\n문제가 생겼어요",
                                "발급 문의는 파트너 지원팀에 문의해 주세요",
                                "확인",
                                false
                        )
                        .apply {
                                // The explicit ClickListener object ties OK to both the dismiss
                                // and the completion screen, in that order.
                                setOnDialogClickListener(
                                        object : PassOrderOneButtonDialog.ClickListener {
                                                override fun setOnClickOk(dialog: Dialog) {
                                                        dialog.dismiss()
                                                        openOrderCompleteActivity()
                                                }
                                        }
                                )
                        }
        }

        /**
         * Builds PostKiccOrderRequestModel instances for each KICC method in startKiccEasyPay.
         */
        @Inject lateinit var kiccOrderRequestUtils: KiccOrderRequestUtils

        /**
         * The 30-second watchdog started by startTask and cancelled by stopTask. Only the latest
         * job is kept, so callers run stopTask before startTask to avoid leaving an older timer
         * running.
         */
        private var job: Job? = null

        /**
         * Setup order matters: the binding gets its lifecycle owner and view model before data
         * arrives, getIntentData starts loading, and the result launchers are then registered
         * while still inside onCreate.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Without a lifecycle owner, LiveData bound in the layout would not update the
                // views.
                binding.lifecycleOwner = this
                binding.viewModel = reorderViewModel
                sendGAEvent("aos_passorder_event", "reorder_activity_created")
                // Loading starts before the launchers are registered. Any results only arrive
                // after user actions, so this order is harmless as long as both calls stay in
                // onCreate.
                getIntentData()
                setActivityResult()
                initTossPayHelper()
                // The listener reports whether the request text contains a character the helper
                // flags. Here that only shows a short toast; any removal of the character is up to
                // the helper.
                addOrderRequestTextChangedListener(binding.edtRequest) { hasSpecialChar ->
                        if (hasSpecialChar) {
                                Toast.makeText(
                                                this,
                                                "“/” , “|” 문자는 입력할 수 없어요",
                                                Toast.LENGTH_SHORT
                                        )
                                        .show()
                        }
                }
                // Cash-receipt state is set up once per creation, after the intent data has been
                // read.
                reorderViewModel.initCashReceipt()
        }

        /**
         * Any touch anywhere on the screen hides the store-hosted event tooltip while it is
         * visible (alpha above 0). The event is still passed to super, so the tap also reaches
         * whatever it landed on.
         */
        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
                // The alpha check skips the hide call when the tooltip is already hidden, so
                // normal taps do not re-run it.
                if (binding.tooltipStoreHostedCouponEvent.alpha > 0f)
                        StoreHostedEventGuideTooltip.showOrHideStoreHostedEventTooltip(
                                binding.tooltipStoreHostedCouponEvent,
                                false
                        )
                return super.dispatchTouchEvent(ev)
        }

        override fun setObserve() {
                super.setObserve()

                // NOTE: 스토어호스트 이벤트 진행 중일 경우 쿠폰 다운로드 or 사용이 가능한 시간대 여부 체크
                //       다운로드 가능하거나 사용 가능한 상태일 경우 툴팁 안내 보여줌
                storeHostedEventViewModel.storeHostedEventCoupon.launchWithLifecycle(this) {
                        // A null coupon state, or a state with no event in progress, leaves the
                        // tooltip as it is. This block only ever shows the tooltip; hiding happens
                        // in dispatchTouchEvent.
                        it?.let {
                                if (
                                        it.isInProgressEvent &&
                                                (it.isDownloadableCoupon || it.isUsableCoupon)
                                )
                                        StoreHostedEventGuideTooltip.showOrHideStoreHostedEventTooltip(
                                                binding.tooltipStoreHostedCouponEvent,
                                                true
                                        )
                        }
                }
                // Closing the keyboard clears focus from the request field so it no longer looks
                // active.
                TedKeyboardObserver(this).listen { isShow ->
                        if (!isShow) binding.edtRequest.clearFocus()
                }

                // Only positive amounts reach the card sheet, so a zero or negative update never
                // overwrites the shown balance. This observer assumes cardListBottomSheet has
                // already been built.
                passmoneyChargeViewModel
                        .updatedPassmoneyAmount
                        .flowWithLifecycle(lifecycle)
                        .onEach { amount ->
                                if (amount > 0) cardListBottomSheet.updatePassmoneyAmount(amount)
                        }
                        .launchIn(lifecycleScope)

                // The cancelable loading dialog is closed first. The event payload (auto-charge
                // info) is then checked against the order price to choose between a reward-change
                // recharge dialog, a plain recharge dialog, or going straight to fingerprint
                // verification.
                passmoneyChargeViewModel
                        .necessaryChargePassmoneyEvent
                        .flowWithLifecycle(lifecycle)
                        .onEach {
                                dismissCancelableLoadingDialog()
                                // A null finalPrice is treated as 0 when asking whether a charge
                                // is needed.
                                val needToChargeResult =
                                        passmoneyChargeViewModel.checkPassmoneyChargeNeededUseCase(
                                                it,
                                                reorderViewModel.finalPrice ?: 0
                                        )
                                // Uses !!, so isRechargePassmoneyByCard must already hold a value
                                // when this event arrives, or collection throws.
                                val isRechargePassmoneyByCard =
                                        passmoneyChargeViewModel.isRechargePassmoneyByCard.value!!
                                // Both dialog branches pass the same card flag and payload. Only
                                // the first argument differs, and it selects the reward-changed
                                // body text in showPassmoneyRechargeDialog.
                                when (needToChargeResult) {
                                        CheckPassmoneyChargeNeededUseCase.ChargeNeededResult
                                                .NeedToInformRewardChange ->
                                                showPassmoneyRechargeDialog(
                                                        true,
                                                        isRechargePassmoneyByCard,
                                                        it
                                                )
                                        CheckPassmoneyChargeNeededUseCase.ChargeNeededResult
                                                .ChargeNeeded ->
                                                showPassmoneyRechargeDialog(
                                                        false,
                                                        isRechargePassmoneyByCard,
                                                        it
                                                )
                                        CheckPassmoneyChargeNeededUseCase.ChargeNeededResult
                                                .NoNeedToCharge -> showFingerPrintDialog()
                                }
                        }
                        .launchIn(lifecycleScope)

                // isActivated only changes the button's look; the button stays tappable. The click
                // handler reads the same LiveData to decide between paying and explaining why it
                // cannot.
                reorderViewModel.isClickAblePayBtnLiveData.observe(this) {
                        binding.btnPay.isActivated = it ?: false
                }

                // Each non-null order fetches the PG list, the cards (which build the card sheet)
                // and the payment event config, then re-binds the menu list, inside one coroutine.
                reorderViewModel.orderLiveData.observe(this) {
                        if (it != null) {
                                lifecycleScope.launch {
                                        loadOrderCards(it)
                                }
                        }
                }
                // For each store value, initPickUpTime runs before the sheet is built and
                // checkAvailablePayBtn runs last. Later store values refresh the pickup time and
                // button state, but initPickUpTimeBottomSheet keeps the first sheet.
                reorderViewModel.storeInfoLiveData.observe(this) {
                        if (it != null) {
                                reorderViewModel.initPickUpTime()
                                initPickUpTimeBottomSheet(it)
                                reorderViewModel.checkAvailablePayBtn()
                        }
                }
                // On every Complete event the card list is re-applied. The card sheet is built
                // only on the first one, from the view model's normal and passmoney lists.
                reorderViewModel
                        .getGetBillingCardListUiEvent()
                        .flowWithLifecycle(lifecycle)
                        .onEach { event ->
                                when (event) {
                                        is GetBillingCardsUiEvent.Complete -> {
                                                // If orderLiveData is still null,
                                                // initCardBottomSheet returns without building the
                                                // sheet. The changeCardList call below then hits the
                                                // uninitialized property inside its own try, and the
                                                // exception is caught there.
                                                if (!::cardListBottomSheet.isInitialized) {
                                                        initCardBottomSheet(
                                                                reorderViewModel.normalBillingCardList
                                                                        .value,
                                                                reorderViewModel
                                                                        .passmoneyBillingCardList
                                                                        .value
                                                        )
                                                }
                                                // The passmoney list and the normal-card PG go to
                                                // changeCardList, which picks the selected card and
                                                // re-checks the pay button.
                                                changeCardList(
                                                        reorderViewModel.passmoneyBillingCardList
                                                                .value,
                                                        reorderViewModel.normalCardPG
                                                )
                                        }
                                }
                        }
                        .launchIn(lifecycleScope)

                // Dismisses the loading dialog shown when the order was posted, then branches on
                // the code. Gateway methods treat 200 or a cash-receipt failure as "order
                // accepted" and move on to the gateway screen. Other methods go straight to
                // completion.
                reorderViewModel.postOrderResultCode.observe(this) {
                        if (it != null) {
                                this.dismissLoadingDialog()
                                when (it) {
                                        200,
                                        PaymentError.ErrorUIModel.CashReceiptFailed.code -> {
                                                // selectedOrderPayMethod decides between the gateway
                                                // and direct completion. For gateway methods, the
                                                // cash-receipt check happens later, in the
                                                // requestEasyPayActivity result.
                                                val selectedPayMethod =
                                                        reorderViewModel.selectedOrderPayMethod
                                                if (
                                                        selectedPayMethod is
                                                                OrderMethodOfPayment.DynamicPG
                                                ) {
                                                        startEasyPay(selectedPayMethod)
                                                } else {
                                                        // Compares the stored orderResultCodeValue, not the
                                                        // observed value it, so the choice of receipt dialog
                                                        // follows whatever the view model recorded.
                                                        if (
                                                                reorderViewModel.orderResultCodeValue ==
                                                                        PaymentError.ErrorUIModel
                                                                                .CashReceiptFailed
                                                                                .code
                                                        ) {
                                                                failCashReceiptDialog.show()
                                                        } else {
                                                                openOrderCompleteActivity()
                                                        }
                                                }
                                        }
                                        // Sold-out errors open a dialog whose OK replaces this
                                        // screen with the store menu.
                                        PaymentError.ErrorUIModel.MenuOrOptionSoldOut.code -> {
                                                showFoodOrOptionQuantitySoldOutDialog()
                                        }
                                        // These codes leave the order state uncertain, so the
                                        // dialog sends the user to order history rather than
                                        // inviting a retry.
                                        PaymentError.ErrorUIModel.UnstableNetwork1.code,
                                        PaymentError.ErrorUIModel.AuthInterceptorOtherException
                                                .code ->
                                                showNotSureOrderDialog()
                                        else -> {
                                                // A code known to ErrorUIModel shows its
                                                // postOrderMessage; for an unknown code, getInstance
                                                // returns null and the elvis branch shows the raw
                                                // code in parentheses. For example, a code missing
                                                // from the enum produces a toast starting with
                                                // "(code)".
                                                PaymentError.ErrorUIModel.getInstance(it)?.run {
                                                        this@ReorderActivity.showBlackToast(
                                                                this.postOrderMessage.toString()
                                                        )
                                                }
                                                        ?: this@ReorderActivity.showBlackToast(
                                                                "($it)주문 과정에서 오류가 발생하였습니다."
                                                        )
                                        }
                                }
                        }
                }

                // A 471 message arrives separately from the result code. The loading dialog is
                // closed and the server's reason is appended to a failure toast.
                reorderViewModel.error471Message.observe(this) {
                        this.dismissLoadingDialog()
                        this.showBlackToast("결제에 실패하였습니다. 실패사유 : $it")
                }

                // The local named storeName holds the currently shown pay method name from
                // payMethodLiveData. It is matched against each method's shownName, and that
                // method's paymentMethodStr is used to find its entry in the new list.
                reorderViewModel.payList.observe(this) {
                        val storeName = reorderViewModel.payMethodLiveData.value
                        // A shown name matching none of these branches, or a null value, shows
                        // nothing.
                        when (storeName) {
                                PaymentType.PaymentMethod.KAKAO_PAY.shownName -> {
                                        this.showPayErrorDialog(
                                                PaymentType.PaymentMethod.KAKAO_PAY
                                                        .paymentMethodStr,
                                                it
                                        )
                                }
                                PaymentType.PaymentMethod.SAMSUNG_PAY.shownName -> {
                                        this.showPayErrorDialog(
                                                PaymentType.PaymentMethod.SAMSUNG_PAY
                                                        .paymentMethodStr,
                                                it
                                        )
                                }
                                PaymentType.PaymentMethod.NAVER_PAY.shownName -> {
                                        this.showPayErrorDialog(
                                                PaymentType.PaymentMethod.NAVER_PAY.paymentMethodStr,
                                                it
                                        )
                                }
                                PaymentType.PaymentMethod.TOSS_PAY.shownName -> {
                                        this.showPayErrorDialog(
                                                PaymentType.PaymentMethod.TOSS_PAY.paymentMethodStr,
                                                it
                                        )
                                }
                                PaymentType.PaymentMethod.PAYCO.shownName -> {
                                        this.showPayErrorDialog(
                                                PaymentType.PaymentMethod.PAYCO.paymentMethodStr,
                                                it
                                        )
                                }
                                PaymentType.PaymentMethod.NORMAL_CARD_PAY.shownName -> {
                                        this.showPayErrorDialog(
                                                PaymentType.PaymentMethod.NORMAL_CARD_PAY
                                                        .paymentMethodStr,
                                                it
                                        )
                                }
                        }
                }

                // Handles the final confirmation state for the order. The loading dialog is
                // dismissed for every state, including the ignored ones that fall into else.
                reorderViewModel
                        .getCompleteOrderState()
                        .flowWithLifecycle(lifecycle)
                        .onEach { orderUiState ->
                                this.dismissLoadingDialog()
                                when (orderUiState) {
                                        is OrderUiState.Success -> {
                                                // Success repeats the cash-receipt check used for
                                                // direct payments, so both confirmation routes end
                                                // on the same dialog-or-completion choice.
                                                if (
                                                        reorderViewModel.orderResultCodeValue ==
                                                                PaymentError.ErrorUIModel
                                                                        .CashReceiptFailed
                                                                        .code
                                                ) {
                                                        failCashReceiptDialog.show()
                                                } else {
                                                        openOrderCompleteActivity()
                                                }
                                        }
                                        is OrderUiState.Fail.Server471Error -> {
                                                // A null server message falls back to a generic
                                                // retry text. OK only dismisses, and the user stays
                                                // on this screen.
                                                PassOrderOneButtonDialog(
                                                                this,
                                                                "알림",
                                                                orderUiState.message
                                                                                ?: "결제에 실패하였습니다. 잠시 후 다시 시도해 주세요.",
                                                                "확인"
                                                        )
                                                        .apply {
                                                                setOnDialogClickListener {
                                                                        dismiss()
                                                                }
                                                        }
                                                        .show()
                                        }
                                        is OrderUiState.Fail.OverStoreHostedEventCount -> {
                                                showOverStoreHostedEventMenuCount(
                                                        orderUiState.menuName,
                                                        orderUiState.menuCount
                                                )
                                        }
                                        is OrderUiState.Fail.Failure -> {
                                                // Failure codes split four ways: uncertain-order
                                                // codes, connection loss, the 478 case, and closed
                                                // store. Everything else becomes a toast containing
                                                // the code.
                                                when (orderUiState.code) {
                                                        PaymentError.ErrorUIModel.UnstableNetwork1
                                                                .code,
                                                        PaymentError.ErrorUIModel
                                                                .AuthInterceptorOtherException
                                                                .code -> showNotSureOrderDialog()
                                                        // A connection loss before the request completes
                                                        // only asks the user to check the network and order
                                                        // again; there is no history redirect.
                                                        PaymentError.ErrorUIModel
                                                                .RetrofitInterceptorConnectionLoss
                                                                .code -> {
                                                                showBlackToast(
                                                                        "네트워크 연결이 불안정합니다. 네트워크 확인 후 다시 주문해주세요."
                                                                )
                                                        }
                                                        // Uses Error478Case's confirmOrderMessage when
                                                        // present, with a built-in text otherwise.
                                                        PaymentError.ErrorUIModel.Error478Case
                                                                .code -> {
                                                                PassOrderOneButtonDialog(
                                                                                this,
                                                                                "결제가 실패되었어요",
                                                                                PaymentError
                                                                                        .ErrorUIModel
                                                                                        .Error478Case
                                                                                        .confirmOrderMessage
                                                                                        ?: "결제가 장시간 지연되어 실패되었어요. 다시 주문을 진행해 주세요.",
                                                                                "확인"
                                                                        )
                                                                        .apply {
                                                                                setOnDialogClickListener {
                                                                                        dismiss()
                                                                                }
                                                                        }
                                                                        .show()
                                                        }
                                                        // A closed store is reported in a dismiss-only
                                                        // dialog. The screen stays open.
                                                        PaymentError.ErrorUIModel.StoreClosed.code -> {
                                                                PassOrderOneButtonDialog(
                                                                                this,
                                                                                "결제가 실패되었어요",
                                                                                "매장이 잠시 판매를 중지하였거나 영업시간이 종료되었어요. 다른 매장에서 주문해 주세요.",
                                                                                "확인"
                                                                        )
                                                                        .apply {
                                                                                setOnDialogClickListener {
                                                                                        dismiss()
                                                                                }
                                                                        }
                                                                        .show()
                                                        }
                                                        else -> {
                                                                showBlackToast(
                                                                        "결제에 실패했습니다. 다시 시도해주세요. errorCode: ${orderUiState.code}"
                                                                )
                                                        }
                                                }
                                        }
                                        else -> Unit
                                }
                        }
                        .launchIn(lifecycleScope)
                val activity = this
                // Collected with Lifecycle.State.CREATED instead of the default STARTED, so server
                // error states are still received while the activity is stopped, not only while it
                // is visible.
                reorderViewModel
                        .getOrderServerErrorState()
                        .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                        .onEach { orderUiState ->
                                if (orderUiState is OrderUiState.Fail.ServerErrorState) {
                                        // Only error states with isError set show a dialog. Other
                                        // states of this flow are ignored.
                                        if (orderUiState.isError)
                                                PassOrderOneButtonDialog(
                                                                activity,
                                                                "알림",
                                                                orderUiState.description,
                                                                "확인",
                                                                true
                                                        )
                                                        .apply {
                                                                setOnDialogClickListener {
                                                                        it.dismiss()
                                                                }
                                                        }
                                                        .show()
                                }
                        }
                        .launchIn(lifecycleScope)

                // Any client-side verification failure closes the loading dialog and shows the
                // same generic retry dialog, with no detail about the cause.
                reorderViewModel
                        .getClientOrderVerifyFailEvent()
                        .flowWithLifecycle(lifecycle)
                        .onEach {
                                dismissLoadingDialog()
                                PassOrderOneButtonDialog(
                                                activity,
                                                "패스오더",
                                                "오류가 발생했어요.\n다시 시도해 주세요"
                                        )
                                        .apply { this.setOnDialogClickListener { dismiss() } }
                                        .show()
                        }
                        .launchIn(lifecycleScope)

                // Loading shows a cancelable dialog. Complete closes it and asks the view model to
                // update the default passtto request value, so the request option reflects the
                // store's availability.
                reorderViewModel
                        .getPassttoRequestAvailableEvent()
                        .flowWithLifecycle(lifecycle)
                        .onEach {
                                when (it) {
                                        PassttoAvailableUiEvent.Complete -> {
                                                dismissCancelableLoadingDialog()
                                                reorderViewModel.updatePassttoRequestDefaultVal()
                                        }
                                        PassttoAvailableUiEvent.Loading ->
                                                showCancelableLoadingDialog()
                                }
                        }
                        .launchIn(lifecycleScope)
        }

        /**
         * Registered as a property initializer, which runs during construction and so before
         * onCreate; that is early enough for the activity-result API. It handles the result of the
         * card recharge started by rechargePassmoneyByCard.
         */
        private val requestRechargeNicePayLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        // RESULT_OK refreshes the balance (passing null instead of an amount) and
                        // moves on to fingerprint verification. Code 2, RESULT_CANCELED and any
                        // other code only show toasts, so the payment stops there.
                        when (it.resultCode) {
                                Activity.RESULT_OK -> {
                                        passmoneyChargeViewModel.updateTotalPassmoneyAmount(null)
                                        showFingerPrintDialog()
                                }
                                2 -> {
                                        showToastLong(Response.PAYING_ONACTIVITYRESULT_CANCEL)
                                }
                                // Prefers the gateway's reject_msg extra. A missing or blank value
                                // falls back to the standard rejection text.
                                Activity.RESULT_CANCELED -> {
                                        showToastLong(
                                                it.data
                                                                ?.getStringExtra("reject_msg")
                                                                .orEmpty()
                                                                .ifBlank {
                                                                        Response
                                                                                .PAYING_ONACTIVITYRESULT_REJECTED
                                                                }
                                                )
                                }
                                else -> {
                                        showToastLong("Nice Pay 에러 발생")
                                }
                        }
                }

        /**
         * Chooses the gateway from orderPaymentPGMap for the selected method. A null map, a
         * missing entry or an unlisted gateway falls back to Nice. For example, with a map of
         * {KakaoPay → KICC}, KakaoPay goes to startKiccEasyPay while TossPay goes to
         * startNiceEasyPay.
         */
        private fun startEasyPay(selectedPayMethod: OrderMethodOfPayment) {
                when (reorderViewModel.orderPaymentPGMap.value?.get(selectedPayMethod)) {
                        EnumPaymentGateway.NICE_PAYMENTS -> {
                                startNiceEasyPay(selectedPayMethod)
                        }
                        EnumPaymentGateway.KICC -> {
                                startKiccEasyPay(selectedPayMethod)
                        }
                        EnumPaymentGateway.TOSS_PAYMENTS -> {
                                startTossEasyPay(selectedPayMethod)
                        }
                        else -> {
                                startNiceEasyPay(selectedPayMethod)
                        }
                }
        }

        /**
         * Returns silently when there is no order identifier or finalPrice, so the KICC screen is
         * only opened for a posted order with a known price. Each branch builds a request model
         * and passes it to openKiccEasyPayActivity.
         */
        private fun startKiccEasyPay(selectedPayMethod: OrderMethodOfPayment) {
                val orderId = reorderViewModel.orderSummary?.identifier ?: return
                val storeName = reorderViewModel.storeName
                val finalPrice = reorderViewModel.finalPrice ?: return
                when (selectedPayMethod) {
                        OrderMethodOfPayment.DynamicPG.NormalCard -> {
                                // NormalCard needs a selected normal card whose bankCode maps to a
                                // KICC card type. If either is missing, nothing opens and no
                                // message is shown.
                                val normalCard =
                                        reorderViewModel.selectedNormalPayCard.value ?: return
                                val orderPayType =
                                        EnumNormalPayCard.findByCardCode(
                                                normalCard.bankCode,
                                                EnumPaymentGateway.KICC
                                        )
                                                ?: return
                                // The card type is remembered before the gateway opens, so it is
                                // saved even if the payment is then cancelled.
                                reorderViewModel.saveRememberNormalCardPayEnumName(orderPayType)
                                openKiccEasyPayActivity(
                                        kiccOrderRequestUtils.getKiccNormalCardRequest(
                                                orderId,
                                                storeName,
                                                orderPayType.kiccCode,
                                                finalPrice,
                                                reorderViewModel.getCupDepositPrice()
                                        )
                                )
                        }
                        // Naver Pay first asks card versus points in a bottom sheet. Points carry
                        // the cash-receipt number (empty when null) and the receipt type into the
                        // request, and only the sheet's next button opens KICC.
                        OrderMethodOfPayment.DynamicPG.NaverPay -> {

                                val bottomSheet =
                                        NiceNaverPaymentBottomSheet.newInstance(finalPrice, "cart")
                                bottomSheet.setBottomSheetClickListener(
                                        object :
                                                NiceNaverPaymentBottomSheet.BottomSheetClickListener {
                                                override fun onNextClick(
                                                        isNaverCardSelected: Boolean,
                                                        isCashReceiptPersonalType: Boolean?,
                                                        cashReceiptNumber: String?
                                                ) {
                                                        val naverPayData =
                                                                if (isNaverCardSelected) {
                                                                        KiccPayMethodNaver.Card
                                                                } else {
                                                                        KiccPayMethodNaver.Point(
                                                                                cashReceiptNumber.orEmpty(),
                                                                                isCashReceiptPersonalType
                                                                        )
                                                                }
                                                        openKiccEasyPayActivity(
                                                                kiccOrderRequestUtils.getKiccNaverRequest(
                                                                        orderId,
                                                                        storeName,
                                                                        naverPayData,
                                                                        finalPrice,
                                                                        reorderViewModel
                                                                                .getCupDepositPrice()
                                                                )
                                                        )
                                                }
                                        }
                                )
                                bottomSheet.show(supportFragmentManager, "")
                        }
                        // These methods need no extra input, so getKiccRequest gets the pay method
                        // itself. Any other method only logs a GA event.
                        OrderMethodOfPayment.DynamicPG.KakaoPay,
                        OrderMethodOfPayment.DynamicPG.TossPay,
                        OrderMethodOfPayment.DynamicPG.PaycoPay,
                        OrderMethodOfPayment.DynamicPG.SamsungPay -> {
                                openKiccEasyPayActivity(
                                        kiccOrderRequestUtils.getKiccRequest(
                                                orderId,
                                                storeName,
                                                selectedPayMethod,
                                                finalPrice,
                                                reorderViewModel.getCupDepositPrice()
                                        )
                                )
                        }
                        else -> sendGAEvent("aos_passorder_event", "Kicc 결제 수단 선택 오류")
                }
        }

        /**
         * Passes the order summary identifier and isComplete under the same keys that the
         * requestEasyPayActivity result reads back. This lets the result restore the order id with
         * setOrderId.
         */
        private fun openKiccEasyPayActivity(kiccOrderRequest: PostKiccOrderRequestModel) {
                Intent(this@ReorderActivity, KiccEasyPayActivity::class.java)
                        .apply {
                                putExtra("kiccOrderRequestModel", kiccOrderRequest)
                                putExtra("orderSummaryUUID", reorderViewModel.orderSummary?.identifier)
                                putExtra(
                                        "isOrderCompletedInPassorder",
                                        reorderViewModel.orderSummary?.isComplete
                                )
                        }
                        .also { requestEasyPayActivity.launch(it) }
        }

        /**
         * NormalCard is the only branch that opens Nice with useCardMID set to true. The other
         * branches pass false.
         */
        private fun startNiceEasyPay(selectedPayMethod: OrderMethodOfPayment) {
                when (selectedPayMethod) {
                        OrderMethodOfPayment.DynamicPG.NormalCard -> {
                                // run is skipped when no normal card is selected. The return after
                                // findByCardCode leaves startNiceEasyPay entirely when the bank
                                // code has no Nice card type.
                                reorderViewModel.selectedNormalPayCard.value?.run {
                                        val orderPayType =
                                                EnumNormalPayCard.findByCardCode(
                                                        this.bankCode,
                                                        EnumPaymentGateway.NICE_PAYMENTS
                                                )
                                                        ?: return
                                        val niceEasyPayAdditionalData =
                                                NiceEasyPayAdditionalData
                                                        .toEasyPayAdditionalParams(orderPayType)
                                        reorderViewModel.saveRememberNormalCardPayEnumName(
                                                orderPayType
                                        )
                                        openNiceEasyPayActivity(niceEasyPayAdditionalData, true)
                                }
                        }
                        // Unlike the KICC path, a null finalPrice does not stop the Naver sheet
                        // here; 0 is shown instead.
                        OrderMethodOfPayment.DynamicPG.NaverPay -> {

                                val bottomSheet =
                                        NiceNaverPaymentBottomSheet.newInstance(
                                                reorderViewModel.finalPrice ?: 0,
                                                "cart"
                                        )
                                bottomSheet.setBottomSheetClickListener(
                                        object :
                                                NiceNaverPaymentBottomSheet.BottomSheetClickListener {
                                                override fun onNextClick(
                                                        isNaverCardSelected: Boolean,
                                                        isCashReceiptPersonalType: Boolean?,
                                                        cashReceiptNumber: String?
                                                ) {
                                                        val niceEasyPayAdditionalData =
                                                                NiceEasyPayAdditionalData
                                                                        .toEasyPayAdditionalParams(
                                                                                isNaverCardSelected,
                                                                                cashReceiptNumber.orEmpty(),
                                                                                isCashReceiptPersonalType
                                                                        )
                                                        openNiceEasyPayActivity(
                                                                niceEasyPayAdditionalData,
                                                                false
                                                        )
                                                }
                                        }
                                )
                                bottomSheet.show(supportFragmentManager, "")
                        }
                        // The gateway's additional parameters are derived from the pay method's
                        // int value alone.
                        OrderMethodOfPayment.DynamicPG.KakaoPay,
                        OrderMethodOfPayment.DynamicPG.PaycoPay,
                        OrderMethodOfPayment.DynamicPG.SamsungPay,
                        OrderMethodOfPayment.DynamicPG.TossPay,
                        OrderMethodOfPayment.DynamicPG.SamsungPay -> {
                                val niceEasyPayAdditionalData =
                                        NiceEasyPayAdditionalData.toEasyPayAdditionalParams(
                                                selectedPayMethod.value
                                        )
                                openNiceEasyPayActivity(niceEasyPayAdditionalData, false)
                        }
                        else -> sendGAEvent("aos_passorder_event", "나이스 결제 수단 선택 오류")
                }
        }

        /**
         * Registers the Toss callbacks once. On success it confirms the payment on the server; on
         * error it shows a message. Both callbacks stop the 30-second watchdog, and the error
         * callback starts it again.
         */
        private fun initTossPayHelper() {
                val activity = this
                tossPayHelper
                        .setResultLauncher(
                                this,
                                { orderId, paymentKey, amount ->
                                        activity.showLoadingDialog()
                                        // The confirmation is sent only when orderId, paymentKey
                                        // and amount are all present. Amount is narrowed to Int
                                        // for putOrderConfirmPayment.
                                        if (
                                                orderId != null &&
                                                        paymentKey != null &&
                                                        amount != null
                                        )
                                                activity.reorderViewModel
                                                        .putOrderConfirmPayment(
                                                                paymentKey,
                                                                orderId,
                                                                amount.toInt()
                                                        )
                                        // A completed Toss flow cancels the watchdog, so no
                                        // order-incomplete push is sent for it.
                                        stopTask()
                                },
                                { errorCode, errorDescription ->
                                        when (errorCode) {
                                                "PAY_PROCESS_CANCELED" -> {
                                                        activity.showBlackToast(
                                                                "결제를 취소하셨습니다."
                                                        )
                                                }
                                                else -> {
                                                        // An error with a blank or null description gets the
                                                        // common purchase-error dialog. Otherwise the
                                                        // gateway's description is shown as is.
                                                        if (errorDescription.isNullOrBlank())
                                                                activity
                                                                        .showCommonPurchaseError()
                                                        else
                                                                activity.showErrorDialog(
                                                                        "알림",
                                                                        errorDescription.toString()
                                                                )
                                                }
                                        }
                                        // Restarting the watchdog after an error means
                                        // sendOrderIncompletePush fires 30 seconds later unless
                                        // another stopTask comes first.
                                        stopTask()
                                        startTask()
                                }
                        )
                        .apply {
                                // Any flavor whose name contains "develop" switches the helper to
                                // test mode. Other flavors leave it at the helper's default.
                                if (Environments.flavor.flavorName.contains("develop")) {
                                        this.setTestMode(true)
                                }
                        }
        }

        /**
         * Both the order summary and its identifier must exist, and finalPrice must be non-null;
         * otherwise Toss is not started. Each started branch then resets the watchdog.
         */
        private fun startTossEasyPay(selectedPayMethod: OrderMethodOfPayment) {
                val orderId = (reorderViewModel.orderSummary ?: return).identifier ?: return
                val storeName = reorderViewModel.storeName
                val finalPrice = reorderViewModel.finalPrice ?: return
                when (selectedPayMethod) {
                        OrderMethodOfPayment.DynamicPG.NormalCard -> {
                                val normalCard =
                                        reorderViewModel.selectedNormalPayCard.value ?: return
                                val orderPayType =
                                        EnumNormalPayCard.findByCardCode(
                                                normalCard.bankCode,
                                                EnumPaymentGateway.TOSS_PAYMENTS
                                        )
                                                ?: return
                                reorderViewModel.saveRememberNormalCardPayEnumName(orderPayType)

                                // The card branch takes the order name from the loaded store info
                                // (empty when null), disables easy-pay mode and passes the
                                // selected card's pay-method data.
                                tossPayHelper
                                        .setOrderId(orderId)
                                        .setOrderName(reorderViewModel.storeInfoLiveData.value?.name.orEmpty())
                                        .setAmount(finalPrice)
                                        .setClient(TossEasyPayHelper.EnumClient.ORDER_PRODUCT)
                                        .setEasyPayMode(false)
                                        .setCardPayMethod(normalCard.toTossPayMethodData())
                                        .start(this)

                                // stopTask before startTask keeps a single live timer even if a
                                // previous payment attempt left one running.
                                stopTask()
                                startTask()
                        }
                        OrderMethodOfPayment.DynamicPG.NaverPay,
                        OrderMethodOfPayment.DynamicPG.TossPay,
                        OrderMethodOfPayment.DynamicPG.PaycoPay,
                        OrderMethodOfPayment.DynamicPG.SamsungPay,
                        OrderMethodOfPayment.DynamicPG.KakaoPay -> {
                                // Easy-pay methods use the view model's storeName and the Toss
                                // easy-pay method mapped from the selected method. The cup deposit
                                // (0 when null) is sent as the tax-free amount.
                                tossPayHelper
                                        .setOrderId(orderId)
                                        .setOrderName(storeName)
                                        .setAmount(finalPrice)
                                        .setClient(TossEasyPayHelper.EnumClient.ORDER_PRODUCT)
                                        .setEasyPayMethod(
                                                selectedPayMethod.toEnumTossEasyPayMethod()
                                        )
                                        .setEasyPayMode(true)
                                        .setTaxFreeAmount(reorderViewModel.getCupDepositPrice() ?: 0)
                                        .start(this)

                                stopTask()
                                startTask()
                        }
                        else -> sendGAEvent("aos_passorder_event", "Toss 결제 수단 선택 오류")
                }
        }

        /**
         * Fetches the order payment PG list and stores it as the map that startEasyPay and the
         * terms link use. A null response leaves the existing map as it was. The normal-card PG
         * config is applied only when normalCardPG is non-null.
         */
        suspend fun getRemotePGListAndInit() {
                // The map extension turns the response into the method-to-gateway map before it is
                // stored.
                reorderViewModel.getOrderPaymentMethodPGList()?.map?.also {
                        reorderViewModel.setOrderPaymentPGMap(it)
                }
                reorderViewModel.normalCardPG?.let {
                        reorderViewModel.setNormalPayCardListConfig(it)
                }
        }

        // 결제 화면 진입 후 일정 시간 동안 결과가 없을 때 주문 상태를 다시 확인
        private fun startTask() {
                // The reference is replaced without cancelling the old job, which is why every
                // caller runs stopTask first.
                job =
                        lifecycleScope.launch {
                                // Cancelling the job during this delay prevents the push
                                // entirely. Only a gateway screen left open for 30 seconds
                                // sends the order-incomplete notification.
                                delay(30.seconds)
                                sendOrderIncompletePush()
                        }
        }

        /**
         * Safe to call when no job has started: a null job is skipped, and cancelling a finished
         * job has no effect.
         */
        private fun stopTask() {
                job?.cancel()
        }

        /**
         * Builds the Nice gateway intent from view-model state. The result returns through
         * requestEasyPayActivity, the same launcher used by KICC.
         */
        private fun openNiceEasyPayActivity(
                niceEasyPayAdditionalData: NiceEasyPayAdditionalData,
                useCardMID: Boolean
        ) {
                // A null identifier is still put in the intent. The result handler only restores
                // an id it gets back as non-blank.
                val orderId = reorderViewModel.orderSummary?.identifier
                Intent(this@ReorderActivity, NiceEasyPayActivity::class.java)
                        .apply {
                                putExtra("storeName", reorderViewModel.storeName)
                                putExtra("orderSummaryUUID", orderId)
                                putExtra(
                                        "isOrderCompletedInPassorder",
                                        reorderViewModel.orderSummary?.isComplete
                                )
                                putExtra("price", reorderViewModel.finalPrice)
                                putExtra("enumEasyPayAdditionalData", niceEasyPayAdditionalData)
                                putExtra("cup_deposit", reorderViewModel.getCupDepositPrice() ?: 0)
                                putExtra("useCardMID", useCardMID)
                                // The merchant id comes from the DynamicPG instance for
                                // payMethodIndex, so setPayMethod must already have run, as it
                                // does in the pay button. A non-gateway index gives a null
                                // merchant id.
                                putExtra(
                                        "merchantId",
                                        (OrderMethodOfPayment.getInstanceByInt(
                                                        reorderViewModel.payMethodIndex
                                                ) as? OrderMethodOfPayment.DynamicPG)
                                                ?.nicePaymentsMerchantID
                                )
                                sendGAEvent("aos_passorder_event", "param_request_nice_payment")
                        }
                        .also { requestEasyPayActivity.launch(it) }
        }

        /**
         * Wires the screen's buttons. Every handler uses setOnSingleClickListener except the
         * toolbar navigation, which closes the screen directly.
         */
        override fun setClickEvent() {
                super.setClickEvent()
                val activity = this

                binding.btnChangePickUpTime.setOnSingleClickListener {
                        sendGAEvent(
                                "touch_reorder_estimate_pickup_time_btn",
                                reorderViewModel.pickUpTimeIndex.toString()
                        )
                        // Preselects the view model's current pickup index before showing, so the
                        // sheet opens on the chosen time.
                        if (::pickUpTimeBottomSheet.isInitialized) {
                                pickUpTimeBottomSheet.selectPickUpTime(
                                        reorderViewModel.pickUpTimeIndex
                                )
                                pickUpTimeBottomSheet.show(
                                        supportFragmentManager,
                                        "PASSORDER_BOTTOM_RECEIVE_TIME"
                                )
                        }
                }
                // Opens the card sheet only if it has been built; openSelectPayMethodBottomSheet
                // checks isInitialized.
                binding.btnChangePayMethod.setOnSingleClickListener {
                        sendGAEvent("touch_reorder_payment_method_btn")
                        activity.openSelectPayMethodBottomSheet()
                }
                // An inactive button re-runs checkAvailablePayBtn and tells why it can't pay
                // (validatePayment) instead of paying. An active one
                // checks the electronic financial terms first, and setPayMethod runs before
                // reorderMenu, which branches on payMethodIndex.
                binding.btnPay.setOnSingleClickListener {
                        if (reorderViewModel.isClickAblePayBtnLiveData.value == true) {
                                sendGAEvent("touch_reorder_order_btn", "Active")
                                checkBeforePay {
                                        reorderViewModel.setPayMethod()
                                        reorderMenu() // 재주문 버튼
                                }
                        } else {
                                sendGAEvent("touch_reorder_order_btn", "Inactive")
                                lifecycleScope.launch {
                                        reorderViewModel.checkAvailablePayBtn()
                                        validatePayment()
                                }
                        }
                }
                // Clears the request text through the view model's LiveData rather than the
                // EditText itself.
                binding.btnCancel.setOnSingleClickListener { reorderViewModel.getEdtRequest().value = "" }
                // The point button leaves this flow for PayActivityKt, carrying the current
                // selections, and stops any running watchdog.
                binding.btnUsePoint.setOnSingleClickListener {
                        reorderViewModel.sendEventGAFromBase(
                                this,
                                "touch_reorder_use_points_btn"
                        )
                        openPayActivity()
                        stopTask()
                }
                binding.toolbarLayout.setNavigationOnClickListener { activity.finish() }
                // Shows the terms for the gateway mapped to the selected method. When the map or
                // the entry is missing, the NICE_PAYMENTS terms are shown, matching startEasyPay's
                // fallback.
                binding.tvPaymentTermsAgreement.setOnSingleClickListener {
                        reorderViewModel.orderPaymentPGMap.value
                                ?.get(reorderViewModel.selectedOrderPayMethod)
                                ?.let { pg ->
                                        val bottomSheet = PaymentTermsBottomSheet.newInstance(pg)
                                        bottomSheet.show(
                                                supportFragmentManager,
                                                "payment_bottom_sheet"
                                        )
                                }
                                ?: kotlin.run {
                                        PaymentTermsBottomSheet.newInstance(
                                                        EnumPaymentGateway.NICE_PAYMENTS
                                                )
                                                .show(supportFragmentManager, "payment_bottom_sheet")
                                }
                }
        }

        /**
         * Reads the order from the intent and starts loading it. A missing order or a blank store
         * identifier closes the screen with a toast. The "restart" extra is checked afterwards on
         * every path.
         */
        private fun getIntentData() {
                // On Android 13 (TIRAMISU) and later the typed getSerializableExtra overload is
                // used. Older versions use the untyped call with a safe cast, so a value of the
                // wrong type becomes null.
                val order =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent.getSerializableExtra("order", Order::class.java)
                        } else {
                                intent.getSerializableExtra("order") as? Order
                        }
                if (order != null) {
                        if (order.store_identifier.isNullOrBlank()) {
                                this.closeActivityForError(
                                        "매장 정보를 불러오지 못했어요. 잠시 후 다시 시도해주세요."
                                )
                        } else {
                                // The store is loaded first; the loader then sets the order. A failed
                                // store load closes the screen with a message.
                                lifecycleScope.launch {
                                        // CancellationException is left out so that leaving the
                                        // screen while loading does not show an error toast or
                                        // call finish a second time.
                                        runCatching { ReorderInfoLoader(order, reorderViewModel)() }
                                                .onFailure { if (it !is CancellationException) closeActivityForError("매장 정보를 불러오지 못했어요. 잠시 후 다시 시도해주세요.") }
                                }
                                // Started right after the loader is launched, without waiting for
                                // it, so the passtto availability check runs alongside the store
                                // load.
                                reorderViewModel.getIsStorePassttoEventAvailable(
                                        order.store_identifier
                                )
                        }
                } else {
                        this.closeActivityForError("주문정보를 불러오지 못했어요. 잠시 후 다시 시도해주세요.")
                }
                // With "restart" set, SplashActivity starts with CLEAR_TASK and NEW_TASK, which
                // clears the current task, this activity included, even after the order loaded.
                if (this@ReorderActivity.intent.getBooleanExtra("restart", false)) {
                        val intent = Intent(binding.root.context, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                }
        }

        /**
         * Branches on the int payMethodIndex set by setPayMethod. Gateway methods post the order
         * now and open the gateway after the result code arrives. Balance payment only checks auto
         * charge. Billing cards may need a corporate-card warning, and every other index goes
         * straight to fingerprint verification.
         */
        private fun reorderMenu() {
                when (reorderViewModel.payMethodIndex) {
                        OrderMethodOfPayment.DynamicPG.SamsungPay.value,
                        OrderMethodOfPayment.DynamicPG.TossPay.value,
                        OrderMethodOfPayment.DynamicPG.KakaoPay.value,
                        OrderMethodOfPayment.DynamicPG.NaverPay.value,
                        OrderMethodOfPayment.DynamicPG.PaycoPay.value,
                        OrderMethodOfPayment.DynamicPG.NormalCard.value -> {
                                lifecycleScope.launch { showLoadingDialog() }
                                reorderViewModel.postReorderApi()
                        }
                        // No order is posted in this branch. Whatever happens next comes from
                        // passmoneyChargeViewModel's events.
                        OrderMethodOfPayment.Passorder.PassmoneyBalance.value -> {
                                passmoneyChargeViewModel.checkAutoCharge()
                        }
                        OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value -> {
                                // When isContainSyledexCard is true, a warning about corporate
                                // card misuse must be confirmed before continuing. Cancel stops
                                // the payment without posting.
                                if (reorderViewModel.isContainSyledexCard()) {
                                        val siren = com.ralrarix.domain.util.getEmojiByUnicode(0x1F6A8)
                                        PassOrderTwoButtonDialog(
                                                        this,
                                                        "$siren" + "경고" + "$siren",
                                                        "오사용으로 인한 법인카드 사용 제한에 주의하세요.\n결제를 계속 진행하시겠습니까?",
                                                        "계속",
                                                        "취소"
                                                )
                                                .apply {
                                                        setOnDialogClickListener(
                                                                object :
                                                                        PassOrderTwoButtonDialog.ClickListener {
                                                                        override fun setOnClickOk(
                                                                                dialog: Dialog
                                                                        ) {
                                                                                dialog.dismiss()
                                                                                showFingerPrintDialog()
                                                                        }

                                                                        override fun setOnClickCancel(
                                                                                dialog: Dialog
                                                                        ) {
                                                                                dialog.dismiss()
                                                                        }
                                                                }
                                                        )
                                                }
                                                .show()
                                } else {
                                        showFingerPrintDialog()
                                }
                        }
                        // Same warning as the passmoney billing card, but continuing opens the
                        // card-transition sheet instead of verification. OK opens the sheet before
                        // dismissing the warning.
                        OrderMethodOfPayment.Passorder.NormalBillingCard.value -> {
                                if (reorderViewModel.isContainSyledexCard()) {
                                        val siren = com.ralrarix.domain.util.getEmojiByUnicode(0x1F6A8)
                                        PassOrderTwoButtonDialog(
                                                        this,
                                                        "$siren" + "경고" + "$siren",
                                                        "오사용으로 인한 법인카드 사용 제한에 주의하세요.\n결제를 계속 진행하시겠습니까?",
                                                        "계속",
                                                        "취소"
                                                )
                                                .apply {
                                                        setOnDialogClickListener(
                                                                object :
                                                                        PassOrderTwoButtonDialog.ClickListener {
                                                                        override fun setOnClickOk(
                                                                                dialog: Dialog
                                                                        ) {
                                                                                // In both routes the transition sheet decides what
                                                                                // comes next, through
                                                                                // handleWhenPassmoneyCardTransition.
                                                                                showPassmoneyCardTransitionBottomSheet()
                                                                                dialog.dismiss()
                                                                        }

                                                                        override fun setOnClickCancel(
                                                                                dialog: Dialog
                                                                        ) {
                                                                                dialog.dismiss()
                                                                        }
                                                                }
                                                        )
                                                }
                                                .show()
                                } else {
                                        showPassmoneyCardTransitionBottomSheet()
                                }
                        }
                        else -> showFingerPrintDialog()
                }
        }

        /**
         * The sheet reports a nullable outcome when dismissed, and the listener passes it on
         * unchanged to handleWhenPassmoneyCardTransition.
         */
        private fun showPassmoneyCardTransitionBottomSheet() {
                PassmoneyCardTransitionNormalBillingPayBottomSheet.newInstance("reorder")
                        .apply {
                                setListener(
                                        object :
                                                PassmoneyCardTransitionNormalBillingPayBottomSheet
                                                        .Listener {
                                                override fun onDismissBottomSheet(
                                                        isTransitionSuccess: Boolean?
                                                ) {
                                                        handleWhenPassmoneyCardTransition(
                                                                isTransitionSuccess
                                                        )
                                                }
                                        }
                                )
                        }
                        .show(supportFragmentManager, "")
        }

        /**
         * Every outcome ends in fingerprint verification. A true result first switches the
         * selected card to a passmoney billing card and clears the normal billing list; false
         * shows a failure dialog whose OK continues; null continues right away.
         */
        private fun handleWhenPassmoneyCardTransition(isTransitionSuccess: Boolean?) {
                if (isTransitionSuccess == true) {
                        changePayMethodToPassmoneyBillingCard()
                        reorderViewModel.clearNormalBillingCardList()
                        showFingerPrintDialog()
                } else if (isTransitionSuccess == false) {
                        PassOrderOneButtonDialog(
                                        this,
                                        getString(R.string.passmoney_card_transition_failed_title),
                                        getString(R.string.passmoney_card_transition_failed_message),
                                        getString(
                                                R.string
                                                        .passmoney_card_transition_failed_dialog_confirm
                                        )
                                )
                                .apply {
                                        setOnDialogClickListener(
                                                object :
                                                        PassOrderOneButtonDialog.ClickListener {
                                                        override fun setOnClickOk(dialog: Dialog) {
                                                                dialog.dismiss()
                                                                showFingerPrintDialog()
                                                        }
                                                }
                                        )
                                }
                                .show()
                } else showFingerPrintDialog()
        }

        /**
         * Replaces the selected card with a copy whose billingCardKind is the PassmoneyBillingCard
         * name, or with null if no card was selected. setPayMethod runs afterwards, so
         * payMethodIndex is computed from the changed card before the order is posted.
         */
        private fun changePayMethodToPassmoneyBillingCard() {
                reorderViewModel.run {
                        setSelectedCardAndShow(
                                selectedCard?.copy(
                                        billingCardKind =
                                                OrderMethodOfPayment.Passorder
                                                        .PassmoneyBillingCard
                                                        .name
                                ),
                                false
                        )
                        setPayMethod()
                }
        }

        /**
         * Both routes lead to postReorderApi: verification here posts at once, and choosing a
         * password opens CheckPayPasswordActivity, whose non-cancelled result also posts.
         */
        private fun showFingerPrintDialog() {
                FingerPrintDialog(
                                this,
                                binding.btnPay,
                                object : FingerPrintDialog.OnRequestTypePassword {
                                        override fun onVerified() {
                                                lifecycleScope.launch { showLoadingDialog() }
                                                reorderViewModel.postReorderApi()
                                        }

                                        override fun onRequestTypePassword() {
                                                openVerifyPayPassWordActivity()
                                        }
                                }
                        )
                        .showAndReturn()
        }

        /**
         * The toast is shown before finish so the message can still appear once the screen closes.
         */
        private fun closeActivityForError(message: String) {
                showToast(message)
                finish()
        }

        /**
         * The adapter gets the order before its list, so rows are bound with the order info
         * already set. Reattaching the same adapter on later calls is harmless.
         */
        internal fun initReorderRcv(order: Order) {
                reorderMenuAdapter.setOrderInfo(order)
                binding.rcvMenuList.adapter = reorderMenuAdapter
                reorderMenuAdapter.reorderMenuDiffUtil.set(order.menus)
        }

        /**
         * The first and last pickup indices are captured when the sheet is built. A later store
         * update does not change the range passed to the click listener.
         */
        private fun initPickUpTimeBottomSheet(storeInfo: ResponseStore) {
                // Later store updates return here, so the first store info fixes the sheet and its
                // index range.
                if (::pickUpTimeBottomSheet.isInitialized) return
                pickUpTimeBottomSheet = BottomPickUpTimeSheet(storeInfo)
                val firstPickUpIndex = storeInfo.getMinimumPickUptimeIndex()
                val lastPickUpIndex = storeInfo.getMaximumPickUptimeIndex()
                pickUpTimeBottomSheet.setOnPickUpTimeClickListener(
                        PickUpTimeClickListener(this, firstPickUpIndex, lastPickUpIndex)
                )
        }

        /**
         * Builds the card sheet from the loaded order. It returns without building when
         * orderLiveData is null. It decides which pay method to preselect, then wires card
         * selection and card change.
         */
        private fun initCardBottomSheet(
                normalBillingCardList: List<ResponseCardInfo>,
                passmoneyBillingCardList: List<ResponseCardInfo>
        ) {
                val order = reorderViewModel.orderLiveData.value ?: return
                // Starts from the order's recorded method of payment. This is re-derived below
                // when the method is unknown, or when it is NormalBillingCard but no normal pay
                // card is selected.
                var currentCard = OrderMethodOfPayment.getInstanceByInt(order.method_of_payment)
                // Called before the sheet is built. changeCardList later reads this view model's
                // selectedPassmoneyBillingCard.
                passmoneyPayMethodViewModel.getPassmoneyBillingCards()
                // The card_identifier's list decides the method: a match in the normal list gives
                // NormalBillingCard; otherwise a match in the passmoney list gives
                // PassmoneyBillingCard; no match in either also gives NormalBillingCard. For
                // example, an id found only among passmoney cards selects PassmoneyBillingCard.
                if (
                        currentCard == null ||
                                (currentCard == OrderMethodOfPayment.Passorder.NormalBillingCard &&
                                        reorderViewModel.selectedNormalPayCard.value == null)
                ) {
                        currentCard =
                                if (
                                        normalBillingCardList.find {
                                                it.identifier == order.card_identifier
                                        } == null
                                ) {
                                        if (
                                                passmoneyBillingCardList.find {
                                                        it.identifier == order.card_identifier
                                                } != null
                                        )
                                                OrderMethodOfPayment.Passorder.PassmoneyBillingCard
                                        else OrderMethodOfPayment.Passorder.NormalBillingCard
                                } else OrderMethodOfPayment.Passorder.NormalBillingCard
                }
                // Only the normal billing list is passed in. The passmoney list is used only for
                // the inference above; passmoney cards reach the sheet later through
                // changeCardList.
                cardListBottomSheet =
                        CardSelectBottomSheet(
                                normalBillingCardList,
                                order.card_identifier,
                                currentCard,
                                order.getActualPrice(),
                                reorderViewModel.getPublishCashReceipt()
                        )
                cardListBottomSheet.setSelectCardListener(
                        object : CardSelectBottomSheet.SelectCardListener {
                                override fun setOnCardSelect(
                                        data: ResponseCardInfo?,
                                        publishCashReceipt: Boolean
                                ) {
                                        // The update runs in a coroutine. Selection, with false as
                                        // the third argument, is applied before
                                        // checkAvailablePayBtn, so the button reflects the new
                                        // card.
                                        lifecycleScope.launch {
                                                reorderViewModel.setSelectedCardAndShow(
                                                        data,
                                                        publishCashReceipt,
                                                        false,
                                                        reorderViewModel.normalCardPG
                                                )
                                                reorderViewModel.checkAvailablePayBtn()
                                        }
                                }

                                // Opens a fresh change sheet each time, with one card preselected.
                                override fun setOnCardChange() {
                                        val selectedCardIdentifier =
                                                reorderViewModel.selectedCard?.identifier
                                        var cardIdentifier =
                                                order.card_identifier
                                                        ?: selectedCardIdentifier
                                                        ?: if (normalBillingCardList.isNotEmpty())
                                                                normalBillingCardList.first().identifier
                                                        else ""
                                        // A non-blank selected card always wins. The fallbacks
                                        // only matter when nothing is selected. For example, with
                                        // the order on card A and card B selected, B is used; with
                                        // nothing selected and no order card, the first normal
                                        // card is used, or an empty id when the list is empty.
                                        if (!selectedCardIdentifier.isNullOrBlank()) {
                                                cardIdentifier = selectedCardIdentifier
                                        }
                                        // The sheet is built from the view model's current normal
                                        // list rather than the list captured when the card sheet
                                        // was built, so new cards show up here.
                                        cardChangeBottomSheet =
                                                CardChangeBottomSheet(
                                                                reorderViewModel
                                                                        .normalBillingCardList
                                                                        .value,
                                                                cardIdentifier,
                                                                "reorder"
                                                        )
                                                        .apply {
                                                                setCardChangeListener(
                                                                        object :
                                                                                CardChangeBottomSheet.CardChangeListener {
                                                                                override fun onClickCardItem(
                                                                                        data: ResponseCardInfo
                                                                                ) {
                                                                                        dismiss()
                                                                                        reorderViewModel.setSelectedCardAndShow(
                                                                                                data,
                                                                                                reorderViewModel.getPublishCashReceipt(),
                                                                                                false,
                                                                                                reorderViewModel.normalCardPG
                                                                                        )
                                                                                        reorderViewModel.checkAvailablePayBtn()
                                                                                }

                                                                                // Cancelling keeps the current selection.
                                                                                override fun cancelBottomSheet() = Unit
                                                                        }
                                                                )
                                                        }
                                        cardChangeBottomSheet.show(
                                                supportFragmentManager,
                                                "card_change"
                                        )
                                }
                        }
                )
        }

        /**
         * Marks the order's card as the selected passmoney billing card when it is one, pushes the
         * pay list and that selection into the card sheet, then takes the sheet's payedCardInfo as
         * the view model's selected card. The pay button is re-checked last.
         */
        internal fun changeCardList(
                passmoneyBillingCardList: List<ResponseCardInfo>,
                enumPaymentGateway: EnumPaymentGateway?
        ) {
                try {
                        // A card that is not in the passmoney list leaves
                        // passmoneyPayMethodViewModel's selection unchanged.
                        passmoneyBillingCardList
                                .find {
                                        it.identifier ==
                                                reorderViewModel.orderLiveData.value
                                                        ?.card_identifier
                                }
                                ?.let {
                                        passmoneyPayMethodViewModel
                                                .updateSelectedPassmoneyBillingCard(it)
                                }

                        cardListBottomSheet.changeCardList(
                                reorderViewModel.payList.value,
                                passmoneyPayMethodViewModel.selectedPassmoneyBillingCard.value
                        )
                        // Passes true as the third argument, where the user-driven selections in
                        // initCardBottomSheet pass false.
                        reorderViewModel.setSelectedCardAndShow(
                                cardListBottomSheet.payedCardInfo,
                                reorderViewModel.getPublishCashReceipt(),
                                true,
                                enumPaymentGateway
                        )
                        reorderViewModel.checkAvailablePayBtn()
                } catch (e: Exception) {
                        // Any exception, including access to a card sheet that has not been built,
                        // is printed and the rest of the update is skipped.
                        e.printStackTrace()
                }
        }

        /**
         * Runs the completion steps in one coroutine: it records analytics and last-used choices,
         * sets up geofencing, refreshes user data and then opens PayResultActivity. This screen
         * stays open underneath.
         */
        internal fun openOrderCompleteActivity() {
                lifecycleScope.launch {
                        showLoadingDialog()
                        reorderViewModel.saveIsPassttoRequested()
                        sendOrderEventToMeta()
                        reorderViewModel.sendCompleteOrderToGA()
                        reorderViewModel.sendCompleteOrderToAppsFlyer()
                        reorderViewModel.sendPurchaseResponseUserAction(true)
                        reorderViewModel.sendCompleteOrderKakaoEvent()
                        reorderViewModel.setLocalLastIsPublishCashReceipt()
                        reorderViewModel.setLocalLastMethodOfPayment(
                                reorderViewModel.payMethodIndex
                        )
                        reorderViewModel.setLocalLastCardIdWhenBillingCardPay(
                                OrderMethodOfPayment.getInstanceByInt(
                                        reorderViewModel.payMethodIndex
                                )
                        )
                        // Geofencing runs only with background location permission. The store is
                        // always added as a tracking target, and the foreground service starts
                        // only if it is not running already.
                        if (GeofencingHelper.checkBackgroundLocationPermission(this@ReorderActivity)
                        ) {
                                reorderViewModel.addTrackingStoreTarget()
                                if (
                                        !this@ReorderActivity.isServiceRunning(
                                                GeofencingService::class.java
                                        )
                                ) {
                                        this@ReorderActivity.applicationContext
                                                .startForegroundServiceWithAppState(
                                                        "ReorderActivity",
                                                        GeofencingService::class.java
                                                )
                                }
                        }
                        // The exit-user flag is read before refreshUserInfo runs, and that earlier
                        // value is what goes to the result screen.
                        val isExitUser = reorderViewModel.checkIsExitUser()
                        reorderViewModel.refreshUserInfo()
                        reorderViewModel.carveUserRequest()
                        // The three flags are exclusive, so at most one is true. The first two
                        // need normal billing cards and the third needs none. The first applies
                        // only to NormalBillingCard, which the second excludes. For example,
                        // KakaoPay with one normal card sets only the transition-bottom-sheet
                        // flag.
                        val isNeedTransition =
                                reorderViewModel.normalBillingCardList.value.orEmpty().isNotEmpty() &&
                                        reorderViewModel.payMethodIndex ==
                                        OrderMethodOfPayment.Passorder.NormalBillingCard.value
                        val isNeedTransitionBottomSheet =
                                reorderViewModel.normalBillingCardList.value.orEmpty().isNotEmpty() &&
                                        (reorderViewModel.payMethodIndex !=
                                                OrderMethodOfPayment.Passorder.PassmoneyBalance
                                                        .value &&
                                                reorderViewModel.payMethodIndex !=
                                                        OrderMethodOfPayment.Passorder
                                                                .PassmoneyBillingCard
                                                                .value &&
                                                reorderViewModel.payMethodIndex !=
                                                        OrderMethodOfPayment.Passorder
                                                                .NormalBillingCard
                                                                .value)
                        // True only when the user has no billing cards of either kind and paid
                        // with none of the three Passorder methods, for example through a gateway.
                        val isNeedToRegisterCard =
                                reorderViewModel.normalBillingCardList.value.orEmpty().isEmpty() &&
                                        reorderViewModel.passmoneyBillingCardList.value.orEmpty()
                                                .isEmpty() &&
                                        reorderViewModel.payMethodIndex !=
                                        OrderMethodOfPayment.Passorder.PassmoneyBalance.value &&
                                        reorderViewModel.payMethodIndex !=
                                                OrderMethodOfPayment.Passorder
                                                        .PassmoneyBillingCard
                                                        .value &&
                                        reorderViewModel.payMethodIndex !=
                                                OrderMethodOfPayment.Passorder.NormalBillingCard
                                                        .value
                        // The result screen gets the order summary, earned points, the three
                        // prompt flags, the referral and the exit-user flag.
                        Intent(this@ReorderActivity, PayResultActivity::class.java)
                                .apply {
                                        putExtra("order_summary", reorderViewModel.orderSummary)
                                        putExtra(
                                                "gift_point",
                                                reorderViewModel.orderLiveData.value?.collected_point
                                        )
                                        putExtra("need_to_show_transition_dialog", isNeedTransition)
                                        putExtra(
                                                "need_to_show_transition_bottom_sheet",
                                                isNeedTransitionBottomSheet
                                        )
                                        putExtra(
                                                "need_to_show_register_bottom_sheet",
                                                isNeedToRegisterCard
                                        )
                                        putExtra("referral", "reorder")
                                        putExtra("is_exit_user", isExitUser)
                                }
                                .also {
                                        // The loading dialog is closed just before the result
                                        // screen starts.
                                        dismissLoadingDialog()
                                        startActivity(it)
                                }
                }
        }

        /**
         * The message places the menu name and the maximum count into the dialog text. The button
         * only dismisses, so the user stays here to change the order.
         */
        private fun showOverStoreHostedEventMenuCount(menuName: String, maxCount: Int) {
                PassOrderOneButtonDialog(
                                this,
                                "선택 가능한 수량 초과",
                                "${menuName}는 최대 ${maxCount}잔까지 선택할 수 있어요",
                                "다시 선택하기"
                        )
                        .apply { setOnDialogClickListener { it.dismiss() } }
                        .show()
        }

        /**
         * Hands the current reorder state to PayActivityKt, which is opened without a result
         * launcher.
         */
        private fun openPayActivity() {
                // Sets a shared static before starting, so the next screen can read that this came
                // from reorder.
                PassOrderApplication.ORDER_COMPLETE_REFERRAL = "reorder"
                Intent(this, PayActivityKt::class.java)
                        .apply {
                                putExtra("is_reorder", true)
                                putExtra("selected_card", reorderViewModel.selectedCard)
                                putExtra(
                                        "selected_pick_up_time_index",
                                        reorderViewModel.pickUpTimeIndex
                                )
                                putExtra("order", reorderViewModel.orderLiveData.value)
                                putExtra("storeInfo", reorderViewModel.storeInfoLiveData.value)
                                putExtra("user_request", reorderViewModel.getEdtRequest().value)
                                // Uses !!, so isPassttoRequested must have a value before this
                                // button is used.
                                putExtra(
                                        "is_passtto_requested",
                                        reorderViewModel.isPassttoRequested.value!!
                                )
                                putExtra(
                                        "publish_cash_receipt",
                                        reorderViewModel.getPublishCashReceipt()
                                )
                        }
                        .also { startActivity(it) }
        }

        /**
         * The pay type sent is the current payMethodIndex. The result comes back through
         * requestVerifyPayPassWordActivity, which posts the order unless the result is cancelled.
         */
        private fun openVerifyPayPassWordActivity() {
                Intent(this, CheckPayPasswordActivity::class.java)
                        .apply {
                                putExtra("pay_type", reorderViewModel.payMethodIndex)
                                putExtra("entry", CheckPayPasswordEntryType.CHECK)
                                putExtra("uitype", CheckPayPasswordUiType.NORMAL)
                        }
                        .also { requestVerifyPayPassWordActivity.launch(it) }
        }

        /**
         * Registers the four launchers this screen uses to wait for results: prepayment, recharge,
         * password and gateway payment.
         */
        private fun setActivityResult() {
                val activity = this

                this.requestPrepaymentActivityLauncher =
                        registerForActivityResult(
                                ActivityResultContracts.StartActivityForResult()
                        ) {
                                // Any result other than a cancel reopens the card sheet, so the
                                // user can pick a method after visiting the passmoney screens.
                                if (it.resultCode == Activity.RESULT_CANCELED) {
                                        return@registerForActivityResult
                                }
                                activity.openSelectPayMethodBottomSheet()
                        }

                this.passmoneyRechargeResultLauncher =
                        registerForActivityResult(
                                ActivityResultContracts.StartActivityForResult()
                        ) {
                                // Only RESULT_OK continues. The updated balance defaults to -1
                                // when the extra is missing, and is null when no data came back;
                                // verification follows either way.
                                if (it.resultCode == Activity.RESULT_OK) {
                                        passmoneyChargeViewModel.updateTotalPassmoneyAmount(
                                                it.data?.getIntExtra("updated_passmoney", -1)
                                        )
                                        activity.showFingerPrintDialog()
                                }
                        }

                this.requestVerifyPayPassWordActivity =
                        registerForActivityResult(
                                ActivityResultContracts.StartActivityForResult()
                        ) {
                                // Any result other than RESULT_CANCELED counts as verified and
                                // posts the reorder.
                                if (it.resultCode == Activity.RESULT_CANCELED) {
                                        return@registerForActivityResult
                                }
                                lifecycleScope.launch { showLoadingDialog() }
                                reorderViewModel.postReorderApi()
                        }

                // Handles results from both the Nice and KICC gateway screens. It first restores
                // the order id from the returned extras, then branches on the result code.
                requestEasyPayActivity =
                        registerForActivityResult(
                                ActivityResultContracts.StartActivityForResult()
                        ) {
                                val orderSummaryId = it.data?.getStringExtra("orderSummaryUUID")
                                val isOrderCompletedInPassorder =
                                        it.data?.getBooleanExtra(
                                                "isOrderCompletedInPassorder",
                                                true
                                        )
                                // getBooleanExtra defaults to true, so the flag is null only when
                                // no data came back. The order id is restored only when data is
                                // present and the returned id is non-blank.
                                if (
                                        !orderSummaryId.isNullOrBlank() &&
                                                isOrderCompletedInPassorder != null
                                ) {
                                        reorderViewModel.setOrderId(
                                                orderSummaryId,
                                                isOrderCompletedInPassorder
                                        )
                                }
                                when (it.resultCode) {
                                        Activity.RESULT_OK -> {
                                                sendGAEvent(
                                                        "aos_passorder_event",
                                                        "put_confirm_payment_success"
                                                )
                                                // A stored result code of 250 shows
                                                // failCashReceiptDialog, which still leads to
                                                // completion when confirmed. Any other stored value
                                                // opens completion directly.
                                                if (
                                                        reorderViewModel.orderResultCodeValue ==
                                                                250
                                                )
                                                        failCashReceiptDialog.show()
                                                else openOrderCompleteActivity()
                                        }
                                        // Code 2 logs a payment-fail event and shows the standard
                                        // cancel toast.
                                        2 -> {
                                                sendGAEvent(
                                                        "aos_passorder_event",
                                                        "put_confirm_payment_fail",
                                                        "사용자에 의해 결제 취소"
                                                )
                                                showToastLong(
                                                        Response.PAYING_ONACTIVITYRESULT_CANCEL
                                                )
                                        }
                                        // The GA event logs the raw reject_msg, which may be
                                        // empty, while the toast uses the fallback text when it is
                                        // blank.
                                        Activity.RESULT_CANCELED -> {
                                                val extraMsg =
                                                        it.data?.getStringExtra("reject_msg")
                                                                .orEmpty()
                                                val displayMessage =
                                                        extraMsg.ifBlank {
                                                                Response.PAYING_ONACTIVITYRESULT_REJECTED
                                                        }
                                                showToastLong(displayMessage)

                                                sendGAEvent(
                                                        "aos_passorder_event",
                                                        "put_confirm_payment_fail",
                                                        extraMsg
                                                )
                                        }
                                        // Codes 10 and 11 each log a GA event and show a toast
                                        // naming the pay method. An unknown index makes methodName
                                        // print as "null" in the toast. Codes not listed here do
                                        // nothing beyond the id restore.
                                        10 -> {
                                                sendGAEvent(
                                                        "aos_passorder_event",
                                                        "put_confirm_payment_fail",
                                                        "다중창 모드에서 결제 시도"
                                                )
                                                val paymentMethod =
                                                        OrderMethodOfPayment.getInstanceByInt(
                                                                reorderViewModel.payMethodIndex
                                                        )
                                                showToastLong(
                                                        "다중창 모드에서의 ${paymentMethod?.methodName} 결제는 지원하지 않습니다."
                                                )
                                        }
                                        11 -> {
                                                sendGAEvent(
                                                        "aos_passorder_event",
                                                        "put_confirm_payment_fail",
                                                        "팝업 모드에서 결제 시도"
                                                )
                                                val paymentMethod =
                                                        OrderMethodOfPayment.getInstanceByInt(
                                                                reorderViewModel.payMethodIndex
                                                        )
                                                showToastLong(
                                                        "팝업 모드에서의 ${paymentMethod?.methodName} 결제는 지원하지 않습니다."
                                                )
                                        }
                                }
                        }
        }

        private fun showNotSureOrderDialog() {
                // runCatching drops any exception thrown while building or showing the dialog, so
                // an error here cannot escape into the result observers.
                runCatching {
                        PassOrderOneButtonDialog(
                                        this,
                                        getString(R.string.title_not_sure_order_dialog),
                                        getString(R.string.body_not_sure_order_dialog),
                                        getString(R.string.btn_check_order_history),
                                        false
                                )
                                .apply {
                                        setOnDialogClickListener(
                                                object :
                                                        PassOrderOneButtonDialog.ClickListener {
                                                        override fun setOnClickOk(dialog: Dialog) {
                                                                dialog.dismiss()
                                                                openMainActivityClearTopTask()
                                                        }
                                                }
                                        )
                                }
                                .show()
                }
        }
        /**
         * CLEAR_TOP brings an existing MainActivityKt instance forward and finishes the activities
         * above it. The "openMain" extra goes along with it.
         */
        private fun openMainActivityClearTopTask() {
                startActivity(
                        Intent(this, MainActivityKt::class.java)
                                .putExtra("openMain", true)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                // The exit animation is overridden right after finishAfterTransition so this
                // screen slides out at the bottom.
                finishAfterTransition()
                overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
        }

        /**
         * The dialog has no cancel path. OK replaces this screen with the store menu, so the user
         * can order again with fresh stock.
         */
        private fun showFoodOrOptionQuantitySoldOutDialog() {
                PassOrderOneButtonDialog(
                                this,
                                "결제가 실패되었어요",
                                "주문 메뉴의 재고가 부족하여 결제가 진행되지 않았어요. 다시 주문해 주세요"
                        )
                        .apply {
                                setOnDialogClickListener(
                                        object : PassOrderOneButtonDialog.ClickListener {
                                                override fun setOnClickOk(dialog: Dialog) {
                                                        // The dialog is not dismissed here;
                                                        // openRefreshMenuActivity finishes the activity
                                                        // instead.
                                                        openRefreshMenuActivity()
                                                }
                                        }
                                )
                        }
                        .show()
        }

        private fun openRefreshMenuActivity() {
                Intent(this, StoreMenuActivity::class.java)
                        .apply {
                                putExtra("store", reorderViewModel.storeInfoLiveData.value)
                                putExtra("tableNumber", -1)
                                // Assigning flags replaces any flags already on the intent with
                                // CLEAR_TOP alone.
                                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        .also {
                                startActivity(it)
                                finish()
                        }
        }

        /**
         * Shows a dialog only for the first list entry whose paymentMethod matches and only when
         * that entry has isError. A missing entry or an empty list shows nothing.
         */
        private fun showPayErrorDialog(
                paymentName: String,
                errors: List<PaymentType>,
        ) {
                errors.firstOrNull { it.paymentMethod == paymentName }?.let {
                        if (it.isError) {
                                PassOrderOneButtonDialog(
                                                this,
                                                it.errorTitle,
                                                it.errorDescription,
                                                "확인",
                                                true
                                        )
                                        .apply { setOnDialogClickListener { dialog -> dialog.dismiss() } }
                                        .show()
                        }
                }
        }

        /**
         * Shared fallback message for Toss errors that arrive without a description.
         */
        private fun showCommonPurchaseError() {
                showErrorDialog(
                        "알림",
                        "결제 과정 중 오류가 발생하였어요. 다시 결제를 진행해 주세요.\n" +
                                "\n" +
                                "계속해서 같은 오류가 발생할 경우 패쓰지원팀으로 문의바랍니다."
                )
        }

        /**
         * Each lifecycle override calls super first and then sends a GA event, so these events
         * follow the screen's resume, pause and destroy.
         */
        override fun onResume() {
                super.onResume()
                sendGAEvent("aos_passorder_event", "reorder_activity_resumed")
        }

        override fun onPause() {
                super.onPause()
                sendGAEvent("aos_passorder_event", "reorder_activity_paused")
        }

        override fun onDestroy() {
                super.onDestroy()
                sendGAEvent("aos_passorder_event", "reorder_activity_destroyed")
        }

        /**
         * The purchase value is the order total including options as a BigDecimal, in the currency
         * of Locale.KOREA. Without an order the total and discount are 0 and the table number is
         * -2. The fixed literals are positional arguments of sendMetaPurchaseEvent.
         */
        private fun sendOrderEventToMeta() {
                sendMetaPurchaseEvent(
                        this,
                        BigDecimal(
                                (reorderViewModel.orderLiveData.value
                                                ?.getTotalPriceIncludeOptions() ?: 0)
                                        .toDouble()
                        ),
                        Currency.getInstance(Locale.KOREA),
                        "reorder",
                        reorderViewModel.storeInfoLiveData.value?.identifier.orEmpty(),
                        reorderViewModel.joinedMenuNames,
                        reorderViewModel.orderLiveData.value?.getTotalPriceIncludeOptions() ?: 0,
                        reorderViewModel.orderLiveData.value?.totalDiscount ?: 0,
                        reorderViewModel.menuCounts,
                        reorderViewModel.eventPayMethodStr,
                        true,
                        false,
                        0,
                        0,
                        0,
                        reorderViewModel.orderLiveData.value?.table_number ?: -2,
                        0
                )
        }
        /**
         * Public so code outside this class can refresh the balance. Like the recharge result, it
         * passes null rather than an amount.
         */
        fun refreshPassmoneyAmount() {
                passmoneyChargeViewModel.updateTotalPassmoneyAmount(null)
        }

        /**
         * Does nothing for null auto-charge info, and returns silently when the card's server code
         * has no card type. Otherwise it opens the Nice screen for the charge amount, and the
         * result goes to requestRechargeNicePayLauncher.
         */
        internal fun rechargePassmoneyByCard(autoChargeInfo: AutoChargeInfo?) {
                autoChargeInfo?.run {
                        val totalAmount = this.chargePrice
                        // A missing card or card code becomes an empty string before the lookup,
                        // which then fails and ends the method.
                        val orderPayType =
                                EnumNormalPayCard.findByServerCode(this.card?.cardCode.orEmpty())
                                        ?: return
                        val niceEasyPayAdditionalData =
                                NiceEasyPayAdditionalData.toEasyPayAdditionalParams(orderPayType)
                        // The passmoney charge merchant id is used instead of a gateway method's
                        // id.
                        Intent(this@ReorderActivity, NiceEasyPayActivity::class.java)
                                .apply {
                                        putExtra("storeName", "패스머니")
                                        putExtra("price", totalAmount)
                                        putExtra(
                                                "enumEasyPayAdditionalData",
                                                niceEasyPayAdditionalData
                                        )
                                        putExtra(
                                                "merchantId",
                                                NicePaymentsMerchantIdKey.PassmoneyCharge
                                                        .merchantId
                                        )
                                        // The return URL is built from the current flavor's base
                                        // URL, so each build flavor sends charges to its own
                                        // server.
                                        putExtra(
                                                "return_url",
                                                "${Environments.flavor.baseUrl.default}/passmoneys/users/charges/approve"
                                        )
                                        // The user's identifier is sent under the orderSummaryUUID
                                        // key here. This recharge result goes to its own launcher,
                                        // not requestEasyPayActivity, so setOrderId never sees it.
                                        putExtra(
                                                "orderSummaryUUID",
                                                reorderViewModel.userInfo.identifier
                                        )
                                }
                                .also { requestRechargeNicePayLauncher.launch(it) }
                }
        }

        /**
         * The body text and the OK action are chosen separately. The reward-change flag only
         * changes the text, while the card flag decides how OK recharges. For example, with both
         * flags true, the reward-changed body is shown and OK still charges by card.
         */
        private fun showPassmoneyRechargeDialog(
                isRewardChangeInformNeeded: Boolean,
                isRechargeWithCard: Boolean,
                autoChargeInfo: AutoChargeInfo?
        ) {
                PassOrderTwoButtonDialog(
                                this,
                                getString(R.string.dialog_passmoney_charge_title),
                                getString(
                                        when {
                                                // Checked first, so the reward-change text takes
                                                // priority over the card text.
                                                isRewardChangeInformNeeded -> R.string
                                                    .dialog_passmoney_charge_reward_changed_body_without_card
                                                isRechargeWithCard ->
                                                        R.string
                                                                .dialog_passmoney_charge_body_with_card
                                                else ->
                                                        R.string
                                                                .dialog_passmoney_charge_body_without_card
                                        }
                                ),
                                getString(R.string.btn_charge_passmoney_and_pay),
                                getString(R.string.btn_pay_another_method),
                                false
                        )
                        .apply {
                                // OK either recharges directly by card or opens the recharge
                                // screen; both paths return to fingerprint verification once
                                // recharging succeeds.
                                setOnDialogClickListener(
                                        object : PassOrderTwoButtonDialog.ClickListener {
                                                override fun setOnClickOk(dialog: Dialog) {
                                                        dialog.dismiss()
                                                        if (isRechargeWithCard) {
                                                                rechargePassmoneyByCard(autoChargeInfo)
                                                        } else {
                                                                openPassmoneyRechargeActivity()
                                                        }
                                                }

                                                // Declining switches the card sheet to passmoney
                                                // billing card mode and reopens it, so the user
                                                // picks another method without leaving the screen.
                                                override fun setOnClickCancel(dialog: Dialog) {
                                                        dialog.dismiss()
                                                        changeCardListBottomSheetPayMethodToPassmoneyBillingCard()
                                                        openSelectPayMethodBottomSheet()
                                                }
                                        }
                                )
                        }
                        .show()
        }

        /**
         * Loads the auto-charge summary before opening AutoPrepaymentActivity. The result goes to
         * passmoneyRechargeResultLauncher.
         */
        internal fun openPassmoneyRechargeActivity() {
                try {
                        lifecycleScope.launch {
                                // A null summary sends null base and charge prices.
                                val passmoneyAutoChargeSummary =
                                        passmoneyChargeViewModel.getPassMoneyAutoChargeSummary()
                                passmoneyRechargeResultLauncher.launch(
                                        Intent(
                                                        this@ReorderActivity,
                                                        AutoPrepaymentActivity::class.java
                                                )
                                                .apply {
                                                        putExtra(
                                                                "base_price",
                                                                passmoneyAutoChargeSummary
                                                                        ?.basePrice
                                                        )
                                                        putExtra(
                                                                "charge_price",
                                                                passmoneyAutoChargeSummary
                                                                        ?.chargePrice
                                                        )
                                                        putExtra("is_from_order_screen", true)
                                                }
                                )
                        }
                } catch (e: Exception) {
                        showBlackToast("패스머니 충전 화면을 불러오는데 실패했어요.")
                }
        }

        /**
         * OK opens the passmoney screen with auto charge open. Its result goes to
         * requestPrepaymentActivityLauncher, which reopens the card sheet. Cancel behaves the same
         * as in the recharge dialog.
         */
        internal fun showPassmoneyLackOfBalanceDialog() {
                PassOrderTwoButtonDialog(
                                this,
                                getString(R.string.dialog_passmoney_lack_of_balance_title),
                                getString(R.string.dialog_passmoney_lack_of_balance_body),
                                getString(R.string.btn_charge_passmoney_and_pay),
                                getString(R.string.btn_pay_another_method),
                                false
                        )
                        .apply {
                                setOnDialogClickListener(
                                        object : PassOrderTwoButtonDialog.ClickListener {
                                                override fun setOnClickOk(dialog: Dialog) {
                                                        dialog.dismiss()
                                                        openPassmoneyActivity(true)
                                                }

                                                override fun setOnClickCancel(dialog: Dialog) {
                                                        dialog.dismiss()
                                                        changeCardListBottomSheetPayMethodToPassmoneyBillingCard()
                                                        openSelectPayMethodBottomSheet()
                                                }
                                        }
                                )
                        }
                        .show()
        }

        /**
         * Switches the sheet out of balance mode into billing-card mode. The sheet must already be
         * built, because nothing checks isInitialized here.
         */
        internal fun changeCardListBottomSheetPayMethodToPassmoneyBillingCard() {
                cardListBottomSheet.passmoneyBillingCardMode = true
                cardListBottomSheet.passmoneyBalanceMode = false
        }

        private fun openPassmoneyActivity(openAutoCharge: Boolean = false) {
                // First-time visitors get the onboarding screen and everyone else gets the
                // prepayment screen, both started through the same launcher.
                Intent(
                                this,
                                if (passmoneyChargeViewModel.getIsFirstVisitedPassmoney()) {
                                        PrepaymentOnBoardingActivity::class.java
                                } else {
                                        PrepaymentActivity::class.java
                                }
                        )
                        .apply {
                                putExtra(
                                        "referral",
                                        EnumPassMoneyReferral.FROM_REORDER_PASSMONEY_PAYMENT.key
                                )
                                // The caller chooses whether auto charge opens. The default is
                                // false.
                                putExtra("open_auto_charge", openAutoCharge)
                                putExtra("is_from_order_screen", true)
                        }
                        .also { requestPrepaymentActivityLauncher.launch(it) }
        }

        /**
         * Does nothing before the billing card list has arrived, because the sheet does not exist
         * yet.
         */
        internal fun openSelectPayMethodBottomSheet() {
                if (this@ReorderActivity::cardListBottomSheet.isInitialized) {
                        cardListBottomSheet.show(supportFragmentManager, "PASSORDER_BOTTOM_CARD")
                }
        }

        /**
         * A loading dialog stays up while the agreement is fetched. When the terms are not agreed,
         * the callback is handed to the terms sheet through CheckBeforePayClickListener instead of
         * running now.
         */
        private fun checkBeforePay(onCheckSuccess: () -> Unit) {
                lifecycleScope.launch {
                        showLoadingDialog()
                        val isElectronicFinancialTermAgree =
                                electronicFinancialTermViewModel.getIsElectronicFinancialTermAgree()
                        dismissLoadingDialog()
                        // When the terms are already agreed, the callback runs at once, inside
                        // this coroutine.
                        if (isElectronicFinancialTermAgree.not()) {
                                ElectronicFinancialTermBottomSheet()
                                        .apply {
                                                setClickListener(CheckBeforePayClickListener(onCheckSuccess))
                                                setReferral("reorder")
                                        }
                                        .show(
                                                supportFragmentManager,
                                                "ElectronicFinancialTermBottomSheet"
                                        )
                        } else {
                                onCheckSuccess()
                        }
                }
        }
}
