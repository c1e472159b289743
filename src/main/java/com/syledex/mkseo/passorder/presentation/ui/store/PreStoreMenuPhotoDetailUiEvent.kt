/*
 * Events for the menu photo screen: loading, then success or failure of fetching photos, with an
 * optional failure code.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

sealed interface PreStoreMenuPhotoDetailUiEvent {
    interface Success: PreStoreMenuPhotoDetailUiEvent{
        object GetMenuPhoto: Success
    }
    sealed class Failure(open val code: Int?): PreStoreMenuPhotoDetailUiEvent{
        data class GetMenuPhoto(override val code: Int? = null): Failure(code)
    }
    object Loading: PreStoreMenuPhotoDetailUiEvent
}
