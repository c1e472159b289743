/*
 * Sealed set of friend-list rows: two kinds of title row with counts and one row wrapping a single
 * friend; exhaustive when checks must cover all three.
 */
package com.ralrarix.domain.model.giftcard

import com.ralrarix.domain.enumset.giftcard.EnumFriendIconType

sealed class FriendListItem {
    data class TitleArrow(val title: String, val count: Int, val isExpand: Boolean, val type: EnumFriendIconType) : FriendListItem()
    data class TitlePass(val title: String, val count: Int, val isPasser: Boolean) : FriendListItem()
    data class FriendList(val friend: GiftFriendData, val type: EnumFriendIconType) : FriendListItem()
}
