/*
 * One-off KICC easy pay events: a success carrying an authPageUrl, or an error message to show.
 */
package com.ralrarix.feature.payment.mvi

sealed interface KiccEasyPaySideEffect {
    data class PostKiccOrderSuccess(val authPageUrl: String) : KiccEasyPaySideEffect

    data class ShowErrorMessage(val message: String) : KiccEasyPaySideEffect
}
