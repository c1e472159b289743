/*
 * Provides the contact permission bottom sheet content and wires its confirm button. On confirm,
 * the sheet is hidden and the permission request starts at once. The view model is told to dismiss
 * the sheet only after hiding completes.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralrarix.coffeegiftevent.ui.present

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrarix.coffeegiftevent.composable.ContactPermissionBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.ContactPermissionSheet(scope: CoroutineScope, sheetState: SheetState, viewModel: CoffeeGiftViewModel) {
    // The lambda is remembered per scope, sheetState and viewModel, so it stays stable across
    // recompositions.
    val onClick = remember(scope, sheetState, viewModel) { {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // Dismissal is reported only if the sheet really ended up hidden, for example not when
            // hiding was cancelled.
            if (!sheetState.isVisible) {
                viewModel.dismissContactPermissionBottomSheet()
            }
        }
        viewModel.requestContactPermission()
    } }
    ContactPermissionBottomSheet(onConfirmClick = onClick)
}
