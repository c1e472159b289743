/*
 * Backs a cash receipt settings screen: at creation it reads the stored user info to prefill the
 * phone number and choose a receipt type, then lets the UI change either one. updateCashReceipt
 * sends both through the update use case on a background coroutine. Outcomes reach observers
 * through successUpdate or the inherited baseErrorMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.passmoney.EnumCashReceiptType
import com.ralrarix.domain.usecase.user.SetLocalLastIsPublishCashReceiptUseCase
import com.ralrarix.domain.usecase.user.UpdateCashReceiptUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CashReceiptViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val updateCashReceiptUseCase: UpdateCashReceiptUseCase,
    private val setLocalLastIsPublishCashReceiptUseCase: SetLocalLastIsPublishCashReceiptUseCase,
) : BaseViewModel() {


    /**
     * Set in init through setCashReceiptMethod, so it is always initialized before
     * updateCashReceipt reads it.
     */
    private lateinit var _cashReceiptEnum: EnumCashReceiptType
    private val _cashReceiptMethod = MutableLiveData<String>()
    val cashReceiptMethod: LiveData<String> = _cashReceiptMethod

    val userPhoneNumber = MutableLiveData<String>()
    /**
     * Save is enabled only for a non-null number of at least 8 characters, so "1234567" gives
     * false and "12345678" gives true.
     */
    val isEnableSaveBtn = userPhoneNumber.map {!it.isNullOrEmpty() && it.length >= 8 }

    private val _successUpdate = MutableLiveData<Boolean>()
    val successUpdate: LiveData<Boolean> = _successUpdate

    init {
        initCashReceiptSetting()
    }

    private fun initCashReceiptSetting() {
        val userInfo = userUseCase.getUserInfoSharedPref()
        userPhoneNumber.value = userInfo.cash_receipt_number
        // Stored status: 0 and 1 are personal receipts, 2 is a business (company number) receipt
        userInfo.cash_receipt_status.let {
            when (it) {
                0, 1 -> setCashReceiptMethod(
                    EnumCashReceiptType.PERSONAL_PHONE
                )

                2 -> setCashReceiptMethod(
                    EnumCashReceiptType.PROOF_COMPANY_NUMBER
                )

                else -> setCashReceiptMethod(EnumCashReceiptType.PERSONAL_PHONE)
            }
        }
    }

    /**
     * Stores the enum that is sent with the request and publishes its title for display, which
     * keeps the two in step.
     */
    fun setCashReceiptMethod(method: EnumCashReceiptType) {
        _cashReceiptEnum = method
        _cashReceiptMethod.value = method.title
    }

    fun clearPhoneNumber() {
        userPhoneNumber.value = ""
    }

    fun updateCashReceipt() {
        // The work runs on the IO dispatcher, so every LiveData update below uses postValue rather
        // than setting value.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                updateCashReceiptUseCase.invoke(userPhoneNumber.value, _cashReceiptEnum)
            if (result.isSuccess) {
                // User info is refreshed before success is posted and before the local published
                // flag is set.
                userUseCase.getUserInfoApi()
                _successUpdate.postValue(true)
                setLocalLastIsPublishCashReceiptUseCase.invoke(true)
            } else {
                // If a failed result carries no exception, nothing is posted.
                result.exceptionOrNull()?.let {
                    when (it) {
                        is HttpException -> {
                            // A 400 response becomes successUpdate false, and any other HTTP code
                            // goes to the error message with the code appended.
                            if (it.code() == 400) {
                                _successUpdate.postValue(false)
                            } else {
                                baseErrorMsg.postValue("현금영수증 설정에 실패하였습니다.errorCode:${it.code()}")
                            }
                        }

                        else -> {
                            // Failures other than HTTP get a generic retry message with no code.
                            baseErrorMsg.postValue("현금영수증 설정에 실패하였습니다. 잠시 후 다시 시도해주세요.")
                        }
                    }
                }
            }
        }
    }
}
