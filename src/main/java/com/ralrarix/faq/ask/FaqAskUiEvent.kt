/*
 * States the ask view model emits. Fail carries an optional status code and the exception that
 * caused it.
 */
package com.ralrarix.faq.ask

sealed interface FaqAskUiEvent {
    data object UnInitialized : FaqAskUiEvent
    data object Loading : FaqAskUiEvent
    data object Success : FaqAskUiEvent
    data object NeedEditContent : FaqAskUiEvent
    data class Fail(
        val code: Int? = null,
        val exception: Throwable,
    ) : FaqAskUiEvent
}
