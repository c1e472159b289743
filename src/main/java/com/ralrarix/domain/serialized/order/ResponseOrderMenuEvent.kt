/*
 * Order menu event response with list helpers that pick events applicable to a reorder and total
 * their discounts.
 */
package com.ralrarix.domain.serialized.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.ralrarix.domain.enumset.event.OrderMenuEventType

data class ResponseOrderMenuEvent(
    @SerializedName("event_identifier") val identifier: String,
    @SerializedName("discount_type") val orderMenuEventType: String,
    @SerializedName("adjustment_price") val discount: Int,
):Serializable {

}

fun List<ResponseOrderMenuEvent>.filterIsAbleAppliedToReorder(): List<ResponseOrderMenuEvent> {
    return filter {
        // A type string that fromString cannot resolve gives null, so that event is dropped.
        OrderMenuEventType.fromString(it.orderMenuEventType)?.let { eventType ->
            eventType.isAppliedReorder
        }?: run {
            false
        }
    }
}

fun List<ResponseOrderMenuEvent>.sumTotalDiscountOfAppliedEventToReorder(): Int {
    var totalDiscount = 0
    filterIsAbleAppliedToReorder().forEach {
        totalDiscount += it.discount
    }
    return totalDiscount
}

/**
 * A null list returns 0, and every event counts, not only reorder ones.
 */
fun List<ResponseOrderMenuEvent>?.sumAllDiscount(): Int {
    var totalDiscount = 0
    this?.forEach {
        totalDiscount += it.discount
    }
    return totalDiscount
}

fun List<ResponseOrderMenuEvent>.contains(eventType: OrderMenuEventType): Boolean {
    // Compares against the enum's name exactly, not through fromString.
    return this.any { it.orderMenuEventType == eventType.name}
}
