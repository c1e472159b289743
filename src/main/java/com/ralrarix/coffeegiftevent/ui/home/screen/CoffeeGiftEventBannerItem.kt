/*
 * Renders a fixed-height, tappable banner row for a lazy list, drawing a remote image over a pale
 * fill only when an image URL is supplied.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage

/**
 * Height, background and click handling sit on the Box itself, so the row keeps its 117dp size and
 * color and still reacts to taps when the URL is null.
 */
@Composable
internal fun LazyItemScope.CoffeeGiftEventBannerItem(
    onClickBanner: () -> Unit,
    noticeBannerImageUrl: String?,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .height(117.dp)
        .background(Color(0xFFFFFAEE))
        .clickableWithoutRipple(onclick = onClickBanner),
    contentAlignment = Alignment.TopStart,
) {
    // A null URL leaves the box empty; otherwise the image fills the box and Fit keeps it whole,
    // so the background shows around it.
    if (noticeBannerImageUrl != null)
        PassorderAsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = noticeBannerImageUrl,
            scale = ContentScale.Fit,
            contentDescription = "배너 이미지 URL",
        )
}
