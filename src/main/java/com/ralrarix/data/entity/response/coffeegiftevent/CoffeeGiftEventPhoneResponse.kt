/*
 * Holds one contact decoded from a coffee gift event JSON response, with snake_case keys mapped
 * onto camelCase properties, and turns it into the domain contact model.
 */
package com.ralrarix.data.entity.response.coffeegiftevent

import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventSegment
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventType
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoffeeGiftEventPhoneResponse(
    @SerialName("profile_image") val profileImg: String?,
    val segment: String,
    @SerialName("expected_benefit") val expectedBenefit: Int,
    val type: String,
    val name: String,
    val phone: String,
    @SerialName("contact_priority") val contactPriority: Int,
    @SerialName("user_priority") val userPriority: Int,
    @SerialName("action_priority") val actionPriority: Int,
) {
    /**
     * Renames the three priorities to scores and the benefit to a reward; the contact always
     * starts unselected, and its star state comes only from the caller, defaulting to false.
     */
    fun formatToCoffeeGiftEventContact(isStarred: Boolean = false): CoffeeGiftEventContact {
        return CoffeeGiftEventContact(
            name = name,
            phone = phone,
            profileImage = profileImg,
            contactScore = contactPriority,
            userScore = userPriority,
            eventParticipationScore = actionPriority,
            expectedReward = expectedBenefit,
            isPasser = CoffeeGiftEventSegment.formatToEnum(segment) != CoffeeGiftEventSegment.NON_USER,
            isSelected = false,
            isStarred = isStarred,
            recommendType = CoffeeGiftEventType.formatToEnum(type),
        )
    }
}
