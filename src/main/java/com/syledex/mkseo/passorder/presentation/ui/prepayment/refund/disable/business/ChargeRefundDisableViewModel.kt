/*
 * Exposes a charge model read from the saved state under a fixed key.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model.PassmoneyChargeUiModel
import javax.inject.Inject

class ChargeRefundDisableViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null if the key is missing; it is read only once, at construction.
     */
    val charge = savedStateHandle.get<PassmoneyChargeUiModel>("PASSMONEY_CHARGE_UI_MODEL")

}
