/*
 * Room entity for the coffee_gift_event_not_recommend_contact table. It mirrors the normal and
 * recommend entities field for field. Only the table name differs, so the same domain contact can
 * be written to any of the three tables without loss. The conversion goes through this class's
 * secondary constructor and back through the inherited toUiModel.
 */
package com.ralrarix.data.room.entity.coffeegiftevent

import androidx.room.Entity
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

/**
 * Because name and phone form the primary key, a contact with the same name under another phone
 * becomes a second row. Neither column can be used alone to address a row.
 */
@Entity(tableName = "coffee_gift_event_not_recommend_contact", primaryKeys = ["name", "phone"])
data class CoffeeGiftEventNotRecommendContactEntity(
    override val name: String,
    override val phone: String,
    override val profileImage: String?,
    override val contactScore: Int,
    override val userScore: Int,
    override val eventParticipationScore: Int,
    override val expectedReward: Int,
    override val isPasser: Boolean,
    override val isStarred: Boolean
) : CoffeeGiftEventContactEntity(
    name,
    phone,
    profileImage,
    contactScore,
    userScore,
    eventParticipationScore,
    expectedReward,
    isPasser,
    isStarred
) {
    /**
     * Fills every column from the domain contact without transforming it, including the scores and
     * flags.
     */
    constructor(contact: CoffeeGiftEventContact) : this(
        name = contact.name,
        phone = contact.phone,
        profileImage = contact.profileImage,
        contactScore = contact.contactScore,
        userScore = contact.userScore,
        eventParticipationScore = contact.eventParticipationScore,
        expectedReward = contact.expectedReward,
        isPasser = contact.isPasser,
        isStarred = contact.isStarred
    )
}
