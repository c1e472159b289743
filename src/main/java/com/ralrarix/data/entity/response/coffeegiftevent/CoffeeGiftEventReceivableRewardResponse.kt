/*
 * Decodes the receivable reward amount from a coffee gift event response.
 */
package com.ralrarix.data.entity.response.coffeegiftevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoffeeGiftEventReceivableRewardResponse(
    @SerialName("receivable_reward_amount") val reward: Int
) {
    /**
     * A reward of zero or less counts as no reward available.
     */
    fun isRewardAvailable(): Boolean {
        return reward > 0
    }
}
