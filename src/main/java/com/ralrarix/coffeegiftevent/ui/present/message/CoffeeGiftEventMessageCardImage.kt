/*
 * Shows the card image loaded asynchronously from cardImageUrl.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage

@Composable
internal fun CoffeeGiftEventMessageCardImage(cardImageUrl: String) {
	// FillBounds scales each axis separately, which stretches images whose aspect ratio differs
	// from the slot.
	PassorderAsyncImage(baseUrl = "", urlPath = cardImageUrl, scale = ContentScale.FillBounds, contentDescription = "카드 이미지")
}
