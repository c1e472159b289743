package com.ralrarix.domain.model.pay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One card company offered for normal card payment, read from the gateway's remote config list.
 * In JSON the bank code is the "code" field.
 */
@Serializable
data class NormalCardPayMethodData(

    // 카드사 코드
    @SerialName("code")
    val bankCode: String = "",
    val name: String = "",
)
