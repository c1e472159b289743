package com.ralrarix.domain.serialized.gift

import com.google.gson.annotations.SerializedName

/**
 * 보낸 기프티콘 결과를 담습니다.
 */
data class ResponseGiftResult(
    /**
     * 기프트콘 식별자
     */
    @SerializedName("identifier")
    val giftIdentifier: String,

    /**
     * 기프트콘 현재 상태
     */
    @SerializedName("status")
    val giftStatus: Int,
)
