package com.ralrarix.domain.enumset.giftcard

enum class EnumMainBirthdayType {
    BIRTHDAY, // 생일인 친구가 있는 경우
    EMPTY_BIRTHDAY, // 친구들의 생일이 없는 경우
    NOT_AGREE_PERSONAL, // 개인정보 이용에 동의하지 않은 경우
    NOT_AGREE_CONTACT // 주소록 이용에 동의하지 않은 경우
}
