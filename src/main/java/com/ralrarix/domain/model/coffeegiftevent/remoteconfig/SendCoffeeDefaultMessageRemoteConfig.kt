/*
 * Holds a default message card URL, message text and SMS template, decoded by
 * kotlinx.serialization from snake_case JSON keys.
 */
package com.ralrarix.domain.model.coffeegiftevent.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload that lacks any of these keys still decodes, and the missing field is set to an empty
 * string.
 */
@Serializable
data class SendCoffeeDefaultMessageRemoteConfig(
    @SerialName("message_card_url") val messageCardUrl: String = "",
    @SerialName("message_text") val messageText: String = "",
    @SerialName("sms_template_text") val smsTemplateText: String = "",
)
