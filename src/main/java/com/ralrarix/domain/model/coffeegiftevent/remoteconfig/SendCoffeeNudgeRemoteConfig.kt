/*
 * Maps JSON nudge settings onto lists of messages through kotlinx.serialization, and every field
 * has a default so that a missing key decodes to an empty list.
 */
package com.ralrarix.domain.model.coffeegiftevent.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCoffeeNudgeRemoteConfig(
    @SerialName("participation_nudge")
    val participationNudgeList: List<String> = emptyList(),
    @SerialName("selection_nudge")
    val selectionNudgeList: List<String> = emptyList(),
    @SerialName("countdown_nudge")
    val countDownNudge: List<CountDownNudge> = emptyList(),
) {
    /**
     * Pairs each countdown message with its remain_count, and falls back to 0 and an empty string
     * when a key is absent.
     */
    @Serializable
    data class CountDownNudge(
        @SerialName("remain_count")
        val remainCount: Long = 0,
        @SerialName("message")
        val message: String = "",
    )
}
