/*
 * Holds one contact's details, scores and flags for the coffee gift event; omitting
 * defaultImageState picks a random entry, so two copies built separately may not be equal.
 */
package com.ralrarix.domain.model.coffeegiftevent

import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventType
import com.ralrarix.domain.enumset.coffeegiftevent.DefaultImageState

data class CoffeeGiftEventContact(
    val name: String,
    val phone: String,
    val profileImage: String?,
    val contactScore: Int,
    val userScore: Int,
    val eventParticipationScore: Int,
    val expectedReward: Int,
    val isPasser: Boolean,
    val isSelected: Boolean = false,
    val isStarred: Boolean = false,
    val defaultImageState: DefaultImageState = DefaultImageState.entries.random(),
    val recommendType: CoffeeGiftEventType = CoffeeGiftEventType.NORMAL
) {
    /**
     * Uses only name, phone and the star flag, so selecting or rescoring a contact leaves this
     * value unchanged.
     */
    val comparisonValue
        get() = name + phone + isStarred

    /**
     * For example, scores of 5, 3 and 2 give 10; expectedReward is not counted.
     */
    val totalScore
        get() = contactScore + userScore + eventParticipationScore
}
