/*
 * Closes the terms bottom sheet on OK, then runs the success callback.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermBottomSheet

class CheckBeforePayClickListener(
    private val onCheckSuccess: () -> Unit
) : ElectronicFinancialTermBottomSheet.ClickListener {

    override fun onClickOk(dialog: BottomSheetDialogFragment) {
        // A failing dismiss is swallowed, so onCheckSuccess still runs afterwards.
        runCatching {
            dialog.dismiss()
        }

        onCheckSuccess()
    }

}
