/*
 * Semantics block that sets designInfoProvider to the given ConstraintLayout Measurer, exposing
 * that measurer through the node's semantics properties.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class CoffeeGiftEventMessageDesignInfo(
	private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
	    receiver.designInfoProvider = measurer
	}
}
