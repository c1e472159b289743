/*
 * Renders a sort-options sheet: a title above four rows stacked in a vertical ConstraintLayout
 * chain, one row per StoreSort.SortKind, each marked selected when it equals selectedSortKind.
 * Tapping a row only reports its kind through onSortKindClick, so the caller owns the selection
 * and must pass the new kind back in for the mark to move. The search-rank row also carries an
 * info icon whose onClick toggles a guide tooltip, whose visibility is the only state held here.
 */
package com.ralrarix.feature.search.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralrarix.core_ui.model.store.StoreFilterAndSort.StoreSort
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.tooltip.BoxTooltip
import com.ralrarix.designsystem.compose.views.tooltip.model.BoxTooltipStyleAndDirection
import com.ralrarix.feature.search.R
import com.ralrarix.feature.search.ui.composable.FilterAndSortOption

@Composable
fun SortOptionsBottomSheetScreen(
    selectedSortKind: StoreSort.SortKind,
    onSortKindClick: (StoreSort.SortKind) -> Unit,
) {
    // Held with remember, so it lives only while this composable stays in composition and starts
    // hidden on each new entry.
    var isGuideTooltipVisible by remember { mutableStateOf(false) }

    // The clip comes before background so the white fill is cut to the rounded top corners;
    // wrapContentHeight lets the sheet's height come from the chain down to the last row's bottom
    // constraint.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                )
            )
            .background(white)
            .wrapContentHeight()
    ) {
        val (
            title,
            searchRank,
            nearest,
            fastest,
            mostStories,
            tooltipAnchor,
        ) = createRefs()

        // Heads the chain: 32dp from the sheet top, with each row then pinned 16dp below the one
        // before it.
        Text(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top, 32.dp)
                start.linkTo(parent.start, 20.dp)
            },
            text = "정렬",
            style = h3ExtraBold.toTextStyle(),
        )

        // Guide tooltip placed beside the search-rank option
        if (isGuideTooltipVisible) {
            // Declared before the searchRank row, so without zIndex that later row would draw over
            // it; zIndex(10f) keeps the bubble on top, and tapping the bubble hides it.
            BoxTooltip(
                modifier = Modifier
                    .constrainAs(tooltipAnchor) {
                        // Linking both top and bottom to the search-rank row centers the bubble
                        // vertically on it, while the start sits 108dp in from that row's start.
                        top.linkTo(searchRank.top)
                        start.linkTo(searchRank.start, 108.dp)
                        bottom.linkTo(searchRank.bottom)
                    }
                    .clickable { isGuideTooltipVisible = false }
                    .zIndex(10f),
                boxTooltipStyleAndDirection = BoxTooltipStyleAndDirection.Secondary.Left,
                text = "예시앱 주문수, 정확도, 서비스\n점수 등을 종합하여 정렬됩니다"
            )
        }

        // Selected is a plain equality check, so at most one of the four rows is marked, and none
        // if selectedSortKind is a kind not listed here.
        FilterAndSortOption(
            modifier = Modifier
                .constrainAs(nearest) {
                    top.linkTo(title.bottom, 16.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                }
                .padding(horizontal = 20.dp)
                .clickable { onSortKindClick(StoreSort.SortKind.NEAREST) },
            shownName = StoreSort.SortKind.NEAREST.shownName,
            selected = selectedSortKind == StoreSort.SortKind.NEAREST,
        )

        // Placed second in the chain even though it is referenced by the tooltip above; the refs
        // from createRefs exist before any constraint is applied.
        FilterAndSortOption(
            modifier = Modifier
                .constrainAs(searchRank) {
                    top.linkTo(nearest.bottom, 16.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                }
                .padding(horizontal = 20.dp)
                .clickable { onSortKindClick(StoreSort.SortKind.SEARCH_RANK) },
            shownName = StoreSort.SortKind.SEARCH_RANK.shownName,
            iconRes = R.drawable.ic_info_filled_small,
            iconTint = grey500,
            onClick = { isGuideTooltipVisible = !isGuideTooltipVisible },
            selected = selectedSortKind == StoreSort.SortKind.SEARCH_RANK,
        )

        FilterAndSortOption(
            modifier = Modifier
                .constrainAs(fastest) {
                    top.linkTo(searchRank.bottom, 16.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                }
                .padding(horizontal = 20.dp)
                .clickable { onSortKindClick(StoreSort.SortKind.FASTEST) },
            shownName = StoreSort.SortKind.FASTEST.shownName,
            selected = selectedSortKind == StoreSort.SortKind.FASTEST,
        )

        // Only this last row links its bottom to the parent, closing the chain so the sheet ends
        // 20dp below it.
        FilterAndSortOption(
            modifier = Modifier
                .constrainAs(mostStories) {
                    top.linkTo(fastest.bottom, 16.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                    bottom.linkTo(parent.bottom, 20.dp)
                }
                .padding(horizontal = 20.dp)
                .clickable { onSortKindClick(StoreSort.SortKind.MOST_STORIES) },
            shownName = StoreSort.SortKind.MOST_STORIES.shownName,
            selected = selectedSortKind == StoreSort.SortKind.MOST_STORIES,
        )
    }
}

@Preview
@Composable
private fun SortOptionsBottomSheetScreenPreview() {
    // Shows the sheet with the nearest row marked and taps doing nothing.
    SortOptionsBottomSheetScreen(
        selectedSortKind = StoreSort.SortKind.NEAREST,
        onSortKindClick = {},
    )
}
