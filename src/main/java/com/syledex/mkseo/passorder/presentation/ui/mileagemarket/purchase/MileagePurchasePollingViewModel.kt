/*
 * Asks the repository for the status of a mileage purchase and exposes the result, plus the
 * visibility and enabled state of a button, as LiveData. Call setSalesOrderIdentifier before
 * startCheckMileagePurchase, because the check reads the stored identifier. Each start cancels any
 * check still running, resets the status to Empty and disables the button. The delay passed to the
 * repository comes from remote config.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.mileagemarket.MileagePurchaseStatus
import com.ralrarix.domain.repository.MileageTradeRepository
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MileagePurchasePollingViewModel @Inject constructor(
    private val mileageTradeRepository: MileageTradeRepository,
) : BaseViewModel() {

    private val _purchaseStatus = MutableLiveData<ApiResult<MileagePurchaseStatus>>()
    val purchaseStatus: LiveData<ApiResult<MileagePurchaseStatus>> = _purchaseStatus

    private val _buttonEnableState = MutableLiveData(false)
    val buttonEnableState: LiveData<Boolean> = _buttonEnableState

    private val _buttonVisibleState = MutableLiveData(false)
    val buttonVisibleState: LiveData<Boolean> = _buttonVisibleState

    /**
     * Zero means the delay has not been fetched yet. A fetched value of zero or less makes every
     * start fetch it again.
     */
    private var _delay: Long = 0
    private var _salesOrderIdentifier: String = ""
    private val _orderPollingJob: CoroutineScope = viewModelScope

    fun startCheckMileagePurchase() {
        // Cancels earlier launched checks on viewModelScope so a stale result cannot arrive after
        // the reset below.
        _orderPollingJob.coroutineContext.cancelChildren()
        _buttonEnableState.value = false
        _purchaseStatus.value = ApiResult.Empty

        // After the first positive fetch, later starts reuse the cached delay and skip remote
        // config.
        if (_delay > 0) {
            checkStatus()
        } else {
            // Fetch the initial check delay from remote config before polling
            FirebaseRemoteConfigUtil.getLong("purchase_collecting_init_check_delay", {
                _delay = it
                checkStatus()
            })
        }
    }

    private fun checkStatus() {
        _orderPollingJob.launch {
            _purchaseStatus.postValue(
                mileageTradeRepository.checkPurchaseMileageStatus(
                    _salesOrderIdentifier, _delay
                )
            )

            // The button appears as soon as a result is posted, whether it succeeded or failed. It
            // becomes clickable only 1.5 seconds later.
            _buttonVisibleState.postValue(true)
            delay(1500)
            _buttonEnableState.postValue(true)
        }
    }

    fun setSalesOrderIdentifier(identifier: String) {
        _salesOrderIdentifier = identifier
    }
}
