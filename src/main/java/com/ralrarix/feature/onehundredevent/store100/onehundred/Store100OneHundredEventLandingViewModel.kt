/*
 * Holds marketing-consent state for the landing screen and sends the consent request. init reads
 * the current consent once through the check use case. agreeMarketing either signals success right
 * away or calls the agreement use case on the IO dispatcher. It posts a toast or an error through
 * the base LiveData and sets the success flags. marketingApiSuccess is a one-shot signal, which
 * consumeMarketingApiSuccess clears.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import com.ralrarix.domain.util.formatDateString
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal class Store100OneHundredEventLandingViewModel @Inject constructor(
    private val checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
    private val agreeEventPushAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase,
):BaseViewModel() {

    /**
     * The getter is evaluated on each call, so declaring it above its backing LiveData is safe.
     * Null counts as not agreed.
     */
    val marketingAgree: Boolean get() = _isMarketingAgree.value ?: false

    private val _isMarketingAgree = MutableLiveData(false)
    val isMarketingAgree: LiveData<Boolean> = _isMarketingAgree

    private val _marketingApiSuccess = MutableLiveData(false)
    val marketingApiSuccess: LiveData<Boolean> = _marketingApiSuccess

    /**
     * init has to come after the LiveData declarations, because they must be initialized before it
     * writes to them.
     */
    init {
        getIsMarketingAgree()
    }

    /**
     * Called once the store list opens, so a recreated screen does not open it again.
     */
    fun consumeMarketingApiSuccess() {
        _marketingApiSuccess.value = false
    }

    /**
     * 마케팅 수신 동의여부 가져오기
     */
    private fun getIsMarketingAgree() {
        _isMarketingAgree.value = checkAgreeMarketingUseCase.invoke()
    }

    fun agreeMarketing(){
        // Null and false both take the else branch.
        when(_isMarketingAgree.value){
            // setValue is synchronous, so the activity's observer opens the store list during this
            // call.
            true -> _marketingApiSuccess.value = true
            else -> {
                // Inside this coroutine, values are posted because it runs off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    val result = agreeEventPushAndEventNotificationAgreementUseCase.invoke(false)
                    if(result.isSuccess){
                        val dateStr = GregorianCalendar().time.formatDateString("yyyy-MM-dd")
                        baseToastMsg.postValue("[예시앱] ${dateStr} 마케팅정보 수신 동의 처리되었습니다.")

                        val bundle = Bundle().apply {
                            putString("referral", "ref_100won_whole_popup")
                        }
                        sendGAEvent("agree_marketing_agreement", bundle)

                        // The order matters: marketingApiSuccess is dispatched first, so the
                        // activity opens the store list before isMarketingAgree becomes true.
                        _marketingApiSuccess.postValue(true)
                        _isMarketingAgree.postValue(true)
                    }

                    if(result.isFailure){
                        // On failure no success flag is posted, so the store list stays closed. An
                        // HTTP 500, for example, produces a message ending in "err:500".
                        when(val e = result.exceptionOrNull()){
                            is HttpException -> baseErrorMsg.postValue("마케팅 수신동의 요청에 실패했어요. err:${e.code()}")
                            else -> baseErrorMsg.postValue("서버 문제로 인해 마케팅 수신동의 요청에 실패했어요. 잠시 후 다시 시도해주세요.")
                        }
                    }
                }
            }
        }
    }
}
