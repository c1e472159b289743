package com.ralrarix.domain.enumset.giftcard

object EnumFriendType {
    /**
     * The query value of a friend type: its lowercased constant name, e.g. PASSER gives "passer".
     */
    fun getTypeAsString(type: FriendType): String = type.name.lowercase()
}
