/*
 * Collects the bank account for a prepaid-balance refund and passes it on to an inquiry screen.
 * The fragment keeps no form state of its own: bank type, account text, owner name and check
 * results all live in RefundViewModel, which it shares with the host activity. The bank type comes
 * back from BankSelectActivity through a launcher registered in onCreate. The next button starts
 * an owner check in the view model, and the observed result either opens RefundInquiryActivity or
 * shows an error dialog. Each resume also rescans the clipboard for an account.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.databinding.FragmentRefundBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.BankSelectActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundInquiryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel
import gun0912.tedkeyboardobserver.TedKeyboardObserver

class RefundFragment :
    BaseFragment<FragmentRefundBinding>(R.layout.fragment_refund) {

    /**
     * Scoped to the host activity, so this state is shared with any other fragment of that
     * activity that uses activityViewModels.
     */
    private val refundViewModel: RefundViewModel by activityViewModels()

    /**
     * Lazy because binding.root only exists after the view is created; the first access is in
     * initDialog, called from onCreateViewFromBase.
     */
    private val errorDialog: PassOrderOneButtonDialog by lazy {
        PassOrderOneButtonDialog(
            binding.root.context,
            "입력한 정보가\n" +
                    "잘못되었어요",
            "다시 한번 입력해 주세요",
            "확인"
        )
    }

    /**
     * Stays null until onCreate registers it, and startBankSelectActivity does nothing while it is
     * null.
     */
    private var requestBankSelectActivity: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen during creation, before the fragment is started, which is why
        // it is not done in the view callbacks.
        initActivityResult()
    }

    override fun onCreateViewFromBase() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = refundViewModel
        initDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an account copied in another app while this screen was in the
        // background is picked up on return.
        refundViewModel.crawlClipBoardBankAccount(binding.root.context)
        Utils.sendEventToFA(binding.root.context, "view_passmoney_refund")
    }

    override fun setObserve() {
        super.setObserve()


        activity?.let {
            TedKeyboardObserver(it).listen { isShow ->
                // isShow 키보드가 열렸는지 안 열렸는지 알 수 있음 ( true : 열림, flase : 닫힘 )

                // Floating 버튼 비활성화 VS 활성화
                changeFloatingButtonShape(binding.root.context, binding.btnInquiry, isShow)

                // RootView 의 포커스 제거
                if (!isShow) {
                    // When the keyboard closes, focus is dropped so that no edit field stays
                    // focused.
                    binding.root.clearFocus()
                }
            }
        }

        // A null value is ignored. true opens the inquiry screen, and false falls to the failure
        // dialog.
        refundViewModel.successCheckBankOwner.observe(viewLifecycleOwner) {
            it?.let { success ->

                when (success) {
                    true -> openRefundInquiryActivity()
                    else -> showBankOwnerCheckingFailDialog()
                }

            }
        }

        refundViewModel.clipBoardAccount.observe(viewLifecycleOwner) {
            it?.let {
                // The banner shows only for non-blank text, so a clipboard holding "   " hides it
                // just as null does.
                binding.layoutClipboardBank.visibility = when (it.isNotBlank()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            } ?: run {
                binding.layoutClipboardBank.visibility = View.GONE
            }
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        //빈공간 클릭시
        binding.layoutContainer.setOnSingleClickListener {
            // The keyboard is hidden only when some view has focus, because
            // hideSoftInputFromWindow needs that view's window token.
            activity?.currentFocus?.let { focus ->
                PassOrderApplication.mImm.hideSoftInputFromWindow(focus.windowToken, 0)
            }
        }

        // 환불 신청하기 버튼 클릭
        binding.btnInquiry.setOnSingleClickListener {
            Utils.sendEventToFA(binding.root.context, "touch_passmoney_refund_next_button")
            // Nothing is returned here; the outcome arrives later through the
            // successCheckBankOwner observer.
            refundViewModel.checkBankOwner()
        }

        // 은행 선택
        binding.btnBankTypeMenu.setOnSingleClickListener { startBankSelectActivity() }

        binding.edtBankName.setOnSingleClickListener { startBankSelectActivity() }

        binding.layoutClipboardBank.setOnSingleClickListener {
            refundViewModel.pasteClipBoardBankAccount(binding.root.context)

        }

        binding.btnCopyCancel.setOnSingleClickListener {
            refundViewModel.clearClipBoardBankAccount(binding.root.context)
        }

    }

    private fun initDialog() {
        errorDialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    private fun startBankSelectActivity() {
        requestBankSelectActivity?.let {
            val intent = Intent(binding.root.context, BankSelectActivity::class.java)
            it.launch(intent)
            activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
        }
    }

    private fun initActivityResult() {

        requestBankSelectActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                // Only result code 1 is handled, so a cancel or any other code leaves the selected
                // bank unchanged.
                1 -> {
                    it.data?.let { intent ->
                        val bankType = when {
                            // From API 33 the typed getParcelableExtra overload is used, and older
                            // versions use the generic one. If the extra is missing, the callback
                            // returns early without updating the view model.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                intent.getParcelableExtra(
                                    "bank_type", BankType::class.java
                                )
                            }
                            else -> intent.getParcelableExtra<BankType>("bank_type")
                        } ?: return@registerForActivityResult

                        refundViewModel.setRefundBankType(bankType)
                    }
                }
            }
        }

    }

    private fun openRefundInquiryActivity() {
        val intent = Intent(binding.root.context, RefundInquiryActivity::class.java).apply {
            // Each value is read from the view model at the moment the check succeeds, so whatever
            // is current then is what gets sent, including a null.
            putExtra("refund_charge", refundViewModel.refundCheckInfo.value)
            putExtra("bank_type", refundViewModel.selectedRefundBankType.value)
            putExtra("bank_owner_name", refundViewModel.refundBankOwner)
            putExtra("bank_account", refundViewModel.edtRefundBankAccount.value)
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    private fun showBankOwnerCheckingFailDialog() {
        // During bank inspection time the host activity's error dialog explains the outage; if the
        // host is not a BaseActivity, nothing is shown. Outside that time, the generic input-error
        // dialog appears.
        if (refundViewModel.isBankInspectionTime()) {
            (activity as? BaseActivity<*>)?.showErrorDialog("오류 발생", getString(R.string.body_bank_check_time_dialog))
        } else {
            errorDialog.show()
        }
    }
}
