/*
 * Runs the payment screen for a new cart or, when the intent says so, a reorder: the intent fills
 * PayViewModel, observers bind its prices, points, coupons and pay methods to the layout, and
 * click handlers change them. Paying first checks the electronic financial terms, then branches on
 * the chosen method: gateway methods post the order and then open KiccEasyPayActivity, the pass
 * money balance may need a charge first, and the rest are verified by fingerprint or password
 * before posting. The posted order's result code picks completion, a dialog or a toast. Activity
 * result launchers bring back coupons, gift cards, charges, new cards and gateway outcomes.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.views.NormalCardSpinnerAdapter
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.passtto.PassttoGuideBottomSheet
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.order.NiceEasyPayAdditionalData
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.model.order.PaymentType
import com.ralrarix.domain.model.passmoney.AutoChargeInfo
import com.ralrarix.domain.model.pay.NicePaymentsMerchantIdKey
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.passmoney.CheckPassmoneyChargeNeededUseCase
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.feature.payment.KiccEasyPayActivity
import com.ralrarix.feature.payment.PaymentError
import com.ralrarix.feature.payment.util.KiccOrderRequestUtils
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.domain.util.showToastLong
import com.syledex.mkseo.passorder.databinding.ActivityPayKtBinding
import com.ralrarix.feature.passmoney.model.PassmoneyBalanceUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyCardUiModel
import com.ralrarix.feature.passmoney.ui.rcv.passmoneypay.PassmoneyPayMethodAdapter
import com.syledex.mkseo.passorder.presentation.adapter.coupon.CouponInCartListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.order.PayListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.order.PayMenuListAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassMoneyCardMenuBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermViewModel
import com.syledex.mkseo.passorder.presentation.ui.coupon.UseCouponActivity
import com.syledex.mkseo.passorder.presentation.ui.main.MainActivityKt
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.CardAddActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod.PassMoneyPayMethodViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel
import com.syledex.mkseo.passorder.presentation.ui.order.polling.OrderPollingActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PayResultActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 결제 화면. 가게 화면(또는 메뉴 공유)에서 담은 메뉴를 받아 결제 수단을 고르고 주문한다.
 * 재주문은 ReorderActivity 가 맡는다.
 */
@AndroidEntryPoint
class PayActivityKt : Hilt_PayActivityKt<ActivityPayKtBinding>(R.layout.activity_pay_kt) {

    /**
     * Filled by inject() in the base class; startKiccEasyPay builds every gateway request from it.
     */
    @Inject
    lateinit var kiccOrderRequestUtils: KiccOrderRequestUtils

    /**
     * Public, and read by NormalBillingCardListLoader through the activity.
     */
    val payViewModel by viewModels<PayViewModel>()
    val passmoneyPayMethodViewModel by viewModels<PassMoneyPayMethodViewModel>()
    private val passmoneyChargeViewModel by viewModels<PassmoneyChargeViewModel>()
    private val electronicFinancialTermViewModel by viewModels<ElectronicFinancialTermViewModel>()

    val couponInCartAdapter by lazy { CouponInCartListAdapter() }
    private val payListAdapter by lazy { PayListAdapter() }
    /**
     * Null until getIntentData builds it from the store; initView, which runs after super.onCreate
     * has read the intent, attaches whatever is set, and with no valid intent the list stays
     * empty.
     */
    private var payMenuListAdapter: PayMenuListAdapter? = null
    /**
     * Snaps the horizontal pass money list to one item; findPassmoneyPayMethodSnappedViewAndSelect
     * asks it which item the list settled on.
     */
    private val passmoneySnapHelper = LinearSnapHelper()
    // 패스머니 잔액과 패스머니 카드: 누르면 그 항목으로 스크롤해 고른다.
    private val passmoneyPayMethodAdapter by lazy {
        // Cards and the balance are reached by a smooth scroll, while the empty card slot jumps
        // without animation and is selected right away.
        PassmoneyPayMethodAdapter(
            onPassmoneyCardRegisterClick = { startCardAddFlow(true) },
            onPassmoneyCardClick = { position -> scrollToPassmoneyPayMethodPosition(position, true) },
            onPassmoneyCardEmptyUiClick = { position -> scrollToPassmoneyPayMethodPosition(position, false) },
            onPassmoneyBalanceClick = { position -> scrollToPassmoneyPayMethodPosition(position, true) },
            onPassmoneyRechargeClick = { openPassmoneyRechargeActivity() },
        )
    }

    /**
     * All launchers are registered in setActivityResult, which the base runs from onCreate;
     * launching any of them earlier would hit an uninitialized lateinit.
     */
    lateinit var requestPassmoneyEditActivity: ActivityResultLauncher<Intent>
    lateinit var requestUseGiftProductActivity: ActivityResultLauncher<Intent>
    private lateinit var passmoneyRechargeResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestCardAddActivity: ActivityResultLauncher<Intent>
    private lateinit var requestRechargeNicePayLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestEasyPayActivity: ActivityResultLauncher<Intent>
    private lateinit var requestOrderPollingActivity: ActivityResultLauncher<Intent>
    private lateinit var requestUseCouponActivity: ActivityResultLauncher<Intent>
    private lateinit var requestVerifyPayPassWordActivity: ActivityResultLauncher<Intent>

    // The base activity's onCreate registers the launchers, sets the observers and click events,
    // then reads the intent, in that order.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntentData calls finish() when the cart or store is missing, so the rest of the
        // set-up is skipped for a screen that is closing.
        if (isFinishing) return
        // Gives the layout's binding expressions the view model and this activity.
        binding.viewModel = payViewModel
        binding.activity = this
        initView()

        payViewModel.getUserDisturb()
        payViewModel.loadUsableGiftProductCount()
        payViewModel.updatePassttoRequestDefaultVal()
        // Sequential in one coroutine: the normal card list loads before the pass money state is
        // refreshed, and the card spinner is built last.
        lifecycleScope.launch {
            NormalBillingCardListLoader(this@PayActivityKt)()
            getPassmoneyInfoAndUpdateUI()
            initNormalCardSpinner()
        }
    }

    /**
     * 인텐트로 받은 메뉴와 매장을 뷰모델에 넘긴다. 둘 중 하나라도 없으면 화면을 닫는다.
     */
    override fun getIntentDataFromBase() {
        getIntentData()
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun getIntentData(): Boolean {
        // A reorder carries a whole Order and its store under keys other than those of a new cart.
        if (intent.getBooleanExtra("is_reorder", false)) {
            // as? turns a missing or mistyped extra into null, which the check below turns into a
            // toast and finish().
            val order = intent.getSerializableExtra("order") as? Order
            val store = intent.getSerializableExtra("storeInfo") as? ResponseStore
            if (order == null || store == null) {
                showBlackToast("주문 정보를 불러오지 못했어요.")
                finish()
                return false
            }
            // Absent extras default to -1 for the pick-up index and false for both flags.
            payViewModel.setReorderInfo(
                order = order,
                store = store,
                selectedCard = intent.getParcelableExtra<ResponseCardInfo>("selected_card"),
                pickUpTimeIndex = intent.getIntExtra("selected_pick_up_time_index", -1),
                userRequest = intent.getStringExtra("user_request"),
                isPassttoRequested = intent.getBooleanExtra("is_passtto_requested", false),
                publishCashReceipt = intent.getBooleanExtra("publish_cash_receipt", false),
            )
            // The reorder's menus are set here from the order, an absent list giving an empty one,
            // because setObserve's foodListToOrder collector leaves the adapter alone while
            // isReorder is true.
            payMenuListAdapter = PayMenuListAdapter(store, order.table_number, false).apply {
                this.order = order
                setOrderMenuList(order.menus ?: listOf())
            }
            return true
        }
        // Foods may arrive as a Serializable or a Parcelable list; the Serializable read is tried
        // first and the Parcelable one only when it yields null.
        val foods = intent.getSerializableExtra("foods") as? ArrayList<Food>
            ?: intent.getParcelableArrayListExtra("foods")
        val store = intent.getSerializableExtra("store") as? ResponseStore
        // An empty cart is refused the same way as a missing one.
        if (foods.isNullOrEmpty() || store == null) {
            showBlackToast("주문 정보를 불러오지 못했어요.")
            finish()
            return false
        }
        // -1 when no table number was sent.
        val tableNumber = intent.getIntExtra("tableNumber", -1)
        // The adapter exists before the foods are set, so the first list reaches it.
        payMenuListAdapter = PayMenuListAdapter(store, tableNumber, false)
        payViewModel.setOrderInfo(
            foods, store, tableNumber,
            intent.getStringExtra("menu_sharing_identifier"),
            intent.getParcelableExtra<StoreEventWrapper>("store_event_all_info"),
        )
        return true
    }

    private fun initView() {
        binding.toolbarPay.initAsBaseToolbar(ToolbarMode.Back)
        showSelectedPickUpTime()
        // Point balances are written once here; a missing mileage entry or store shows 0P.
        binding.txtHavePassOrderPoint.text = "${formatMoney(payViewModel.userInfo.passorder_point)}P"
        binding.txtHaveMileagePoint.text = "${formatMoney(payViewModel.storeInfo.value?.mileageData?.userTotalPoint ?: 0)}P"
        // 현금영수증 신청 시 보이는 사용자의 현금영수증 설정 (PassmoneyPayMethodFragment 와 같다)
        binding.txtCashReceiptType.text = EnumCashReceiptType.getEnumCashReceiptType(payViewModel.userInfo.cash_receipt_status)?.title
        binding.txtCashReceiptNumber.text = payViewModel.userInfo.cash_receipt_number
        binding.rcvSelectMenu.adapter = payMenuListAdapter
        binding.rcvUseCouponInCart.adapter = couponInCartAdapter
        binding.rvPayList.adapter = payListAdapter
        // The list scrolls sideways, and the snap helper attached below works on this layout
        // manager.
        binding.rvPassMoney.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPassMoney.adapter = passmoneyPayMethodAdapter
        passmoneySnapHelper.attachToRecyclerView(binding.rvPassMoney)

        // With a null adapter the safe call skips wiring the count buttons.
        payMenuListAdapter?.setCountClickListener(object : PayMenuListAdapter.OnCountClickListener {
            override fun plusCount(food: Food, position: Int) {
                // An increase runs PlusCountSetPayMenuRcv in a coroutine, while a decrease calls
                // the view model directly with a change of -1.
                lifecycleScope.launch { PlusCountSetPayMenuRcv(food, this@PayActivityKt, position)() }
            }

            override fun minusCount(food: Food, position: Int) {
                payViewModel.calculateCartOptionQuantity(food, -1)
            }

            override fun showRemoveDialog(food: Food, position: Int) {
                // Nothing is removed until the user confirms; RemoveOptionDialogClickListener gets
                // both the activity and the food.
                PassOrderTwoButtonDialog(
                    this@PayActivityKt,
                    title = "메뉴 삭제",
                    contents = "선택한 메뉴를 삭제할까요?",
                    btnOkText = "삭제",
                    btnCancelText = "취소",
                ).apply {
                    setOnDialogClickListener(RemoveOptionDialogClickListener(this@PayActivityKt, food))
                }.show()
            }
        })
    }

    /**
     * The card company spinner of the card gateway (KICC): a placeholder first, then the
     * companies, so position p is nicePayCardList[p - 1].
     */
    private suspend fun initNormalCardSpinner() {
        // Must finish first, because the spinner labels are read from nicePayCardList right after
        // it.
        payViewModel.setNicePayCardList(EnumPaymentGateway.KICC)
        // With two card companies the spinner holds three rows: the placeholder at position 0,
        // then the two companies.
        binding.spinnerCreditSelect.adapter =
            NormalCardSpinnerAdapter(this, payViewModel.nicePayCardList.map { it.name }.toMutableList().apply { add(0, "카드사 선택") })
        binding.spinnerCreditSelect.onItemSelectedListener = SpinnerItemSelectedListener(0, this)
    }

    override fun setObserve() {
        // Cart contents go straight into the adapter's diff list, and a null emission clears the
        // list.
        payViewModel.foodListToOrder.launchWhenStarted { foods ->
            if (!payViewModel.isReorder) payMenuListAdapter?.foodDiffUtil?.set(foods ?: emptyList())
        }
        payViewModel.passerUsedCouponList.launchWhenStarted { CouponListCollector(this).emit(it) }
        passmoneyPayMethodViewModel.passmoneyPayItems.launchWhenStarted { passmoneyPayMethodAdapter.submitList(it) }
        payViewModel.payList.observe(this) { payListAdapter.submitList(it) }
        // 주문 금액과 최종 결제 금액 (결제 버튼의 금액도 최종 결제 금액)
        payViewModel.orderPrice.observe(this) { binding.txtOrderPrice.text = "${formatMoney(it)}원" }
        // A null coupon price is shown as a discount of 0.
        payViewModel.couponPrice.observe(this) { binding.txtCouponPrice.text = payViewModel.getDiscountPriceText(it ?: 0, false) }
        payViewModel.finalPayPriceFlow.launchWhenStarted {
            binding.txtResultPrice.text = "${formatMoney(it)}원"
            binding.txtTotalPrice.text = "${formatMoney(it)}원"
        }
        payViewModel.isClickAblePayBtn.observe(this) { binding.btnPay.isEnabled = it }
        // The order is posted first; the code tells how it ended. CashReceiptFailed takes the same
        // path as 200, as on the Reorder screen.
        payViewModel.postOrderCode.observe(this) { code ->
            if (code == null) return@observe
            // A null code returns before this, so only a real result closes the loading dialog
            // shown when paying began.
            dismissLoadingDialog()
            when (code) {
                200 -> {
                    // An easy-pay method is paid on the gateway screen after the order is posted.
                    val selectedPayMethod = OrderMethodOfPayment.getInstanceByInt(payViewModel.payMethodIndex)
                    if (selectedPayMethod is OrderMethodOfPayment.DynamicPG) startKiccEasyPay(selectedPayMethod)
                    else openOrderCompleteActivity()
                }
                PaymentError.ErrorUIModel.CashReceiptFailed.code ->
                    PassOrderOneButtonDialog(this, "현금영수증 발급에\n문제가 생겼어요", "발급 문의는 파트너 지원팀에 문의해 주세요", "확인", false)
                        .apply { setOnDialogClickListener(FailCashReceiptDialogListener(this@PayActivityKt)) }
                        .show()
                // When the outcome of the post is unknown, the user is sent away instead of being
                // invited to retry, which could place a second order.
                PaymentError.ErrorUIModel.UnstableNetwork1.code,
                PaymentError.ErrorUIModel.AuthInterceptorOtherException.code ->
                    PassOrderTwoButtonDialog(
                        this,
                        getString(R.string.title_not_sure_order_dialog),
                        getString(R.string.body_not_sure_order_dialog),
                        getString(R.string.btn_check_order_history),
                        "닫기",
                    ).apply { setOnDialogClickListener(UnstableNetworkClickListener(this@PayActivityKt)) }
                        .show()
                else ->
                    PaymentError.ErrorUIModel.getInstance(code)?.run {
                        // A known code shows its own postOrderMessage; an unknown one, for example
                        // 999, shows (999) followed by the generic failure text.
                        showBlackToast(this.postOrderMessage.toString())
                    } ?: showBlackToast("($code)주문 과정에서 오류가 발생하였습니다.")
            }
        }
        // Emitted after checkAutoCharge for a pass money balance payment: a balance that must be
        // charged first offers the charge, otherwise the payment is verified.
        passmoneyChargeViewModel.necessaryChargePassmoneyEvent.launchWhenStarted { autoChargeInfo ->
            dismissLoadingDialog()
            // The charge check compares the auto-charge info with finalPayPrice; every result
            // other than NoNeedToCharge offers a charge, with the reward-change text only for
            // NeedToInformRewardChange, and a null autoChargeInfo then shows nothing but closes
            // the loading dialog.
            when (val result = passmoneyChargeViewModel.checkPassmoneyChargeNeededUseCase(autoChargeInfo, payViewModel.finalPayPrice)) {
                CheckPassmoneyChargeNeededUseCase.ChargeNeededResult.NoNeedToCharge -> showFingerPrintDialog()
                else -> autoChargeInfo?.let {
                    showPassmoneyRechargeDialog(result == CheckPassmoneyChargeNeededUseCase.ChargeNeededResult.NeedToInformRewardChange, it)
                }
            }
        }
        payViewModel.error471Message.observe(this) {
            dismissLoadingDialog()
            showBlackToast("결제에 실패하였습니다. 실패사유 : $it")
        }
        // Collected for the activity's lifetime; for the store event limit, a menuCount of 2 makes
        // the message name that menu and a limit of 2, while any other failure shows the generic
        // dialog.
        lifecycleScope.launch {
            payViewModel.getCompleteOrderState().collect { state ->
                dismissLoadingDialog()
                when (state) {
                    is OrderUiState.Fail.OverStoreHostedEventCount ->
                        showPayErrorDialog("${state.menuName} 메뉴는 한 번에 ${state.menuCount}개까지 주문할 수 있어요.")
                    is OrderUiState.Fail -> showPayErrorDialog("결제에 실패했어요.")
                    else -> Unit
                }
            }
        }
    }

    /**
     * Starts collecting in lifecycleScope at once and keeps going until the scope ends at destroy;
     * collection is not paused while the activity is stopped.
     */
    private fun <T> kotlinx.coroutines.flow.Flow<T>.launchWhenStarted(action: suspend (T) -> Unit) {
        lifecycleScope.launch { collect { action(it) } }
    }

    override fun setClickEvent() {
        payListAdapter.setSelectPayListener(object : PayListAdapter.SelectPayListener {
            override fun setSelectCard(paymentType: PaymentType) {
                // A type that matches no method sets -1, the same value clearAllPayMethod uses for
                // no selection.
                payViewModel.setPayMethod(paymentType.matchEnumMethodOfPayment()?.value ?: -1)
                // Must follow setPayMethod, since both calls read payMethodIndex back.
                setSelectPaymentItem()
                setPayEventCard()
            }
        })
        // The do-not-disturb notice opens and closes its explanation; on closing, the drop box
        // becomes invisible once the hide animation ends.
        binding.layoutDisturb.setOnSingleClickListener {
            if (binding.txtDisturbDropBox.visibility == View.VISIBLE) {
                AnimationUtils.loadAnimation(this, R.anim.item_scale_hide_animation).apply {
                    setAnimationListener(HideDisturbExplainAnimationListener(this@PayActivityKt))
                }.also { binding.txtDisturbDropBox.startAnimation(it) }
            } else {
                // Made visible before the show animation starts, so the view can draw it.
                binding.txtDisturbDropBox.visibility = View.VISIBLE
                binding.txtDisturbDropBox.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_scale_show_animation))
            }
        }
        // 패스오더 포인트: 전액 사용, 초기화
        binding.btnUseAllPassOrderPoint.setOnSingleClickListener {
            // Offers the whole balance; a negative answer is a refusal with its own message, and
            // success shows usedPassOrderPoint rather than the balance that was offered.
            when (payViewModel.usePassOrderPoint(payViewModel.userInfo.passorder_point ?: 0)) {
                -3 -> showBlackToast("패스오더 포인트는 100P 이상 있어야 사용할 수 있어요.")
                -1 -> showBlackToast("포인트는 100P 이상부터 사용할 수 있어요.")
                -2 -> showBlackToast("포인트 사용 후 결제 금액이 100원 이상 남아야 해요.")
                else -> binding.edtPassOrderPoint.setText((payViewModel.usedPassOrderPoint.value ?: 0).toString())
            }
        }
        binding.imgClearUsePassPoint.setOnSingleClickListener {
            payViewModel.clearUsedPassOrderPoint()
            binding.edtPassOrderPoint.setText("")
        }
        // 매장 포인트: 전액 사용, 초기화
        binding.btnUseAllMileagePoint.setOnSingleClickListener {
            // minPoint only words the messages; the check itself happens inside useMileagePoint.
            val minPoint = payViewModel.storeInfo.value?.mileageData?.minPoint ?: 0
            when (payViewModel.useMileagePoint(payViewModel.storeInfo.value?.mileageData?.userTotalPoint ?: 0)) {
                -1 -> showBlackToast("매장 포인트는 ${formatMoney(minPoint)}P 이상 있어야 사용할 수 있어요.")
                -3 -> showBlackToast("매장 포인트는 ${formatMoney(minPoint)}P 이상부터 사용할 수 있어요.")
                -2 -> showBlackToast("포인트 사용 후 결제 금액이 100원 이상 남아야 해요.")
                else -> binding.edtMileagePoint.setText((payViewModel.usedMileagePoint.value ?: 0).toString())
            }
        }
        binding.imgClearUseMileagePoint.setOnSingleClickListener {
            payViewModel.clearUsedMileagePoint()
            binding.edtMileagePoint.setText("")
        }
        // 픽업 시간: 지금 ~ 1시간 이상의 여덟 칸. 매장의 최소/최대 픽업 시간 밖은 안내만 한다.
        with(binding.layoutReceiveTime) {
            // forEachIndexed gives each card its position, 0 to 7, which selectPickUpTime checks
            // against the store limits and stores as pickUpTimeIndex.
            listOf(ctnRad1, ctnRad2, ctnRad3, ctnRad4, ctnRad5, ctnRad6, ctnRad7, ctnRad8).forEachIndexed { index, card ->
                card.setOnSingleClickListener { selectPickUpTime(index) }
            }
        }
        binding.btnUseCoupon.setOnSingleClickListener {
            // finalPayPrice is sent with the current coupon discount added back; for example, a
            // 9000 final price with a 1000 coupon sends 10000.
            requestUseCouponActivity.launch(
                Intent(this, UseCouponActivity::class.java).apply {
                    putExtra("storeUUID", payViewModel.storeInfo.value?.identifier)
                    putExtra("originalTotalPrice", payViewModel.couponTargetPrice)
                    putExtra("finalPayPrice", payViewModel.finalPayPrice + (payViewModel.couponPrice.value ?: 0))
                }
            )
            openActivitySlideAnimation()
        }
        binding.btnUseGiftProduct.setOnSingleClickListener {
            lifecycleScope.launch { OpenGiftCardTask(this@PayActivityKt).run() }
        }
        binding.btnPassttoGuide.setOnSingleClickListener {
            PassttoGuideBottomSheet().show(supportFragmentManager, "")
        }
        binding.btnPay.setOnSingleClickListener {
            // The analytics event fires on every tap, including taps that the terms check or the
            // used-coupon check then stop.
            sendGAEvent("aos_passorder_event", "click_pay")
            checkBeforePay {
                lifecycleScope.launch {
                    // This loading dialog is closed on each later path: by the used-coupon branch,
                    // by the last branch of payAfterVerification, or by the observers that dismiss
                    // it when the order or charge check answers.
                    ShowLoadingDialogTask(this@PayActivityKt).run()
                    // isUsedBrand100Coupon is asked only when at least one coupon is applied.
                    if (payViewModel.passerUsedCouponList.value.isNotEmpty() && isUsedBrand100Coupon()) {
                        UsedCouponLoadingDialogDismisser(this@PayActivityKt)()
                        showBlackToast("이미 사용한 100원 이벤트 쿠폰이에요.")
                        return@launch
                    }
                    payAfterVerification()
                }
            }
        }
        binding.btnPassmoneyCardManage.setOnSingleClickListener {
            PassMoneyCardMenuBottomSheet().apply {
                setBottomSheetClickListener(PassMoneyCardMenuClickListener(this, this@PayActivityKt))
            }.show(supportFragmentManager, "")
        }
        binding.layoutCardInfo.btnCardChange.setOnSingleClickListener {
            // An empty list is passed when no normal billing cards are loaded, along with the
            // current card's identifier.
            CardChangeBottomSheet(payViewModel.normalBillingCardList.value.orEmpty(), payViewModel.payCard.value?.identifier, "cart").apply {
                setCardChangeListener(CardChangeListenerImpl(this@PayActivityKt, this))
            }.show(supportFragmentManager, "card_change")
        }
    }

    /**
     * The electronic financial terms must be agreed before paying: when they are not, paying
     * goes on only from the terms sheet's OK.
     */
    private fun checkBeforePay(onCheckSuccess: () -> Unit) {
        lifecycleScope.launch {
            // The loading dialog covers only the agreement lookup and closes before either path,
            // so onCheckSuccess starts with no dialog shown.
            showLoadingDialog()
            val isElectronicFinancialTermAgree = electronicFinancialTermViewModel.getIsElectronicFinancialTermAgree()
            dismissLoadingDialog()
            if (isElectronicFinancialTermAgree.not()) {
                ElectronicFinancialTermBottomSheet().apply {
                    // The sheet's listener holds the same callback, so agreeing there continues
                    // the payment exactly as the agreed path does.
                    setClickListener(ElectronicFinancialTermListener(onCheckSuccess))
                    setReferral("cart")
                }.show(supportFragmentManager, "ElectronicFinancialTermBottomSheet")
            } else {
                onCheckSuccess()
            }
        }
    }

    /**
     * Easy pays and the card gateway are paid on their own screen after the order is posted; the
     * pass money balance first asks whether it must be charged; every other method is verified by
     * fingerprint or the payment password before the order is posted, as on the Reorder screen.
     */
    private fun payAfterVerification() {
        when (OrderMethodOfPayment.getInstanceByInt(payViewModel.payMethodIndex)) {
            is OrderMethodOfPayment.DynamicPG -> postOrderOrReorder()
            // No dialog is closed here; the necessaryChargePassmoneyEvent collector closes it when
            // checkAutoCharge answers.
            OrderMethodOfPayment.Passorder.PassmoneyBalance -> passmoneyChargeViewModel.checkAutoCharge()
            else -> {
                // Closed before the fingerprint dialog appears, so only that dialog is on screen.
                dismissLoadingDialog()
                showFingerPrintDialog()
            }
        }
    }

    private fun postOrderOrReorder() {
        // The one place that posts: reached from the gateway branch, a verified fingerprint and a
        // password result that was not cancelled.
        if (payViewModel.isReorder) payViewModel.postReorder() else payViewModel.postOrder()
    }

    /**
     * A verified fingerprint posts the order at once; the password fallback posts it from
     * requestVerifyPayPassWordActivity unless that screen is cancelled.
     */
    private fun showFingerPrintDialog() {
        FingerPrintDialog(this, binding.btnPay, object : FingerPrintDialog.OnRequestTypePassword {
            override fun onVerified() {
                // Both verification routes do the same two steps, the loading dialog and then the
                // post, as the password result launcher does.
                lifecycleScope.launch { ShowLoadingDialogOnVerified(this@PayActivityKt)() }
                postOrderOrReorder()
            }

            override fun onRequestTypePassword() {
                requestVerifyPayPassWordActivity.launch(
                    Intent(this@PayActivityKt, CheckPayPasswordActivity::class.java).apply {
                        // The password screen gets the raw method index under pay_type.
                        putExtra("pay_type", payViewModel.payMethodIndex)
                        putExtra("entry", CheckPayPasswordEntryType.CHECK)
                        putExtra("uitype", CheckPayPasswordUiType.NORMAL)
                    }
                )
            }
        }).showAndReturn()
    }

    /**
     * The reward-change text comes first; OK charges by the auto-charge card when there is one,
     * else on the charge screen.
     */
    private fun showPassmoneyRechargeDialog(isRewardChangeInformNeeded: Boolean, autoChargeInfo: AutoChargeInfo) {
        // Read once, so the body text and the click listener work from the same value.
        val isRechargeWithCard = passmoneyChargeViewModel.isRechargePassmoneyByCard.value
        PassOrderTwoButtonDialog(
            this,
            getString(R.string.dialog_passmoney_charge_title),
            getString(
                when {
                    // The reward-change text takes precedence over the card text; reward change
                    // true with a card set still gives the without-card body.
                    isRewardChangeInformNeeded -> R.string.dialog_passmoney_charge_reward_changed_body_without_card
                    isRechargeWithCard -> R.string.dialog_passmoney_charge_body_with_card
                    else -> R.string.dialog_passmoney_charge_body_without_card
                }
            ),
            getString(R.string.btn_charge_passmoney_and_pay),
            getString(R.string.btn_pay_another_method),
            false
        ).apply {
            setOnDialogClickListener(PassmoneyRechargeClickListener(isRechargeWithCard, this@PayActivityKt, autoChargeInfo))
        }.show()
    }

    private fun selectPickUpTime(index: Int) {
        // Without a store there are no limits to check, so the tap is ignored.
        val store = payViewModel.storeInfo.value ?: return
        when {
            // Out-of-range taps only show a dialog and keep the old pickUpTimeIndex; with a
            // minimum of 2 and a maximum of 5, index 1 gets the minimum dialog, 6 the maximum one
            // and 3 is selected.
            index < store.getMinimumPickUptimeIndex() ->
                PassOrderOneButtonDialog(
                    this,
                    getString(R.string.dialog_title_disable_receive_pick_up_time),
                    getString(R.string.dialog_body_disable_select_minimum_pick_up_time)
                ).show()
            index > store.getMaximumPickUptimeIndex() ->
                PassOrderOneButtonDialog(
                    this,
                    getString(R.string.dialog_title_disable_receive_pick_up_time),
                    getString(R.string.dialog_body_disable_select_maximum_pick_up_time)
                ).show()
            else -> {
                // Stored before the redraw, because showSelectedPickUpTime reads it back.
                payViewModel.pickUpTimeIndex = index
                showSelectedPickUpTime()
            }
        }
    }

    private fun showSelectedPickUpTime() {
        with(binding.layoutReceiveTime) {
            // Only the label whose position equals pickUpTimeIndex is selected; an index outside 0
            // to 7, such as -1, leaves none selected.
            listOf(rad1, rad2, rad3, rad4, rad5, rad6, rad7, rad8).forEachIndexed { index, text ->
                text.isSelected = index == payViewModel.pickUpTimeIndex
            }
        }
    }

    /**
     * KICC 결제창을 연다. 주문 식별자나 일반카드 코드가 없으면 열지 않는다.
     */
    private fun startKiccEasyPay(selectedPayMethod: OrderMethodOfPayment) {
        // Returns without any message, and the loading dialog was already closed by the
        // postOrderCode observer before this runs.
        val orderId = payViewModel.orderSummary?.identifier ?: return
        // A missing store name sends an empty name rather than stopping.
        val storeName = payViewModel.storeInfo.value?.name ?: ""
        val finalPrice = payViewModel.finalPayPrice
        val request = when (selectedPayMethod) {
            OrderMethodOfPayment.DynamicPG.NormalCard -> {
                // Only NormalCard needs the spinner's chosen card, whose bank code is mapped to
                // the KICC code the request carries.
                val normalCard = payViewModel.selectedNormalPayCard.value ?: return
                val orderPayType = EnumNormalPayCard.findByCardCode(normalCard.bankCode, EnumPaymentGateway.KICC) ?: return
                kiccOrderRequestUtils.getKiccNormalCardRequest(
                    orderId, storeName, orderPayType.kiccCode, finalPrice, payViewModel.disposableCupDeposit.value
                )
            }
            // These four methods share one request builder keyed by the method itself.
            OrderMethodOfPayment.DynamicPG.KakaoPay,
            OrderMethodOfPayment.DynamicPG.TossPay,
            OrderMethodOfPayment.DynamicPG.PaycoPay,
            OrderMethodOfPayment.DynamicPG.SamsungPay ->
                kiccOrderRequestUtils.getKiccRequest(
                    orderId, storeName, selectedPayMethod, finalPrice, payViewModel.disposableCupDeposit.value
                )
            else -> {
                // Any other DynamicPG method is logged and dropped without opening the gateway.
                sendGAEvent("aos_passorder_event", "Kicc 결제 수단 선택 오류")
                return
            }
        }
        // requestEasyPayActivity reads the same orderSummaryUUID and isOrderCompletedInPassorder
        // keys from the result data.
        Intent(this, KiccEasyPayActivity::class.java).apply {
            putExtra("kiccOrderRequestModel", request)
            putExtra("orderSummaryUUID", orderId)
            putExtra("isOrderCompletedInPassorder", payViewModel.orderSummary?.isComplete)
        }.also { requestEasyPayActivity.launch(it) }
    }

    /**
     * 주문 완료 화면을 연다.
     */
    fun openOrderCompleteActivity() {
        lifecycleScope.launch {
            showLoadingDialog()
            // These two calls run in order inside the coroutine, before the result screen is
            // built.
            payViewModel.sendPurchaseResponseUserAction(true)
            payViewModel.orderUseCase.carveOrderRequest(payViewModel.passerRequest.value ?: "")
            Intent(this@PayActivityKt, PayResultActivity::class.java).apply {
                putExtra("order_summary", payViewModel.orderSummary)
                putExtra("gift_point", payViewModel.saveMileagePoint.value)
                // The result screen is told whether this was a reorder or a new order.
                putExtra("referral", if (payViewModel.isReorder) "reorder" else "order")
            }.also {
                dismissLoadingDialog()
                startActivity(it)
                // The caller receives RESULT_OK once this screen finishes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun showPayErrorDialog(message: String) {
        PassOrderOneButtonDialog(this, "결제 오류", message).apply {
            setOnDialogClickListener(PayErrorClickListener())
        }.show()
    }

    /**
     * CLEAR_TOP brings an existing MainActivityKt to the front with the screens above it dropped,
     * and openMain is set on the intent.
     */
    fun openMainActivityClearTopTask() {
        startActivity(
            Intent(this, MainActivityKt::class.java)
                .putExtra("openMain", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finishAfterTransition()
        // Replaces the default transition so this screen slides out to the bottom.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
    }

    /**
     * 일회용컵 보증금 안내를 펼치거나 접는다.
     */
    fun animateDisposalCupMoreInfo() {
        val card = binding.cardDisposableCupMore
        // Toggles on the current visibility: VISIBLE slides out and becomes GONE, while anything
        // else becomes VISIBLE and slides in.
        if (card.visibility == View.VISIBLE) {
            card.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom))
            card.visibility = View.GONE
        } else {
            card.visibility = View.VISIBLE
            card.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom))
        }
    }

    /**
     * 선택한 결제 수단을 결제 수단 목록에 표시한다.
     */
    fun setSelectPaymentItem() {
        val selected = OrderMethodOfPayment.getInstanceByInt(payViewModel.payMethodIndex)
        // 패스머니 잔액 결제(선불 결제)에서만 현금영수증 신청을 보인다.
        payViewModel.setPrepaymentMode(selected == OrderMethodOfPayment.Passorder.PassmoneyBalance)
        // The flags are set in place on the same list items, so the adapter is told to redraw
        // everything instead of diffing.
        payListAdapter.currentList.forEach { it.isSelected = it.matchEnumMethodOfPayment() == selected }
        payListAdapter.notifyDataSetChanged()
        // A pass money card counts as selected only when the method is the billing card and its
        // identifier matches payCard's.
        passmoneyPayMethodViewModel.passmoneyPayItems.value.forEach {
            if (it is PassmoneyBalanceUiModel) it.isSelected = selected == OrderMethodOfPayment.Passorder.PassmoneyBalance
            if (it is PassmoneyCardUiModel) it.isSelected = selected == OrderMethodOfPayment.Passorder.PassmoneyBillingCard && it.identifier == payViewModel.payCard.value?.identifier
        }
        passmoneyPayMethodAdapter.notifyDataSetChanged()
        // The card company spinner appears only for NormalCard.
        binding.spinnerCreditSelect.visibility =
            if (selected == OrderMethodOfPayment.DynamicPG.NormalCard) View.VISIBLE else View.GONE
    }

    /**
     * 선택한 결제 수단의 이벤트 문구를 보여준다.
     */
    fun setPayEventCard() {
        val selected = OrderMethodOfPayment.getInstanceByInt(payViewModel.payMethodIndex)
        // The first list entry for the chosen method decides; when there is none, or it has no
        // event, the event card is hidden.
        val payType = payListAdapter.currentList.firstOrNull { it.matchEnumMethodOfPayment() == selected }
        if (payType != null && payType.isEvent) {
            binding.cardEvent.visibility = View.VISIBLE
            binding.tvEventTitle.text = payType.eventTitle
            binding.tvEventDescription.text = payType.eventDescription
        } else {
            binding.cardEvent.visibility = View.GONE
        }
    }

    fun clearAllPayMethod() {
        // -1 selects no method; the pass money balance and billing card are cleared too, so no
        // carousel item stays marked before the redraw.
        payViewModel.setPayMethod(-1)
        passmoneyPayMethodViewModel.updatePassMoneyBalanceSelected(false)
        passmoneyPayMethodViewModel.clearSelectedPassmoneyBillingCard()
        setSelectPaymentItem()
        setPayEventCard()
    }

    /**
     * 매장 주최 이벤트 쿠폰이 적용되어 있으면 마케팅 수신 동의 버튼 영역을 보여준다.
     */
    fun setStoreHostedEventMarketingAgreeButton() {
        // The check is only whether the applied coupon list is non-empty.
        binding.containerReqStoreHostedDiscountAlarm.visibility =
            if (payViewModel.passerUsedCouponList.value.isNotEmpty()) View.VISIBLE
            else View.GONE
    }

    suspend fun getPassmoneyInfoAndUpdateUI() {
        // Order matters: the balance is refreshed before the balance item reads
        // passMoneyAmountState, and the pay-ability check runs last on the updated items.
        payViewModel.refreshPassMoneyAmount()
        passmoneyPayMethodViewModel.updatePassmoneyBalanceItemBalance(payViewModel.passMoneyAmountState)
        passmoneyPayMethodViewModel.updatePassmoneyPayItems(fetchPassmoneyBillingCards())
        payViewModel.updateIsAbleToPayByPaymentType()
    }

    fun scrollToPassmoneyPayMethodPosition(position: Int, isSmoothScroll: Boolean) {
        // With no layout manager there is nothing to scroll, so nothing is selected.
        val layoutManager = binding.rvPassMoney.layoutManager ?: return
        if (isSmoothScroll) {
            // PassmoneySmoothScroller gets its target position before the scroll starts, and a
            // PassmoneyScrollListener is added on each smooth scroll.
            layoutManager.startSmoothScroll(PassmoneySmoothScroller(0, this).apply { targetPosition = position })
            binding.rvPassMoney.addOnScrollListener(PassmoneyScrollListener(this, binding.rvPassMoney))
        } else {
            // The jump path selects straight after asking for the jump instead of going through a
            // scroll listener.
            layoutManager.scrollToPosition(position)
            findPassmoneyPayMethodSnappedViewAndSelect()
        }
    }

    fun scrollToPassmoneyBillingCard(cardId: String?, isSmoothScroll: Boolean) {
        val items = passmoneyPayMethodViewModel.passmoneyPayItems.value
        // With cards A and B followed by the balance, cardId B gives 1, and an identifier no card
        // has gives -1, which falls back to 2, the balance.
        val index = items.indexOfFirst { it is PassmoneyCardUiModel && it.identifier == cardId }
        // 카드가 앞에 서고 패스머니 잔액 항목은 맨 뒤에 선다.
        scrollToPassmoneyPayMethodPosition(if (index < 0) items.indexOfFirst { it is PassmoneyBalanceUiModel } else index, isSmoothScroll)
    }

    /**
     * 스크롤이 멈춘 위치의 패스머니 결제 수단을 선택한다.
     */
    fun findPassmoneyPayMethodSnappedViewAndSelect() {
        val layoutManager = binding.rvPassMoney.layoutManager ?: return
        // When no view is snapped, as on an empty list, the selection stays as it was and the
        // redraw is skipped.
        val snappedView = passmoneySnapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snappedView)
        // getOrNull keeps a position beyond the items from throwing; any other item type changes
        // nothing but the redraw below.
        when (val item = passmoneyPayMethodViewModel.passmoneyPayItems.value.getOrNull(position)) {
            is PassmoneyBalanceUiModel -> {
                passmoneyPayMethodViewModel.updatePassMoneyBalanceSelected(true)
                payViewModel.setPayMethod(OrderMethodOfPayment.Passorder.PassmoneyBalance.value)
            }
            is PassmoneyCardUiModel -> item.toResponseCardInfo().let {
                passmoneyPayMethodViewModel.updateSelectedPassmoneyBillingCard(it)
                // payCard has to hold the card before the redraw, since setSelectPaymentItem
                // matches cards by payCard's identifier.
                payViewModel.payCard.value = it
                payViewModel.setPayMethod(OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value)
            }
            else -> Unit
        }
        setSelectPaymentItem()
    }

    /**
     * 카드 등록 화면을 연다. isPassmoneyCard 면 패스머니 카드로 등록한다.
     */
    fun startCardAddFlow(isPassmoneyCard: Boolean) {
        requestCardAddActivity.launch(
            Intent(this, CardAddActivity::class.java).apply {
                // The priority equals the current card count; for example, two cards give 2.
                putExtra("priority", if (isPassmoneyCard) passmoneyPayMethodViewModel.getPassmoneyBillingCards().size else payViewModel.normalBillingCardList.value.orEmpty().size)
                putExtra("referral", "cart")
            }
        )
        openActivitySlideAnimation()
    }

    /**
     * 자동충전 카드로 패스머니를 충전한다. 카드 코드를 알 수 없으면 아무것도 하지 않는다.
     */
    fun rechargePassmoneyByCard(autoChargeInfo: AutoChargeInfo?) {
        autoChargeInfo?.run {
            // This return leaves the whole function, so an unknown or missing card code launches
            // nothing.
            val orderPayType = EnumNormalPayCard.findByServerCode(this.card?.cardCode.orEmpty()) ?: return
            Intent(this@PayActivityKt, NiceEasyPayActivity::class.java).apply {
                putExtra("storeName", "패스머니")
                // Inside run, this@run is the AutoChargeInfo, so the charge amount comes from it.
                putExtra("price", this@run.chargePrice)
                putExtra("enumEasyPayAdditionalData", NiceEasyPayAdditionalData.toEasyPayAdditionalParams(orderPayType))
                putExtra("merchantId", NicePaymentsMerchantIdKey.PassmoneyCharge.merchantId)
                putExtra("return_url", "${Environments.flavor.baseUrl.default}/passmoneys/users/charges/approve")
                putExtra("orderSummaryUUID", payViewModel.userInfo.identifier)
            }.also { requestRechargeNicePayLauncher.launch(it) }
        }
    }

    fun openPassmoneyRechargeActivity() {
        lifecycleScope.launch {
            // Fetched before launching, so the charge screen opens only after the summary call
            // returns; a null summary sends null amounts.
            val passmoneyAutoChargeSummary = passmoneyChargeViewModel.getPassMoneyAutoChargeSummary()
            passmoneyRechargeResultLauncher.launch(
                Intent(this@PayActivityKt, AutoPrepaymentActivity::class.java).apply {
                    putExtra("base_price", passmoneyAutoChargeSummary?.basePrice)
                    putExtra("charge_price", passmoneyAutoChargeSummary?.chargePrice)
                    putExtra("is_from_order_screen", true)
                }
            )
        }
    }

    override fun setOnActivityResultFromBase() {
        setActivityResult()
    }

    @Suppress("DEPRECATION")
    private fun setActivityResult() {
        // Every return from the pass money edit screen reloads, whatever its result code, and then
        // scrolls to the last billing card after a delay.
        requestPassmoneyEditActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                reloadPassmoneyInfoAndUpdateUI()
                scrollToLastPassmoneyBillingCardAfterDelay()
            }
        }
        requestUseGiftProductActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Only a RESULT_OK carrying a list applies gift cards; when the count extra is absent,
            // the count falls back to the current usable gift product count.
            val list = result.data?.getParcelableArrayListExtra<UsableGiftCard>("usable_gift_card") ?: return@registerForActivityResult
            payViewModel.setUsedGiftProductList(list, result.data?.getIntExtra("usable_gift_card_count", payViewModel.usableGiftProductCount.value ?: 0) ?: 0)
        }
        // Both charge routes run ActivityResultSyncJob with the launched coroutine's scope,
        // whatever the result code.
        passmoneyRechargeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch { ActivityResultSyncJob(this@PayActivityKt).run(this) }
        }
        requestRechargeNicePayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch { ActivityResultSyncJob(this@PayActivityKt).run(this) }
        }
        // The gateway screen reports the payment: OK completes the order, 2 is a user cancel and
        // RESULT_CANCELED a rejection with the gateway's message. An order the gateway paid but
        // passorder has not completed yet ("isOrderCompletedInPassorder" false) is polled first.
        requestEasyPayActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    sendGAEvent("aos_passorder_event", "put_confirm_payment_success")
                    val orderId = result.data?.getStringExtra("orderSummaryUUID")
                    // Missing data counts as completed: the flag defaults to true, so polling
                    // starts only with both an order id and an explicit false.
                    if (orderId != null && result.data?.getBooleanExtra("isOrderCompletedInPassorder", true) == false) {
                        requestOrderPollingActivity.launch(
                            Intent(this, OrderPollingActivity::class.java).putExtra("order_identifier", orderId)
                        )
                    } else openOrderCompleteActivity()
                }
                2 -> {
                    sendGAEvent("aos_passorder_event", "put_confirm_payment_fail", "사용자에 의해 결제 취소")
                    showToastLong(Response.PAYING_ONACTIVITYRESULT_CANCEL)
                }
                Activity.RESULT_CANCELED -> {
                    // A blank reason shows the stock rejection text, while analytics receives the
                    // reason exactly as sent, even when empty.
                    val extraMsg = result.data?.getStringExtra("reject_msg").orEmpty()
                    showToastLong(extraMsg.ifBlank { Response.PAYING_ONACTIVITYRESULT_REJECTED })
                    sendGAEvent("aos_passorder_event", "put_confirm_payment_fail", extraMsg)
                }
            }
        }
        // The polling screen answers RESULT_OK for a completed order; a cancelled one it has told of.
        requestOrderPollingActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) openOrderCompleteActivity()
        }
        // The coupon screen answers with result code 1 and the chosen coupons under "couponList".
        requestUseCouponActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != 1) return@registerForActivityResult
            // A missing or mistyped list is ignored, leaving the applied coupons as they were.
            @Suppress("UNCHECKED_CAST")
            val coupons = result.data?.getSerializableExtra("couponList") as? ArrayList<ResponseCoupon> ?: return@registerForActivityResult
            payViewModel.setUsedCouponList(coupons)
        }
        // Password verification posts the order unless the password screen was cancelled.
        requestVerifyPayPassWordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_CANCELED stops here; any other code, RESULT_OK or a custom one, counts
            // as verified.
            if (it.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
            lifecycleScope.launch { ShowLoadingDialogOnVerified(this@PayActivityKt)() }
            postOrderOrReorder()
        }
        // A cancelled card registration changes nothing; only RESULT_OK runs
        // PassmoneyCardResultTask.
        requestCardAddActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch { PassmoneyCardResultTask(this@PayActivityKt, result).run() }
            }
        }
    }
}
