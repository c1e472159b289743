/*
 * Holds day, hour, minute and second counts, each zero by default.
 */
package com.ralrarix.domain.model.mileagemarket

data class TransitionToSaleDate(
    val day:Long = 0,
    val hour:Long = 0,
    val minute:Long = 0,
    val second:Long = 0,
)
