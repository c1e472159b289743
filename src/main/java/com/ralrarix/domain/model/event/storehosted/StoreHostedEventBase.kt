/*
 * Sealed serializable contract for store-hosted events: id, name, policy and status are required,
 * while description, dates, times, benefit cap and accumulation policy may be null.
 */
package com.ralrarix.domain.model.event.storehosted

import kotlinx.serialization.Serializable

@Serializable
sealed interface StoreHostedEventBase {
    val eventId:String
    val eventName:String
    val description:String?
    val createdDate:String?
    val startedDate:String?
    val endedDate:String?
    val startTime:String?
    val endTime:String?
    val maxBenefitPrice:Int?
    val policy:String
    val expectedEndedDate:String?
    val accumulatePolicy:String?
    val status:String
}
