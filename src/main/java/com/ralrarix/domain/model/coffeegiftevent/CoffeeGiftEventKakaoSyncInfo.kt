/*
 * Carries the host name and the invitee segment for the event; when no segment is given, it
 * defaults to NON_USER.
 */
package com.ralrarix.domain.model.coffeegiftevent

import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventSegment

data class CoffeeGiftEventKakaoSyncInfo(
    val hostName: String = "",
    val inviteeSegment: CoffeeGiftEventSegment = CoffeeGiftEventSegment.NON_USER
)
