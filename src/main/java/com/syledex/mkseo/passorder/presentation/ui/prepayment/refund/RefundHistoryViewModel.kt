/*
 * Loads refund history from the use case on the IO dispatcher, publishes it through
 * refundHistoryList and reports failures via baseErrorMsg. The _endPoint flag gates
 * callRefundHistory. It is set on an error, an empty result and a non-empty one, so after the
 * first completed load every later call returns without a request.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.passmoney.RefundHistory
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class RefundHistoryViewModel @Inject constructor(
    private val passMoneyUseCase: PassMoneyUseCase
) : BaseViewModel() {
    private var _endPoint: Boolean = false

    private val _refundHistoryList = ListLiveData<RefundHistory>()
    /**
     * Exposes the list as read-only LiveData.
     */
    val refundHistoryList: LiveData<List<RefundHistory>> = _refundHistoryList.map { it }

    fun callRefundHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            if (_endPoint) return@launch

            passMoneyUseCase.getRefundList()
                .catch { e ->
                    if (e is HttpException) {
                        // Uses postValue because this runs off the main thread; HTTP failures
                        // include the status code in the message.
                        baseErrorMsg.postValue("환불 내역을 가져오는데 실패했습니다. errorCode:${e.code()}")
                    } else {
                        baseErrorMsg.postValue("서버 문제로 인해 환불 내역을 가져오는데 실패했습니다. 잠시 후 다시 시도해주세요.")
                    }

                    _endPoint = true
                }
                .collect {
                    // Null and empty results both stop further requests without posting anything.
                    if (it.isNullOrEmpty()) {
                        _endPoint = true
                    } else {
                        _endPoint = true
                        // Posts a mutable copy of the received list.
                        _refundHistoryList.postValue(it.toMutableList())
                    }
                }
        }
    }
}
