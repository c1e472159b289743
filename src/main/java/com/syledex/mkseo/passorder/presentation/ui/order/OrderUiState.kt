/*
 * Order screen state: Init before anything happens, Success with a completion flag, or one of
 * several Fail variants, each carrying only the detail that failure needs.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

sealed interface OrderUiState {
    object Init : OrderUiState
    data class Success(val isComplete: Boolean) : OrderUiState
    /**
     * All failures share Fail, so an exhaustive when over Fail must cover its five direct
     * subtypes.
     */
    sealed interface Fail : OrderUiState {
        data class ServerErrorState(val isError: Boolean, val description: String) : Fail
        data class Failure(val code: Int) : Fail
        sealed interface ClientOrderVerify : Fail {
            data object CardIdEmpty : ClientOrderVerify
        }

        data class Server471Error(val message: String?) : Fail

        data class OverStoreHostedEventCount(
            val menuName: String, val menuCount: Int
        ) : Fail
    }
}
