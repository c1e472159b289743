package com.ralrarix.domain.model.review

/**
 * 영수증 이벤트 활성 정보
 */
data class ReceiptReviewEventActiveInfo (
    val isActiveNaverReview : Boolean,              //  네이버 리뷰 이벤트를 활성 여부
    val isActivePromotion : Boolean                 //  프로모션 이벤트를 활성 여부
)
