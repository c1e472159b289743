/*
 * Converts the UI discount back into its serialized domain model, carrying the raw value
 * unchanged.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.domain.serialized.event.StoreHostedEventDiscountedPriceModel

fun StoreHostedEventDiscountedPrice.toModel(): StoreHostedEventDiscountedPriceModel {
    return StoreHostedEventDiscountedPriceModel(
        discount = this.discount
    )
}
