/*
 * Lets the user enter an amount and either remit money to a bank account or convert it to pass
 * money, depending on the view model's remittanceMode. Bank details from the launching intent go
 * into the view model. The send button opens one of two confirmation bottom sheets, and their OK
 * button starts a view model request behind a loading dialog. A true result from
 * remittanceOrChangeApiResultLiveData opens the matching result activity and closes this one,
 * while errorMsg clears the loading dialogs and shows a toast.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityRemittanceMoneyInputBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.bank.ChangePassMoneyCheckBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.bank.RemittanceCheckBottomSheet
import dagger.hilt.android.AndroidEntryPoint

// 패스뱅크 송금 및 현금화
@AndroidEntryPoint
class RemittanceMoneyInputActivity: Hilt_RemittanceMoneyInputActivity<ActivityRemittanceMoneyInputBinding>(
    R.layout.activity_remittance_money_input
) {

    /**
     * Shared by the layout binding, both confirmation flows and openResultPage; its remittanceMode
     * flag picks which flow, analytics event and result activity are used.
     */
    val viewModel: RemittanceMoneyInputViewModel by viewModels()

    // 송금 요청/확인 다이얼로그
    private val remittanceCheckBottomSheet by lazy {
        RemittanceCheckBottomSheet()
    }

    /**
     * Called once from onCreate. Reading changePassMoneyCheckBottomSheet here creates that lazy
     * instance, which is declared lower in the class but only built on first access.
     */
    private fun initCheckBottomSheet() {
        remittanceCheckBottomSheet.setBottomSheetClickListener(object: BottomSheetClickListener {
            override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                // The sheet is dismissed before the loading dialog appears, so the two are never
                // on screen together.
                bottomSheet.dismiss()
                // 서버에 물어보고 응답결과에 따라 결과페이지 오픈
                this@RemittanceMoneyInputActivity.showCancelableLoadingDialog()
                // The outcome comes back through remittanceOrChangeApiResultLiveData or errorMsg,
                // both observed in setObserve.
                viewModel.reservationRemittanceMoney()
            }

            override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
            }
        })

        changePassMoneyCheckBottomSheet.setBottomSheetClickListener(object: BottomSheetClickListener {
            override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                bottomSheet.dismiss()
                // 서버에 물어보고 응답결과에 따라 결과페이지 오픈
                this@RemittanceMoneyInputActivity.showCancelableLoadingDialog()
                // Same handling as the remittance sheet, but this calls the pass-money conversion
                // request instead.
                viewModel.changePassBankToPassMoney()
            }

            override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
            }
        })
    }

    // 코인 전환에 대한 확인 다이얼로그
    private val changePassMoneyCheckBottomSheet by lazy {
        ChangePassMoneyCheckBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        // Going back calls the overridden finish, which also plays the slide-out animation.
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_chevron_left_outlined_large) {
            finish()
        }
        initCheckBottomSheet()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // 송금/전환 모드와 관계없이 전달되는 데이터이며, API 33 이상과 그 미만을 나누어 읽는다.
        val bankOwner: BankOwner? = kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("bank_owner", BankOwner::class.java)
            } else {
                intent.getParcelableExtra("bank_owner")
            }
        }.getOrNull()

        val bankType: BankType? = kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("bank_type", BankType::class.java)
            } else {
                intent.getParcelableExtra("bank_type")
            }
        }.getOrNull()

        // A missing account extra is stored as an empty string rather than null.
        val accountNumber = intent.getStringExtra("account") ?: ""
        viewModel.setBankInfo(
            bankType = bankType,
            bankOwner = bankOwner,
            accountNumber = accountNumber
        )

    }


    override fun setObserve() {
        super.setObserve()

        this.viewModel.let {vm ->
            vm.errorMsg.observe(this) {msg ->
                this.dismissCancelableLoadingDialog()
                this.dismissLoadingDialog()
                msg?.let {
                    this.showToastMsg(it)
                }
            }

            // A false or null result only removes the loading dialog, leaving the user on this
            // input page.
            vm.remittanceOrChangeApiResultLiveData.observe(this) {bool ->
                this.dismissCancelableLoadingDialog()
                // 정상이면 true
                bool?.let {
                    if (it) {
                        // 페이지전환.
                        this.openResultPage()
                    }
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        // The analytics event is sent before the matching confirmation sheet opens, using the same
        // mode check.
        binding.btnSend.setOnSingleClickListener {
            viewModel.sendEventGAParamFromBase(
                if (viewModel.remittanceMode) "touch_pbank_transfer_to_cash_btn"
                else "touch_pbank_transfer_to_pmoney_btn"
            )
            if (viewModel.remittanceMode) {
                // 송금 요청 팝업
                this.showRemittanceCheckBottomSheet()
            } else {
                // 코인 전환 팝업
                this.showChangePassMoneyCheckBottomSheet()
            }
        }
        binding.imgInfo.setOnSingleClickListener {
            this.toggleInfoCard()
        }
        binding.cardInfo.setOnSingleClickListener {
            this.toggleInfoCard()
        }
    }

    override fun finish() {
        super.finish()
        this.closeActivitySlideAnimation()
    }

    private fun toggleInfoCard() {
        // The lambda returns true when the card is currently GONE, so each tap flips it: GONE
        // becomes visible, and visible becomes GONE.
        binding.cardInfo.setVisibleOrGone {
            this.binding.cardInfo.visibility == View.GONE
        }
    }


    /**
     * Runs only after a successful API result. In remittance mode it opens
     * RemittanceResultActivity with the bank details; otherwise it opens
     * PassMoneyChangeResultActivity with only the price.
     */
    private fun openResultPage() {
        val intent = Intent(this,
            if (viewModel.remittanceMode) {
                RemittanceResultActivity::class.java
            } else {
                PassMoneyChangeResultActivity::class.java
            }
        ).apply {
            // The amount is read as an Int at this moment, after the request has succeeded.
            val price = viewModel.moneyAmountToInt
            putExtra("price", price)

            if (viewModel.remittanceMode) {
                putExtra("bank_type", viewModel.bankType)
                putExtra("bank_owner", viewModel.bankOwner)
                putExtra("bank_account", viewModel.accountNumber)
            }
        }
        this@RemittanceMoneyInputActivity.startActivity(intent)
        // Finishing after starting the result page means pressing back does not return to this
        // input screen.
        this@RemittanceMoneyInputActivity.finish()
    }

    private fun showRemittanceCheckBottomSheet(){
        // These values are LiveData snapshots taken at tap time. Bank type and owner can be null
        // in the bundle, while account and the spoken amount fall back to empty strings.
        val bankType = viewModel.bankTypeLiveData.value
        val bankOwner = viewModel.bankOwnerLiveData.value
        val account = viewModel.accountNumberLiveData.value ?: ""
        val moneyKr = viewModel.moneyAmountKoreanSpeakLiveData.value ?: ""

        // Arguments are replaced on each tap, and the same lazily created sheet instance is shown
        // again.
        remittanceCheckBottomSheet.arguments = bundleOf(
            "bank_type" to bankType,
            "bank_owner" to bankOwner,
            "account" to account,
            "money_korea_text" to moneyKr
        )
        remittanceCheckBottomSheet.show(supportFragmentManager, "")
    }

    private fun showChangePassMoneyCheckBottomSheet(){
        val moneyKr = viewModel.moneyAmountKoreanSpeakLiveData.value ?: ""

        // Sends the agreement text and its initial checked state together with the amount written
        // out in words.
        changePassMoneyCheckBottomSheet.arguments = bundleOf(
            "pass_money_agreement" to viewModel.passMoneyAgreement, // 합의한 코인전환 동의 내용
            "money_korea_text" to moneyKr,
            "pass_money_agree_state" to viewModel.isAgreePassMoney // 초기 체크상태
        )
        changePassMoneyCheckBottomSheet.show(supportFragmentManager, "")
    }

}
