/*
 * Converts a paged birthday-friend response read by Gson into the domain wrapper.
 * toWrapperGiftFriendData maps each item once: it puts the month-day birthday into a year chosen
 * relative to today, measures the distance to it, flags friendships younger than seven days, and
 * builds two birthday labels. The caller's page is compared with maxPage to mark the last page,
 * and totalDataCount passes through unchanged.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.model.giftcard.WrapperGiftFriendData
import com.ralrarix.domain.util.calculateDateDistance
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

data class ResponseBirthdayFriend (
    @SerializedName("total_data_count")
    val totalDataCount: Int,
    @SerializedName("max_page")
    val maxPage: Int,
    @SerializedName("data")
    val data: List<ResponseBirthdayFriendInfo>,
) {
    fun toWrapperGiftFriendData(today: GregorianCalendar = GregorianCalendar(), page: Int = 1): WrapperGiftFriendData {
        // Last page when the caller's page has reached maxPage, e.g. maxPage 3 and page 3 gives
        // true; a maxPage of 0 makes even page 1 the last.
        val isLastPage = maxPage <= page
        val mappedData =
            data.map { item ->
                val date = item.birth?.parseDate("MM.dd")
                // Starts from the current moment, so when birth is null or yields no date, the
                // current month and day are used as the birthday.
                val birthDate = GregorianCalendar().apply {
                    date?.let { time = it }
                }
                // Seen from November or December, a January or February birthday falls in the next year
                val year: Int = if (today[Calendar.MONTH] in 10..11 && birthDate[Calendar.MONTH] in 0..1) {
                    today[Calendar.YEAR] + 1
                } else {
                    today[Calendar.YEAR]
                }
                // The "MM.dd" pattern has no year, so the year must be set here before measuring;
                // outside the Nov/Dec case an earlier birthday stays in this year.
                birthDate[Calendar.YEAR] = year
                val dDay = birthDate.time.calculateDateDistance(today.time)

                val became_friends_date = item.becameFriendsDate?.parseDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val date_distance = if (became_friends_date != null) {
                    // Whole days since becoming friends, truncated by toDays, so 6 days 23 hours
                    // counts as 6 and is still new; this uses the clock, not the today argument.
                    val time = TimeUnit.MILLISECONDS.toDays(GregorianCalendar().time.time - became_friends_date.time)
                    time < 7
                } else {
                    false
                }

                val birth = birthDate.formatDateString("M.d")
                // Zero-padded label with Korean suffixes, e.g. March 5 gives "03월 05일", while
                // birth above gives "3.5".
                val birth_kr = birthDate.formatDateString("MM월 dd일")

                // Arguments are positional, so their order must match GiftFriendData; missing user
                // id, image and nickname become empty strings.
                GiftFriendData(
                    item.identifier,
                    item.userIdentifier ?: "",
                    item.profileImage ?: "",
                    item.contactName,
                    item.nickname ?: "",
                    item.phone,
                    birth,
                    dDay,
                    item.isPasser,
                    date_distance,
                    birth_kr
                )
            }

        return WrapperGiftFriendData(totalDataCount, isLastPage, mappedData)
    }

    data class ResponseBirthdayFriendInfo(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("user_identifier")
        val userIdentifier: String?,
        @SerializedName("profile_image")
        val profileImage: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("birth")
        val birth: String?,
        @SerializedName("contact_name")
        val contactName: String,
        @SerializedName("became_friends_date")
        val becameFriendsDate: String?,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("is_passer")
        val isPasser: Boolean,
    )
}
