package com.ralrarix.domain.model.mileagemarket

/**
 * Groups the stores that share one map marker.
 */
data class MileageMarketMapMarkerItem(
    var stores: MutableList<MileageMarketSummaryItem>,
) {
    /**
     * True when at least one store is open. An empty list gives false.
     */
    fun isOpen(): Boolean {
        for (store in stores) {
            if (store.isOpen) {
                return true
            }
        }
        return false
    }

    /**
     * Set once at construction, so reassigning stores later does not change it.
     */
    val firstStore: MileageMarketSummaryItem? = stores.firstOrNull()
}
