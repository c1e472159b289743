/*
 * Callbacks for received gift-mileage entries. sayThankYou takes an index that defaults to 0, and
 * seeDetail takes only the entry.
 */
package com.syledex.mkseo.passorder.presentation.listener.mileagetogether

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo

interface ReceivedMileageHistoryListener {
    fun sayThankYou(
        receivedMileageData: GiftMileageInfo,
        index: Int = 0,
    )

    fun seeDetail(
        receivedMileageData: GiftMileageInfo,
    )
}
