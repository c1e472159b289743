package com.ralrarix.domain.enumset.giftcard

enum class EnumGiftCardScrollPosition {
    GIFT_CARD_TOP, // 선물하기 메인 탑
    GIFT_CARD_PRODUCT_GROUP, // 선물하기 메인 상품 리스트
    GIFT_CARD_RECOMMEND_FRIEND, // 선물하기 메인 친구추천
    GIFT_CARD_GAUGE, // 선물하기 메인 게이지
    GIFT_CARD_THANK_YOU, // 선물하기 메인 감사
}
