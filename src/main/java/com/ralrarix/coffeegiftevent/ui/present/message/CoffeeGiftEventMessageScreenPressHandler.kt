package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

// On press: hide the keyboard, then dismiss the tooltip.
private fun tooltipPressHandler(
	onKeyboardHide: () -> Unit,
	onDismissTooltip: () -> Unit,
): suspend PressGestureScope.(Offset) -> Unit = {
	onKeyboardHide()
	onDismissTooltip()
}
