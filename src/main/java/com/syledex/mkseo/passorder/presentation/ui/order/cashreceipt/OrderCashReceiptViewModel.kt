/*
 * Loads an order's cash receipt and exposes it as LiveData, along with formatted date and price
 * text. callCashReceipt collects the use case's flow on the IO dispatcher and posts each emitted
 * receipt into _cashReceipt, and both mapped fields recompute from it. Failures go to the base
 * class's error LiveData instead.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.passmoney.CashReceipt
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import retrofit2.HttpException

class OrderCashReceiptViewModel @Inject constructor(
    private val orderUseCase: OrderUseCase
) : BaseViewModel() {

    private val _cashReceipt = MutableLiveData<CashReceipt>()
    val cashReceipt: LiveData<CashReceipt> = _cashReceipt


    /**
     * A null receipt or date yields an empty string.
     */
    val txtPublishDate = _cashReceipt.map { receipt ->
        receipt?.publishedDate?.formatDateString("yyyy. MM. dd") ?: ""
    }

    /**
     * A null price is shown as 0.
     */
    val txtPrice = _cashReceipt.map { receipt ->
        "${(receipt?.price ?: 0).formatMoney()}원"
    }

    fun callCashReceipt(orderUUID : String?){
        // This runs off the main thread, so updates must use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.getCashReceipt(orderUUID ?: "")
                .catch { e ->
                    if (e is HttpException) {
                        when (e.code()) {
                            // Code 471 is forwarded as a bare code, while other HTTP codes become
                            // a message that includes the code.
                            471 -> {
                                baseErrorCode.postValue(e.code())
                            }
                            else -> {
                                baseErrorMsg.postValue("현금영수증 정보를 불러오는데 실패하였습니다.errorCode:${e.code()}")
                            }
                        }
                    } else {
                        // Non-HTTP failures get a fixed message with no code.
                        baseErrorMsg.postValue("서버 문제로 인하여 현금영수증 정보를 불러오는데 실패하였습니다.")
                    }
                }
                .collect { response ->
                    _cashReceipt.postValue(response)
                }
        }

    }



}
