package com.ralrarix.domain.model.review

import com.ralrarix.domain.enumset.review.EnumReceiptReviewStatus
import com.ralrarix.domain.enumset.review.EnumReceiptReviewType

/**
 * 영수증 리뷰 항목
 * identifier : 리뷰 식별자
 * userIdentifier : 리뷰 작성한 사용자
 * reviewImageUrls : 리뷰 이미지들
 * reviewContents : 리뷰 내용
 * reviewKind : 리뷰 유형
 * reviewStatus : 리뷰 상태
 * likeCount : 라이크 숫자
 * createdDate : 생성일
 */
data class ReceiptReviewItem (
    val identifier:        String = "",
    val userIdentifier:    String = "",
    val userImage:         String? = null,
    val userNickname:      String = "",
    val reviewImageUrls:   List<String> = emptyList(),
    val reviewContents:    String = "",
    val reviewKind:        EnumReceiptReviewType = EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW,
    val reviewStatus:      EnumReceiptReviewStatus = EnumReceiptReviewStatus.NORMAL,
    var likeCount:         Int = 0,
    var isLiked:           Boolean = false,
    val createdDate:       String = "",
    val modifiedDate:      String = "",
    var isWriteMe:         Boolean = false
) {

    // 네이버 리뷰 확인
    fun isNaverReview() = reviewKind == EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW

    // 완전 복사 얻기
    fun deepCopy(): ReceiptReviewItem = copy()
}
