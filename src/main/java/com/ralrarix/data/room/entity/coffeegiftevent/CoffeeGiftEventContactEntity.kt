/*
 * Gives the locally stored coffee gift event contact a shared set of fields and maps it to the
 * domain CoffeeGiftEventContact. The normal, recommend and not-recommend Room entities subclass it
 * and override every property, so each of them converts through the same toUiModel.
 */
package com.ralrarix.data.room.entity.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

/**
 * The properties are open so that the Room data classes can redeclare them as their own columns.
 * Reads inside this class then resolve to the subclass values.
 */
open class CoffeeGiftEventContactEntity(
    open val name: String,
    open val phone: String,
    open val profileImage: String?,
    open val contactScore: Int,
    open val userScore: Int,
    open val eventParticipationScore: Int,
    open val expectedReward: Int,
    open val isPasser: Boolean,
    open val isStarred: Boolean
) {
    /**
     * Copies each field one-to-one, with no defaults or checks, so a null profileImage stays null.
     */
    fun toUiModel(): CoffeeGiftEventContact {
        return CoffeeGiftEventContact(
            name = name,
            phone = phone,
            profileImage = profileImage,
            contactScore = contactScore,
            userScore = userScore,
            eventParticipationScore = eventParticipationScore,
            expectedReward = expectedReward,
            isPasser = isPasser,
            isStarred = isStarred
        )
    }
}
