package com.ralrarix.data.entity.request.reward

import kotlinx.serialization.Serializable

/**
 * 쿠폰 등록하기 api 요청 파라미터 설정
 */
@Serializable
data class RequestRegisterCouponCode(
    val code: String?
)
