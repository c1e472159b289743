package com.ralrarix.domain.enumset.giftcard

enum class EnumGiftCardFriendShipType {
    GIFT_SENT, // 선물하기 보낸
    GIFT_RECEIVED, // 선물하기 받은
    TOGETHER_COLLECTING_REWARD_SENT, // 함께 모으기 보낸
    TOGETHER_COLLECTING_REWARD_RECEIVED, // 함께 모으기 받은
    PAID_FOR_TOGETHER_ORDER,
    PARTICIPATED_IN_TOGETHER_ORDER,
    INVITATION_SENT, // 초대한 유저
    INVITATION_RECEIVED, // 초대된 유저
}
