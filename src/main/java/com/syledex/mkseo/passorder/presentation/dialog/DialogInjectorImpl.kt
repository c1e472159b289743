/*
 * Supplies the receipt-review dialog through the DialogInjector interface by building a
 * ReceiptReviewLoadingDialog; the class has no dependencies, so injection only constructs it.
 */
package com.syledex.mkseo.passorder.presentation.dialog

import androidx.fragment.app.DialogFragment

import com.ralrarix.core_ui.di.DialogInjector
import com.syledex.mkseo.passorder.presentation.custom.dialog.receiptreview.ReceiptReviewLoadingDialog

import javax.inject.Inject

class DialogInjectorImpl @Inject constructor() : DialogInjector {
    override fun getReceiptReviewCheckDialog(
        storeName: String,
        storeIdentifier: String,
        orderIdentifier: String,
        hostIdentifier: String,
        referral: String,
        storeRewardStateString: String?
    ): DialogFragment {
        // Arguments go by position in newInstance's own order, which differs from this method's
        // parameter order, so any change to either signature must be matched here.
        return ReceiptReviewLoadingDialog.newInstance(
            storeIdentifier,
            storeName,
            orderIdentifier,
            referral,
            hostIdentifier,
            storeRewardStateString
        )
    }
}
