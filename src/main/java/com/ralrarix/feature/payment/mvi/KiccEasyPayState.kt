/*
 * Screen state for KICC easy pay, holding only a loading flag that is off by default.
 */
package com.ralrarix.feature.payment.mvi

data class KiccEasyPayState(
    val isLoading: Boolean = false,
)
