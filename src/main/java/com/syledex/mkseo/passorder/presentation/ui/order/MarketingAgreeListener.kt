/*
 * When the marketing agree button is clicked, records marketing and event notification agreement
 * through the pay view model in its scope, then runs the success callback.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.viewModelScope
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet.Store100PriceDiscountMarketingBottomSheet
import kotlinx.coroutines.launch

class MarketingAgreeListener(
    private val activity: PayActivityKt,
    private val onCheckSuccess: () -> Unit,
) : Store100PriceDiscountMarketingBottomSheet.Listener {
    override fun onMarketingAgreeBtnClick() {
        activity.payViewModel.viewModelScope.launch {
            // This suspend call returns before the callback runs, so the callback always follows
            // the agreement request.
            activity.payViewModel.agreeMarketingAndEventNotification(false)
            onCheckSuccess()
        }
    }
}
