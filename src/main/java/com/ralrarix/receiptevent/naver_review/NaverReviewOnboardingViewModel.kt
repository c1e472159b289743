/*
 * Exposes the values a caller passed to the onboarding screen, read from the saved state under the
 * activity's keys. Missing text values become empty strings. The store name is a StateFlow so
 * bindings can observe it.
 */
package com.ralrarix.receiptevent.naver_review

import androidx.lifecycle.SavedStateHandle
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingActivity.Companion.KEY_ORDER_IDENTIFIER
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingActivity.Companion.KEY_REVIEW_TICKET_IDENTIFIER
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingActivity.Companion.KEY_STORE_IDENTIFIER
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingActivity.Companion.KEY_STORE_NAME
import com.ralrarix.receiptevent.naver_review.NaverReviewOnboardingActivity.Companion.KEY_STORE_REWARD_STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class NaverReviewOnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Has no default, so a launch without this extra forwards null to the review screen.
     */
    val storeRewardState = savedStateHandle.get<EnumStoreReceiptReviewRewardState>(KEY_STORE_REWARD_STATE)

    /**
     * Backed by the saved state key, so its current value is restored along with that state.
     */
    val advanceStoreName: StateFlow<String> = savedStateHandle.getStateFlow(KEY_STORE_NAME, "")
    val orderIdentifier = savedStateHandle.get<String>(KEY_ORDER_IDENTIFIER) ?: ""
    val reviewTicketIdentifier = savedStateHandle.get<String>(KEY_REVIEW_TICKET_IDENTIFIER) ?: ""
    var advanceStoreId = savedStateHandle.get<String>(KEY_STORE_IDENTIFIER) ?: ""
        private set

    val bandBannerPath = "advance-store/banner/onboarding-horizontalBanner-new.png"
    val rewardApngPath = "advance-store/animation/onboarding-new.png"
}
