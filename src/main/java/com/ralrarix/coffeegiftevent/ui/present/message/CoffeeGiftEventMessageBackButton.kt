package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
private fun CoffeeGiftEventMessageBackButton(onClickBack: () -> Unit) {
	// Forwards every click to onClickBack with no arguments.
	IconButton(onClick = { onClickBack() }) { }
}
