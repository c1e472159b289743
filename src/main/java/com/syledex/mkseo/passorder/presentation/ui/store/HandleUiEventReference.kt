/*
 * Callable suspend wrapper that passes each store menu UI event to the activity's handleUiEvent.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

internal class HandleUiEventReference(
    private val receiver: StoreMenuActivity
) {

    suspend operator fun invoke(event: StoreMenuUiEvent) {
        receiver.handleUiEvent(event)
    }
}
