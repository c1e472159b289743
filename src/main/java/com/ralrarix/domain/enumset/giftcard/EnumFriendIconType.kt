package com.ralrarix.domain.enumset.giftcard

enum class EnumFriendIconType {
    BIRTHDAY, // 생일추천
    RECENT, // 최근 선물 친구
    ALL, // 주소록 친구
    SEARCH, // 검색 결과
    NOT_CONTACT // 주소록에 없는 친구
}
