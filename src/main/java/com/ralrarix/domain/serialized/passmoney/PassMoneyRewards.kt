/*
 * Carries a single integer reward read from the JSON key reward.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName

data class PassMoneyRewards(@SerializedName("reward") val reward: Int)
