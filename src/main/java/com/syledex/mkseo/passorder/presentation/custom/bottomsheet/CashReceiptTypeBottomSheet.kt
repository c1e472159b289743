/*
 * Offers two cash receipt types in a bottom sheet, passes the tapped one to a registered listener
 * and then closes. The host registers the listener with setOnClickListener before showing the
 * sheet. onViewCreated maps each button to its EnumCashReceiptType, and both taps go through
 * selectCashReceiptType.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetCashReceiptTypeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class CashReceiptTypeBottomSheet: BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetCashReceiptTypeBinding
    /**
     * Stays null until registered; a tap with no listener only closes the sheet.
     */
    private var listener: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the style is set before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCashReceiptTypeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            btnPersonalPhone.setOnSingleClickListener {
                selectCashReceiptType(EnumCashReceiptType.PERSONAL_PHONE)
            }

            btnProofCompany.setOnSingleClickListener {
                selectCashReceiptType(EnumCashReceiptType.PROOF_COMPANY_NUMBER)
            }
        }
    }

    /**
     * The listener is told before dismiss, so it receives the type even though the sheet closes
     * right after.
     */
    private fun selectCashReceiptType(type: EnumCashReceiptType) {
        listener?.setOnClickType(type)
        dismiss()
    }


    fun setOnClickListener(l: ClickListener) {
        listener = l
    }

    interface ClickListener {
        fun setOnClickType(type: EnumCashReceiptType)
    }
}
