/*
 * Request body for sending a coffee gift event, with JSON keys set by SerialName. Contacts are
 * converted from domain contacts, and the mission part is nullable.
 */
package com.ralrarix.data.entity.request.coffeegiftevent

import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCoffeeEventRequestBody(
    @SerialName("sender_name") val senderName: String,
    @SerialName("contents") val messageContents: String,
    @SerialName("is_phone_masking") val isPhoneMasking: Boolean,
    val contacts: List<SendCoffeeEventContactRequest>,
    val mission: SendCoffeePassRouletteRequest?,
) {

    @Serializable
    data class SendCoffeeEventContactRequest(
        val phone: String = "",
        val name: String = "",
        @SerialName("recommendation_type") val recommendationType: String = "",
    ) {
        /**
         * Converts a domain contact: hyphens are removed from the phone (010-1234-5678 becomes
         * 01012345678), NUL characters are removed from the name, and the recommendType's name is
         * sent as text.
         */
        constructor(contactInfo: CoffeeGiftEventContact) : this(
            phone = contactInfo.phone.replace("-", ""),
            name = contactInfo.name.replace("\u0000", ""),
            recommendationType = contactInfo.recommendType.name
        )
    }

    /**
     * Both identifiers default to empty, so either can be absent when decoding.
     */
    @Serializable
    data class SendCoffeePassRouletteRequest(
        @SerialName("host_identifier") val hostIdentifier: String = "",
        @SerialName("participant_identifier") val participantIdentifier: String = "",
    )
}
