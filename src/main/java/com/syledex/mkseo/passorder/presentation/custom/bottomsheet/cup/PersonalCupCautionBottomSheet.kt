/*
 * Shows a personal cup caution bottom sheet, wiring its buttons once the view exists. Confirm
 * passes the sheet and the do-not-show checkbox state to the inherited click listener. Cancel only
 * closes it.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.cup

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetPersonalCupCautionBinding
import com.syledex.mkseo.passorder.domain.util.setMultipleSpannable
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PersonalCupCautionBottomSheet() :
    BaseBottomSheet<BottomSheetPersonalCupCautionBinding>(
        { layoutInflater, viewGroup ->
            BottomSheetPersonalCupCautionBinding.inflate(layoutInflater, viewGroup, false)
        }
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentsSpan()

        binding.btnOk.setOnSingleClickListener {
            // The checkbox is read when the button is tapped, not when the listener is set.
            clickListener?.setClickOkWithCheckBox(this, binding.checkDoNotShow.isChecked)
        }

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
    }

    // Highlights fixed character ranges of the caution texts in orange
    private fun setContentsSpan(){
        // Without an attached context the texts stay unhighlighted.
        context?.let {
            val orangeColor = ContextCompat.getColor(it, R.color.orange500)
            binding.apply {
                // Pair(0, 10) starts at the first character, and both ranges depend on the current
                // wording of the strings.
                txtPersonalCupCaution.setMultipleSpannable(orangeColor, true, Pair(0, 10))
                txtPersonalCupSizeCaution.setMultipleSpannable(orangeColor, true, Pair(9, 23))
            }
        }
    }
}
