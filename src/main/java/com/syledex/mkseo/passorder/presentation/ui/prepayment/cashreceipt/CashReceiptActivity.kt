/*
 * Lets the user edit cash receipt settings: the receipt type comes from a bottom sheet and the
 * save button asks CashReceiptViewModel to update. The activity binds the view model into the
 * layout, sends analytics events, and listens to the view model's LiveData. A successful update
 * shows a toast, returns RESULT_FIRST_USER and closes the screen. A failed update opens an error
 * dialog instead.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.ActivityCashReceiptsBinding
import com.syledex.mkseo.passorder.domain.util.changeBtnDesign
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.CashReceiptTypeBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver

@AndroidEntryPoint
class CashReceiptActivity : Hilt_CashReceiptActivity<ActivityCashReceiptsBinding>(R.layout.activity_cash_receipts) {
    private val cashReceiptViewModel by viewModels<CashReceiptViewModel>()

    /**
     * Built once on first use and shared by both type-selection clicks. A chosen type goes
     * straight to the view model, which holds the selection.
     */
    private val cashReceiptTypeBottomSheet by lazy {
        CashReceiptTypeBottomSheet().apply {
            setOnClickListener(object : CashReceiptTypeBottomSheet.ClickListener{
                override fun setOnClickType(type: EnumCashReceiptType) {
                    cashReceiptViewModel.setCashReceiptMethod(type)
                }
            })
        }
    }

    /**
     * Created lazily and shown only when successUpdate emits false. The OK button just dismisses
     * it, so the user stays on the form to correct the input.
     */
    private val wrongInfoDialog by lazy {
        PassOrderOneButtonDialog(
            this,
            "잘못된 정보를\n입력했어요",
            "확인 후 다시 입력해 주세요",
            "확인")
            .apply {
                setOnDialogClickListener(object: PassOrderOneButtonDialog.ClickListener{
                    override fun setOnClickOk(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout needs a lifecycle owner so that LiveData bound in the layout refreshes the
        // views.
        binding.apply {
            lifecycleOwner = this@CashReceiptActivity
            viewModel = cashReceiptViewModel
        }
        binding.toolbarLayout.initAsBaseToolbar(ToolbarMode.Back)
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        // The view event is logged only when a referral is present; a null, empty or
        // whitespace-only extra sends nothing.
        val referral = intent.getStringExtra("referral")

        if(!referral.isNullOrBlank()) {
            cashReceiptViewModel.sendEventGAParamFromBase(
                "view_passmoney_receipt_setting",
                referral)
        }


    }


    override fun setObserve() {
        super.setObserve()
        // While the keyboard is visible, changeBtnDesign restyles the save button. Clearing focus
        // when the keyboard hides keeps no input field focused.
        TedKeyboardObserver(this).listen { isKeyboardShown ->
            binding.btnSave.changeBtnDesign(this, isKeyboardShown)
            if (!isKeyboardShown) binding.root.clearFocus()
        }
        // Null messages are ignored; any other value becomes a toast.
        cashReceiptViewModel.errorMsg.observe(this) {
            it?.let {
                this.showToast(it)
            }
        }
        // A null value does nothing. True reports success to the caller and closes the screen.
        // False shows the wrong-information dialog.
        cashReceiptViewModel.successUpdate.observe(this) {
            it?.let { isSuccess ->
                if(isSuccess) {
                    this.showToast("현금영수증 정보 변경이 완료되었습니다.")
                    setResult(RESULT_FIRST_USER)
                    finish()
                } else {
                    wrongInfoDialog.show()
                }

            }
        }

    }

    override fun setClickEvent() {
        super.setClickEvent()
        // The text and the menu button open the same sheet instance with the same tag.
        binding.txtCashReceiptType.setOnSingleClickListener {
            cashReceiptTypeBottomSheet.show(supportFragmentManager, "cash_receipt_type")
        }
        binding.btnCashReceiptTypeMenu.setOnSingleClickListener {
            cashReceiptTypeBottomSheet.show(supportFragmentManager, "cash_receipt_type")
        }
        binding.btnClearUserPhone.setOnSingleClickListener {
            cashReceiptViewModel.clearPhoneNumber()
        }
        binding.btnSave.setOnSingleClickListener {
            // The tap is logged before the update request starts, so it is recorded whatever the
            // result.
            Utils.sendEventToFA(this, "touch_passmoney_receipt_setting_complete")
            updateCashReceipt()
        }
    }

    private fun updateCashReceipt(){
        cashReceiptViewModel.updateCashReceipt()
    }

    /**
     * Every close, including the one after a successful save, gets the slide animation after the
     * default finish.
     */
    override fun finish() {
        super.finish()
        closeActivitySlideAnimation()
    }
}
