/*
 * Holds a referral string for a passmoney card transition dialog and forwards the request to save
 * the date that dialog was dismissed.
 */
package com.ralrarix.feature.passmoney.ui.dialog

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.passmoney.SavePassmoneyCardTransitionDialogDismissDateUseCase
import javax.inject.Inject

class PassmoneyCardTransitionDialogViewModel @Inject constructor(
    private val savePassmoneyCardTransitionDialogDismissDateUseCase: SavePassmoneyCardTransitionDialogDismissDateUseCase,
) : BaseViewModel() {

    /**
     * Empty until updateReferral is called, and readable from outside only through referral.
     */
    private var _referral = ""
    val referral: String
        get() = _referral

    fun savePassmoneyCardTransitionDialogDismissDate() {
        savePassmoneyCardTransitionDialogDismissDateUseCase.invoke()
    }

    fun updateReferral(referral: String) {
        _referral = referral
    }
}
