/*
 * Holds one page of gift product-group search results parsed by Gson, with paging totals, and maps
 * it to the domain `SearchGiftGroupData`. Each nested group maps itself to a smaller domain
 * record, and the outer object gathers those records with the unchanged counts.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData

data class ResponseSearchGiftGroup(
    @SerializedName("data")
    val data: List<ResponseGiftProductGroup>,
    @SerializedName("total_data_count")
    val totalDataCount: Int,
    @SerializedName("max_page")
    val maxPage: Int
){
    /**
     * `description` is the only property declared nullable, so JSON that omits it or sends null
     * fits the Kotlin type.
     */
    data class ResponseGiftProductGroup(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("is_exposure")
        val isExposure: Boolean,
        @SerializedName("description")
        val description: String?,
        @SerializedName("main_product_identifier")
        val mainProductIdentifier: String,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("modified_date")
        val modifiedDate: String
    ) {
        /**
         * Passes on identifier, name, image and the `isExposure` flag; description, main product
         * identifier and both dates go no further than this response.
         */
        fun toGiftProductData(): SearchGiftGroupData.GiftProductGroupData {
            return SearchGiftGroupData.GiftProductGroupData(
                identifier,
                name,
                image,
                isExposure
            )
        }
    }

    /**
     * Keeps the server's order of groups; an empty `data` list gives an empty domain list with the
     * counts still copied.
     */
    fun toSearchGiftData(): SearchGiftGroupData {
        return SearchGiftGroupData(
            data.map { it.toGiftProductData() },
            totalDataCount,
            maxPage
        )
    }
}
