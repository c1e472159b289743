package com.ralrarix.domain.enumset.event.receiptevent

enum class EnumReceiptReviewStoreNameCrawlingState {
    MATCHED, // 크롤링 결과 일치
    NOT_MATCHED, // 크롤링 결과 불일치
    UNKNOWN // 알 수 없음
}
