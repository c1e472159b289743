/*
 * Loads the HTML for a sign-up web page and an add-bank-account web page through PassMoneyUseCase
 * and exposes each result in its own LiveData for the screen to observe. Each call collects the
 * use case's flow in a viewModelScope coroutine on the IO dispatcher. Any failure ends up in
 * baseErrorMsg instead, with the HTTP status code added when the error is an HttpException. The
 * class itself never reads addAccountBankMode.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

@HiltViewModel
class AddBankAccountWebViewModel @Inject constructor(

    private val passMoneyUseCase: PassMoneyUseCase
) : BaseViewModel() {

    private val _payUSignUpHTML = MutableLiveData<String>()  //LiveData
    val payUSignUpHTML: LiveData<String> = _payUSignUpHTML

    private val _addAccountHTML = MutableLiveData<String>()  //LiveData
    val addAccountHTML: LiveData<String> = _addAccountHTML

    var addAccountBankMode: Boolean = false

    /**
     * 실명(realName)으로 가입 웹 HTML을 요청해 payUSignUpHTML 로 전달
     * */
    fun callPayUSignUpHtml(realName: String) {
        // The coroutine is cancelled when the ViewModel is cleared, so a late response is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            passMoneyUseCase.callPayUSignUpWeb(realName)
                .catch { e ->
                    if (e is HttpException)
                        (baseErrorMsg.postValue("웹 호출에 실패하였습니다.errorCode:${e.code()}"))
                    else (baseErrorMsg.postValue("웹 호출에 실패하였습니다. 잠시 후 다시 시도해주세요"))
                }
                .collect {
                    // The flow is collected off the main thread, so the value has to be posted
                    // rather than set.
                    _payUSignUpHTML.postValue(it)
                }
        }
    }


    /**
     * 계좌 추가 웹 HTML을 요청해 addAccountHTML 로 전달
     * */
    fun callAddBankAccountsHtml() {
        viewModelScope.launch(Dispatchers.IO) {
            passMoneyUseCase.callAddBankAccountsWeb()
                .catch { e ->
                    if (e is HttpException)
                        (baseErrorMsg.postValue("웹 호출에 실패하였습니다.errorCode:${e.code()}"))
                    else (baseErrorMsg.postValue("웹 호출에 실패하였습니다. 잠시 후 다시 시도해주세요"))
                }
                .collect {
                    _addAccountHTML.postValue(it)
                }
        }

    }
}
