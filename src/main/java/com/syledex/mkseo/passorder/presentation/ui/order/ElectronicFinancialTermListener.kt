/*
 * Bottom sheet click listener that dismisses the sheet on OK, then runs the supplied success
 * callback.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermBottomSheet

class ElectronicFinancialTermListener(
    private val onCheckSuccess: () -> Unit,
) : ElectronicFinancialTermBottomSheet.ClickListener {
    override fun onClickOk(dialog: BottomSheetDialogFragment) {
        // Any dismiss failure is swallowed, so the callback still runs.
        runCatching { dialog.dismiss() }
        onCheckSuccess()
    }
}
