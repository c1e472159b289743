/*
 * Parses a JSON list of payment-method event settings from remote config and merges it into the
 * view model's payment method list. Each method whose paymentMethod matches a config entry takes
 * that entry's event and error fields. If the key cannot be read or decoded, the plain list is
 * used. In both cases a Complete UI event is emitted afterwards.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.domain.model.order.OrderPaymentEventRemoteConfig
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

class OrderPaymentEventRemoteConfigCallback(
    private val key: String,
    private val viewModel: PayViewModel,
) : (FirebaseRemoteConfig) -> Unit {
    override fun invoke(remoteConfig: FirebaseRemoteConfig) {
        runCatching {
            val remoteData = remoteConfig.getString(key)

            KotlinSerializationUtil.defaultJson.decodeFromString<List<OrderPaymentEventRemoteConfig>>(
                remoteData,
            )
        }.onSuccess {
            // An empty config list gives the plain list. Every list built here depends on whether
            // normalBillingCardList has at least one card, and null counts as none.
            viewModel._payList.value = if(it.isEmpty()) {
                viewModel.orderUseCase.getOrderPayMethodList(viewModel.normalBillingCardList.value?.isNotEmpty()==true)
            } else viewModel.orderUseCase.getOrderPayMethodList(viewModel.normalBillingCardList.value?.isNotEmpty() == true)
                .map { payType ->
                    it.forEach { remoteConfigPayType ->
                        if (payType.paymentMethod == remoteConfigPayType.paymentMethod) {
                            // If several entries share a paymentMethod, later entries overwrite
                            // earlier ones. The payType object is changed in place before map
                            // returns it.
                            payType.eventTitle = remoteConfigPayType.eventTitle
                            payType.eventDescription = remoteConfigPayType.eventDescription

                            payType.errorTitle = remoteConfigPayType.errorTitle
                            payType.errorDescription = remoteConfigPayType.errorDescription

                            payType.isEvent = remoteConfigPayType.isEvent
                            payType.isError = remoteConfigPayType.isError
                        }
                    }
                    payType
                }

            // The emit runs in viewModelScope because emit on the event flow suspends, and this
            // callback is not a suspend function.
            viewModel.viewModelScope.launch {
                viewModel._getPaymentInfoRemoteConfigUiEvent.emit(GetPaymentRemoteConfigInfoUiEvent.Complete)
            }
        }.onFailure {
            viewModel._payList.value = viewModel.orderUseCase.getOrderPayMethodList(viewModel.normalBillingCardList.value?.isNotEmpty()==true)

            viewModel.viewModelScope.launch {
                viewModel._getPaymentInfoRemoteConfigUiEvent.emit(GetPaymentRemoteConfigInfoUiEvent.Complete)
            }
        }
    }
}
