/*
 * Draws a row of page-indicator dots bound to a Compose PagerState, and sizes each dot from the
 * pager's continuous scroll position. The current page and its offset fraction are merged into one
 * float by computeGlobalScrollOffset. That float feeds computeDotSizeScale for each dot. The dot
 * whose index equals the current page gets the selected colour and the shadow settings. A preview
 * wires two indicators to one pager.
 */
package com.ralrarix.designsystem.compose.views.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.ralrarix.designsystem.compose.views.indicator.model.IndicatorColorStyle

import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Shows no dots when pageCount is 1 or less. With the default sizes, dots grow from 6dp up to 9dp
 * (sizeFactor 1.5). The row is 9dp plus the 4dp shadow offset Y, so 13dp tall, which leaves room
 * for the largest dot's shadow.
 */
@Composable
fun PassorderIndicator(
    modifier: Modifier = Modifier,
    indicatorColorStyle: IndicatorColorStyle,
    pageCount: Int,
    pagerState: PagerState,
    dotSpacing: Dp = 4.dp,
    selectedDotSize: Dp = 9.dp,
    unselectedDotSize: Dp = 6.dp,
    isDotsClickable: Boolean = true,
    selectedDotShadowColor: Color = Color.Black,
    selectedDotShadowAlpha: Float = .25f,
    selectedDotShadowBorderRadius: Dp = 0.dp,
    selectedDotShadowBlurRadius: Dp = 4.dp,
    selectedDotShadowOffsetX: Dp = 0.dp,
    selectedDotShadowOffsetY: Dp = 4.dp,
    selectedDotShadowSpreadRadius: Dp = -2.dp,
) {
    val coroutineScope = rememberCoroutineScope()
    val currentPage = pagerState.currentPage
    val currentPageOffsetFraction = pagerState.currentPageOffsetFraction
    // currentPageOffsetFraction is read during composition and used as a key, so the offset is
    // recomputed as the pager moves. For example, page 1 with fraction 0.25 gives 1.25.
    val globalOffset by remember(pageCount, currentPage, currentPageOffsetFraction) {
        derivedStateOf {
            computeGlobalScrollOffset(
                position = currentPage,
                positionOffset = pagerState.currentPageOffsetFraction,
                totalCount = pageCount
            )
        }
    }
    // Dividing two Dp values gives a plain Float ratio, so unselectedDotSize must be non-zero.
    val sizeFactor = selectedDotSize / unselectedDotSize
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = unselectedDotSize * sizeFactor + selectedDotShadowOffsetY),
            horizontalArrangement = Arrangement.spacedBy(
                space = 0.dp,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (pageCount > 1) {
                items(pageCount) { index ->
                    val scale by remember(globalOffset) {
                        derivedStateOf {
                            computeDotSizeScale(
                                currentDotIndex = index,
                                globalOffset = globalOffset,
                                unselectedDotSize = unselectedDotSize,
                                sizeFactor = sizeFactor
                            )
                        }
                    }
                    // The click handler is attached whatever isDotsClickable is. With it false, a
                    // dot still takes taps but does not scroll.
                    val dotModifier by remember(scale, isDotsClickable, dotSpacing) {
                        mutableStateOf(
                            Modifier
                                .padding(horizontal = dotSpacing / 2)
                                .size(
                                    size = unselectedDotSize * scale
                                )
                                .clickable {
                                    if (isDotsClickable) {
                                        // animateScrollToPage suspends, so it runs in the
                                        // composable's coroutine scope, which is cancelled when
                                        // the indicator leaves composition.
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(index)
                                        }
                                    }
                                }
                        )
                    }

                    // Colour and shadow switch in one step when currentPage changes, while the
                    // size from scale changes gradually.
                    if (pagerState.currentPage == index) {
                        Dot(
                            dotModifier,
                            indicatorColorStyle.selectedDotColor,
                            selectedDotShadowColor,
                            selectedDotShadowAlpha,
                            selectedDotShadowBorderRadius,
                            selectedDotShadowBlurRadius,
                            selectedDotShadowOffsetX,
                            selectedDotShadowOffsetY,
                            selectedDotShadowSpreadRadius
                        )
                    } else {
                        // Unselected dots pass a transparent shadow colour with zero alpha.
                        Dot(
                            modifier = dotModifier,
                            indicatorColorStyle.unselectedDotColor,
                            Color.Transparent,
                            0f
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PassorderIndicatorPreview() {
    // The rememberPagerState lambda reads this state, so changing pageCount would change the
    // pager's page count.
    var pageCount by remember { mutableStateOf(5) }
    val pagerState = rememberPagerState { pageCount }
    val size = 200.dp
    Column(
        modifier = Modifier.width(size),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .width(width = size)
                .background(Color.White)
        ) {
            Box(modifier = Modifier.size(size = size), contentAlignment = Alignment.Center) {
                Text(text = pagerState.currentPage.toString())
            }
        }
        // Both indicators share one PagerState, so they follow the same pager and either one can
        // drive it through clicks.
        PassorderIndicator(
            indicatorColorStyle = IndicatorColorStyle.PRIMARY,
            pageCount = pageCount,
            pagerState = pagerState
        )
        PassorderIndicator(
            indicatorColorStyle = IndicatorColorStyle.SECONDARY,
            pageCount = pageCount,
            pagerState = pagerState
        )
    }
}

/**
 * Scale of a dot relative to the unselected size: grows towards [sizeFactor]
 * as the global offset approaches the dot's index.
 */
private fun computeDotSizeScale(
    currentDotIndex: Int,
    globalOffset: Float,
    unselectedDotSize: Dp,
    sizeFactor: Float
): Float {
    // closeness is 1 when the offset sits on this dot, falls linearly to 0 at one index away, and
    // stays 0 beyond that.
    val closeness = 1f - abs(currentDotIndex - globalOffset).coerceAtMost(1f)
    // This reduces to 1 + (sizeFactor - 1) * closeness, and the clamp stops dots shrinking below
    // the unselected size when selectedDotSize is smaller. Example with sizeFactor 1.5 and
    // globalOffset 1.25: dot 1 gets 1.375 (8.25dp) and dot 2 gets 1.125 (6.75dp).
    return ((sizeFactor - 1f).coerceAtLeast(0f) * unselectedDotSize * closeness + unselectedDotSize) / unselectedDotSize
}

/**
 * Combines page and page offset into a single scroll position, kept just below
 * the last index; out-of-range positions yield 0.
 */
private fun computeGlobalScrollOffset(position: Int, positionOffset: Float, totalCount: Int): Float {
    // PagerState reports its offset fraction within -0.5 to 0.5, so offset can fall just below
    // position.
    var offset = position + positionOffset
    val lastIndex = (totalCount - 1).toFloat()
    // Resting exactly on the last page would make index equal lastIndex and fail the range check
    // below, which would return 0. Nudging down gives about 3.9999 for five pages, so the last dot
    // stays enlarged.
    if (offset == lastIndex) {
        offset = lastIndex - 0.0001f
    }
    // toInt truncates toward zero, so an offset of -0.2 gives index 0, and the check below then
    // returns -0.2.
    val index = offset.toInt()
    // For a single page, lastIndex is 0 and this test never passes, so the result is 0.
    if (!(index + 1 > lastIndex) && index >= 0) {
        return index + offset % 1
    }
    // An offset at or past the last index (not nudged above) also lands here, for example 4.2 with
    // five pages.
    return 0f
}
