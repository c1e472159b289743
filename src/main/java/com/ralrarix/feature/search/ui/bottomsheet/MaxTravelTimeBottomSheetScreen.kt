/*
 * Renders a bottom sheet for picking a maximum travel time filter: a title above a column that
 * holds one option for the null selection, then one option per entry in the filter's
 * dependentOptions. The screen keeps no state of its own. Highlighting follows the
 * selectedMaxTravelTime passed in, and each tap builds a MaxTravelTime value and hands it to
 * onMaxTravelTimeClick. The caller must pass the new value back in for the highlight to move.
 */
package com.ralrarix.feature.search.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralrarix.core_ui.model.store.StoreFilterAndSort.StoreFilter
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.search.ui.composable.FilterAndSortOption

/**
 * The default callback does nothing, which lets the preview call this without wiring a handler.
 */
@Composable
fun MaxTravelTimeBottomSheetScreen(
    selectedMaxTravelTime: StoreFilter.DependentFilter.MaxTravelTime,
    onMaxTravelTimeClick: (StoreFilter.DependentFilter.MaxTravelTime) -> Unit = {},
) {
    // Clip comes before background so the white fill is drawn inside the rounded top corners;
    // swapping them would paint square corners behind the clip.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                ),
            )
            .background(white)
            .wrapContentHeight(),
    ) {
        val (title, options) = createRefs()

        Text(
            text = "이동거리",
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top, margin = 32.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                },
            style = h3ExtraBold.toTextStyle(),
        )

        Column(
            modifier = Modifier
                .constrainAs(options) {
                    top.linkTo(title.bottom, margin = 16.dp)
                    // The constraint margins and the padding below both add 20dp per side, so
                    // option content sits 40dp from each horizontal edge.
                    start.linkTo(parent.start, margin = 20.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                    // With wrapContentHeight, the sheet's height is the 32dp top margin, the
                    // title, 16dp, the options column and the 10dp bottom margin.
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                }
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This entry is selected exactly when selectedOption is null, and tapping it emits a
            // fresh MaxTravelTime(null).
            FilterAndSortOption(
                modifier = Modifier.clickable(
                    onClick = {
                        onMaxTravelTimeClick(StoreFilter.DependentFilter.MaxTravelTime(null))
                    }
                ),
                shownName = "전체",
                selected = selectedMaxTravelTime.selectedOption == null,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // A throwaway MaxTravelTime(null) is built only to read dependentOptions, so the list
            // does not depend on which option is currently selected.
            StoreFilter.DependentFilter.MaxTravelTime(null).dependentOptions.forEach {
                FilterAndSortOption(
                    modifier = Modifier.clickable(
                        onClick = {
                            (selectedMaxTravelTime.copy(it) as? StoreFilter.DependentFilter.MaxTravelTime)
                                ?.let(onMaxTravelTimeClick)
                        }
                    ),
                    shownName = it.bottomSheetOptionName,
                    selected = selectedMaxTravelTime.selectedOption == it,
                )

                // The spacer follows every option, the last one included, so the column ends with
                // 8dp before the 10dp bottom margin.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Preview
@Composable
private fun MaxTravelTimeBottomSheetScreenPreview() {
    // Passing the null selection shows the first entry as selected, and the preview relies on the
    // default no-op callback.
    MaxTravelTimeBottomSheetScreen(selectedMaxTravelTime = StoreFilter.DependentFilter.MaxTravelTime(null))
}
