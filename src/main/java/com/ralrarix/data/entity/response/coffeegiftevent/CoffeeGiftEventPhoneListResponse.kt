package com.ralrarix.data.entity.response.coffeegiftevent

import kotlinx.serialization.Serializable

/**
 * 커피 응모 가능 단말기 조회 응답 클래스
 */
@Serializable
data class CoffeeGiftEventPhoneListResponse(
    val data: List<CoffeeGiftEventPhoneResponse> // 커피 응모 가능 단말기 조회 응답 리스트
)
