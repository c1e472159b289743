/*
 * Lets the user request a refund of a gift product to a bank account. The intent supplies the
 * refund price and gift identifier to GiftProductRefundViewModel, while BankSelectAccountViewModel
 * holds the bank and account input and checks the account owner. A confirmed owner opens a
 * confirmation sheet, and its OK button starts the refund; the refund result opens
 * GiftProductRefundResultActivity and finishes this screen. A loading dialog is shown before each
 * bank check or refund request and dismissed by whichever observer receives the outcome.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.listener.BottomSheetClickListener
import com.ralrarix.domain.model.giftcard.GiftProductRefundResult
import com.ralrarix.domain.serialized.passmoney.BankOwner
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityGiftProductRefundBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.bank.BankSelectBottomSheet
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.giftcard.GiftProductRefundCheckBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GiftProductRefundActivity : Hilt_GiftProductRefundActivity<ActivityGiftProductRefundBinding>(
    R.layout.activity_gift_product_refund
) {

    private val viewModel by viewModels<GiftProductRefundViewModel>()
    private val bankAccountViewModel by viewModels<BankSelectAccountViewModel>()
    /**
     * One lazily created sheet is reused. Its bank list is filled by the bankListLiveData
     * observer, and openSelectBankBottomSheet checks isAdded so it is not shown twice.
     */
    private val bankListBottomSheet by lazy { BankSelectBottomSheet() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.bankSelectViewModel = bankAccountViewModel
        binding.refundViewModel = viewModel

        initBaseToolbar(binding.layoutToolbar, drawableRes = R.drawable.ic_close_outlined_medium_black) {
            finish()
        }

        viewModel.sendEventGAParamFromBase("view_refund_request_gift")
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // A missing extra leaves the price at 0, which is the value later shown in the
        // confirmation sheet and kept by the view model.
        viewModel.refundPrice = intent.getIntExtra("refund_price", 0)
        // A missing identifier becomes an empty string rather than null.
        viewModel.setGiftProductIdentifier(intent.getStringExtra("issued_gift_identifier") ?: "")
    }

    override fun setObserve() {
        super.setObserve()

        // The listener receives false when the keyboard closes, and the account field then loses
        // focus.
        TedKeyboardObserver(this).listen {
            if (!it) {
                binding.edtBankAccount.clearFocus()
            }
        }

        // Dismisses the loading dialog shown by the confirmation OK button before leaving for the
        // result screen.
        viewModel.refundResultLiveData.observe(this) {
            dismissCancelableLoadingDialog()
            openRefundCompleteActivity(it)
        }

        // A null owner response only closes the loading dialog; a non-null one opens the
        // confirmation sheet.
        bankAccountViewModel.bankOwnerResponseLiveData.observe(this) {
            dismissCancelableLoadingDialog()
            it?.run {
                showRefundCheckBottomSheet(it)
            }
        }

        bankAccountViewModel.bankListLiveData.observe(this) { bankList ->
            bankListBottomSheet.setBankList(bankList)
        }

        bankAccountViewModel.toastMsg.observe(this) {
            this@GiftProductRefundActivity.dismissCancelableLoadingDialog()
            this@GiftProductRefundActivity.showToast(it)
        }

        // The dialog is dismissed for either value, but the error dialog appears only when the
        // flag is true.
        bankAccountViewModel.failCheckBankOwner.observe(this){
            dismissCancelableLoadingDialog()
            if(it)showBankCheckTimeErrorDialog()
        }

        // Terms loaded by getFirstTerm arrive here and open in WebLandingActivity.
        viewModel.noticeData.observe(this) {
            val intent = Intent(this, WebLandingActivity::class.java).apply {
                putExtra("notice", it as Serializable)
            }
            startActivity(intent)
        }

        viewModel.toastMsg.observe(this) {
            showBlackToast(it)
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        // The chosen bank is stored in the bank view model before the sheet closes.
        bankListBottomSheet.setItemClick { bankType, bottomSheet ->
            bankAccountViewModel.setBankType(bankType)
            bottomSheet.dismiss()
        }

        binding.layoutContainer.setOnSingleClickListener {
            hideSoftKeyBoard()
        }
        binding.btnRefundRule.setOnSingleClickListener {
            viewModel.getFirstTerm("fe0d7cab-c265-453d-829e-6f4090bd9128")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the clipboard is checked again after the user returns from
        // copying an account number elsewhere.
        lifecycleScope.launch {
            delay(100L)
            val clipboardText = Utils.getClipboardString(this@GiftProductRefundActivity)
            bankAccountViewModel.crawlBankAccountPatternString(clipboardText)
        }
    }

    private fun showRefundCheckBottomSheet(bankOwner: BankOwner) {
        // With no bank selected, the method returns without showing anything. A null account
        // number is passed as an empty string.
        val bankAccount = bankAccountViewModel.selectedBankType ?: return
        val accountNumber = bankAccountViewModel.accountNumberTextLiveData.value ?: ""

        // Any exception from building or showing the sheet is discarded, and no sheet appears.
        runCatching {
            val refundCheckBottomSheet = GiftProductRefundCheckBottomSheet.newInstance(accountNumber, bankOwner.bankOwner, bankAccount.bankName ?: "", viewModel.refundPrice )

            refundCheckBottomSheet.setBottomSheetClickListener(object : BottomSheetClickListener {
                override fun setClickOk(bottomSheet: BottomSheetDialogFragment) {
                    bottomSheet.dismiss()
                    showCancelableLoadingDialog()
                    // The refund uses the same bank, account number and owner name that the sheet
                    // displayed.
                    viewModel.refundGiftProduct(bankAccount, accountNumber, bankOwner.bankOwner)
                }

                override fun setClickOkWithCheckBox(bottomSheet: BottomSheetDialogFragment, doNotWatch: Boolean) {
                    // The checkbox callback does not refund; it only requests another term, which
                    // opens through noticeData.
                    viewModel.getFirstTerm("cb77b9ab-cf04-4e31-a734-85756fdc7d16")
                }

                override fun setClickCancel(bottomSheet: BottomSheetDialogFragment) {
                }
            })
            refundCheckBottomSheet.show(supportFragmentManager, "")
        }
    }

    private fun openRefundCompleteActivity(result: GiftProductRefundResult) {
        val intent = Intent(this, GiftProductRefundResultActivity::class.java).apply {
            putExtra("refund_result", result)
            putExtra("is_from_send_gift_detail", getIntent().getBooleanExtra("is_from_send_gift_detail", false))
            // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the result
            // screen, so any result reaches the original caller after finish() below.
            setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
        startActivity(intent)
        finish()
    }


    private fun showBankCheckTimeErrorDialog(){
        // During bank inspection time the string resource message is shown; otherwise a fixed
        // message asks the user to re-enter the information.
        if(bankAccountViewModel.isBankInspectionTime()) {
            val bodyMessage =
                    getString(R.string.body_bank_check_time_dialog)
            showErrorDialog(
                    title = "오류 발생",
                    content = bodyMessage
            )
        }else{
            showErrorDialog(

                    title = "입력한 정보가 잘못되었어요",
                    content = "다시 한 번 입력해 주세요"
            )
        }
    }

    /**
     * Public so the layout can call it through binding.activity, as with the methods below.
     */
    fun openSelectBankBottomSheet() {
        if (!bankListBottomSheet.isAdded) {
            bankListBottomSheet.show(supportFragmentManager, "")
        }
    }

    fun checkBankAccount() {
        // The loading dialog is closed by the owner response, toast or failure observer.
        showCancelableLoadingDialog()
        bankAccountViewModel.checkBankAccount()
    }

    fun deleteClipboardAccount() {
        // Clears the system clipboard as well as the typed account text.
        Utils.removeClipboard(this)
        bankAccountViewModel.clearBankAccountString()
    }

    fun pasteClipboardAccount() {
        // Removes the clipboard text before filling the UI from the account data the view model
        // already extracted.
        Utils.removeClipboard(this)
        bankAccountViewModel.setClipboardAccountUIData()
    }
}
