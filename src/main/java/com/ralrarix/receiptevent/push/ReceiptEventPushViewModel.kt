/*
 * Drives notification signup for a pre-store receipt event and reports the outcome to the screen
 * as one-shot events. agreeReceiptEventPush first calls the marketing agreement use case with the
 * current agreement state and then subscribes to the store's notices. It turns the two results
 * into a success event, with or without a marketing agreement, or into a failure event that
 * carries an HTTP status when one exists. syncReceiptEventPush only forwards the store identifier
 * on a separate event stream.
 */
package com.ralrarix.receiptevent.push

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.event.receiptreview.SubscribePreStoreReceiptEventNoticeUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ReceiptEventPushViewModel @Inject constructor(
    checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
    private val agreeMarketingAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase,
    private val subscribePreStoreReceiptEventNotiUseCase: SubscribePreStoreReceiptEventNoticeUseCase,
) : BaseViewModel() {

    /**
     * Read once at construction; nothing shown here updates it after a later agreement.
     */
    private val _isAgreeMarketingState = MutableStateFlow<Boolean>(checkAgreeMarketingUseCase())
    val isAgreeMarketingState: StateFlow<Boolean> = _isAgreeMarketingState.asStateFlow()

    /**
     * These flows have no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _subscribeReceiptEventNoticeEvent = MutableSharedFlow<ReservePreStoreReceiptEventNoticeEvent>()
    val subscribeReceiptEventNoticeEvent: SharedFlow<ReservePreStoreReceiptEventNoticeEvent> = _subscribeReceiptEventNoticeEvent.asSharedFlow()

    private val _updateRequiredEvent = MutableSharedFlow<String>()
    val updateRequiredEvent: SharedFlow<String> = _updateRequiredEvent.asSharedFlow()

    fun isAgreeMarketing(): Boolean = _isAgreeMarketingState.value

    fun agreeReceiptEventPush(preStoreHostIdentifier: String) {
        viewModelScope.launch {
            // The agreement state is captured once, so both the use case call and the branch below
            // see the same value.
            val isAgreeMarketing = isAgreeMarketing()

            // The subscription request follows either way; the agreement result decides which success is reported.
            val agreeResult = agreeMarketingAndEventNotificationAgreementUseCase(isAgreeMarketing)
            subscribePreStoreReceiptEventNotiUseCase(preStoreHostIdentifier)
                .onSuccess {
                    // Example: already agreed gives SuccessReserve; not agreed and the agreement
                    // call failed also gives SuccessReserve; not agreed and the agreement
                    // succeeded logs an analytics event and gives
                    // SuccessReserveAndMarketingAgreement.
                    when (isAgreeMarketing || agreeResult.isFailure) {
                        true -> _subscribeReceiptEventNoticeEvent.emit(
                            ReservePreStoreReceiptEventNoticeEvent.Success.SuccessReserve(
                                preStoreHostIdentifier,
                            ),
                        )
                        false -> {
                            // The analytics event is sent only on the branch where marketing
                            // agreement was newly obtained, tagged with the referral naver_review.
                            sendEventGABundleFromBase(
                                "agree_marketing_agreement",
                                bundleOf(Pair("referral", "naver_review")),
                            )

                            _subscribeReceiptEventNoticeEvent.emit(
                                ReservePreStoreReceiptEventNoticeEvent.Success.SuccessReserveAndMarketingAgreement(
                                    preStoreHostIdentifier,
                                ),
                            )
                        }
                    }
                }
                .onFailure {
                    // An HTTP error passes its status code, for example 404, to the screen; any
                    // other failure, such as a network error, sends null.
                    when (it) {
                        is HttpException -> {
                            _subscribeReceiptEventNoticeEvent.emit(
                                ReservePreStoreReceiptEventNoticeEvent.Failure(it.code()),
                            )
                        }
                        else -> {
                            _subscribeReceiptEventNoticeEvent.emit(
                                ReservePreStoreReceiptEventNoticeEvent.Failure(null),
                            )
                        }
                    }
                }
        }
    }

    /**
     * No request is made here; the identifier is only handed to collectors of updateRequiredEvent.
     */
    fun syncReceiptEventPush(preStoreHostIdentifier: String) {
        viewModelScope.launch {
            _updateRequiredEvent.emit(preStoreHostIdentifier)
        }
    }
}
