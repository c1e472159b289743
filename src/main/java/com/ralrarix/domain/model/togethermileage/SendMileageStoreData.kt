/*
 * An immutable store entry with a point amount, an integer mileageWay code and remainDate held as
 * an integer.
 */
package com.ralrarix.domain.model.togethermileage

data class SendMileageStoreData constructor(
    val identifier: String,
    val storeName: String,
    val point: Int,
    val mileageWay: Int,
    val remainDate: Int
)
