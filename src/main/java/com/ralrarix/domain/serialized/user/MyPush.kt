/*
 * Holds one push notification record mapped from JSON by Gson, with a helper that turns its
 * creation date into display text.
 */
package com.ralrarix.domain.serialized.user

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.util.formattingDateInAWeek
import com.ralrarix.domain.util.parseDate

data class MyPush(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("kind") val kind: Int,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("is_read") val isRead: Boolean,
) {
    /**
     * Yields an empty string when createdDate cannot be parsed, so callers always get a String.
     */
    fun getPassedDateString(): String = createdDate.parseDate()?.formattingDateInAWeek() ?: ""
}
