/*
 * Draws a Material 3 tab row of text labels on white, with one Tab per string in items and a 1dp
 * grey divider under the row. The caller owns the selection. selectedIndex picks the tab that gets
 * the indicator, the bold label and the selected colour. A tap only passes its index to
 * onItemClick, so the highlight moves only when the caller recomposes with a new selectedIndex.
 */
package com.ralrarix.designsystem.compose.views.tablayout

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.Body2Bold
import com.ralrarix.designsystem.compose.theme.Body2Regular
import com.ralrarix.designsystem.compose.theme.Grey300
import com.ralrarix.designsystem.compose.theme.Grey600
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.tablayout.model.TabsStyle

/**
 * Fixed tabs of equal width. The selected tab's label and the 2dp indicator under it take the
 * style's colour; the other labels are grey. A tap reports the tab's index.
 */
@Composable
fun PassorderTabs(
    modifier: Modifier = Modifier,
    style: TabsStyle,
    items: List<String>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
) {
    TabRow(
        modifier = modifier,
        selectedTabIndex = selectedIndex,
        containerColor = White,
        contentColor = style.selectedTabContentColor,
        indicator = { tabPositions ->
            if (selectedIndex in tabPositions.indices) {
                // Reached only when selectedIndex names an existing tab. With three items, an
                // index of -1 or 3 draws no indicator rather than throwing from
                // tabPositions[selectedIndex].
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                    height = 2.dp,
                    color = style.selectedTabContentColor,
                )
            }
        },
        divider = {
            HorizontalDivider(thickness = 1.dp, color = Grey300)
        },
    ) {
        // Indices come from items' own order, so the index reported on a tap is the same position
        // that selectedIndex is compared against.
        items.forEachIndexed { index, item ->
            val isSelected = index == selectedIndex
            // Both the label weight and the content colour switch on isSelected. With an
            // out-of-range selectedIndex, every label stays regular and Grey600.
            Tab(
                selected = isSelected,
                onClick = { onItemClick(index) },
                selectedContentColor = style.selectedTabContentColor,
                unselectedContentColor = Grey600,
                text = {
                    Text(
                        text = item,
                        style = if (isSelected) Body2Bold.toTextStyle() else Body2Regular.toTextStyle(),
                    )
                },
            )
        }
    }
}
