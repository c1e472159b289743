package com.ralrarix.domain.model.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 리뷰 참여 분석
 * 총 리뷰 갯수 + 총 혜택 + 최대 받을 수 있는 혜택
 */
@Serializable
data class ReceiptReviewParticipationAnalysis (
    @SerialName("total_receipt_reviews_count")
    val totalReviewCnt: Int = 0,

    @SerialName("total_benefits")
    val totalBenefits: Int = 0,

    @SerialName("max_receivable_benefits")
    val maxReceivableBenefits: Int? = null
)
