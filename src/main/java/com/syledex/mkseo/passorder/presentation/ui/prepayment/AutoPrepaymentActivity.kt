/*
 * Runs the screen for setting up automatic pass-money charging. The user picks a charge menu, a
 * base amount, a card and a cash-receipt option, then verifies with a fingerprint or a pay
 * password. Verification leads to startCharge, which saves the receipt settings and posts the
 * prepayment. A non-null prepaymentResult triggers passmoneyChargeViewModel.checkAutoCharge. Its
 * event then either starts NiceEasyPayActivity to charge by card now, returns RESULT_OK to an
 * order screen, or opens AutoPrepaymentResultActivity. Selections live in the two activity-scoped
 * view models, and the observers and click handlers below read and write them.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.util.ext.disableUncheck
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.core_ui.util.ext.showToastLong
import com.ralrarix.core_ui.views.NormalCardSpinnerAdapter
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.enumset.order.NiceEasyPayAdditionalData
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway
import com.ralrarix.domain.model.pay.NicePaymentsMerchantIdKey
import com.ralrarix.domain.model.pay.NormalCardPayMethodData
import com.ralrarix.domain.serialized.passmoney.PassMoneyMenu
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.databinding.ActivityAutoPrepaymentBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.prepayment.PassMoneyMenuRcvAdapter
import com.syledex.mkseo.passorder.presentation.custom.BaseGridRcvItemDeco
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.BankAccountListBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassOrderOneButtonBottomSheetOrange300
import com.syledex.mkseo.passorder.presentation.custom.dialog.StandardPriceSelectDialog
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import com.syledex.mkseo.passorder.presentation.ui.order.NiceEasyPayActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoPrepaymentActivity : Hilt_AutoPrepaymentActivity<ActivityAutoPrepaymentBinding>(
    R.layout.activity_auto_prepayment
) {

    /**
     * Holds the screen's selections: the menu, base price, card, cash-receipt type and number. It
     * also exposes the prepayment result and error messages that the observers react to.
     */
    private val autoPrepaymentViewModel: AutoPrepaymentViewModel by viewModels()
    /**
     * Only used to run checkAutoCharge after a prepayment and to report, through
     * necessaryChargePassmoneyEvent, whether an immediate card charge is needed.
     */
    private val passmoneyChargeViewModel: PassmoneyChargeViewModel by viewModels()

    /**
     * These launchers are assigned in setActivityResult, which onCreate calls first. AndroidX
     * requires registerForActivityResult to run before the activity reaches STARTED.
     */
    private lateinit var passmoneyRechargeResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestCheckPasswordLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestWebActivity: ActivityResultLauncher<Intent>

    // Adapter
    private val passMoneyMenuAdapter by lazy { PassMoneyMenuRcvAdapter() }

    // BottomSheet
    private val standardPricePicker by lazy { StandardPriceSelectDialog(this) }
    private val bankAccountBottomSheet by lazy { BankAccountListBottomSheet() }
    /**
     * Built on first show; its OK button only dismisses the sheet.
     */
    private val passMoneyCautionBottomSheet by lazy {
        PassOrderOneButtonBottomSheetOrange300(
            "유의사항",
            getString(R.string.auto_prepayment_notice),
            "확인"
        ).apply {
            setOkBtnListener(l = object :
                PassOrderOneButtonBottomSheetOrange300.ClickOkListener {
                override fun clickOk(bottomSheet: BottomSheetDialogFragment) {
                    bottomSheet.dismiss()
                }
            })
        }
    }

    // animation
    private val showStep2Animation by lazy {
        // Played on the step-2 layout when a menu is picked while that layout is not yet visible.
        AnimationUtils.loadAnimation(this, R.anim.anim_trans_x_fade_out_pivot_start_center_vertical)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = autoPrepaymentViewModel

        // A missing extra becomes an empty string, so the analytics event is sent with a null
        // bundle whenever there is no referral.
        val referral = intent.getStringExtra("referral") ?: ""
        Dlog.i("referral : $referral")
        autoPrepaymentViewModel.sendEventGAFromBase(
            this, "view_passmoney_auto_charge",
            bundle = if(referral.isNullOrBlank()) null
            else bundleOf(
                "referral" to referral
            )
        )

        binding.toolbarAutoPrepayment.initAsBaseToolbar(ToolbarMode.Back)

        // Order matters: launchers are registered before anything can launch them, and
        // getIntentData seeds the menu adapter and price picker before the view text is set.
        setActivityResult()
        getIntentData()
        displayView()

        with (autoPrepaymentViewModel) {
            initCashReceiptStatus()
        }
    }

    override fun setObserve() {
        super.setObserve()

        with (autoPrepaymentViewModel) {
            // The charge button looks active only when a card is selected and the cash receipt is
            // valid. Each collector reads the other flow's current value, so a change to either
            // one recomputes the state.
            selectedCard.flowWithLifecycle(lifecycle).onEach {
                setButtonActivated(it != null, isCashReceiptValidate.value)
            }.launchIn(lifecycleScope)

            isCashReceiptValidate.flowWithLifecycle(lifecycle).onEach {
                setButtonActivated(selectedCard.value != null, it)
            }.launchIn(lifecycleScope)

            // Each new card list rebuilds the spinner. It preselects the currently selected card's
            // bank code, falling back to recentSelectedCardBankCode.
            cardList.flowWithLifecycle(lifecycle).onEach { list ->
                val cardBankCode = selectedCard.value?.bankCode ?: recentSelectedCardBankCode
                initSpinnerAdapter(list, cardBankCode)
            }.launchIn(lifecycleScope)

            totalPassMoney.flowWithLifecycle(lifecycle).onEach {
                binding.txtCurrentBalance.text = it.formatMoney() + "원"
            }.launchIn(lifecycleScope)
        }

        with (passmoneyChargeViewModel) {
            // Fires after checkAutoCharge, so the loading dialog shown by startCharge is closed
            // here. A true need-to-charge check, made with orderPrice 0, starts a card charge.
            // Otherwise the activity either returns RESULT_OK to an order screen that launched it
            // or shows the result screen.
            necessaryChargePassmoneyEvent.flowWithLifecycle(lifecycle).onEach {
                dismissLoadingDialog()

                val isFromOrder = intent.getBooleanExtra("is_from_order_screen", false)
                if (it?.checkNecessaryChargePassmoney(orderPrice = 0) == true) {
                    openChargePassmoneyActivity()
                } else  {
                    if (isFromOrder) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        openAutoPrepaymentResult()
                    }
                }
            }.launchIn(lifecycleScope)
        }

        autoPrepaymentViewModel.passMoneyMenuList.observe(this) { list ->
            passMoneyMenuAdapter.prepaymentMenuDiffUtil.set(list!!)
        }

        // Any non-null message resets the in-progress state: both loading dialogs close and the
        // charge button, disabled in startCharge, is enabled again. A blank message does the reset
        // without a toast.
        autoPrepaymentViewModel.errMsg.observe(this) {
            if (it != null) {
                if (it.isNotBlank()) {
                    this.showToast(it)
                }
                dismissCancelableLoadingDialog()

                dismissLoadingDialog()
                binding.btnCharge.isEnabled = true
            }
        }

        // Completes the chain that begins in startCharge: a posted prepayment leads to
        // checkAutoCharge and then to necessaryChargePassmoneyEvent.
        autoPrepaymentViewModel.prepaymentResult.observe(this) {
            if (it != null) {
                passmoneyChargeViewModel.checkAutoCharge()
            }
        }

        // Makes the three checkboxes act as one choice. Only the phone and company-number types
        // show the input field, and null (no receipt) hides it and checks the "none" box.
        autoPrepaymentViewModel.cashReceiptType.flowWithLifecycle(lifecycle).onEach { type ->
            when(type) {
                EnumCashReceiptType.PERSONAL_PHONE -> {
                    binding.inputFieldCashReceipt.visibility = View.VISIBLE
                    binding.inputFieldCashReceipt.setPlaceholder("휴대폰번호 입력")
                    binding.checkBoxCashReceiptPersonal.isChecked = true
                    binding.checkBoxCashReceiptCompany.isChecked = false
                    binding.checkBoxCashReceiptNone.isChecked = false
                }
                EnumCashReceiptType.PROOF_COMPANY_NUMBER -> {
                    binding.inputFieldCashReceipt.visibility = View.VISIBLE
                    binding.inputFieldCashReceipt.setPlaceholder("사업자등록번호 입력")
                    binding.checkBoxCashReceiptPersonal.isChecked = false
                    binding.checkBoxCashReceiptCompany.isChecked = true
                    binding.checkBoxCashReceiptNone.isChecked = false
                }
                else -> {
                    binding.inputFieldCashReceipt.visibility = View.GONE
                    binding.checkBoxCashReceiptPersonal.isChecked = false
                    binding.checkBoxCashReceiptCompany.isChecked = false
                    binding.checkBoxCashReceiptNone.isChecked = true
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * isActivated only changes the look; clicks are still handled and validated in setClickEvent.
     */
    private fun setButtonActivated(isCardSelected: Boolean, isCashReceiptEnabled: Boolean) {
        binding.btnCharge.isActivated = isCardSelected && isCashReceiptEnabled
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // Logs the tap with the charge amount, base amount and referral when present, then
        // validates before any verification is shown.
        binding.btnCharge.setOnSingleClickListener {
            // 로그 적재
            val bundle = Bundle().apply {
                autoPrepaymentViewModel.selectedPassMoneyMenu.value?.let {
                    putInt("charge_money", it.price)
                }
                autoPrepaymentViewModel.getSelectedStandardPrice()?.let {
                    putInt("base_money", it)
                }
                val referral = intent.getStringExtra("referral") ?: ""
                if(referral.isNullOrBlank().not()) putString("referral", referral)
            }
            Utils.sendEventToFA(this, "touch_passmoney_auto_charge_button", bundle)

            // With no card, the spinner dropdown is opened for the user instead of continuing.
            if (autoPrepaymentViewModel.selectedCard.value == null) {
                this.showToast("결제 수단을 선택해 주세요")
                binding.spinnerCreditSelect.performClick()
                return@setOnSingleClickListener
            }

            // Checked only when a receipt is requested. For example, with cashReceiptMinLength 10,
            // a 9-character number fails the second check and reopens the keyboard on the input.
            if (autoPrepaymentViewModel.cashReceiptType.value != null) {
                if (autoPrepaymentViewModel.cashReceiptNumber.value.isEmpty()) {
                    showBlackToast("현금영수증 정보를 입력해 주세요")
                    showSoftKeyboard(binding.inputFieldCashReceipt.editText)
                    return@setOnSingleClickListener
                } else if (autoPrepaymentViewModel.cashReceiptNumber.value.length < autoPrepaymentViewModel.cashReceiptMinLength) {
                    showBlackToast("부정확한 정보가 입력되었어요. 다시 확인해 주세요.")
                    showSoftKeyboard(binding.inputFieldCashReceipt.editText)
                    return@setOnSingleClickListener
                }
            }

            // Verification comes next; startCharge runs only from the fingerprint success path or
            // a password result of 1.
            openFingerPrint()
        }

        binding.btnStandardBalance.setOnSingleClickListener {
            showSelectStandardPrice()
        }

        binding.btnMoreCaution.setOnSingleClickListener {
            passMoneyCautionBottomSheet.show(supportFragmentManager, "pass_money_caution")
        }

        // Each box sets its type in the view model, and the cashReceiptType observer then updates
        // all three boxes together.
        binding.checkBoxCashReceiptPersonal.setOnClickListener {
            binding.checkBoxCashReceiptPersonal.disableUncheck()
            autoPrepaymentViewModel.updateCashReceiptType(EnumCashReceiptType.PERSONAL_PHONE)
        }
        binding.checkBoxCashReceiptCompany.setOnClickListener {
            binding.checkBoxCashReceiptCompany.disableUncheck()
            autoPrepaymentViewModel.updateCashReceiptType(EnumCashReceiptType.PROOF_COMPANY_NUMBER)
        }
        binding.checkBoxCashReceiptNone.setOnClickListener {
            binding.checkBoxCashReceiptNone.disableUncheck()
            // Null means no cash receipt; startCharge and the result extras treat it that way.
            autoPrepaymentViewModel.updateCashReceiptType(null)
        }
    }

    private fun getIntentData() {
        // Both extras default to 0. With a charge price of 0, step 2 is not made visible here and
        // the picker keeps its defaults.
        val basePrice = intent.getIntExtra("base_price", 0)
        val chargePrice = intent.getIntExtra("charge_price", 0)

        Dlog.i("지금 설정된 basePrice: $basePrice")
        Dlog.i("지금 설정된 chargePrice: $chargePrice")
        initPassMoneyRcv(chargePrice, basePrice)
        initStandardPricePicker()
    }

    private fun initPassMoneyRcv(chargePrice: Int, basePrice: Int) {
        if (chargePrice > 0) {
            binding.layoutChargeStep2.visibility = View.VISIBLE
            standardPricePicker.defaultStandardDialog(chargePrice, basePrice)
        }
        // The adapter gets the intent's charge price before the menu list is requested below.
        passMoneyMenuAdapter.setCurrentUsingChargePrice(chargePrice)
        passMoneyMenuAdapter.setItemClickListener(object : PassMoneyMenuRcvAdapter.ClickItemListener {
            override fun clickPassMoneyMenu(data: PassMoneyMenu) {
                autoPrepaymentViewModel.selectPassMoneyMenu(data)
                // Picking a menu resets the base amount to 20000. It then hands the picked menu's
                // price to the picker through setStandardDialog.
                autoPrepaymentViewModel.setStandardPrice(20000)
                autoPrepaymentViewModel.selectedPassMoneyMenu.value?.let {
                    standardPricePicker.setStandardDialog(it.price)
                }

                if (binding.layoutChargeStep2.visibility != View.VISIBLE) {
                    binding.layoutChargeStep2.startAnimation(showStep2Animation)
                }
            }
        })

        binding.rcvAutoMenu.apply {
            adapter = passMoneyMenuAdapter
            addItemDecoration(BaseGridRcvItemDeco(8, 8, 2))
        }

        // The menu list is requested with the intent's charge price, then the base price from the
        // intent replaces any earlier value.
        autoPrepaymentViewModel.getPassMoneyMenuList(chargedPrice = chargePrice)
        autoPrepaymentViewModel.setStandardPrice(basePrice)
    }

    private fun initStandardPricePicker() {
        standardPricePicker.setButtonClickListener(object : StandardPriceSelectDialog.ButtonClickListener {
            override fun clickOk(moneyIndex: Int) {
                // Maps the picker index to an amount in steps of 10000: index 0 gives 10000 and
                // index 2 gives 30000.
                autoPrepaymentViewModel.setStandardPrice((moneyIndex + 1) * 10000)
            }
        })
    }

    private fun initSpinnerAdapter(cardList: List<NormalCardPayMethodData>, bankCode: String?) {
        // The placeholder takes position 0, so spinner positions are one ahead of cardList. For
        // example, position 3 selects cardList[2], and position 0 clears the card.
        val itemList = listOf("카드사 선택").toMutableList().apply {
            addAll(cardList.map { it.name })
        }
        val cardAdapter = NormalCardSpinnerAdapter(
            context = this, cardNameList = itemList
        )

        with (binding.spinnerCreditSelect) {
            adapter = cardAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    autoPrepaymentViewModel.selectChargeCard(
                        if (position == 0) {
                            null
                        } else {
                            // getOrNull turns an out-of-range position into no card instead of an
                            // exception.
                            cardList.getOrNull(position - 1)
                        }
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }

            // A null or unknown bank code gives -1, leaving the placeholder shown; otherwise the
            // +1 offset accounts for the placeholder.
            val initIndex = cardList.indexOfFirst { it.bankCode == bankCode }
            if (initIndex != -1) {
                setSelection(initIndex + 1)
            }
        }
    }

    /**
     * The picker opens only when a menu is selected and its price is non-zero; both other cases
     * show the same toast.
     */
    private fun showSelectStandardPrice() {
        val selectedMenu = autoPrepaymentViewModel.selectedPassMoneyMenu.value
        if (selectedMenu != null) {
            if (selectedMenu.price == 0) {
                this.showToast("기준 금액 설정 창을 불러올 수 없어요.")
                return
            }

            standardPricePicker.show()
        } else {
            this.showToast("기준 금액 설정 창을 불러올 수 없어요.")
            return
        }
    }

    /**
     * Disabling the button blocks a second charge while the request runs. The errMsg observer is
     * what enables it again.
     */
    private fun startCharge() {
        showLoadingDialog()
        binding.btnCharge.isEnabled = false

        lifecycleScope.launch {
            // Receipt details are saved before posting. If saving fails, only the loading dialog
            // closes and no prepayment is posted.
            if (autoPrepaymentViewModel.cashReceiptType.value != null) {
                val isSaveSuccess = autoPrepaymentViewModel.updateCashReceiptAndSaveLocalUserInfo()
                if (!isSaveSuccess) {
                    dismissLoadingDialog()
                    return@launch
                }
            }
            // Stores whether a receipt was requested on every charge, including false when none
            // was chosen.
            autoPrepaymentViewModel.setLocalLastIsPublishCashReceipt(autoPrepaymentViewModel.cashReceiptType.value != null)
            autoPrepaymentViewModel.postPrepayment()
        }
    }

    private fun setActivityResult() {
        // Whatever result comes back, this launcher moves on to the result screen.
        passmoneyRechargeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            openAutoPrepaymentResult()
        }

        requestCheckPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 1 일치
            if (it.resultCode == 1) {
                startCharge()
            }
        }

        // Result codes are handled as follows. RESULT_OK with a result_code from 400 to 600 shows
        // an error. Code 1 with result_code 200 reloads the card list, and 400–600 reports a
        // failed account add. Codes 10 and 11 report window-mode errors. Any outcome then
        // refreshes user info and closes the cancelable loading dialog.
        requestWebActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when(it.resultCode) {
                RESULT_OK -> {
                    val resultCode = it.data?.getIntExtra("result_code", 0) ?: 0
                    if (resultCode in 400..600) {
                        this.showToast("오류가 발생했어요. 다시 시도해 주세요. errorCode:$resultCode")
                    }
                }
                1 -> {
                    val resultCode = it.data?.getIntExtra("result_code", 0) ?: 0
                    Dlog.i("get_result_code = $resultCode")
                    if(resultCode == 200) {
                        Dlog.i("Add Bank Account Success")
                        autoPrepaymentViewModel.getNicePaymentCardList()
                    } else if(resultCode in 400..600){
                        this.showToast("계좌 추가를 실패하였습니다.errorCode:$resultCode")
                    }
                }
                10 -> {
                    this.showToast(Response.PAYING_ONACTIVITYRESULT_MULTIWINDOW_ERROR)
                }
                11 -> {
                    this.showToast(Response.PAYING_ONACTIVITYRESULT_PICTUREINPICTUREWINDOW_ERROR)
                }
            }

            autoPrepaymentViewModel.refreshUserInfo()
            dismissCancelableLoadingDialog()
        }
    }

    private fun displayView() {
        // 보상 안내 문구에서 "충전금의 0.5%" 강조
        binding.txtRewardContent.setMultipleHighlightedText(
            "충전금의 0.5% 를 패스머니 포인트로 지급해 드려요",
            textsToHighlight = arrayOf("충전금의 0.5%"),
            color = R.color.orange500
        )
    }

    /**
     * The result screen opens only when a prepayment result exists, but the activity finishes
     * either way. FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the new
     * activity, so its result reaches the original caller.
     */
    private fun openAutoPrepaymentResult() {
        autoPrepaymentViewModel.prepaymentResult.value?.let {
            val intent = Intent(this, AutoPrepaymentResultActivity::class.java).apply {
                putExtra("charge_info", it)
                putExtra("rewards", autoPrepaymentViewModel.selectedPassMoneyMenu.value?.reward)
                putExtra("is_cash_receipt_requested", autoPrepaymentViewModel.cashReceiptType.value != null)
                putExtra("referral", this@AutoPrepaymentActivity.intent.getStringExtra("referral"))
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            }
            startActivity(intent)
        }
        finish()
    }

    /**
     * The dialog is tied to the charge button. Success goes straight to startCharge, and the
     * password fallback launches CheckPayPasswordActivity, whose result 1 also leads to
     * startCharge.
     */
    private fun openFingerPrint() {
        val fragment = FingerPrintDialog(this, binding.btnCharge,
            object : FingerPrintDialog.OnRequestTypePassword {
                override fun onVerified() {
                    startCharge()
                }

                override fun onRequestTypePassword() {
                    if (::requestCheckPasswordLauncher.isInitialized) {
                        requestCheckPasswordLauncher.launch(
                            Intent(this@AutoPrepaymentActivity, CheckPayPasswordActivity::class.java).apply {
                                putExtra("entry", CheckPayPasswordEntryType.CHECK)
                                putExtra("uitype", CheckPayPasswordUiType.NORMAL)
                            }
                        )
                    }
                }
            }
        )
        fragment.showAndReturn()
    }

    /**
     * Any throwable while starting the card charge falls back to the result screen. An early
     * return inside rechargePassmoneyByCard also counts as success here, so in that case nothing
     * further opens.
     */
    private fun openChargePassmoneyActivity() {
        try {
            rechargePassmoneyByCard()
            return
        } catch (t: Throwable) { }
        openAutoPrepaymentResult()
    }

    private fun rechargePassmoneyByCard() {
        val data = autoPrepaymentViewModel.selectedCard.value ?: return

        // The selected card's bank code is mapped to a card for the NICE_PAYMENTS gateway. A code
        // with no match stops the charge without a message.
        val card = EnumNormalPayCard.findByCardCode(data.bankCode, EnumPaymentGateway.NICE_PAYMENTS)
            ?: return

        openNicePayActivity(enumEasyPayAdditionalData = NiceEasyPayAdditionalData.toEasyPayAdditionalParams(card))
    }

    private fun openNicePayActivity(enumEasyPayAdditionalData: NiceEasyPayAdditionalData){
        // Uses the selected menu's price, or null if no menu is selected.
        val price = autoPrepaymentViewModel.selectedPassMoneyMenu.value?.price
        val intent = Intent(this@AutoPrepaymentActivity, NiceEasyPayActivity::class.java).apply {
            putExtra("storeName", "패스머니")
            putExtra("price", price)
            putExtra("enumEasyPayAdditionalData", enumEasyPayAdditionalData)
            putExtra("useCardMID", true)
            putExtra("merchantId", NicePaymentsMerchantIdKey.PassmoneyCharge.merchantId)
            // The approval callback address is the flavor's default base URL plus the
            // charge-approve path.
            putExtra("return_url", "${Environments.flavor.baseUrl.default}/passmoneys/users/charges/approve")
            putExtra("orderSummaryUUID", autoPrepaymentViewModel.userInfo?.identifier)
        }
        requestNicePayLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so it runs at construction, before the activity
     * starts, as registerForActivityResult requires. RESULT_OK follows the same
     * order-screen-or-result-screen branch as the charge event. RESULT_CANCELED shows the returned
     * reject message or a default, 2 is a user cancel, and anything else gets a generic error.
     */
    private val requestNicePayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when(it.resultCode) {
            RESULT_OK -> {
                if (intent.getBooleanExtra("is_from_order_screen", false)) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    openAutoPrepaymentResult()
                }
            }
            RESULT_CANCELED -> {
                val rejectMsg = it.data?.getStringExtra("reject_msg") ?: ""
                showToastLong(rejectMsg.ifBlank { "충전에 실패하였습니다." })
            }
            2 -> {
                showToastLong("충전이 취소되었습니다.")
            }
            else -> {
                showToastLong("Nice Pay 에러 발생")
            }
        }
    }

    /**
     * Every finish, including those in openAutoPrepaymentResult and the order-screen return, plays
     * the closing slide animation.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }
}
