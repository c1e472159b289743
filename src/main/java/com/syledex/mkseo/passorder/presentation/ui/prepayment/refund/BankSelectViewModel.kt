/*
 * Fetches every bank once when the view model is created and exposes the result as bankList.
 * Failures become a user-facing message in errMsg. The fetch runs on the IO dispatcher, so every
 * update uses postValue.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.domain.serialized.passmoney.BankType
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

class BankSelectViewModel @Inject constructor(
    private val passMoneyUseCase: PassMoneyUseCase
) : ViewModel() {
    private val _bankList = ListLiveData<BankType>()
    /**
     * map { it } exposes a read-only LiveData view, which only emits while it has an observer.
     */
    val bankList: LiveData<List<BankType>> = _bankList.map { it }

    private val _errMsg = MutableLiveData<String>()
    val errMsg: LiveData<String> get() = _errMsg


    init {
        // Starting the fetch in init loads the list once per view model, so a rotation does not
        // fetch it again.
        callBankList()
    }

    private fun callBankList(){
        viewModelScope.launch(Dispatchers.IO) {
            passMoneyUseCase.getAllBankList()
                .catch {e->
                    if (e is HttpException) {
                        _errMsg.postValue("은행 정보를 가져오는데 실패했습니다.error:${e.code()}")
                    } else {
                        _errMsg.postValue("은행 정보를 가져오는데 실패했습니다. 잠시 후 다시 시도해주세요")
                    }
                }
                .collect{list->
                    _bankList.postValue(list.toMutableList())
                }
        }
    }
}
