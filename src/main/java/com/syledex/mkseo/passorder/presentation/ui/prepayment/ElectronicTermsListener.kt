/*
 * Handles the result from the electronic financial terms sheet. On success it closes the sheet,
 * shows a toast and asks the view model to refresh the prepayment screen. On failure it only shows
 * a toast and leaves the sheet open.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial.ElectronicFinancialTermBottomSheet

class ElectronicTermsListener(private val activity: PrepaymentActivity) :
    ElectronicFinancialTermBottomSheet.TermsAgreeDoneListener {
    override fun onDone(isSuccess: Boolean, dialog: BottomSheetDialogFragment) {
        if (isSuccess) {
            dialog.dismiss()
            activity.showToast("약관 동의에 성공하였습니다.")
            activity.prepaymentViewModel.refreshPrepaymentActivity()
        } else activity.showToast("약관 동의에 실패하였습니다.")
    }
}
