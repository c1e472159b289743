/*
 * Changes the user's phone number and then re-checks the account with the same certification data,
 * reporting every outcome through one StateFlow of ChangeUserUiEvent. putPhoneChange runs the
 * change use case, and only when it succeeds does getValidateUserInfo start, sending phone, ci and
 * hmac to the validation use case. A failed change emits Failure with a message, and a failed
 * validation emits ValidateFailure, so the view can tell the two stages apart.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase
import com.ralrarix.domain.usecase.auth.PutPhoneChangeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class PhoneNumberChangeViewModel @Inject constructor(
    private val putPhoneChangeUseCase: PutPhoneChangeUseCase,
    private val getValidateUserInfoUseCase: GetValidateUserInfoUseCase
) : BaseViewModel() {

    /**
     * Starts at Init so a collector attached before any request sees no outcome.
     */
    private val _userInfoEvent =
        MutableStateFlow<ChangeUserUiEvent>(ChangeUserUiEvent.Init)
    val userInfoEvent: StateFlow<ChangeUserUiEvent> get() = _userInfoEvent

    // Back to Init once the sheet has handled an event, so a re-created view does not handle it again.
    fun clearUserInfoEvent() {
        _userInfoEvent.value = ChangeUserUiEvent.Init
    }

    fun putPhoneChange(
        certificationInfo: AccountCertificationInfo,
    ) {
        viewModelScope.launch {
            putPhoneChangeUseCase(certificationInfo)
                .onSuccess {
                    // Validation runs in its own coroutine, so nothing is emitted until it
                    // finishes; a successful change alone never emits Success.
                    getValidateUserInfo(certificationInfo)
                }
                .onFailure {
                    // For an HTTP error the status is appended, e.g. a 409 reply yields a message
                    // ending "Error Code: 409"; any other throwable gets the fixed server-problem
                    // text.
                    if (it is HttpException) {
                        _userInfoEvent.value = ChangeUserUiEvent.Failure(
                            "휴대폰 정보 업데이트에 실패했습니다. Error Code: ${it.code()}"
                        )
                    } else {
                        _userInfoEvent.value = ChangeUserUiEvent.Failure(
                            "서버 문제로 인해 휴대폰 정보를 변경하는데 실패했습니다. 잠시 후 다시 시도해주세요"
                        )
                    }
                }
        }
    }

    private fun getValidateUserInfo(
        certificationInfo: AccountCertificationInfo
    ) {
        viewModelScope.launch {
            val phone = certificationInfo.phone
            val ci = certificationInfo.ci
            val hmac = certificationInfo.hmac
            getValidateUserInfoUseCase(phone, ci, hmac)
                .onSuccess {
                    // Success carries both the submitted certification info and the validation
                    // result.
                    _userInfoEvent.value = ChangeUserUiEvent.Success(certificationInfo, it)
                }
                .onFailure {
                    // The validation error itself is dropped; ValidateFailure is built with no
                    // arguments here.
                    _userInfoEvent.value = ChangeUserUiEvent.ValidateFailure()
                }
        }
    }
}
