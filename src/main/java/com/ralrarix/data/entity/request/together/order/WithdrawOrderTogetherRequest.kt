/*
 * Carries only the user id, mapped by SerialName to "user_identifier" when encoded or decoded.
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawOrderTogetherRequest(
    @SerialName("user_identifier")
    val userId: String,
)
