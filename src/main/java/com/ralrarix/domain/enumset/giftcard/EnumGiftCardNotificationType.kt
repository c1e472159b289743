package com.ralrarix.domain.enumset.giftcard

enum class EnumGiftCardNotificationType {
    GIFT_PRIVACY_TERMS_CONSENT_POPUP // 개인정보 수집 이용에 대한 동의서
}
