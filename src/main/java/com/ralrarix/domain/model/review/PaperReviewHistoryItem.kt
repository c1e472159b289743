package com.ralrarix.domain.model.review

/**
 * 종이 영수증 발급 내역
 */
data class PaperReviewHistoryItem (
    val identifier : String = "",               //  식별자
    val advanceStoreId : String = "",           //  매장 ID
    val advanceStoreName : String = "",         //  매장명
    val createdDate : String = "",              //  인증 시간
    val rewardAmount : Int = 0                  //  리워드금액
)
