/*
 * Logs failures from the contact flow's catch step; nothing is emitted to the collector.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.ralrarix.domain.serialized.user.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class FriendContactErrorHandler() {
    fun handle(collector: FlowCollector<List<ContactInfo>>, e: Throwable) {
        e.printStackTrace()
    }
}
