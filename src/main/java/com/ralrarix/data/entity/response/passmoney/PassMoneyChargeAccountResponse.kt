package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a key missing from the JSON decodes as an empty string or false
 * instead of failing; an explicit null still fails unless the decoder coerces inputs.
 */
@Serializable
data class PassMoneyChargeAccountResponse(
    // 은행 등록 식별자
    @SerialName("identifier")
    val accountIdentifier: String = "",

    // 결제 키
    @SerialName("pay_key")
    val payKey: String = "",

    // 은행 등록 정보 상태
    @SerialName("status")
    val status: String = "",

    // 등록 은행
    @SerialName("bank_name")
    val bankName: String = "",

    // 등록 은행 은행 코드
    @SerialName("bank_code")
    val bankCode: String = "",

    // 은행 매체 정보
    @SerialName("bank_media")
    val bankMedia: String = "",

    // 등록 계좌번호
    @SerialName("account_number")
    val accountNumber: String = "",

    // 등록 예금주명
    @SerialName("account_holder")
    val accountHolder: String = "",

    // 자동 충전 계좌 여부
    @SerialName("is_auto_charging_account")
    val isAutoChargingAccount: Boolean = false,

    @SerialName("created_date")
    val createdDate: String = "",
)
