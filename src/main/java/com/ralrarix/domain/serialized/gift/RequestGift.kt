package com.ralrarix.domain.serialized.gift

import com.google.gson.annotations.SerializedName

/**
 * 기프티콘 전송에 사용되는 요청 객체입니다.
 *
 * 기프트콘을 받는 유저의 전화번호, 상품 UUID를
 * 서버에 보냅니다.
 */
data class RequestGift(
    /**
     * 기프티콘을 받는 유저의 전화번호
     */
    @SerializedName("phone")
    val phone: String,

    /**
     * 보낼 상품의 UUID
     */
    @SerializedName("order_identifier")
    val orderUUID: String,

    /**
     * 기프티콘을 보내는 사용자 닉네임
     */
    @SerializedName("sent_user_name")
    val sentUserName: String,
)
