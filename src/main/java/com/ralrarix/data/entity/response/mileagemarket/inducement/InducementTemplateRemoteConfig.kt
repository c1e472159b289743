/*
 * Deserializes remote message templates and nicknames, then fills one random template: it picks a
 * text and a nickname, masks the nickname, and fills placeholders with it and random numbers.
 */
package com.ralrarix.data.entity.response.mileagemarket.inducement

import com.ralrarix.domain.util.formatMoney
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InducementTemplateRemoteConfig(
    @SerialName("text_list")
    val textList: List<String> = listOf(),
    @SerialName("nickname_list")
    val nicknameList: List<String> = listOf()
) {
    fun getRandomTemplate(): String {
        // If either list is empty, the result is an empty string rather than a partly filled
        // template.
        val text = textList.randomOrNull() ?: return ""
        val nickname = nicknameList.randomOrNull() ?: return ""
        // Keep at most the first two characters of the nickname and mask the rest
        val trimmed = buildString {
            append(nickname)
            // Nicknames of up to two characters are kept whole, so "ab" gives "ab***" and "alice"
            // gives "al***".
            when (length) {
                0, 1, 2 -> append("***")
                else -> {
                    delete(2, length)
                    append("***")
                }
            }
        }
        // Each placeholder gets a single value that is used for all of its occurrences.
        return text.replace("{nickname}", trimmed)
            .replace("{n}", (1..5).random().toString())
            .replace("{m}", (1..2).random().toString())
            .replace(
                "{k}",
                (1001..9999).random().formatMoney()
            )
            .replace(
                "{p}",
                (20001..30000).random().formatMoney()
            )
    }
}
