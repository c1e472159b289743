/*
 * Checks whether an order has completed and publishes the outcome for the screen through
 * pollingOrderState. startPolling loads a list of polling intervals from remote config once, then
 * hands it with the order identifier to the polling repository, while refreshOrderStatus runs a
 * single check through the order repository. setOrderIdentifier should run first, since both paths
 * send _orderIdentifier as it stands. Each check first disables the button and clears the old
 * result, then enables it 1500 ms after the new result is posted.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.polling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumPollingStatus
import com.ralrarix.domain.repository.PollingRepository
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.data.repository.OrderRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class OrderPollingViewModel @Inject constructor(
    private val pollingRepository: PollingRepository,
    @Named("Order")
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    private val _buttonEnableState = MutableLiveData(false)
    val buttonEnableState: LiveData<Boolean> = _buttonEnableState

    private val _buttonVisibleState = MutableLiveData(false)
    val buttonVisibleState: LiveData<Boolean> = _buttonVisibleState

    private val _pollingOrderState = MutableLiveData<ApiResult<EnumPollingStatus>>()
    val pollingOrderState: LiveData<ApiResult<EnumPollingStatus>> = _pollingOrderState

    /**
     * Cached after the first successful decode, so later startPolling calls skip remote config; an
     * empty list, including a decoded "[]", triggers a reload on every start.
     */
    internal var _pollingInterval: List<Long> = emptyList()
    private var _orderIdentifier: String = ""

    private fun pollingOrderComplete() {
        viewModelScope.launch {
            val res = pollingRepository.pollingOrderComplete(_pollingInterval, _orderIdentifier)
            _pollingOrderState.postValue(res)
            // Button enable and visible states change only 1500 ms after the polling result is
            // posted.
            delay(1500)
            _buttonEnableState.postValue(true)
            _buttonVisibleState.postValue(true)
        }
    }

    // 수동 새로고침
    fun refreshOrderStatus() {
        _buttonEnableState.postValue(false)
        // Empty is posted first so the previous result is cleared before the new check starts.
        _pollingOrderState.postValue(ApiResult.Empty)
        checkOrderCompleteOnce()
    }

    private fun checkOrderCompleteOnce() {
        viewModelScope.launch {
            // This is a single check through the order repository; it re-enables the button but
            // leaves its visibility unchanged.
            val res = orderRepository.checkOrderComplete(_orderIdentifier)
            _pollingOrderState.postValue(res)
            delay(1500)
            _buttonEnableState.postValue(true)
        }
    }

    fun setOrderIdentifier(identifier: String) {
        _orderIdentifier = identifier
    }

    fun startPolling() {
        _buttonEnableState.postValue(false)
        _pollingOrderState.postValue(ApiResult.Empty)

        // 폴링 간격이 없으면 Remote Config에서 받아온 뒤 폴링을 시작한다
        if (_pollingInterval.isEmpty()) {
            FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfig ->
                runCatching {
                    KotlinSerializationUtil.defaultJson.decodeFromString(
                        ListSerializer(Long.serializer()),
                        remoteConfig.getString("order_polling_interval")
                    )
                }.onSuccess {
                    _pollingInterval = it
                    pollingOrderComplete()
                }.onFailure {
                    _buttonEnableState.postValue(true)
                    _buttonVisibleState.postValue(true)
                }
            }
        } else {
            pollingOrderComplete()
        }
    }
}
