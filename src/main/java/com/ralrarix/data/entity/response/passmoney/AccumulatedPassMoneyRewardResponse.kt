/*
 * Decodes a serialized accumulated-reward total and maps it to the domain PassMoneyRewards value.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.serialized.passmoney.PassMoneyRewards
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccumulatedPassMoneyRewardResponse(
    @SerialName("total_reward_amount")
    val totalRewardAmount: Int = 0
) {
    /**
     * Because totalRewardAmount defaults to 0, a response without total_reward_amount maps to a
     * reward of 0.
     */
    fun toPassMoneyRewards() = PassMoneyRewards(
        reward = totalRewardAmount
    )
}
