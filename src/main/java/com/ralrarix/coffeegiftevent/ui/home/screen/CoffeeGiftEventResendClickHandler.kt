/*
 * Wraps a resend callback into the list's handler type, and the returned lambda passes each
 * invitee's info to it unchanged.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo

internal typealias CoffeeGiftEventFriendListResendClickHandler = (CoffeeInviteeFriendInfo) -> Unit

internal fun CoffeeGiftEventResendClickHandler(
    onClickResend: (CoffeeInviteeFriendInfo) -> Unit,
): CoffeeGiftEventFriendListResendClickHandler = {
    onClickResend(it)
}
