/*
 * Serializable request body carrying a single integer, written under the key "expected_reward".
 */
package com.ralrarix.data.entity.request.coffeegiftevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoffeeGiftEventRemindRequest(
    @SerialName("expected_reward") val expectedReward: Int,
)
