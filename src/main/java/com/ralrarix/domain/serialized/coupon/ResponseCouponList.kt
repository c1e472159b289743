/*
 * Holds a list of ResponseCoupon items read by kotlinx.serialization, plus has_next and a nullable
 * cursor.
 */
package com.ralrarix.domain.serialized.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseCouponList(
    @SerialName("has_next")
    val hasNext : Boolean,
    val cursor : String?,
    val data : List<ResponseCoupon>
)
