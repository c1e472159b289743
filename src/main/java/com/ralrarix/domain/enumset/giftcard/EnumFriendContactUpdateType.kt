/*
 * Kinds of change that can be applied to a friend's contact entry.
 */
package com.ralrarix.domain.enumset.giftcard

enum class EnumFriendContactUpdateType {
    ADD,
    CHANGE,
    DELETE
}
