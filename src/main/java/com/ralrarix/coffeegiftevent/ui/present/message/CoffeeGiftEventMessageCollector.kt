/*
 * Routes each collected CoffeeGiftMessageEvent to one UI effect: a timed snackbar, the SMS
 * callback, the completion callback, the error-dialog state or the vibration callback.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.ralrarix.coffeegiftevent.model.ErrorDialogType
import com.ralrarix.coffeegiftevent.ui.present.VibrateState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

private class CoffeeGiftEventMessageCollector<T>(
	private val snackBarHostState: SnackbarHostState,
	private val onSendSMS: (String) -> Unit,
	private val onCompleteEvent: () -> Unit,
	private val onVibrate: (VibrateState) -> Unit,
	private val errorDialogTypeState: MutableState<ErrorDialogType>,
) : FlowCollector<CoffeeGiftMessageEvent> {
	override suspend fun emit(value: CoffeeGiftMessageEvent) {
		when (value) {
		    is CoffeeGiftMessageEvent.ShowToast -> {
		        // coroutineScope returns only after the launched snackbar job ends, so emit, and
		        // with it the flow collection, is held for about two seconds per toast.
		        coroutineScope {
		            launch { snackBarHostState.showSnackbar(value.message) }
		            delay(2_000L)
		            // showSnackbar suspends until dismissed, so this ends the launched job; the
		            // safe call does nothing when no snackbar is showing.
		            snackBarHostState.currentSnackbarData?.dismiss()
		        }
		    }
		
		    is CoffeeGiftMessageEvent.SendSMS -> {
		        onSendSMS(value.message)
		    }
		
		    CoffeeGiftMessageEvent.CompleteCoffeeGiftEvent -> {
		        onCompleteEvent()
		    }
		
		    is CoffeeGiftMessageEvent.ShowErrorDialog -> {
		        // Writing the MutableState lets composables that read it recompose with the new
		        // dialog type.
		        errorDialogTypeState.value = value.errorDialogType
		    }
		
		    is CoffeeGiftMessageEvent.Vibrate -> {
		        onVibrate(value.state)
		    }
		}
	}
}
