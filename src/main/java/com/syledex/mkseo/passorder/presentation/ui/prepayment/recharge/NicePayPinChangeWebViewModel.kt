/*
 * Fetches the NicePay password-change HTML from the PassMoney repository and publishes the
 * ApiResult to the activity as a one-shot event. Each callNicePayPinChangeHtml call launches its
 * own coroutine in viewModelScope. The shared flow has no replay, so a result emitted while
 * nothing collects is not delivered later.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge

import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NicePayPinChangeWebViewModel @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
): BaseViewModel() {

    private val _nicePayPinChangeHtmlEvent = MutableSharedFlow<ApiResult<String>>()
    val nicePayPinChangeHtmlEvent: SharedFlow<ApiResult<String>> = _nicePayPinChangeHtmlEvent.asSharedFlow()


    fun callNicePayPinChangeHtml(){
        viewModelScope.launch {
            val html =  passMoneyRepository.getNicePayChangePasswordHtml()
            _nicePayPinChangeHtmlEvent.emit(html)
        }
    }

}
