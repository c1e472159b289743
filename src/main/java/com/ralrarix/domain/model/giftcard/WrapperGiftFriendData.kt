/*
 * Bundles a list of GiftFriendData with a total count and max-page flag.
 */
package com.ralrarix.domain.model.giftcard

data class WrapperGiftFriendData(
    val totalCount: Int,
    val isMaxPage: Boolean,
    val data: List<GiftFriendData>
)
