/*
 * Callbacks for sent gift-mileage entries. resend takes an index that defaults to 0, and seeDetail
 * takes only the entry.
 */
package com.syledex.mkseo.passorder.presentation.listener.mileagetogether

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo

interface SentMileageHistoryClickListener {
    fun resend(
        sentMileageData: GiftMileageInfo,
        index: Int = 0,
    )

    fun seeDetail(
        sentMileageData: GiftMileageInfo,
    )
}
