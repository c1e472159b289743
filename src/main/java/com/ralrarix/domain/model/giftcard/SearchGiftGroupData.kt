/*
 * Holds one page of gift product groups with the total count and page limit; each group carries a
 * mutable selection flag.
 */
package com.ralrarix.domain.model.giftcard

data class SearchGiftGroupData(
    val data: List<GiftProductGroupData>,
    val totalDataCount: Int,
    val maxPage: Int
) {
    data class GiftProductGroupData(
        val identifier: String,
        val name: String,
        val image: String,
        val isExposure: Boolean,
        var isSelected: Boolean = false,
    )
}
