/*
 * Holds friend-invite text settings decoded from remote config, mapping snake_case JSON keys to
 * properties; every field has an empty default, so absent keys still decode.
 */
package com.ralrarix.domain.model.friendinvite

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendInviteTextInfoRemoteConfig(
    @SerialName("send_top_description")
    val sendTopDescription: String = "",
    @SerialName("guide_banner_url")
    val guideBannerUrl: String = "",
    @SerialName("bottom_notice_info")
    val bottomNoticeInfo: List<TextTemplate> = emptyList(),
    @SerialName("send_message_text")
    val sendMessageTemplate: String = "",
) {
    /**
     * One notice entry: a text plus the strings marked for highlighting, which default to an empty
     * list.
     */
    @Serializable
    data class TextTemplate(
        @SerialName("text")
        val text: String = "",
        @SerialName("highlight_text")
        val highlightText: List<String> = emptyList(),
    )
}
