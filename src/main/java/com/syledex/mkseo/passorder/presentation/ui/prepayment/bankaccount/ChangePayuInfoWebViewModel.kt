/*
 * Fetches HTML through PassMoneyUseCase on a background coroutine and exposes it as LiveData for
 * the activity to load. A failure posts a message to baseErrorMsg instead, with the HTTP status
 * when it is an HttpException.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import retrofit2.HttpException

class ChangePayuInfoWebViewModel @Inject constructor(private val passMoneyUseCase: PassMoneyUseCase) : BaseViewModel() {
    private val _changePayuInfoHtml = MutableLiveData<String>()
    val changePayuInfoHtml : LiveData<String>
    get() = _changePayuInfoHtml


    fun callChangePayuHtml() {
        // Runs on IO, so every LiveData update must use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // When this catch runs, the flow completes without emitting, so changePayuInfoHtml
            // keeps its previous value.
            passMoneyUseCase.callChangePayuInfoWeb().catch { e ->
                if (e is HttpException) {
                    baseErrorMsg.postValue("웹 호출에 실패하였습니다.errorCode:${e.code()}")
                } else {
                    baseErrorMsg.postValue("웹 호출에 실패하였습니다. 잠시 후 다시 시도해주세요")
                }
            }.collect {
                // Each emission replaces the last. postValue may merge rapid posts, so only the
                // latest is sure to be delivered.
                _changePayuInfoHtml.postValue(it)
            }
        }
    }
}
