/*
 * Top-bar search button. It is composed only while isShowTopBarSearchIcon is true. A tap navigates
 * to the Search destination and logs the search-view event, unless the tutorial is in progress.
 */
package com.ralrarix.coffeegiftevent.ui.present

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.ralrarix.coffeegiftevent.navigation.Search

@Composable
fun RowScope.SearchIconButton(
    navController: NavHostController,
    viewModel: CoffeeGiftViewModel,
    isShowTopBarSearchIcon: State<Boolean>,
    isTutorialProgress: State<Boolean>
) {
    // When the flag is false, nothing is emitted into the row, so no empty button slot takes up
    // space.
    if (isShowTopBarSearchIcon.value) {
        IconButton(
            onClick = {
                if (!isTutorialProgress.value) {
                    navController.navigateSingleTopTo(Search)
                    viewModel.sendEventGAParamFromBase("view_search_select_send_coffee")
                }
            }
        ) {
            // A null contentDescription leaves the icon without an accessibility label.
            Icon(Icons.Default.Search, contentDescription = null, tint = Color.White)
        }
    }
}
