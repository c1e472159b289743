/*
 * Shows a bottom sheet menu of four prepayment actions, styled with CustomBottomSheetDialog. Three
 * buttons open AddBankAccountActivity, RefundHomeActivity or RefundHistoryActivity with a slide-in
 * transition and then dismiss the sheet. The auto-charge cancel button only forwards to a
 * PrepaymentMenuBottomSheetClickListener and leaves the sheet open. Whether the bank account
 * button is visible follows isShowPassmoneyAccountManager from the PrepaymentViewModel, which is
 * shared with the host activity and observed once the view exists.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.util.ext.launchWithLifecycle
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetPrepaymentMenuBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.AddBankAccountActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHistoryActivity
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundHomeActivity

/**
 * PrepaymentMenuBottomSheet
 * 1. 자동선불 취소
 * 2. 환불 및 충전 취소
 * 3. 패스머니계좌 설정하기
 * 4. 환불 내역 보기
 */
class PrepaymentMenuBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPrepaymentMenuBinding
    private var clickListener: PrepaymentMenuBottomSheetClickListener? = null
    /**
     * activityViewModels scopes this to the host activity, so this sheet and the activity's other
     * fragments share one instance instead of the sheet getting its own.
     */
    private val prepaymentViewModel: PrepaymentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPrepaymentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow is bound to viewLifecycleOwner at STARTED, so it has to be collected here,
        // after the view exists, rather than in onCreate.
        setObserve()

        binding.btnConfigureBankAccount.setOnSingleClickListener {
            Intent(binding.root.context, AddBankAccountActivity::class.java).run {
                startActivity(this)
                try {
                    // The transition is applied to the host activity right after startActivity.
                    // Any exception is only printed, and the sheet is still dismissed afterwards.
                    activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismiss()
        }

        binding.btnRefundAndCancelCharge.setOnSingleClickListener {
            Intent(binding.root.context, RefundHomeActivity::class.java).run {
                startActivity(this)
                try {
                    activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismiss()
        }

        binding.btnCancelAutoPrepayment.setOnSingleClickListener {
            // Unlike the other three buttons, this one does not dismiss the sheet; closing it is
            // left to the listener. A tap has no effect if setClickListener was never called.
            clickListener?.onCancelAutoChargeClick()
        }

        binding.btnShowRefundList.setOnSingleClickListener {
            Intent(binding.root.context, RefundHistoryActivity::class.java).run {
                startActivity(this)
                try {
                    activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismiss()
        }
    }

    private fun setObserve() {
        prepaymentViewModel.isShowPassmoneyAccountManager.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED
        ) { isShow ->
            binding.btnConfigureBankAccount.visibility = if(isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * The listener is kept only in a field of this instance, so it has to be set on the same
     * instance that is shown.
     */
    fun setClickListener(listener: PrepaymentMenuBottomSheetClickListener) {
        clickListener = listener
    }

    interface PrepaymentMenuBottomSheetClickListener {
        fun onCancelAutoChargeClick()
    }
}
