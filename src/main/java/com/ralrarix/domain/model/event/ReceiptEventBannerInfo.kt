package com.ralrarix.domain.model.event

/**
 * 영수증 이벤트 배너 정보
 * [bannerUrl] 이미지 URL
 * [landingIdentifier] 랜딩 페이지 Identifier
 * */
data class ReceiptEventBannerInfo(
    val bannerUrl: String = "",
    val landingIdentifier: String = ""
)
