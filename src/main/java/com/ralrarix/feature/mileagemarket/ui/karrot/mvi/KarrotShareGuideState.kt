/*
 * Holds the share guide screen's immutable state, gives every field a default, and builds a post
 * title and body text from the store, item and expiry values.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.mvi

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.feature.mileagemarket.model.autosale.KarrotShareGuideOnboardingPhase
import com.ralrarix.feature.mileagemarket.model.karrot.KarrotDependentGuide

/**
 * Title and content are computed once per construction, so copy() rebuilds them. Because they are
 * declared in the body, they are left out of equals, hashCode and toString.
 */
data class KarrotShareGuideState(
    val postIdentifier : String? = null,
    val isKarrotSharePromotionOn : Boolean = false,
    val storeName: String = "",
    val storeImagePath: String? = null,
    val couponOriginalPrice : Int = 0,
    val salesQuantity : Int = 0,
    val salesItemKind : EnumMileageMarketItemKind = EnumMileageMarketItemKind.POINT,
    val fastestExpiryDate : String = "",
    val onboardingPhase: KarrotShareGuideOnboardingPhase = KarrotShareGuideOnboardingPhase.Step1.SaveImage,
    val showOnBoarding: Boolean = false,
    val karrotDependentGuide: KarrotDependentGuide = KarrotDependentGuide()
){

    val karrotPostTitle = "[무료나눔] $storeName ${salesItemKind.title} 무료 나눔합니다"
    /**
     * trimIndent removes the shared leading indentation. karrotShareContent is passed the quantity
     * and then the original price, and fastestExpiryDate is inserted unformatted.
     */
    val karrotPostContent = """
        ${storeName}에서 쓸 수 있는 ${salesItemKind.title}이/가 남아서 무료나눔해요.
        
        ✔️$storeName ${salesItemKind.karrotShareContent(salesQuantity, couponOriginalPrice)} 
        ✔️유효기간 : ${fastestExpiryDate}까지
        
        적립마켓에서 다른 적립도 조금씩 모아 쿠폰, 상품권, 금액권처럼 사용하실 수도 있어요!
        
        필요하신 분 채팅 주세요😊
    """.trimIndent()
}
