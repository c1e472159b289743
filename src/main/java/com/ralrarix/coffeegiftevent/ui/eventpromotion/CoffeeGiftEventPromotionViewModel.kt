/*
 * Drives the coffee gift promotion popup. The host nickname and promotion type are read from saved
 * state, with defaults of an empty string and GUEST. The marketing consent flag is set from a use
 * case when the view model is built, and a popup view analytics event is logged with a referral
 * label. agreeMarketing sends a consent request only when consent is missing, and it navigates
 * only on success or when consent was already given. Navigation goes out through a conflated
 * channel exposed as a Flow.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.coffeegiftevent.ui.eventpromotion.enumset.CoffeeGiftEventPromotionType
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import com.ralrarix.domain.util.formatDateString
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CoffeeGiftEventPromotionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
    private val agreeMarketingAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase
) : BaseViewModel() {

    /**
     * CONFLATED means trySend never fails for lack of room, and an event that has not been
     * collected yet is replaced by the newer one. receiveAsFlow hands each event to one collector
     * only.
     */
    private val _event = Channel<CoffeeGiftEventPromotionEvent>(Channel.CONFLATED)
    val event: Flow<CoffeeGiftEventPromotionEvent> = _event.receiveAsFlow()

    val hostNickname: StateFlow<String> =
        savedStateHandle.getStateFlow("host_nickname", "")

    val promotionType: StateFlow<CoffeeGiftEventPromotionType> =
        savedStateHandle.getStateFlow(
            "promotion_type",
            CoffeeGiftEventPromotionType.GUEST
        )

    private val _isAgreeMarketing = MutableStateFlow(
        false
    )
    val isAgreeMarketing: StateFlow<Boolean> = _isAgreeMarketing.asStateFlow()

    init {
        // This must run before the analytics call below, because getEventReferral reads this flag
        // for GUEST.
        _isAgreeMarketing.value = checkAgreeMarketingUseCase()

        sendEventGAParamFromBase(
            "view_send_coffee_guest_popup",
            getEventReferral(),
        )
    }

    /**
     * Only GUEST splits on consent. For example, GUEST without consent gets the X label.
     * ZERO_ORDER_USER and EXIT_USER always get the same label, whatever their consent.
     */
    fun getEventReferral(): String =
        when (promotionType.value) {
            CoffeeGiftEventPromotionType.GUEST -> {
                if (isAgreeMarketing.value) {
                    "비회원 마수동O"
                } else {
                    "비회원 마수동X"
                }
            }

            CoffeeGiftEventPromotionType.ZERO_ORDER_USER,
            CoffeeGiftEventPromotionType.EXIT_USER -> {
                "회원 마수동O"
            }
        }

    fun agreeMarketing() {
        // If consent is already given, the network request is skipped and the user goes straight
        // to the landing.
        if(_isAgreeMarketing.value.not()) {
            viewModelScope.launch {
                // The use case already reports its outcome as a Result
                agreeMarketingAndEventNotificationAgreementUseCase(false)
                    .onSuccess {
                        // The flag is set before navigating, so a repeated call takes the else
                        // branch and sends no request.
                        _isAgreeMarketing.value = true

                        sendEventGAParamFromBase(
                            "agree_marketing_agreement",
                            when (promotionType.value) {
                                CoffeeGiftEventPromotionType.GUEST,
                                CoffeeGiftEventPromotionType.ZERO_ORDER_USER,
                                CoffeeGiftEventPromotionType.EXIT_USER -> {
                                    "send_coffee_user_popup"
                                }
                            }
                        )

                        // postValue can be called from the coroutine. The toast includes today's
                        // date formatted as yyyy-MM-dd.
                        baseToastMsg.postValue(
                            "[예시앱] ${GregorianCalendar().time.formatDateString("yyyy-MM-dd")} 마케팅정보 수신 동의 처리되었습니다."
                        )

                        // Navigation happens only on success; a failure leaves the popup in place
                        // with an error message.
                        openLandingPage()
                    }.onFailure { error ->
                        when (error) {
                            is HttpException -> {
                                // HTTP failures show their status code, and any other error gets a
                                // generic message.
                                baseErrorMsg.postValue("마케팅 수신동의 요청에 실패했어요. err:${error.code()}")
                            }

                            else -> {
                                baseErrorMsg.postValue("서버 문제로 인해 마케팅 수신동의 요청에 실패했어요. 잠시 후 다시 시도해주세요.")
                            }
                        }
                    }
            }
        } else {
            openLandingPage()
        }
    }

    private fun openLandingPage() {
        // EXIT_USER opens the coupon screen, and GUEST and ZERO_ORDER_USER open the store map
        // landing.
        if (promotionType.value == CoffeeGiftEventPromotionType.EXIT_USER) {
            sendEvent(CoffeeGiftEventPromotionEvent.ShowMyCoupon)
        } else {
            sendEvent(CoffeeGiftEventPromotionEvent.Show100StoresMapLanding)
        }
    }

    private fun sendEvent(event: CoffeeGiftEventPromotionEvent) {
        // The result is ignored; on a conflated channel the send fails only once the channel is
        // closed.
        _event.trySend(event)
    }
}
