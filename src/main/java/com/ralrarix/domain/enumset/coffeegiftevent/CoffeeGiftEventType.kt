package com.ralrarix.domain.enumset.coffeegiftevent

enum class CoffeeGiftEventType {
    RECOMMEND, // 추천 이벤트
    NORMAL, // 일반 이벤트
    NOT_RECOMMEND; // 추천 이벤트 아님

    companion object {
        /**
         * Case-sensitive name match; anything unrecognised counts as NOT_RECOMMEND.
         */
        fun formatToEnum(enumString: String): CoffeeGiftEventType {
            return entries.find { it.name == enumString } ?: NOT_RECOMMEND
        }
    }
}
