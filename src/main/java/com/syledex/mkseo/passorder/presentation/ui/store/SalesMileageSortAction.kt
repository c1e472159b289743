/*
 * A suspending wrapper that hands the chosen mileage sort to the activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.enumset.mileagemarket.EnumSaleMileageSort

class SalesMileageSortAction(
    private val activity: StoreActivityKt,
    private val item: EnumSaleMileageSort,
) {
    suspend fun run() {
        activity.setSalesMileageItem(item)
    }
}
