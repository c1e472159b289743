/*
 * Keeps a card-transition outcome and a referral string for a bottom sheet, each changeable only
 * through its own setter.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet

import com.ralrarix.core_ui.base.BaseViewModel
import javax.inject.Inject

class PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel @Inject constructor() :
    BaseViewModel() {
    /**
     * Stays null until setIsTransitionSuccess is called, so null means no outcome has been
     * reported yet.
     */
    var isTransitionSuccess: Boolean? = null
        private set

    var referral = ""
        private set

    fun setIsTransitionSuccess(isSuccess: Boolean) {
        isTransitionSuccess = isSuccess
    }

    fun updateReferral(referral: String) {
        this.referral = referral
    }
}
