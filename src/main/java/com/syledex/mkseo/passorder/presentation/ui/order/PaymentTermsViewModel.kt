/*
 * Exposes the payment gateway for the terms sheet, read from the fragment arguments under
 * PG_COMPANY, defaulting to NICE_PAYMENTS when absent.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway

class PaymentTermsViewModel(savedStateHandle: SavedStateHandle):BaseViewModel() {
    //결제사
    val pgCompany = savedStateHandle.get<EnumPaymentGateway>(PaymentTermsBottomSheet.PG_COMPANY)?:EnumPaymentGateway.NICE_PAYMENTS
}
