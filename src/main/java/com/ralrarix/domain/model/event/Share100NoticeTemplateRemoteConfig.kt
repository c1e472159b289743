/*
 * Deserializes notice templates with kotlinx.serialization, mapping snake_case keys to fields;
 * missing keys fall back to empty defaults.
 */
package com.ralrarix.domain.model.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Share100NoticeTemplateRemoteConfig(
    @SerialName("bottom_notice_info")
    val bottomNoticeTemplate: List<MessageTemplate> = emptyList(),
    @SerialName("copy_message_text")
    val copyMessageTemplate: String = "",
) {
    /**
     * Each entry pairs a title with text lines read from the text_list key.
     */
    @Serializable
    data class MessageTemplate(
        val title: String = "",
        @SerialName("text_list")
        val textList: List<String> = emptyList()
    )
}
