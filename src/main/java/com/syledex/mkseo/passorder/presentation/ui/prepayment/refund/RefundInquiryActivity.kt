/*
 * Shows a refund summary for the amount and either the charge card or the bank account, then runs
 * a refund after fingerprint or pay-password confirmation. Display values come from
 * RefundInquiryViewModel, and results come back through its observed streams. A tap on the refund
 * button opens the fingerprint dialog. Success or the password screen's result leads to
 * startRefund, which calls postRefund. The refund result then either opens RefundResultActivity
 * directly or, if the auto-charge checkbox is ticked, first triggers the auto-charge withdrawal
 * and opens the result from that observer.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.databinding.ActivityRefundInquiryBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RefundInquiryActivity : Hilt_RefundInquiryActivity<ActivityRefundInquiryBinding>(R.layout.activity_refund_inquiry) {

    private val inquiryViewModel : RefundInquiryViewModel by viewModels()
    /**
     * Assigned in initRequestActivity during onCreate; the isInitialized check in the dialog
     * callback guards any call made before that.
     */
    lateinit var requestCheckPasswordLauncher : ActivityResultLauncher<Intent>

    /**
     * Created lazily on the first refund tap, so binding is already set up when the dialog
     * receives btnRefund.
     */
    private val fingerPrintDialog by lazy {
        FingerPrintDialog(this,binding.btnRefund, object : FingerPrintDialog.OnRequestTypePassword{
            override fun onVerified() {
                startRefund()
            }

            override fun onRequestTypePassword() {
                if (::requestCheckPasswordLauncher.isInitialized) {
                    requestCheckPasswordLauncher.launch(
                        Intent(this@RefundInquiryActivity,CheckPayPasswordActivity::class.java).apply {
                            putExtra("entry", CheckPayPasswordEntryType.CHECK)
                            putExtra("uitype", CheckPayPasswordUiType.NORMAL)
                        }
                    )
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initBaseToolbar(binding.toolbarLayout,R.drawable.ic_back_line_black_24) {
            onBackPressed()
        }
        // Registration runs before the other setup steps, because registerForActivityResult has to
        // be called before the activity reaches STARTED.
        initRequestActivity()
        getIntentData()
        initView()
    }

    private fun initView() {
        val refundCharge = inquiryViewModel.refundCharge
        // A null refundCharge counts as not a card, so the account container is shown and the bank
        // fields are filled.
        val isCard = refundCharge?.isCardCharge == true
        binding.txtRefundPrice.text = inquiryViewModel.refundPrice.formatMoney() + "원"
        binding.containerAccount.isVisible = isCard.not()
        binding.containerCard.isVisible = isCard

        if (isCard) {
            binding.txtCardNameDesc.text = refundCharge?.card?.cardName
            binding.txtCardNumberDesc.text = refundCharge?.card?.cardNumber
        } else {
            binding.txtName.text = inquiryViewModel.bankOwnerName
            binding.txtBankAccount.text = inquiryViewModel.bankAccount
            binding.txtBankName.text = inquiryViewModel.bankType?.bankName
        }
    }

    override fun setObserve() {
        super.setObserve()
        inquiryViewModel.isAutoCharge.flowWithLifecycle(lifecycle).onEach {
            binding.checkCancelAutoPrepayment.isVisible = it
        }.launchIn(lifecycleScope)
        inquiryViewModel.errMsg.observe(this) {
            dismissCancelableLoadingDialog()
            if (!it.isNullOrBlank()) showToast(it)
        }
        // When the checkbox is ticked, the refund result is kept in refundResult and the
        // withdrawal request starts. The withdrawalPassMoneyResult observer then opens the result,
        // so the loading dialog stays up until then.
        inquiryViewModel.refundResult.observe(this) {
            if(it == null) return@observe
            if (binding.checkCancelAutoPrepayment.isChecked) {
                inquiryViewModel.postWithdrawalPassMoneySystem()
                return@observe
            }
            openResult(it)
        }
        // Opens the result whether the cancellation returned true or false; only true shows the
        // toast.
        inquiryViewModel.withdrawalPassMoneyResult.observe(this) { isCanceled ->
            if(isCanceled == null) return@observe
            if (isCanceled) {
                showToast("자동 충전이 해지되었어요")
            }

            // Reads the refund result kept from the refundResult observer; if it is null, only the
            // loading dialog is dismissed.
            val result = inquiryViewModel.refundResult.value
            if(result != null) {
                openResult(result)
            } else {
                showToast("환불 완료 정보를 가져오는데 실패하였습니다.")
                dismissCancelableLoadingDialog()
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnRefund.setOnSingleClickListener {
            fingerPrintDialog.showAndReturn()
        }
    }

    private fun getIntentData() {
        // A null refundCharge gives false here, so the missing-bank check only applies to a known
        // non-card charge.
        val isAccountCharge = inquiryViewModel.refundCharge?.isCardCharge?.not() ?: false
        val hasBankType = inquiryViewModel.bankType != null
        if (isAccountCharge && hasBankType.not()) {
            showToast("은행 정보를 가져오지 못했습니다.")
            finish()
        }
    }

    private fun initRequestActivity() {
        requestCheckPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when(it.resultCode) {
                // Only result code 1 from CheckPayPasswordActivity starts the refund; any other
                // code is ignored and the screen stays open.
                1 -> {
                    startRefund()
                }
            }
        }
    }

    private fun startRefund() {
        showCancelableLoadingDialog()
        // The checkbox state is read when the request is sent and read again when the result
        // arrives in setObserve.
        inquiryViewModel.postRefund(this@RefundInquiryActivity,binding.checkCancelAutoPrepayment.isChecked)
    }

    private fun openResult(resultData : PassMoneyRefundResult) {
        dismissCancelableLoadingDialog()
        val intent = Intent(this, RefundResultActivity::class.java)
        intent.putExtra("result",resultData)
        intent.putExtra("refund_price",inquiryViewModel.refundPrice)
        startActivity(intent)
        // Finishing means back from the result screen does not return to this inquiry.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit animation is set after super so it applies to this activity's own finish
        // transition.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
