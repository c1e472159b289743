/*
 * Returns the event with the largest maxAmount, or null when empty.
 */
@file:JvmName("StoreHostedEventModelKt")

package com.ralrarix.domain.model.event.storehosted

fun List<StoreHostedEventModel>.getMaxDiscountEvent() = maxByOrNull { it.maxAmount }
