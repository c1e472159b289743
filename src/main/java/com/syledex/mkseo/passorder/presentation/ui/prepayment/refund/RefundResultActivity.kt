/*
 * Shows the result of a pass-money refund or charge cancellation and lets the user send an
 * optional refund reason before returning to the prepayment screen. onCreate binds the view model,
 * copies intent extras into it, and the refundResult observer then fills either the card fields or
 * the bank-account fields. Closing either leaves at once or, when a reason is set, posts it and
 * leaves once the success observer fires. The loading dialog shown before posting is dismissed by
 * either the error observer or the success observer.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundResult
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityRefundResultBinding
import com.syledex.mkseo.passorder.domain.util.changeBtnDesign
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassOrderOneButtonBottomSheetOrange300
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentActivity
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver

@AndroidEntryPoint
class RefundResultActivity : Hilt_RefundResultActivity<ActivityRefundResultBinding>(R.layout.activity_refund_result) {

    private val resultViewModel by viewModels<RefundResultViewModel>()

    /**
     * Lazy, so one sheet is built and reused; initBottomSheet creates it during onCreate and
     * attaches an OK listener that only dismisses it.
     */
    private val cautionBottomSheet by lazy {
        val description = getString(R.string.refund_result_cation)
        PassOrderOneButtonBottomSheetOrange300("유의사항", description, "확인")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = resultViewModel

        initBaseToolbar(binding.toolbarResult, R.drawable.ic_close_line_black_24) {
            finishRefund()
        }

        getIntentData()
        initBottomSheet()
        setViewConfigure()
    }

    override fun setObserve() {
        super.setObserve()

        // Hiding the keyboard also removes focus from the reason field, and the finish button's
        // design follows the keyboard's visibility.
        TedKeyboardObserver(this).listen { visible -> // 키보드 올라오면 하단 버튼 변경
            if (!visible) {
                binding.edtEtcContents.clearFocus()
            }
            binding.btnFinish.changeBtnDesign(this, visible)
        }

        resultViewModel.errorMsg.observe(this) { msg ->
            dismissCancelableLoadingDialog()
            msg?.let {
                this.showToast(msg)
            }
        }

        // Only a non-null value shows the thanks toast and leaves the screen; null is ignored.
        resultViewModel.isSuccessRefundReasonLiveData.observe(this) { isSuccess ->
            dismissCancelableLoadingDialog()
            isSuccess?.let {
                val emoji = getEmojiByUnicode(0x1F44D)
                this.showToast("의견을 주셔서 감사합니다. $emoji")
                finishRefund() // 의견 전송 후 종료
            }
        }

        // isCardCharge picks the layout: the card version hides the account row and relabels the
        // other two rows for card name and number.
        resultViewModel.refundResult.observe(this) { bankInfo ->
            if (bankInfo.isCardCharge) {
                setCardUI(bankInfo)
            } else {
                setAccountUI(bankInfo)
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnFinish.setOnSingleClickListener { //종료 버튼 클릭
            hideSoftKeyBoard()
            // With no reason chosen there is nothing to send, so the screen closes directly;
            // otherwise the loading dialog stays up until the error or success observer runs.
            if (resultViewModel.isEmptyRefundReason()) {
                finishRefund()
            } else {
                showCancelableLoadingDialog()
                resultViewModel.postPassMoneyRefundReason()
            }
        }

        binding.btnRefundCautionTitle.setOnSingleClickListener {
            cautionBottomSheet.show(supportFragmentManager, "result_caution")
        }
        binding.container.setOnSingleClickListener { hideSoftKeyBoard() }
    }

    private fun getIntentData() {
        // Extras are read only when the view model already holds refund; if it doesn't, the user
        // gets only a failure toast.
        resultViewModel.refund?.let {
            // Missing extras default to 0 and false, and false selects the refund-complete
            // analytics event instead of the charge-cancel one.
            val refundPrice = intent.getIntExtra("refund_price", 0)
            val chargeCancel = intent.getBooleanExtra("charge_cancel_status", false)

            resultViewModel.setResultInfo(it,refundPrice, chargeCancel )
            Utils.sendEventToFA(this, if (chargeCancel) "view_passmoney_cancel_charge_complete" else "view_passmoney_refund_complete")

        } ?: run {
            this.showToast("환불 정보를 가져오는데 실패하였습니다.")
        }
    }

    private fun initBottomSheet() {
        cautionBottomSheet.setOkBtnListener(object : PassOrderOneButtonBottomSheetOrange300.ClickOkListener { //확인 클릭
            override fun clickOk(bottomSheet: BottomSheetDialogFragment) {
                bottomSheet.dismiss()

            }
        })
    }

    private fun finishRefund() {
        val intent = Intent(this, PrepaymentActivity::class.java)
        // CLEAR_TOP reuses an existing PrepaymentActivity in the task and finishes every activity
        // above it, this one included.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
    }

    private fun setViewConfigure() {

        // 스크롤뷰 스크롤 기능
        binding.edtEtcContents.setOnTouchListener(object : View.OnTouchListener {
            // Stops the parent scroll view from taking the gesture so the multi-line field can
            // scroll itself; ACTION_UP hands control back, and returning false keeps the field's
            // normal touch handling.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })
    }

    /**
     * Public and View-typed so it can serve as a click handler; any view that isn't a TextView is
     * ignored, and the tapped label's text becomes the refund reason.
     */
    fun onClickCheckBox(view: View?) {
        if (view is TextView) {
            Dlog.i(view.text.toString())
            resultViewModel.updateRefundReason(view.text.toString())
        }
    }

    private fun setAccountUI(bankInfo: PassMoneyRefundResult) {
        with(binding) {
            txtName.text = bankInfo.bankOwnerName
            txtBankName.text = bankInfo.bankName
            txtBankAccount.text = bankInfo.bankNumber
        }
    }

    private fun setCardUI(bankInfo: PassMoneyRefundResult) {
        with(binding) {
            txtBankAccountTitle.visibility = View.GONE
            txtBankAccount.visibility = View.GONE
            txtNameTitle.setText("카드사")
            txtName.text = bankInfo.passmoneyChargeCard?.cardName
            txtBankNameTitle.text = "카드번호"
            txtBankName.text = bankInfo.passmoneyChargeCard?.cardNumber
        }
    }

    /**
     * The prepayment screen is started first, then the default back handling runs.
     */
    override fun onBackPressed() {
        finishRefund()
        super.onBackPressed()
    }
}
