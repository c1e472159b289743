/*
 * Shows a prepaid-money charge from the launching intent and lets the user cancel it, with an
 * optional switch to also end auto charging. The charge history goes to the view model, whose live
 * data fills the card or account section and the refund amount. A tap on the refund button asks
 * for fingerprint or payment password, and either path runs startRefund. A refund result triggers
 * a withdrawal request first when the checkbox is ticked, and the result screen opens once that
 * answer arrives; otherwise it opens at once.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordEntryType
import com.ralrarix.domain.datatransfer.auth.CheckPayPasswordUiType
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.pay.paypassword_check.CheckPayPasswordActivity
import com.syledex.mkseo.passorder.databinding.ActivityChargeCancelInquiryBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.ui.order.FingerPrintDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChargeCancelInquiryActivity :
    Hilt_ChargeCancelInquiryActivity<ActivityChargeCancelInquiryBinding>(R.layout.activity_charge_cancel_inquiry) {

    private val inquiryViewModel by viewModels<ChargeCancelInquiryViewModel>()

    lateinit var requestCheckPasswordLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24) {
            onBackPressed()
        }

        // Reads the intent before the launcher is registered. The view model gets its data only
        // when the charge history parcel is present.
        getIntentData()

        // Result launchers must be registered before the activity reaches the started state, so
        // this stays in onCreate.
        initRequestActivity()
    }

    override fun setObserve() {
        super.setObserve()

        // The charge type picks which of the two containers is shown; each setter hides the other
        // one.
        inquiryViewModel.chargeHistory.observe(this) {
            if (it.isCardCharge) {
                setCardUI(it)
            } else {
                setAccountUI(it)
            }
        }

        inquiryViewModel.refundMoneyString.observe(this) {
            binding.txtCancelPriceDesc.text = it
            binding.txtRefundPrice.text = it
        }

        // Collected with flowWithLifecycle so the checkbox visibility updates only while the
        // screen is at least started.
        inquiryViewModel.isAutoCharge
            .flowWithLifecycle(lifecycle)
            .onEach {
                binding.checkCancelAutoPrepayment.visibility = if (it) View.VISIBLE else View.GONE
            }
            .launchIn(lifecycleScope)

        inquiryViewModel.errMsg.observe(this) {
            // A null message is skipped entirely. A blank one shows no toast but still closes the
            // loading dialog that startRefund opened.
            if (it == null) return@observe
            if (it.isNotBlank()) {
                this@ChargeCancelInquiryActivity.showToast(it)
            }

            dismissCancelableLoadingDialog()
        }

        inquiryViewModel.refundResult.observe(this) {
            if (it != null) {
                // The checkbox state is read when the result arrives, not from the value passed to
                // postChargeCancel. Opening the result screen then waits for the withdrawal
                // observer below.
                if (binding.checkCancelAutoPrepayment.isChecked) {
                    inquiryViewModel.postWithdrawalPassMoneySystem()
                } else {
                    openResult(it)
                }
            }
        }

        inquiryViewModel.withdrawalPassMoneyResult.observe(this) {
            if (it != null) {
                // A false answer gives no toast, but the result screen still opens with the stored
                // refund result.
                if (it) {
                    this.showToast("자동 충전이 해지되었어요")
                }

                val result = inquiryViewModel.refundResult.value
                if (result != null) {
                    openResult(result)
                } else {
                    this.showToast("충전 취소 완료 정보를 가져오는데 실패하였습니다.")
                    // Without a refund result the loading dialog must be closed here, because
                    // openResult is the other place that closes it.
                    dismissCancelableLoadingDialog()
                }
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnRefund.setOnSingleClickListener {
            FingerPrintDialog(
                this@ChargeCancelInquiryActivity,
                binding.btnRefund,
                object : FingerPrintDialog.OnRequestTypePassword {
                    override fun onVerified() {
                        startRefund()
                    }

                    override fun onRequestTypePassword() {
                        // Returns without action if the launcher is not yet assigned, so the
                        // password screen is never started from an uninitialised property.
                        if (!::requestCheckPasswordLauncher.isInitialized) return
                        val intent = Intent(
                            this@ChargeCancelInquiryActivity,
                            CheckPayPasswordActivity::class.java
                        )
                        intent.putExtra(
                            "entry",
                            CheckPayPasswordEntryType.CHECK
                        )
                        intent.putExtra(
                            "uitype",
                            CheckPayPasswordUiType.NORMAL
                        )
                        requestCheckPasswordLauncher.launch(intent)
                    }
                }
            ).showAndReturn()

        }
    }

    private fun setCardUI(chargeHistory: PassMoneyHistory) {
        binding.containerAccount.visibility = View.GONE
        binding.containerCard.visibility = View.VISIBLE

        // Either field becomes null text when the charge has no card object.
        binding.txtCardNameDesc.text = chargeHistory.passmoneyChargeCard?.cardName
        binding.txtCardNumberDesc.text = chargeHistory.passmoneyChargeCard?.cardNumber
    }

    private fun setAccountUI(chargeHistory: PassMoneyHistory) {
        binding.containerAccount.visibility = View.VISIBLE
        binding.containerCard.visibility = View.GONE

        binding.txtName.text = chargeHistory.bankOwnerName
        binding.txtBankName.text = chargeHistory.bankName
        binding.txtBankAccount.text = chargeHistory.bankNumber
    }

    private fun getIntentData() {
        val refundIntent = intent
        // Android 13 and later use the typed getParcelableExtra overload; older versions fall back
        // to the untyped one.
        val chargeHistory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            refundIntent.getParcelableExtra("charge_history", PassMoneyHistory::class.java)
        } else {
            refundIntent.getParcelableExtra("charge_history")
        }

        if (chargeHistory != null) {
            // The price defaults to 0 and the transaction id to an empty string when those extras
            // are missing.
            val cancelRefundPrice = refundIntent.getIntExtra("charge_cancel_price", 0)
            val cancelTransactionId = refundIntent.getStringExtra("charge_history_uuid") ?: ""
            inquiryViewModel.setRefundInfo(chargeHistory, cancelTransactionId, cancelRefundPrice)
        } else {
            // On a missing history the screen stays open, but setRefundInfo is never called.
            this.showToast("은행 정보를 가져오는데 실패하였습니다. 잠시 후 다시 시도해주세요.")
        }
    }

    private fun initRequestActivity() {
        requestCheckPasswordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The password check screen reports success with result code 1
            if (it.resultCode == 1) {
                startRefund()
            }
        }
    }

    /**
     * Shared by the fingerprint and password paths. The loading dialog it opens is closed by the
     * error observer, by openResult, or by the missing-result branch.
     */
    fun startRefund() {
        showCancelableLoadingDialog()
        inquiryViewModel.postChargeCancel(this, binding.checkCancelAutoPrepayment.isChecked)
    }

    private fun openResult(resultData: PassMoneyRefundResult) {
        dismissCancelableLoadingDialog()
        val resultIntent = Intent(this, RefundResultActivity::class.java)
        resultIntent.putExtra("result", resultData)
        // The refund amount comes from the view model, not from the result object, and the status
        // flag is always true here.
        resultIntent.putExtra("refund_price", inquiryViewModel.getRefundMoney())
        resultIntent.putExtra("charge_cancel_status", true)
        startActivity(resultIntent)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Called after super so the slide-out animation replaces the default exit transition.
        overridePendingTransition(
            R.anim.anim_nothing,
            R.anim.slide_out_right
        )
    }
}
