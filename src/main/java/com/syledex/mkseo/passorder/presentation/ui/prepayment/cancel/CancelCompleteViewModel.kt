/*
 * Handles the screen shown after a pass-money cancellation. It logs a completion analytics event
 * with the user's identifier. It sends the chosen cancellation reasons, plus any typed reason, as
 * a PASS_MONEY inquiry and shows a thank-you toast. Send failures are posted to baseErrorMsg, and
 * the API's Boolean result is posted to successPostOpinion.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.user.EnumInquiryKind
import com.ralrarix.domain.util.getEmojiByUnicode
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.showToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CancelCompleteViewModel @Inject constructor(
    private val passMoneyUseCase: PassMoneyUseCase,
    private val userUseCase: UserUseCase,
) :
    BaseViewModel() {

    val edtCloseReasonText = MutableLiveData<String>()
    private val _successPostOpinion = MutableLiveData<Boolean>()
    val successPostOpinion : LiveData<Boolean> = _successPostOpinion

    fun updateUserInfo() {
        // Runs on IO because the user-info call is made directly here. The analytics event is sent
        // only after it returns.
        viewModelScope.launch(Dispatchers.IO) {
            val user = userUseCase.getUserInfoApi()

            // GA 이벤트 전송
            var bundle = Bundle()
            bundle.putString("user_identifier", user.identifier)
            sendEventGABundleFromBase("view_passmoney_release_complete", bundle)
        }
    }

    /** 패스머니 해지 완료양식 전송 **/
    fun sendPassMoneyReleaseReason(reason: MutableList<String>) {
        viewModelScope.launch {
            // The typed text is appended to the caller's own list, so that list is changed. For
            // example, ["A"] with typed "B" becomes ["A", "B"]. Blank text is skipped, and an
            // empty result sends nothing and posts no result.
            val value = edtCloseReasonText.value
            if (!value.isNullOrBlank()) {
                reason.add(value)
            }
            if (reason.isEmpty()) return@launch

            // postValue is used below because this work runs off the main thread.
            launch(Dispatchers.IO) {
                userUseCase.callPostInquiryApi(reason, EnumInquiryKind.PASS_MONEY)
                    .catch {
                        // HTTP failures report their status code. Any other error gets a generic
                        // server-failure message.
                        if (it is HttpException) {
                            baseErrorMsg.postValue("해지사유 전송에 실패했습니다. errorCode:${it.code()}")
                        } else {
                            baseErrorMsg.postValue("서버 문제로 인하여 해지사유 전송에 실패했습니다. 잠시 후 다시 시도해주세요.")
                        }
                    }.collect { isSuccess ->
                        _successPostOpinion.postValue(isSuccess)
                    }
            }
        }
    }

    /** 해지 완료 토스트메시지 **/
    fun showThanksToPostOpinion(context: Context) {
        context.showToast("의견을 주셔서 감사합니다 ${getEmojiByUnicode(0x1F44D)}")
    }

}
