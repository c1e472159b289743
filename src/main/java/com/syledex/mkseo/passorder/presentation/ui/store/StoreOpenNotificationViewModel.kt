/*
 * Subscribes the user to a notification for when a store opens, and first records their marketing
 * and event notification agreement. One call runs in order: the agreement use case, an optional
 * analytics event, a background user info refresh, the subscription request, and then a local
 * save. Every outcome is turned into a SubscribeStoreOpenNotificationEvent on one shared flow, and
 * each run starts with Loading. The agreement state read when the ViewModel is built decides the
 * analytics event and which Success variant is sent.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.user.GetAndSaveUserInfoUseCase
import com.ralrarix.domain.usecase.user.SaveStoreOpenNotificationUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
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
class StoreOpenNotificationViewModel @Inject constructor(
    checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
    private val getAndSaveUserInfoUseCase: GetAndSaveUserInfoUseCase,
    private val agreeMarketingAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase,
    private val saveStoreOpenNotificationUseCase: SaveStoreOpenNotificationUseCase,
    private val userUseCase: UserUseCase
) : BaseViewModel() {
    /**
     * Seeded once, at construction, from checkAgreeMarketingUseCase. Nothing in this class writes
     * it again.
     */
    private val _isAgreeMarketingState = MutableStateFlow(checkAgreeMarketingUseCase())

    val isAgreeMarketingState = _isAgreeMarketingState.asStateFlow()
    private val isAgreeMarketing: Boolean
        get() = _isAgreeMarketingState.value

    /**
     * No replay is set, so an event emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _subscribeStoreOpenNotificationEvent = MutableSharedFlow<SubscribeStoreOpenNotificationEvent>()
    val subscribeStoreOpenNotificationEvent = _subscribeStoreOpenNotificationEvent.asSharedFlow()

    /**
     * A blank referral skips the analytics event but changes nothing else in the flow.
     */
    fun agreeStoreOpenNotification(storeIdentifier: String, referral: String = "") {
        viewModelScope.launch {
            _subscribeStoreOpenNotificationEvent.emit(SubscribeStoreOpenNotificationEvent.Loading)

            // If the agreement call fails, a Failure with no code follows Loading.
            agreeMarketingAndEventNotificationAgreementUseCase(
                originalIsAgreeMarketing = isAgreeMarketing
            ).onSuccess {
                // The event is logged only when a referral is given and the user had not agreed
                // before the agreement call.
                if (referral.isNotBlank() && !isAgreeMarketing) {
                    val bundle = Bundle()
                    bundle.putString("referral", referral)
                    sendEventGABundleFromBase("agree_marketing_agreement", bundle)
                }

                // This runs as a child coroutine on the IO dispatcher, at the same time as the
                // subscription request. Its result is ignored, and it is cancelled if the parent
                // launch is cancelled.
                launch(context = Dispatchers.IO) {
                    getAndSaveUserInfoUseCase()
                }

                // catch only handles exceptions thrown upstream of it. An HTTP 400 becomes
                // AlreadyOpen, any other HTTP code is passed on (a 500 gives Failure(500)), and a
                // non-HTTP error gives Failure(null).
                userUseCase.postUnopenedNotification(storeIdentifier)
                    .catch { e ->
                        if (e is HttpException) {
                            if (e.code() == 400) {
                                _subscribeStoreOpenNotificationEvent.emit(SubscribeStoreOpenNotificationEvent.AlreadyOpen)
                            } else {
                                _subscribeStoreOpenNotificationEvent.emit(
                                    SubscribeStoreOpenNotificationEvent.Failure(
                                        e.code()
                                    )
                                )
                            }
                        } else {
                            _subscribeStoreOpenNotificationEvent.emit(
                                SubscribeStoreOpenNotificationEvent.Failure(
                                    null
                                )
                            )
                        }
                    }
                    .collect { result ->
                        if (result) {
                            // The store is saved locally only after the server returns true. A
                            // false result ends in Failure(null) without saving.
                            saveStoreOpenNotificationUseCase(storeIdentifier = storeIdentifier)
                                .onSuccess {
                                    // If the user had not agreed before, the success event reports
                                    // the subscription and the marketing agreement together.
                                    // Otherwise it reports the subscription alone.
                                    if (!isAgreeMarketing) {
                                        _subscribeStoreOpenNotificationEvent.emit(
                                            SubscribeStoreOpenNotificationEvent.Success.SuccessSubscribeAndMarketingAgreement(
                                                storeIdentifier
                                            )
                                        )
                                    } else {
                                        _subscribeStoreOpenNotificationEvent.emit(
                                            SubscribeStoreOpenNotificationEvent.Success.SuccessSubscribe(
                                                storeIdentifier
                                            )
                                        )
                                    }
                                }
                                .onFailure {
                                    // The server already accepted the subscription here, but a
                                    // failed local save is still reported as a plain failure with
                                    // no code.
                                    _subscribeStoreOpenNotificationEvent.emit(
                                        SubscribeStoreOpenNotificationEvent.Failure(
                                            null
                                        )
                                    )
                                }
                        } else {
                            _subscribeStoreOpenNotificationEvent.emit(
                                SubscribeStoreOpenNotificationEvent.Failure(
                                    null
                                )
                            )
                        }
                    }
            }.onFailure {
                _subscribeStoreOpenNotificationEvent.emit(
                    SubscribeStoreOpenNotificationEvent.Failure(
                        null
                    )
                )
            }
        }
    }
}
