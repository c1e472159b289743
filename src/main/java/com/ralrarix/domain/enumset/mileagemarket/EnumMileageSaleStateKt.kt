/*
 * Finds a sale state by its code; an unknown code, such as 99, gives CREATE_FAIL.
 */
package com.ralrarix.domain.enumset.mileagemarket

fun getEnumMileageSaleState(state: Int) =
    EnumMileageSaleState.entries.find { it.state == state } ?: EnumMileageSaleState.CREATE_FAIL
