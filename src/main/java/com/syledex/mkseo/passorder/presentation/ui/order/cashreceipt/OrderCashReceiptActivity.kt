/*
 * Shows the cash receipt for one order. On creation it binds the view model, sends the "orderUUID"
 * extra to the view model to request the receipt, and turns the home tax text into a link. Error
 * messages from the view model appear as toasts. Error code 471 opens a dialog that closes the
 * screen. Every way out of the screen uses the same slide-out-right transition.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt

import android.app.Dialog
import android.os.Bundle
import android.text.util.Linkify
import androidx.activity.viewModels
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityOrderCashReceiptBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class OrderCashReceiptActivity :
    Hilt_OrderCashReceiptActivity<ActivityOrderCashReceiptBinding>(R.layout.activity_order_cash_receipt) {

    private val cashReceiptViewModel by viewModels<OrderCashReceiptViewModel>()

    /**
     * Lazy, so the dialog is built only when a 471 code first arrives. Pressing OK dismisses it
     * and finishes the activity.
     */
    private val error471Dialog: PassOrderOneButtonDialog by lazy {
        PassOrderOneButtonDialog(
            this,
            "발급일 기준 다음날\n17시 이후 확인 가능해요",
            "해당 시간 이후 다시 확인해 주세요",
            "확인",
            false
        ).apply {
            setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
                override fun setOnClickOk(dialog: Dialog) {
                    dialog.dismiss()
                    finish()
                    overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = cashReceiptViewModel
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_back_line_black_24) {
            onBackPressed()
        }
        getIntentData()
        openHomeTax()
    }

    /**
     * Null values are skipped. Among error codes, only 471 has a reaction, and any other code is
     * ignored.
     */
    override fun setObserve() {
        super.setObserve()
        with(cashReceiptViewModel) {
            errorMsg.observe(this@OrderCashReceiptActivity) { str ->
                str?.let { showToast(it) }
            }
            errorCode.observe(this@OrderCashReceiptActivity) { code ->
                code?.let {
                    when (it) {
                        471 -> error471Dialog.show()
                    }
                }
            }
        }
    }

    /**
     * The pattern is built from the view's own text, so that whole text becomes the link. The
     * filter returns an empty string, so the link target is the home tax URL alone.
     */
    private fun openHomeTax() {
        Linkify.addLinks(
            binding.txtLinkHomeTax,
            Pattern.compile(binding.txtLinkHomeTax.text.toString()),
            "https://www.hometax.go.kr",
            null,
            Linkify.TransformFilter { _, _ ->
                ""
            }
        )
    }

    /**
     * When the extra is missing, the view model is still called, with an empty string.
     */
    private fun getIntentData() {
        intent.getStringExtra("orderUUID")?.also {
            cashReceiptViewModel.callCashReceipt(it)
        } ?: run {
            cashReceiptViewModel.callCashReceipt("")
        }
    }

    /**
     * The transition is set after super, so the closing screen slides out to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_right)
    }
}
