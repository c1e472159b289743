/*
 * Draws a grey800 back icon button that reports each tap to the caller through onClickBack and
 * keeps no state.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.grey800

@Composable
internal fun CoffeeGiftEventMessageBackButton(onClickBack: () -> Unit) {
	IconButton(onClick = { onClickBack() }) {
		// The fixed contentDescription is what accessibility services announce for this icon.
		Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "뒤로가기", tint = grey800)
	}
}
