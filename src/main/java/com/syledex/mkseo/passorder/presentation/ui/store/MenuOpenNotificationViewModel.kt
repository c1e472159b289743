/*
 * Runs the "notify me when this menu opens" flow for a store item and reports progress to the
 * screen as one-shot events. A call to agreeMenuOpenNotification first records the marketing and
 * event-notification agreement, then refreshes user info in the background, posts the restock
 * subscription to the server and, if the server accepts it, saves the food identifier locally. The
 * marketing-agreement flag read at construction decides which success event is sent and whether an
 * analytics event is logged.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase
import com.ralrarix.domain.usecase.user.SaveMenuOpenNotificationUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class MenuOpenNotificationViewModel @Inject constructor(
    checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    private val agreeMarketingAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase,
    private val saveMenuOpenNotificationUseCase: SaveMenuOpenNotificationUseCase,
    private val storeUseCase: StoreUseCase,
) : BaseViewModel() {

    /**
     * Seeded once from checkAgreeMarketingUseCase when the view model is built; no code here
     * writes to it afterwards.
     */
    private val _isAgreeMarketingState: MutableStateFlow<Boolean> = MutableStateFlow(
        checkAgreeMarketingUseCase()
    )
    val isAgreeMarketingState = _isAgreeMarketingState.asStateFlow()

    private val isAgreeMarketing: Boolean
        get() = _isAgreeMarketingState.value

    /**
     * No replay or buffer is set, so events emitted while nothing is collecting are dropped rather
     * than delivered later.
     */
    private val _subscribeMenuOpenNotificationEvent = MutableSharedFlow<SubscribeMenuOpenNotificationEvent>()
    val subscribeMenuOpenNotificationEvent = _subscribeMenuOpenNotificationEvent.asSharedFlow()

    fun agreeMenuOpenNotification(
        storeIdentifier: String,
        categoryIdentifier: String,
        food: Food,
        referral: String = "",
    ) {
        viewModelScope.launch {
            if (food == null) {
                _subscribeMenuOpenNotificationEvent.emit(SubscribeMenuOpenNotificationEvent.Failure(errorCode = null))
            } else {
                _subscribeMenuOpenNotificationEvent.emit(SubscribeMenuOpenNotificationEvent.Loading)
                // The flag is passed as the state before this call, and everything after runs only
                // when this call succeeds.
                agreeMarketingAndEventNotificationAgreementUseCase(isAgreeMarketing).onSuccess {
                    // Logged only for users who had not agreed before and came with a referral;
                    // for example, referral "push" from a non-agreed user sends the event with a
                    // bundle holding referral=push.
                    if (referral.isNotBlank() && !isAgreeMarketing) {
                        val bundle = Bundle().apply {
                            putString("referral", referral)
                        }
                        sendEventGABundleFromBase("agree_marketing_agreement", bundle)
                    }

                    // A child coroutine on the IO dispatcher; it runs alongside the restock post
                    // and is not awaited.
                    launch(Dispatchers.IO) {
                        getAndSaveUserInfoUseCase()
                    }

                    storeUseCase.postRestockNotificationApi(
                        storeUUID = storeIdentifier,
                        categoryUUID = categoryIdentifier,
                        food = food,
                    ).catch {
                        // Failures with an HTTP status pass that code to the screen; any other
                        // error gives a null code.
                        _subscribeMenuOpenNotificationEvent.emit(SubscribeMenuOpenNotificationEvent.Failure(errorCode = if (it is HttpException) it.code() else null))
                    }.collect { isSubscribed ->
                        // Save the subscription locally only after the server accepted it
                        if (isSubscribed) {
                            // Exactly one of the two checks below fires for the returned Result:
                            // success emits a success event, a failure emits Failure with no code.
                            saveMenuOpenNotificationUseCase(food.identifier).also {
                                if (it.isSuccess) {
                                    // A user who had already agreed only gets the subscribe
                                    // message; otherwise the screen is told that the agreement was
                                    // given as well.
                                    val event = if (isAgreeMarketing) {
                                        SubscribeMenuOpenNotificationEvent.Success.SuccessSubscribe(food.identifier)
                                    } else {
                                        SubscribeMenuOpenNotificationEvent.Success.SuccessSubscribeAndMarketingAgreement(food.identifier)
                                    }
                                    _subscribeMenuOpenNotificationEvent.emit(event)
                                }
                                it.exceptionOrNull()?.let {
                                    _subscribeMenuOpenNotificationEvent.emit(SubscribeMenuOpenNotificationEvent.Failure(errorCode = null))
                                }
                            }
                        } else {
                            _subscribeMenuOpenNotificationEvent.emit(SubscribeMenuOpenNotificationEvent.Failure(errorCode = null))
                        }
                    }
                }
            }
        }
    }
}
