/*
 * Events the notification screen emits: read-all success, loading, and failures, where read and
 * load failures carry a message.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify

sealed interface MyNotifyUiEvent {
    data object SuccessReadAll : MyNotifyUiEvent
    data object Loading : MyNotifyUiEvent

    sealed interface Fail : MyNotifyUiEvent {
        data object ReadAll : Fail
        data class Read(val message: String) : Fail
        data class Load(val message: String) : Fail
    }
}
