/*
 * Shows a bottom sheet that asks the user to agree to the electronic financial transaction terms,
 * sends the agreement through the view model and reports the result to the host. The host should
 * set the referral and listeners before the sheet is created, because onCreate logs the view event
 * with whatever referral is set at that moment. Tapping OK locks the sheet, calls the click
 * listener, starts the request and shows a loader. The uiEvent collector then hides the loader and
 * calls the done listener with the outcome. isAgreeTerm and isNeedFinish, shared between the
 * collector and onDismiss, decide whether closing the sheet also finishes the host activity.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.databinding.BottomSheetElectronicFinancialTermBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ElectronicFinancialTermBottomSheet : Hilt_ElectronicFinancialTermBottomSheet() {

    /**
     * Assigned in onCreateView; the event collector also writes to it, so collection must not
     * start before the view exists.
     */
    private lateinit var binding: BottomSheetElectronicFinancialTermBinding
    private var listener: ClickListener? = null
    private var termAgreeDoneListener: TermsAgreeDoneListener? = null

    /**
     * Read from the "is_need_finish" argument in onViewCreated, and false when no arguments were
     * passed.
     */
    private var isNeedFinish = false
    /**
     * Set only by the success event, so it stays false after a failure or when the user closes the
     * sheet without agreeing.
     */
    private var isAgreeTerm = false

    /**
     * Empty unless set; the record calls turn an empty referral into null, while the GA events
     * receive it unchanged.
     */
    private var referral: String = ""

    private val viewModel: ElectronicFinancialTermViewModel by viewModels()

    /**
     * A cancel by back key or outside tap is followed by a dismiss, so those closes also reach
     * this check.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // 약관동의를 안한 경우 Activity Finish
        if (!isAgreeTerm && isNeedFinish) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetElectronicFinancialTermBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGAEvent("view_finance_terms_agreement", referral)

        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "전자금융거래 이용약관 동의 바텀",
            currentPage = "전자금융거래 이용약관",
            referral = referral.ifEmpty { null }
        )

        // Starting collection here is possible because flowWithLifecycle collects only while the
        // fragment is at least STARTED, which is after binding has been set.
        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isNeedFinish = arguments?.getBoolean("is_need_finish", false) ?: false

        binding.btnOk.setOnSingleClickListener {
            sendGAEvent("touch_finance_terms_agreement_btn", referral)

            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = "전자금융거래 이용약관 동의 바텀",
                currentPage = "전자금융거래 이용약관",
                referral = referral.ifEmpty { null }
            )

            // Blocks back-key and outside-tap cancels while the request runs; only the failure
            // event turns them back on.
            isCancelable = false
            // The click listener runs before the request starts, so it cannot see the result,
            // which arrives later through TermsAgreeDoneListener.
            listener?.onClickOk(this@ElectronicFinancialTermBottomSheet)

            viewModel.agreeElectronicFinancialTerm()
            binding.loading.root.visibility = View.VISIBLE

        }

        binding.ivArrow.setOnSingleClickListener {
            context?.let {
                // Opens the full text of this single term; if the fragment has no context, the tap
                // does nothing.
                val intent = Intent(it, TermActivity::class.java)
                intent.putExtra("type", TermActivity.Type.SINGLE)
                intent.putExtra("termType", TermActivity.TermType.ELECTRONIC_FINANCE_TRANSACTION)
                startActivity(intent)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        sendGAEvent("close_finance_terms_agreement", referral)

        UserActionUtil.recordAction(
            recordType = UserActionRecordType.LOG,
            actionName = "전자금융거래 이용약관 동의 선택",
            currentPage = "전자금융거래 이용약관",
            referral = referral.ifEmpty { null }
        )
    }

    private fun observeData() {
        viewModel.uiEvent
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    ElectronicFinancialTermEvent.Success.TermAgreeSuccess -> {
                        binding.loading.root.visibility = View.GONE
                        isAgreeTerm = true
                        // isCancelable stays false here, so after a success the back key and
                        // outside taps no longer close the sheet.
                        termAgreeDoneListener?.onDone(true, this@ElectronicFinancialTermBottomSheet)
                    }

                    is ElectronicFinancialTermEvent.Fail.TermAgreeFail -> {
                        binding.loading.root.visibility = View.GONE
                        isCancelable = true
                        termAgreeDoneListener?.onDone(false, this@ElectronicFinancialTermBottomSheet)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    fun setClickListener(l: ClickListener) {
        listener = l
    }

    fun setReferral(referral: String) {
        this.referral = referral
    }

    fun setTermsAgreeDoneListener(l: TermsAgreeDoneListener) {
        termAgreeDoneListener = l
    }

    interface ClickListener {
        fun onClickOk(dialog: BottomSheetDialogFragment)
    }

    interface TermsAgreeDoneListener {
        fun onDone(isSuccess: Boolean, dialog: BottomSheetDialogFragment)
    }
}
