/*
 * Menu bottom sheet with register and edit buttons, built on BaseBottomSheet with an extra true
 * flag. Each tap is forwarded to the ClickListener set through setBottomSheetClickListener.
 * Neither handler dismisses the sheet, so closing it is left to the listener or to the user.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet

import android.os.Bundle
import android.view.View
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.databinding.BottomSheetPassMoneyCardMenuBinding

class PassMoneyCardMenuBottomSheet : BaseBottomSheet<BottomSheetPassMoneyCardMenuBinding>(
    { layoutInflater, viewGroup ->
        BottomSheetPassMoneyCardMenuBinding.inflate(layoutInflater, viewGroup, false)
    },
    true
) {
    private var bottomSheetClickListener: ClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCardRegister.setOnSingleClickListener {
            bottomSheetClickListener?.onPassMoneyCardRegisterClick()
        }

        binding.btnCardEdit.setOnSingleClickListener {
            bottomSheetClickListener?.onPassMoneyCardEditClick()
        }
    }

    // Only the last listener set is kept. Taps made before this call reach no listener and are
    // ignored.
    fun setBottomSheetClickListener(listener: ClickListener) {
        bottomSheetClickListener = listener
    }

    interface ClickListener {
        fun onPassMoneyCardEditClick()
        fun onPassMoneyCardRegisterClick()
    }
}
