/*
 * Gson fills this history entry from JSON, and toPassBankHistoryItem turns it into the domain
 * PassBankHistoryItem, mapping the numeric kind through getEnumPassBankHistoryKind.
 */
package com.ralrarix.data.entity.response.passbank

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.passbank.getEnumPassBankHistoryKind
import com.ralrarix.domain.model.passbank.PassBankHistoryItem
import com.ralrarix.domain.util.formatDateString

data class PassBankHistoryResponse(
    @SerializedName("icon_image_url") val iconImageUrl: String,    // 아이콘 URL
    @SerializedName("kind") val kind: Int,                         // 종류
    @SerializedName("title") val title: String,                    // 제목
    @SerializedName("created_date") val createdDate: String,       // 날짜
    @SerializedName("price") val price: Int,                       // 금액
) {
    /**
     * The same createdDate string is formatted twice: once as month.day hour:minute for the entry
     * and once as a year-month label stored in groupDate.
     */
    fun toPassBankHistoryItem(): PassBankHistoryItem {
        return PassBankHistoryItem(
            title = title,
            price = price,
            kind = getEnumPassBankHistoryKind(kind),
            createdDate = createdDate.formatDateString("MM.dd HH:mm"),
            groupDate = createdDate.formatDateString("yyyy년 M월"),
            iconImage = iconImageUrl
        )

    }
}
