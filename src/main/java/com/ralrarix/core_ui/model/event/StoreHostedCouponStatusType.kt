/*
 * Turns a status string into a coupon download state.
 */
package com.ralrarix.core_ui.model.event

enum class StoreHostedCouponStatusType {
    DOWNLOADABLE,
    DOWNLOADING,
    DOWNLOADED,
    UN_DOWNLOADABLE;

    companion object {
        /**
         * Any unmatched string, and null, falls back to UN_DOWNLOADABLE, so this never fails.
         */
        fun find(status: String?): StoreHostedCouponStatusType = when (status) {
            "ISSUABLE" -> DOWNLOADABLE
            "ISSUING" -> DOWNLOADING
            "ISSUED" -> DOWNLOADED
            else -> UN_DOWNLOADABLE
        }
    }
}
