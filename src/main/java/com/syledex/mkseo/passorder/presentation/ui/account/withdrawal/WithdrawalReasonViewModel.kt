package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.user.EnumInquiryKind
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Withdrawal reason screen: the typed reason is sent as an ACCOUNT_WITHDRAWAL inquiry before the
 * caution screen opens.
 */
@HiltViewModel
class WithdrawalReasonViewModel @Inject constructor(
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    val userNickname = MutableStateFlow(userUseCase.getUserInfoSharedPref().nickname ?: "")

    /** 두 방향 바인딩으로 입력된 탈퇴 사유. */
    val edtContents = MutableLiveData("")

    private val _uiEvent = MutableSharedFlow<WithdrawalReasonUiEvent>()
    val uiEvent: SharedFlow<WithdrawalReasonUiEvent> = _uiEvent.asSharedFlow()

    fun sendAccountWithdrawalReason() {
        viewModelScope.launch {
            _uiEvent.emit(WithdrawalReasonUiEvent.Loading)
            userUseCase.callPostInquiryApi(listOf(edtContents.value.orEmpty()), EnumInquiryKind.ACCOUNT_WITHDRAWAL)
                .catch {
                    if (it is HttpException) {
                        baseErrorMsg.postValue("탈퇴 사유 전송에 실패했습니다. errorCode:${it.code()}")
                    } else {
                        baseErrorMsg.postValue("서버 문제로 인하여 탈퇴 사유 전송에 실패했습니다. 잠시 후 다시 시도해주세요.")
                    }
                }.collect {
                    _uiEvent.emit(WithdrawalReasonUiEvent.Finished)
                }
        }
    }
}
