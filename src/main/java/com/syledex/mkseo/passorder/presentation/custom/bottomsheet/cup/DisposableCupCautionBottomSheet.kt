/*
 * Shows a disposable cup caution bottom sheet, wiring its buttons once the view exists. Confirm
 * passes the sheet and the do-not-show checkbox state to the inherited click listener. Cancel only
 * closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.cup

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetDisposableCupCautionBinding
import com.syledex.mkseo.passorder.domain.util.setMultipleSpannable
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class DisposableCupCautionBottomSheet() :
    BaseBottomSheet<BottomSheetDisposableCupCautionBinding>(
        { layoutInflater, viewGroup ->
            BottomSheetDisposableCupCautionBinding.inflate(layoutInflater, viewGroup, false)
        }
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view is created, so the binding's text views are available.
        setContentsSpan()

        binding.btnOk.setOnSingleClickListener {
            // The checkbox is read at tap time, so the latest ticked state is sent.
            clickListener?.setClickOkWithCheckBox(this, binding.checkDoNotShow.isChecked)
        }

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
    }

    // Highlights fixed character ranges of the caution texts in orange
    private fun setContentsSpan(){
        // If the fragment has no context, no highlighting is applied.
        context?.let {
            val orangeColor = ContextCompat.getColor(it, R.color.orange500)
            binding.apply {
                // Each pair holds offsets into the current text, so rewording these strings means
                // updating the numbers.
                txtDisposableCupDeposit.setMultipleSpannable(orangeColor, true, Pair(39, 56))
                txtDisposableCupReturnDeposit.setMultipleSpannable(orangeColor, true, Pair(33, 50))
                txtDisposableCupDisableMileage.setMultipleSpannable(orangeColor, true, Pair(24, 46))
            }
        }
    }
}
