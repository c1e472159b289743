package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.MileageFriendData

/**
 * 친구 식별자로 friends/check 를 요청한다.
 */
suspend fun GiftUseCase.requestFriendsCheck(friendData: MileageFriendData): Boolean =
    giftRepo.postFriendsCheck(friendData.identifier)
