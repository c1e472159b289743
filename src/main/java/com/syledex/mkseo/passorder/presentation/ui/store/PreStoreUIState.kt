/*
 * Represents the pre-store screen as empty, loading, loaded with its info, or failed.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.model.store.PreStoreInfo

sealed interface PreStoreUIState {
    data object Empty : PreStoreUIState
    data object Loading : PreStoreUIState
    data class Success(val preStoreInfo: PreStoreInfo) : PreStoreUIState
    /**
     * The error is nullable, so a failure may carry no cause.
     */
    data class Fail(val error: Throwable?) : PreStoreUIState
}
