/*
 * Events for a menu photo screen: a loading signal, a success marker, and a failure carrying an
 * optional status code.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

sealed interface PreStoreMenuPhotosUiEvent {
    object Loading : PreStoreMenuPhotosUiEvent

    sealed interface Success : PreStoreMenuPhotosUiEvent {
        object GetMenuPhoto : Success
    }

    sealed class Failure(open val code: Int?) : PreStoreMenuPhotosUiEvent {
        data class GetMenuPhoto(override val code: Int? = null) : Failure(code)
    }
}
