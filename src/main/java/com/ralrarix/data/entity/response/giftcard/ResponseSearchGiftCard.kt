/*
 * Holds one page of gift-card search results parsed by Gson, with paging totals, and maps it to
 * the domain `SearchGiftCardData`. Each nested card converts itself, and the outer object gathers
 * those results with the unchanged counts.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.SearchGiftCardData

data class ResponseSearchGiftCard(
    @SerializedName("data")
    val data: List<ResponseGiftCard>,
    @SerializedName("total_data_count")
    val totalDataCount: Int,
    @SerializedName("max_page")
    val maxPage: Int
){
    data class ResponseGiftCard(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("default_message")
        val defaultMessage: String,
        @SerializedName("image_path")
        val imagePath: String,
        @SerializedName("sort_order")
        val sortOrder: Int,
        @SerializedName("create_date")
        val createDate: String,
        @SerializedName("modified_date")
        val modifiedDate: String
    ) {
        /**
         * Keeps identifier, type, default message and image path; `sortOrder`, `createDate` and
         * `modifiedDate` are dropped here.
         */
        fun toGiftCardData(): SearchGiftCardData.GiftCardData {
            return SearchGiftCardData.GiftCardData(
                identifier,
                type,
                defaultMessage,
                imagePath
            )
        }
    }

    /**
     * Converts cards in list order, so an empty `data` list yields an empty domain list;
     * `totalDataCount` and `maxPage` are copied as given.
     */
    fun toSearchGiftCardData(): SearchGiftCardData {
        return SearchGiftCardData(
            data.map { it.toGiftCardData() },
            totalDataCount,
            maxPage
        )
    }
}
