/*
 * Lists the five kinds of message event the coffee gift UI layer can emit, so a when over this
 * sealed interface must handle each one.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import com.ralrarix.coffeegiftevent.model.ErrorDialogType
import com.ralrarix.coffeegiftevent.ui.present.VibrateState

sealed interface CoffeeGiftMessageEvent {

    data class ShowErrorDialog(val errorDialogType: ErrorDialogType) : CoffeeGiftMessageEvent

    data class Vibrate(val state: VibrateState) : CoffeeGiftMessageEvent

    data class ShowToast(val message: String) : CoffeeGiftMessageEvent

    data class SendSMS(val message: String) : CoffeeGiftMessageEvent

    /**
     * Holds no data, so one shared instance serves for every completion.
     */
    data object CompleteCoffeeGiftEvent : CoffeeGiftMessageEvent
}
