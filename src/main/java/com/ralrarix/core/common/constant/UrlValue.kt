/*
 * Holds a deep link scheme and two event URLs, and builds a friend-invite link.
 */
package com.ralrarix.core.common.constant

import java.net.URLEncoder

object UrlValue {
    /**
     * Nulls become empty strings; only the nickname is UTF-8 URL-encoded, and both values go under
     * the repeated web_params key, identifier first.
     */
    fun createFriendInvitePassLink(userIdentifier: String?, userNickname: String?): String {
        return "https://links.example/template/invite_friends?web_params=" + (userIdentifier ?: "") + "&web_params=" + URLEncoder.encode(userNickname ?: "", "UTF-8")
    }

    const val DEEP_LINK_SCHEME = "applinkspassorder"
    const val event_raffle_pass_roulette_entry_url: String = "https://events.example/raffle/roulette/entry"
    const val event_raffle_pass_tto_entry_url: String = "https://events.example/raffle/lotto/"
}
