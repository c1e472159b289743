package com.ralrarix.domain.model.review

/**
 * 영수증 리뷰 가이드 모델
 */
data class ReceiptReviewGuideItem (
    val title : String,                     //  타이틀
    val contents : String,                  //  컨텐츠
    val titleColor : Int,                   //  타이틀 컬러
    val backgroundColor : Int,              //  배경 색상
    val drawable : Int,                     //  drawable id
)
