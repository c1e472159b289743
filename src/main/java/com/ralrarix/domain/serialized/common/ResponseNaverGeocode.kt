package com.ralrarix.domain.serialized.common

/**
 * Naver map geocode reply. Property names are the JSON keys, so no mapping is needed.
 */
data class ResponseNaverGeocode(
    val addresses: List<Address>? = null,
) {
    data class Address(
        val roadAddress: String? = null,
        val jibunAddress: String? = null,
        // 경도
        val x: String? = null,
        // 위도
        val y: String? = null,
    )
}
