/*
 * Loads, shows and deletes the user's pass-money bank accounts, and on creation checks whether the
 * user has a pass-money user key. Accounts come from a flow into list live data. Deleting uses the
 * account that the caller stored in toBeDeletedAccount beforehand. After a successful delete the
 * cached list is filtered locally rather than fetched again. Delete failures go either to
 * deleteErrorCode as a number or to baseErrorMsg as text.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.common.ErrorBody
import com.ralrarix.domain.serialized.passmoney.BankAccount
import com.ralrarix.domain.usecase.passmoney.DeletePassmoneyBankAccountUseCase
import com.ralrarix.domain.usecase.passmoney.IsHavePassMoneyUserKeyUseCase
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import retrofit2.HttpException

class AddBankAccountViewModel @Inject constructor(
        private val passMoneyUseCase: PassMoneyUseCase,
        internal val userUseCase: UserUseCase,
        private val isHavePassMoneyUserKeyUseCase: IsHavePassMoneyUserKeyUseCase,
        private val deletePassmoneyBankAccountUseCase: DeletePassmoneyBankAccountUseCase
) :
        BaseViewModel() {


    internal val _userBankAccountList = ListLiveData<BankAccount>()
    /**
     * Identity map that exposes the mutable list live data as a read-only LiveData of List.
     */
    val userBankAccountList: LiveData<List<BankAccount>> = _userBankAccountList.map { it }

    /**
     * Must be set before deleteBankAccount is called; when it is null, an empty identifier is sent
     * and filtered on instead.
     */
    var toBeDeletedAccount: BankAccount? = null

    private val _haveUserKey = MutableLiveData<Boolean>()
    val haveUserKey: LiveData<Boolean> = _haveUserKey

    private val _deleteErrorCode = MutableLiveData<Int>()
    val deleteErrorCode: LiveData<Int> = _deleteErrorCode

    var toBeDeletedIndex = 0

    init {
        getUserPayUKey()
    }

    private fun getUserPayUKey() {
        viewModelScope.launch {
            // A failed key check is treated the same as having no key.
            val haveKeyResult = isHavePassMoneyUserKeyUseCase.invoke().getOrDefault(false)

            _haveUserKey.value = haveKeyResult
        }
    }

    fun callUserBankAccount(isRefresh: Boolean = false) {

        // Runs on the IO dispatcher, so every update in this block uses postValue rather than
        // setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            // Only upstream errors land here: an HttpException shows its status code, and any
            // other error shows a generic server message.
            passMoneyUseCase.getBankAccountList().catch { e ->
                if (e is HttpException) {
                    baseErrorMsg.postValue("계좌 정보를 불러오는데 실패했습니다.errorCode:${e.code()}")
                } else {
                    baseErrorMsg.postValue("서버 문제로 인하여 계좌 정보를 불러오는데 실패했습니다.잠시 후 다시 시도해주세요")
                }
            }.collect {
                // A null result is posted as an empty list, so observers never receive null from a
                // successful load.
                _userBankAccountList.postValue(it.orEmpty().toMutableList())

                // On refresh, user info is fetched again after each emitted list.
                if(isRefresh) {
                    userUseCase.getUserInfoApi()
                }
            }
        }
    }

    fun deleteBankAccount() {
        viewModelScope.launch {
            val deleteResult = deletePassmoneyBankAccountUseCase.invoke(toBeDeletedAccount?.identifier ?: "")

            deleteResult.exceptionOrNull()?.let {
                if (it is HttpException) {
                    it.response()?.errorBody()?.let { errorBody ->
                        runCatching {
                            // Reads the HTTP error body as text and parses it into ErrorBody.
                            KotlinSerializationUtil.decodeFromJava(errorBody.string(), ErrorBody::class.java)
                        }.onSuccess { errorMsg ->
                            when (errorMsg.code) {
                                "CANNOT_DELETE_FOR_CANCELLABLE_AMOUNT_EXISTS" -> _deleteErrorCode.postValue(471)
                                "CANNOT_DELETE_FOR_CANCELLATION_IS_IN_PROGRESS" -> _deleteErrorCode.postValue(472)
                                else -> {
                                    // The two known server codes become 471 and 472 for the
                                    // screen; other codes show the server message, or a default
                                    // text if it is blank.
                                    baseErrorMsg.postValue(if (errorMsg.message.isBlank()) "계좌 정보를 삭제하는데 실패하였습니다." else errorMsg.message)
                                }
                            }
                        }.onFailure {
                            // The error body could not be parsed, so a fixed message is shown.
                            baseErrorMsg.postValue("계좌 정보를 삭제하는데 실패하였습니다.")
                        }

                    } ?: run {
                        // There is no error body, so the HTTP status code is appended to the
                        // message.
                        baseErrorMsg.postValue("계좌 정보를 삭제하는데 실패하였습니다. ${it.code()}")
                    }
                } else {
                    // Non-HTTP failures get a retry-later message.
                    baseErrorMsg.postValue("계좌 정보를 삭제하는데 실패하였습니다. 잠시 후 다시 시도해주세요.")
                }

            }

            if (deleteResult.isSuccess) {
                // Falls back to an empty list if accounts were never loaded.
                val accountList = _userBankAccountList.value ?: arrayListOf()

                // Removes the deleted account from the cached list by identifier instead of
                // reloading it from the server.
                val removedList = passMoneyUseCase.removeDeletedAccount(accountList, toBeDeletedAccount?.identifier ?: "")

                _userBankAccountList.postValue(removedList.toMutableList())
            }

        }
    }
}
