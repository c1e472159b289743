/*
 * Runs the auto-charge screen. On creation it registers the result launchers, sends the entry
 * analytics event, sets up dialogs and then checks the electronic-financial terms agreement:
 * without agreement it shows the terms sheet, with it it asks PrepaymentViewModel to refresh.
 * After that the activity mostly reacts. setObserve turns view-model LiveData and flows into
 * toasts, dialogs, progress animation and list updates, and setClickEvent forwards taps to the
 * view model or to child screens. Child screens report back through launcher callbacks that mostly
 * re-fetch data, and finish packs the card added/edited flags into the result.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syledex.mkseo.passorder.R
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.decorator.BaseLinearRcvItemDeco
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.snackbar.BlackIconSnackBar
import com.ralrarix.core_ui.toast.BlackToast
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionActivity
import com.ralrarix.feature.passmoney.ui.dialog.EmptyPassmoneyCardDialog
import com.ralrarix.feature.passmoney.ui.rcv.BillingCardsVerticalAdapter
import com.ralrarix.feature.passmoney.ui.utils.getCardRegisterOneBtnDialog
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.card_add.CardAddActivity
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PrepaymentMenuBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermViewModel
import com.syledex.mkseo.passorder.presentation.ui.main.MyPassMoneyBillingCardActivity
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel.PrepaymentCancelCompleteActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.sheet.PassMoneyCardRechargeNoticeBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// 패스머니 자동충전 페이지
@AndroidEntryPoint
class PrepaymentActivity : Hilt_PrepaymentActivity<ActivityPrepaymentBinding>(R.layout.activity_prepayment) {
    /**
     * Loaded on first use. startToggleAnimation plays it when the progress card is not visible,
     * and sets the card to VISIBLE in the same step.
     */
    private val showAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this@PrepaymentActivity,
            R.anim.item_scale_show_animation,
        )
    }

    /**
     * On the hide path startToggleAnimation only starts this animation and never changes the
     * card's visibility itself. The only listener attached is HideAnimationListener, which is
     * given this activity.
     */
    private val hideAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this@PrepaymentActivity,
            R.anim.item_scale_hide_animation,
        ).apply {
            setAnimationListener(HideAnimationListener(this@PrepaymentActivity))
        }
    }

    /**
     * These are nullable and are assigned in onCreate through initActivityResultLauncher and
     * initActivityResult. Callers reach them with ?.let, so a launcher that is still null quietly
     * skips its launch. openAutoCharge is the exception: it falls back to startActivity.
     */
    private var requestAutoChargeActivity: ActivityResultLauncher<Intent>? = null
    private var requestCheckPassWordActivity: ActivityResultLauncher<Intent>? = null
    private var requestCardAddActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Registered in initActivityResult. It is internal, so code elsewhere in the module can launch
     * the card transition screen through it.
     */
    internal lateinit var passMoneyTransitionLauncher: ActivityResultLauncher<Intent>
    private lateinit var passMoneyCardEditLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered directly in onCreate. Its callback ignores the result code and always refreshes
     * the screen once the cancel-complete screen returns.
     */
    private lateinit var cancelCompleteLauncher:ActivityResultLauncher<Intent>

    /**
     * Internal, so helpers in the module that receive this activity can reach the view model.
     */
    internal val prepaymentViewModel by viewModels<PrepaymentViewModel>()
    private val electronicFinancialTermViewModel by viewModels<ElectronicFinancialTermViewModel>()
    /**
     * A single adapter instance. initPassmoneyBillingCardsAdapter attaches it to the list, and the
     * passMoneyBillingCards collector feeds it new lists.
     */
    private val passMoneyBillingCardsVerticalAdapter by lazy {
        BillingCardsVerticalAdapter()
    }

    /**
     * The OK button keeps the service and the cancel button terminates it. initDialog wires the
     * matching actions.
     */
    internal val checkDialog: PassOrderTwoButtonDialog by lazy {
        PassOrderTwoButtonDialog(
            this@PrepaymentActivity, title = "정말 해지\n하시겠어요?", contents = "해지하면 적립 혜택이 즉시 사라져요",
            btnOkText = "계속 혜택 받기", btnCancelText = "해지하기",
        )
    }

    /**
     * One lazily built sheet is reused for every menu tap. A successful delete event dismisses
     * this same instance.
     */
    private val prepaymentMenuBottomSheet by lazy {
        PrepaymentMenuBottomSheet().apply {
            setClickListener(PrepaymentMenuListener(this@PrepaymentActivity))
        }
    }

    /**
     * Every registerForActivityResult call runs synchronously here, before the coroutine starts,
     * because the Activity Result API only accepts registration before the activity reaches
     * STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = prepaymentViewModel

        initPassmoneyBillingCardsAdapter()
        initActivityResultLauncher()
        sendEventFA()
        initDialog()
        initActivityResult()

        // The Cancel toolbar button goes through the overridden finish, so the activity result is
        // still set.
        binding.toolbarPrepayment.initAsBaseToolbar(ToolbarMode.Cancel) {
            finish()
        }

        cancelCompleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            prepaymentViewModel.refreshPrepaymentActivity()
        }

        // The loading dialog covers the suspend call that checks the agreement and is dismissed
        // before either branch runs.
        lifecycleScope.launch {
            showLoadingDialog()
            val isAgreed = electronicFinancialTermViewModel.getIsElectronicFinancialTermAgree()

            dismissLoadingDialog()

            // This branch does not request a refresh. The sheet gets the "passmoney" referral and
            // an ElectronicTermsListener bound to this activity.
            if (!isAgreed) {
                val electronicFinancialTermBottomSheet = ElectronicFinancialTermBottomSheet().apply {
                    arguments = bundleOf("is_need_finish" to true)
                }
                electronicFinancialTermBottomSheet.setTermsAgreeDoneListener(ElectronicTermsListener(this@PrepaymentActivity))
                electronicFinancialTermBottomSheet.setReferral("passmoney")
                electronicFinancialTermBottomSheet.show(supportFragmentManager, "electronic_financial_term")
            } else {
                prepaymentViewModel.refreshPrepaymentActivity()
            }
        }
    }

    /**
     * Both buttons store the "skip today" choice through the view model. Only the recharge button
     * goes on to open the auto-charge screen.
     */
    private fun showPassmoneyCardChargeNoticeBottomSheet() {
        PassMoneyCardRechargeNoticeBottomSheet()
            .setEventListener(object: PassMoneyCardRechargeNoticeBottomSheet.PassMoneyCardRechargeNoticeEvent {
                override fun onClickRecharge(isSkipToday: Boolean) {
                    prepaymentViewModel.setDateOfPassmoneyCardChargeNotShow(isSkipToday = isSkipToday)
                    openAutoCharge()
                }

                override fun onClickSkip(isSkipToday: Boolean) {
                    prepaymentViewModel.setDateOfPassmoneyCardChargeNotShow(isSkipToday = isSkipToday)
                }
            })
            .show(supportFragmentManager, "passmoney_card_recharge_notice")
    }

    /**
     * flowWithLifecycle(lifecycle) collects only while the activity is at least STARTED and
     * restarts collection when it returns. The LiveData observers are likewise active only while
     * started.
     */
    override fun setObserve() {
        super.setObserve()

        // Each emission switches the screen between the card-charge views and the bank-charge
        // views; see handleCardChargeInfo.
        prepaymentViewModel.isCardCharge
            .flowWithLifecycle(lifecycle)
            .onEach {
                handleCardChargeInfo(it)
            }
            .launchIn(lifecycleScope)

        // The cancelable loading dialog shown by the checkDialog cancel button is dismissed here
        // for every event type, including Empty.
        prepaymentViewModel.deletePassMoneyAutoChargeEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                dismissCancelableLoadingDialog()
                when(it) {
                    is PassMoneyAutoChargeDeleteEvent.Empty -> {}
                    is PassMoneyAutoChargeDeleteEvent.Fail -> {
                        showBlackToast("${it.errorCode} - 패스머니 해지 요청에 실패했습니다")
                    }
                    is PassMoneyAutoChargeDeleteEvent.Success -> {
                        // The cancel-complete screen's result refreshes the screen through
                        // cancelCompleteLauncher. The menu sheet that led to the delete is then
                        // closed.
                        cancelCompleteLauncher.launch(Intent(this, PrepaymentCancelCompleteActivity::class.java))

                        prepaymentMenuBottomSheet.dismiss()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Only a true value starts the progress animation, with the user's auto-charge price as
        // the maximum. False and null leave the bars unchanged.
        prepaymentViewModel.startProgressBar.observe(this) {
            it?.let { initProgressBar ->
                if (initProgressBar) {
                    setUserTotalPassMoneyProgressValue(prepaymentViewModel.getUserAutoChargePrice())
                }

                binding.swpPrepayment.isRefreshing
            }
        }

        // Any non-null message also stops the pull-to-refresh spinner, so a failed load does not
        // leave it spinning.
        prepaymentViewModel.errorMsg.observe(this) {
            it?.let {
                showToast(it)
                binding.swpPrepayment.isRefreshing = false
            }
        }

        // A successful info load dismisses the cancelable loading dialog, for example the one
        // shown after returning from the auto-charge screen.
        prepaymentViewModel.isSuccessPassMoneyInfoLiveData.observe(this) {
            it?.let { result ->
                dismissCancelableLoadingDialog()

                // The extra is removed before the click, so later refreshes in the same activity
                // do not reopen the auto-charge screen. performClick goes through the single-click
                // listener, which leads to openAutoCharge.
                if (result && intent.getBooleanExtra("open_auto_charge", false)) {
                    intent.removeExtra("open_auto_charge")
                    binding.btnAutoCharge.performClick()
                }
            }
        }

        // Three entrance events are handled: an existing normal card opens the transition screen,
        // the empty-card case may show a dialog, and the card-charge case shows the recharge
        // notice. Any other value is ignored.
        prepaymentViewModel.passMoneyEntranceEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                if (event == PassMoneyCardTransitionEntranceEvent.NormalBillingCardExist) {
                    val intent = Intent(this@PrepaymentActivity, PassmoneyCardTransitionActivity::class.java)
                        .putExtra("referral", "passmoney")
                    passMoneyTransitionLauncher.launch(intent)
                } else if (event == PassMoneyCardTransitionEntranceEvent.NeedToShowEmptyCardDialog) {
                    // The empty-card dialog appears only once the view model reports that its
                    // dismiss date has passed. Otherwise the event is dropped.
                    if (prepaymentViewModel.isEmptyCardDialogDismissDatePassed()) {
                        EmptyPassmoneyCardDialog(this@PrepaymentActivity).apply {
                            setDialogClickListener(EmptyPassmoneyCardListener(this@PrepaymentActivity))
                            show()
                        }
                    }
                } else if (event == PassMoneyCardTransitionEntranceEvent.PassmoneyCardCharge) {
                    showPassmoneyCardChargeNoticeBottomSheet()
                }
            }.launchIn(lifecycleScope)

        // The loading dialog is dismissed even for a null value. Only a non-null result chooses
        // between opening auto-charge and showing the failure toast.
        prepaymentViewModel.isSuccessPassMoneyTerms.observe(this) {
            dismissLoadingDialog()

            it?.let {
                if (it) {
                    openAutoCharge()
                } else {
                    showToast("약관 동의에 실패하였습니다.")
                }
                dismissCancelableLoadingDialog()
            }
        }

        // Loading and Complete only show or hide the loading dialog. Whatever triggers them lives
        // in the view model.
        prepaymentViewModel.passMoneyTermsEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is PassMoneyTermsEvent.Loading -> { showLoadingDialog() }
                    is PassMoneyTermsEvent.Complete -> { dismissLoadingDialog() }
                }
            }
            .launchIn(lifecycleScope)


        // Loading shows the dialog, and Fail and Success dismiss it, so one transition attempt
        // brackets a single dialog.
        prepaymentViewModel.passMoneyTransitionEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is NormalToPassMoneyTransitionEvent.Loading -> {
                        showLoadingDialog()
                    }
                    is NormalToPassMoneyTransitionEvent.Fail -> {
                        dismissLoadingDialog()
                        // The code is appended in parentheses only when present. For example,
                        // errorCode 500 gives "...(500)", and null adds nothing.
                        val errorCodeMessage = if (it.errorCode == null) "" else "(${it.errorCode})"
                        BlackToast(
                            binding.root,
                            "패스머니 전환에 실패했어요.\n잠시 후 다시 시도해 주세요.$errorCodeMessage",
                            true,
                            R.drawable.ic_toast_error,
                            94,
                        ).show()
                    }
                    // After a successful transition, the passmoney card is saved locally as the
                    // last payment method and the card list is fetched again, so the adapter shows
                    // the converted card.
                    NormalToPassMoneyTransitionEvent.Success -> {
                        dismissLoadingDialog()
                        showPassmoneyCardTransitionSuccessToast()

                        prepaymentViewModel.setLocalLastMethodOfPaymentToPassmoneyCard()

                        prepaymentViewModel.getPassmoneyBillingCards()
                    }
                }
            }
            .launchIn(lifecycleScope)

        prepaymentViewModel.passMoneyBillingCards
            .flowWithLifecycle(lifecycle)
            .onEach {
                passMoneyBillingCardsVerticalAdapter.submitList(it)
            }
            .launchIn(lifecycleScope)
        
        // Complete is the event that stops the pull-to-refresh spinner after the card list loads.
        prepaymentViewModel.getBillingCardsUiEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when(event) {
                    is GetBillingCardsUiEvent.Complete -> {
                        binding.swpPrepayment.isRefreshing = false
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Null and zero skip the animation. Any other value counts up from 0 to that value over
        // 1000 ms, slowing down toward the end.
        prepaymentViewModel.chargeBenefitPoint.observe(this) {
            if (it != null && it != 0) {
                binding.txtPassMoneyBenefit
                    .apply {
                        setDuration(1000)
                        setInterpolator(DecelerateInterpolator())
                    }
                    .start(0, it!!)
            }
        }
    }

    /**
     * Exactly one of the two groups is visible after each call. True shows the card group, and
     * false shows the bank group.
     */
    private fun handleCardChargeInfo(isCardCharge: Boolean) {
        if (isCardCharge) {
            binding.groupCardCharge.visibility = View.VISIBLE
            binding.groupBankCharge.visibility = View.GONE
        } else {
            binding.groupCardCharge.visibility = View.GONE
            binding.groupBankCharge.visibility = View.VISIBLE
        }
    }

    /**
     * Shared by the transition event's Success case and by passMoneyTransitionLauncher's RESULT_OK
     * case, so both paths show the same message.
     */
    private fun showPassmoneyCardTransitionSuccessToast() {
        BlackToast(
            binding.root,
            "패스머니 카드 전환 완료! 전환한 카드를 기본 결제 수단으로 설정해드렸어요",
            true,
            R.drawable.ic_toast_positive,
            94,
        ).show()
    }

    /**
     * OK logs an event, closes the dialog, shows the restart message and sets the exit transition.
     * Cancel logs an event, shows a cancelable loading dialog and asks the view model to delete.
     * The deletePassMoneyAutoChargeEvent collector dismisses that dialog when the result arrives.
     */
    private fun initDialog() {
        checkDialog.setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                sendGAEvent("touch_passmoney_release_keep_benefit_btn")
                dialog.dismiss()
                showToast(prepaymentViewModel.restartPrepaymentToastMessage)
                overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
            }

            override fun setOnClickCancel(dialog: Dialog) {
                sendGAEvent("touch_passmoney_release_button")
                showCancelableLoadingDialog()
                prepaymentViewModel.deletePassMoney()
                dialog.dismiss()
            }
        })
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // [패스머니] 새로고침
        binding.swpPrepayment.setOnRefreshListener {
            // A pull-to-refresh reloads the screen. The spinner is turned off by errorMsg or by
            // GetBillingCardsUiEvent.Complete.
            prepaymentViewModel.refreshPrepaymentActivity()
        }

        // [패스머니] 내역 보기 버튼
        binding.btnPassmoneyHistory.setOnSingleClickListener {
            startActivity(Intent(this@PrepaymentActivity, PrepaymentHistoryActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
        }

        // [패스머니] 자동충전 관리 버튼
        binding.btnAutoCharge.setOnSingleClickListener {
            openAutoCharge()
        }

        // [패스머니] 진행 상황 토글
        binding.btnPrepaymentProgressToggle.setOnSingleClickListener {
            startToggleAnimation()
        }

        // 웹 랜딩 화면 버튼
        binding.btnWebLanding.setOnSingleClickListener {
            val intent = Intent(this@PrepaymentActivity, WebLandingActivity::class.java)
            // The landing screen receives a Notice built from a fixed identifier.
            intent.putExtra("notice", Notice("6573a954-d665-403a-853a-2aa64487c78f"))
            startActivity(intent)
        }

        // 패스머니 메뉴 바텀시트
        binding.btnPassmoneyMoreSetting.setOnSingleClickListener {
            prepaymentMenuBottomSheet.show(supportFragmentManager, "prepayment")
        }

        binding.btnCardRegister.setOnSingleClickListener {
            // Run in lifecycleScope, so the card-add flow is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch {
                launchCardAddFlow()
            }
        }

        binding.btnPassmoneyCardEdit.setOnSingleClickListener {
            // The edit screen's RESULT_OK reloads the cards and marks them as edited for finish.
            passMoneyCardEditLauncher.launch(Intent(this, MyPassMoneyBillingCardActivity::class.java))
            openActivitySlideAnimation()
        }
    }

    /**
     * Reads the "referral" extra. A missing extra becomes an empty string.
     */
    private fun sendEventFA() {
        val referral = intent.getStringExtra("referral") ?: ""

        Dlog.i("referral : $referral")

        // ifBlank is inline, so this return leaves sendEventFA itself. No event is sent for a
        // missing or blank referral, while a referral such as "main" is sent in the bundle.
        referral.ifBlank { return }

        val bundle = Bundle()
        bundle.putString("referral", referral)

        prepaymentViewModel.sendEventGAFromBase(this, "view_passmoney_home", bundle)
    }

    private fun initPassmoneyBillingCardsAdapter() {
        binding.rcvPassmoneyBillingCards.apply {
            adapter = passMoneyBillingCardsVerticalAdapter
            addItemDecoration(
                BaseLinearRcvItemDeco(16, 16, 0, 0, 16, 1, 16),
            )
        }
    }

    // 패스머니 자동충전 설정 관련 ActivityResultLauncher
    private fun initActivityResultLauncher() {
        // 자동충전설정 추가/편집 화면
        requestAutoChargeActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1) {
                val toastMsg = result.data?.getStringExtra("toastMsg")
                if (!toastMsg.isNullOrBlank()) {
                    showBlackToast(toastMsg)
                }

                showCancelableLoadingDialog()
                prepaymentViewModel.refreshPrepaymentActivity()
            }
        }
    }

    /**
     * The analytics name depends on the current mode. Only an explicit false gives the
     * "auto_charge" event, while true or a null value gives the "auto_charge_setting" event.
     */
    private fun openAutoCharge() {
        val gaData = if (prepaymentViewModel.isAutoChargeMode.value == false) {
            "touch_passmoney_home_auto_charge"
        } else {
            "touch_passmoney_home_auto_charge_setting"
        }

        prepaymentViewModel.sendEventGAFromBase(this, gaData)

        // Both branches pass the same base price, charge price and referral extras. Only the
        // launcher branch receives the result that triggers a refresh.
        if (requestAutoChargeActivity != null) {
            val intent = Intent(this@PrepaymentActivity, AutoPrepaymentActivity::class.java)
                .apply {
                    putExtra("base_price", prepaymentViewModel.basePriceValue)
                    putExtra("charge_price", prepaymentViewModel.autoChargePriceValue)
                    putExtra("referral", this@PrepaymentActivity.intent.getStringExtra("referral") ?: "")
                }
            requestAutoChargeActivity!!.launch(intent)
        } else {
            startActivity(Intent(this@PrepaymentActivity, AutoPrepaymentActivity::class.java).apply {
                putExtra("base_price", prepaymentViewModel.basePriceValue)
                putExtra("charge_price", prepaymentViewModel.autoChargePriceValue)
                putExtra("referral", intent.getStringExtra("referral") ?: "")
            })
        }

        // The slide-in transition applies in either branch.
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    // 자동 충전 금액별 Progress bar
    private fun setUserTotalPassMoneyProgressValue(maxValue: Int) {
        // The work waits until the activity is resumed. The two child coroutines then update the
        // two progress displays concurrently with the same maximum.
        lifecycleScope.launchWhenResumed {
            launch {
                updatePassMoneyProgress(maxValue)
            }

            launch {
                updateBasicPriceProgress(maxValue)
            }
        }
    }

    // ActivityResultLauncher 초기화
    private fun initActivityResult() {
        // 신용카드 등록 전 지문 인증/인증번호 입력 등 처리하는 ActivityResultLauncher
        requestCheckPassWordActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it1 ->
            requestCardAddActivity?.let {
                if (it1.resultCode == 1) {
                    val intent = Intent(this@PrepaymentActivity, CardAddActivity::class.java).apply {
                        putExtra("priority", prepaymentViewModel.passMoneyBillingCards.value.size)
                        putExtra("referral", "passmoney")
                    }
                    it.launch(intent)
                }
            }
        }

        // Result code 1 means a card was added. The card list is reloaded, the passmoney card
        // becomes the local last payment method, the changed flag is set for finish, and a
        // returned "card_identifier" is saved as the last card id. The confirmation dialog's
        // button then runs checkNormalBillingCards.
        requestCardAddActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == 1) {
                prepaymentViewModel.getPassmoneyBillingCards()
                prepaymentViewModel.setLocalLastMethodOfPaymentToPassmoneyCard()
                prepaymentViewModel.updateIsPassmoneyBillingCardChanged(true)

                result.data?.getStringExtra("card_identifier")?.let {
                    prepaymentViewModel.setLocalLastCardId(it)
                }

                getCardRegisterOneBtnDialog("passmoney") {
                    lifecycleScope.launch {
                        checkNormalBillingCards()
                    }
                }
                    .show(supportFragmentManager, "")
            }
        }

        // RESULT_OK reuses the success toast and reloads the cards. Any other result, including
        // backing out, logs a view event and shows a snackbar handled by
        // PassmoneyTransitionSnackBarListener.
        passMoneyTransitionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                showPassmoneyCardTransitionSuccessToast()
                prepaymentViewModel.getPassmoneyBillingCards()
            } else {
                sendGAEvent("view_passmoneycard_snackbar")
                BlackIconSnackBar(
                    binding.root,
                    "",
                    "사용하던 카드를 패스머니로 전환해\n빠른 주문을 유지하세요!",
                    false,
                    12,
                    R.drawable.ic_close_outlined_large_white,
                    PassmoneyTransitionSnackBarListener(this@PrepaymentActivity),
                    Int.MAX_VALUE,
                )
                    .show()
            }
        }

        passMoneyCardEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                prepaymentViewModel.getPassmoneyBillingCards()
                prepaymentViewModel.updateIsPassmoneyBillingCardEdited(true)
            }
        }
    }

    /**
     * Card registration goes through identity verification first. A verified fingerprint opens the
     * card-add screen directly. A password request opens the password-check screen, whose result
     * of 1 reaches the card-add screen through requestCheckPassWordActivity. Both paths send the
     * same priority and referral extras.
     */
    internal fun startCardAddFlow() {
        FingerPrintDialog(
            this@PrepaymentActivity,
            null,
            object : FingerPrintDialog.OnRequestTypePassword {
                override fun onVerified() {
                    requestCardAddActivity?.let {
                        val intent = Intent(this@PrepaymentActivity, CardAddActivity::class.java).apply {
                            putExtra("priority", prepaymentViewModel.passMoneyBillingCards.value.size)
                            putExtra("referral", "passmoney")
                        }
                        it.launch(intent)
                    }
                }

                override fun onRequestTypePassword() {
                    requestCheckPassWordActivity?.let {
                        val intent = Intent(
                            this@PrepaymentActivity,
                            com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity::class.java,
                        )
                            .apply {
                                putExtra("entry", CheckPayPasswordEntryType.CHECK)
                                putExtra("uitype", CheckPayPasswordUiType.NORMAL)
                                putExtra("referral", "iampassor")
                            }
                        it.launch(intent)
                    }
                }
            },
        ).showAndReturn()
    }

    // 진행 상황 토글 애니메이션 실행
    private fun startToggleAnimation() {
        lifecycleScope.launch {
            binding.cardToggleProgress.apply {
                post {
                    when (visibility) {
                        View.VISIBLE -> {
                            startAnimation(hideAnimation)
                        }
                        else -> {
                            startAnimation(showAnimation)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * The added and edited flags are copied into the result before they are reset, so this order
     * keeps the caller's values. The result code is RESULT_CANCELED only when getAutoChargeMode()
     * is false. True or null gives the custom code 1.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("is_passmoney_card_added", prepaymentViewModel.isPassmoneyBillingCardAdded)
        intent.putExtra("is_passmoney_card_edited", prepaymentViewModel.isPassmoneyBillingCardEdited)

        prepaymentViewModel.updateIsPassmoneyBillingCardChanged(false)
        prepaymentViewModel.updateIsPassmoneyBillingCardEdited(false)

        if (prepaymentViewModel.getAutoChargeMode() == false) {
            Dlog.d("set Value NO")
            setResult(RESULT_CANCELED, intent)
        } else {
            Dlog.d("set Value OK")
            setResult(1, intent) // 자동충전 설정 완료 및 자동충전 설정 있음.
        }
        super.finish()
    }
}
