/*
 * A recently visited store and the label for its post count.
 */
package com.ralrarix.domain.model.mileagemarket

import com.ralrarix.domain.util.formatMoney

data class RecentVisitStoreItem(
    val storeIdentifier: String = "",
    val storeImage: String = "",
    val storeName: String = "",
    val sellMileagePostCount: Int = 0
) {
    /**
     * Counts above 9999, such as 12000, show a fixed capped label.
     */
    val postCountTitle: String
        get() = if (this.sellMileagePostCount > 9999) "판매글 9,999+개" else "판매글 ${this.sellMileagePostCount.formatMoney()}개"
}
