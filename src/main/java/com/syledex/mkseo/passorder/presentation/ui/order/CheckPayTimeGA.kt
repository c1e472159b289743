/*
 * Sends two analytics events while a payment is in progress, one 20 seconds after the call and one
 * 30 seconds after it, with labels that depend on isNormalPayType.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.core_ui.util.sendGAEvent
import kotlinx.coroutines.delay

suspend fun checkPayTimeGA(isNormalPayType: Boolean) {
	delay(20000)
	sendGAEvent(
		"aos_passorder_event",
		if (isNormalPayType) "일반결제 20초 경과" else "간편결제 20초 경과",
	)

	// Cancelling the calling coroutine during either delay stops any events not yet sent.
	delay(10000)
	sendGAEvent(
		"aos_passorder_event",
		if (isNormalPayType) "일반결제 30초 경과" else "간편결제 30초 경과",
	)
}

/**
 * Same timing and events as the top-level function, called with a ReorderViewModel receiver.
 */
suspend fun ReorderViewModel.checkPayTimeGA(isNormalPayType: Boolean) {
    delay(20000)
    sendGAEvent(
        "aos_passorder_event",
        if (isNormalPayType) "일반결제 20초 경과" else "간편결제 20초 경과"
    )
    delay(10000)
    sendGAEvent(
        "aos_passorder_event",
        if (isNormalPayType) "일반결제 30초 경과" else "간편결제 30초 경과"
    )
}
