/*
 * Shows the leave-confirmation bottom sheet inside a column and gives both of its buttons the same
 * flow: log an analytics event, animate the sheet hidden, then call continueMission with true for
 * "get now" or false for "later".
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralrarix.coffeegiftevent.ui.present

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ralrarix.coffeegiftevent.composable.BlockLeaveBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.BlockLeaveSheet(
    viewModel: CoffeeGiftViewModel,
    scope: CoroutineScope,
    sheetState: SheetState,
    expectedReward: State<Int>
) {
    // count uses integer division of the expected reward by 2000, so 5000 gives 2 and 1999 gives
    // 0.
    BlockLeaveBottomSheet(
        onGetNowClick =  {
            viewModel.sendEventGAParamFromBase("touch_close_select_send_coffee_ok_btn")
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion also runs when the hide is cancelled, so this check keeps the
                // mission from continuing while the sheet is still showing.
                if (!sheetState.isVisible) {
                    viewModel.continueMission(true)
                }
            }
        },
        onLaterClick = {
            viewModel.sendEventGAParamFromBase("touch_close_select_send_coffee_no_btn")
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    viewModel.continueMission(false)
                }
            }
        },
        count = (expectedReward.value / 2000)
    )
}
