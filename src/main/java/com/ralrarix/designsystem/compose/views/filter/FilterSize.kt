/*
 * Gives each filter chip size its height, corner radius, horizontal padding, icon size, gap next
 * to the icon, and DpTextStyle label.
 */
package com.ralrarix.designsystem.compose.views.filter

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.Body2Bold
import com.ralrarix.designsystem.compose.theme.Body3Bold
import com.ralrarix.designsystem.compose.util.DpTextStyle

/**
 * Sizes of [PassorderFilter], the same measures as the View filter's FilterSize.
 */
enum class FilterSize(
    val filterHeight: Dp,
    val filterRadius: Dp,
    val filterHorizontalPadding: Dp,
    val iconSize: Dp,
    val iconSpacePadding: Dp,
    val dpTextStyle: DpTextStyle,
) {
    /**
     * A radius of half the height (14 of 28 dp) makes the chip's ends fully round.
     */
    SMALL(
        filterHeight = 28.dp,
        filterRadius = 14.dp,
        filterHorizontalPadding = 8.dp,
        iconSize = 14.dp,
        iconSpacePadding = 2.dp,
        dpTextStyle = Body3Bold,
    ),
    /**
     * Again the radius is half the height (16 of 32 dp), so the ends stay round.
     */
    MEDIUM(
        filterHeight = 32.dp,
        filterRadius = 16.dp,
        filterHorizontalPadding = 10.dp,
        iconSize = 16.dp,
        iconSpacePadding = 4.dp,
        dpTextStyle = Body2Bold,
    ),
}
