package com.ralrarix.domain.model.review

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState

/**
 * 리뷰 인증 결과
 */
data class PostReceiptReviewResult (
    val identifier : String,                            //  식별자
    val reward : Int = 500,                             //  적립금
    val rewardState : EnumStoreReceiptReviewRewardState = EnumStoreReceiptReviewRewardState.BRONZE    //  티어 레벨
)
