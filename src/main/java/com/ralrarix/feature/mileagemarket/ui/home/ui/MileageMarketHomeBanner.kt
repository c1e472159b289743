/*
 * Renders the home banner carousel from a list of banner infos: a pager with one fixed-height
 * clickable page per banner, then a page indicator bound to the same pager state. What a tap does
 * is up to the caller; only the notice identifier is passed out.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.parseColor
import com.ralrarix.designsystem.compose.views.indicator.PassorderIndicator
import com.ralrarix.designsystem.compose.views.indicator.model.IndicatorColorStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.model.mileagemarket.MileageMarketHomeBannerInfo

/**
 * Swipeable banners at the top of the home. Each page shows the banner image on its background
 * color; a tap reports the banner's notice identifier. The indicator shows only for two or more
 * banners.
 */
@Composable
internal fun MileageMarketHomeBanner(
    modifier: Modifier = Modifier,
    banners: List<MileageMarketHomeBannerInfo>,
    onClickBanner: (String) -> Unit,
) {
    // The page count is read through a lambda, so a new list changes it without resetting the
    // current page; an empty list gives zero pages and no indicator.
    val pagerState = rememberPagerState { banners.size }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            val banner = banners[page]
            // An empty or invalid color code parses to 0, fully transparent.
            val backgroundColor = Color(parseColor(banner.backgroundColor))
            // Every page is 88 dp tall whatever the image, and the whole page, including the
            // colored area around the image, is the tap target.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .background(backgroundColor)
                    .clickable { onClickBanner(banner.noticeIdentifier) },
                contentAlignment = Alignment.Center,
            ) {
                // FillWidth scales the image to the page width, keeping its aspect ratio.
                PassorderAsyncImage(
                    modifier = Modifier.fillMaxWidth(),
                    urlPath = banner.imagePath,
                    scale = ContentScale.FillWidth,
                    contentDescription = "",
                )
            }
        }
        // With the one-item preview list no indicator is drawn; with three banners it gets
        // pageCount 3.
        if (banners.size > 1) {
            // Sharing pagerState makes the highlighted position follow swipes.
            PassorderIndicator(
                modifier = Modifier.padding(vertical = 8.dp),
                indicatorColorStyle = IndicatorColorStyle.SECONDARY,
                pageCount = banners.size,
                pagerState = pagerState,
            )
        }
    }
}
