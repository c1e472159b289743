/*
 * Reward amount that Gson parses from the JSON key reward_amount.
 */
package com.ralrarix.data.entity.response.review

import com.google.gson.annotations.SerializedName

data class ResponseRewardAmountUnit(
    @SerializedName("reward_amount")
    val rewardAmountUnit: Int
)
