/*
 * Failure events for the pre-store menu screen; menu-photo failures carry an optional HTTP status
 * code.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

sealed interface PreStoreMenuUiEvent {
    sealed class Failure(open val code: Int?) : PreStoreMenuUiEvent {
        data class GetMenuPhoto(
            override val code: Int? = null
        ) : Failure(code)
    }
}
