/*
 * Carries one payment method's event and error titles and descriptions, each paired with a flag
 * for whether it applies.
 */
package com.ralrarix.domain.model.order

import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding fails when any key is missing.
 */
@Serializable
data class OrderPaymentEventRemoteConfig (
    val paymentMethod : String,
    val isEvent : Boolean,
    val eventTitle : String,
    val eventDescription : String,
    val isError : Boolean,
    val errorTitle : String,
    val errorDescription : String,
)
