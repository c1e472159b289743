/*
 * Bundles a hasNext flag, the invitee totals and the invitee friend list into one value;
 * all-default construction gives an empty result.
 */
package com.ralrarix.domain.model.coffeegiftevent

data class CoffeeInviteeInfoWrapper(
    val hasNext: Boolean                  = false,
    val totalInfo: CoffeeInviteeTotalInfo = CoffeeInviteeTotalInfo(),
    val inviteeFriendList: List<CoffeeInviteeFriendInfo> = emptyList(),
)
