/*
 * Exposes two visibility flags for side floating buttons. Both start false and are set from remote
 * config booleans requested in init. Collectors see false until the config callback runs, then the
 * fetched values.
 */
package com.ralrarix.feature.mileagemarket.ui

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MileageMarketSideFloatingViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Only this class writes the mutable flow; outside code gets the read-only view, so the values
     * change only through the config callback.
     */
    private val _orderHistorySideFloatingVisibleState = MutableStateFlow(false)
    val orderHistorySideFloatingVisibleState =
        _orderHistorySideFloatingVisibleState.asStateFlow()

    private val _couponListSideFloatingVisibleState = MutableStateFlow(false)
    val couponListSideFloatingVisibleState = _couponListSideFloatingVisibleState.asStateFlow()

    init {
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
            _orderHistorySideFloatingVisibleState.value =
                remoteConfig.getBoolean("is_order_history_sell_collecting_button_enabled")
            _couponListSideFloatingVisibleState.value =
                remoteConfig.getBoolean("is_coupon_list_sell_collecting_button_enabled")
        }
    }
}
