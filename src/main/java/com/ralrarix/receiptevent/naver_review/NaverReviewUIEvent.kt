/*
 * Events for the review UI; one variant carries reward details.
 */
package com.ralrarix.receiptevent.naver_review

sealed interface NaverReviewUIEvent {

    data class OpenCallOrderEventActivity(
        val reward: Int,
        val isShowCoffeeGiftEventPopup: Boolean,
    ): NaverReviewUIEvent
}
