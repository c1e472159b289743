/*
 * Shows a bottom sheet where the user picks eat-in or take-out with two radio buttons. The current
 * pick is kept in receiveMethod, and the OK button passes it to the listener given through the
 * secondary constructor, then closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetSelectMenuReceiveMethodBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class MenuReceiveMethodBottomSheet() :
    BaseBottomSheet<BottomSheetSelectMenuReceiveMethodBinding>(
        { layoutInflater, group ->
            BottomSheetSelectMenuReceiveMethodBinding.inflate(layoutInflater, group, false)
        }
    ) {
    // The system re-creates the sheet without its listener, and the store screen then shows a new
    // one, so a re-created sheet closes itself.
    constructor(receiveMethodListener: ReceiveMethodListener) : this() { this.receiveMethodListener = receiveMethodListener }
    private var receiveMethodListener: ReceiveMethodListener? = null

    // Starts as EAT_IN to match the radio button checked in setBottomSheetView, so OK reports
    // EAT_IN if the user never changes the selection.
    private var receiveMethod = ReceiveMethod.EAT_IN

    override fun setBottomSheetView() {
        super.setBottomSheetView()
        // dismiss() does not return early, so the views below are still set up on a sheet that is
        // closing.
        if (receiveMethodListener == null) dismiss()

        binding.radioReceiveMethodEatIn.isChecked = true
        binding.radioGroupReceiveMethod.setOnCheckedChangeListener { _, checkedId ->
            receiveMethod = if (checkedId == R.id.radio_receive_method_eat_in) {
                ReceiveMethod.EAT_IN
            } else {
                ReceiveMethod.TAKE_OUT
            }
        }

        binding.btnOk.setOnSingleClickListener {
            receiveMethodListener?.onClickButton(receiveMethod)
            dismiss()
        }
    }

    enum class ReceiveMethod {
        EAT_IN,
        TAKE_OUT
    }

    fun interface ReceiveMethodListener {
        fun onClickButton(method: ReceiveMethod)
    }
}
