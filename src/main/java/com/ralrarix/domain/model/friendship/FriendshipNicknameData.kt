/*
 * Mutable holder of an identifier plus my and the friend's nicknames.
 */
package com.ralrarix.domain.model.friendship

data class FriendshipNicknameData (
    var identifier: String = "",
    var myNickname: String = "",
    var friendNickname: String = "",
)
