package com.ralrarix.domain.serialized.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 네이버 영수증 리뷰 작성 페이지에서 사용하는 string json 의 데이터 모델
 */
@Serializable
data class NaverReceiptCrawlingUrlInfo(
    // 크롤링 로직 실행 여부
    @SerialName("is_crawling_store_name_activated")
    val isCrawlingStoreNameActivated: Boolean = false,
    @SerialName("receipt_review_home_url")
    val receiptReviewHomeUrl : String = "https://m.place.naver.com/my/checkin",
    @SerialName("receipt_review_home_url_path")
    val receiptReviewHomeUrlPath : String = "my/checkin",
    @SerialName("receipt_review_writing_url_path")
    val receiptReviewWritingUrlPath : String = "my/review/new/visit",
    // 리뷰 작성을 완료함을 알리는 url path 들
    @SerialName("receipt_review_complete_url_path")
    val receiptReviewCompleteUrlPath : List<String> = listOf( "my/review/complete", "reviewfeed"),
    // 허용되는 url path들
    @SerialName("allowed_url_path_list")
    val allowedUrlPathList : List<String> = emptyList(),
    // 리뷰 작성 완료 페이지에서 사용하는 스크립트
    @SerialName("receipt_review_complete_script")
    val receiptReviewCompleteScript : String = "",
    // 방문자 리뷰 홈 페이지에서 하이라이트를 적용하는 스크립트
    @SerialName("naver_place_receipt_review_home_highlight_script")
    val naverPlaceReceiptReviewHomeHighlightScript : String = "",
    @SerialName("naver_place_receipt_review_crawling_store_name_script")
    val naverPlaceRecipeReviewCrawlingStoreNameScript : String = "",
    @SerialName("naver_place_review_navigate_handler_script")
    val naverPlaceReviewNavigateHandlerScript : String = "",
    @SerialName("naver_place_review_apply_button_enable_script")
    val naverPlaceReviewApplyButtonEnableScript : String = "",
    @SerialName("naver_place_receipt_review_verification_script")
    val naverPlaceReceiptReviewVerificationScript : String = "",
) {
    /**
     * 현재 url 이 리뷰 작성 완료 단계인지 체크하는 함수
     */
    fun isNowCompleteStep(webViewUrl : String) : Boolean
    {
        // Any one listed path marks the complete step. An empty list from the json means this
        // always returns false, so the complete step is never detected.
        return receiptReviewCompleteUrlPath.any {
               webViewUrl.contains( it )
        }
    }
}
