/*
 * Serializable card details that nest inside refund results. Only cardCode is non-nullable.
 */
package com.ralrarix.domain.serialized.passmoney

import java.io.Serializable

data class PassmoneyChargeCardModel(val cardCode: String,
                                    val cardName: String?,
                                    val cardNumber: String?): Serializable
