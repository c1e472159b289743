/*
 * Holds state for the price-discount landing screen: whether marketing is agreed to and the user's
 * nickname. Each value is read once from its use case when the view model is constructed and
 * exposed as a read-only StateFlow. A suspend function forwards the consent action to the
 * agreement use case, so callers must run it from a coroutine.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.CheckAgreeMarketingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class Store100PriceDiscountEventLandingViewModel @Inject constructor(
    checkAgreeMarketingUseCase: CheckAgreeMarketingUseCase,
    getUserNicknameUseCase: GetUserNicknameUseCase,
    private val agreeEventPushAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase,
) : BaseViewModel() {
    /**
     * Captured once at construction. Nothing in this class updates it, so it keeps the old value
     * after consentMarketingAgreement runs.
     */
    private val _isMarketingAgree = MutableStateFlow(checkAgreeMarketingUseCase())
    val isMarketingAgree = _isMarketingAgree.asStateFlow()

    private val _nickname = MutableStateFlow(getUserNicknameUseCase())
    val nickname = _nickname.asStateFlow()

    /**
     * Passes false as the use case's only argument. The return type is inferred from whatever that
     * use case returns.
     */
    suspend fun consentMarketingAgreement() = agreeEventPushAndEventNotificationAgreementUseCase(false)
}
