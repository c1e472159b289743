/*
 * Declares a factory for a receipt review check dialog, and its defaults let callers leave out any
 * store, order, host or referral value.
 */
package com.ralrarix.core_ui.di

import androidx.fragment.app.DialogFragment

interface DialogInjector {
    fun getReceiptReviewCheckDialog(
        storeName: String = "",
        storeIdentifier: String = "",
        orderIdentifier: String = "",
        hostIdentifier: String = "",
        referral: String = "",
        storeRewardStateString: String? = null
    ): DialogFragment
}
