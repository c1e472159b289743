/*
 * Two-level sealed hierarchy in which Success and Fail each nest their own Pending object,
 * referenced as Success.Pending or Fail.Pending.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

sealed interface OrderTogetherUiEvent {
    sealed interface Success : OrderTogetherUiEvent {
        data object Pending : Success
    }

    sealed interface Fail : OrderTogetherUiEvent {
        data object Pending : Fail
    }
}
