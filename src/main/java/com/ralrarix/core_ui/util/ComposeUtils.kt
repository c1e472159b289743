/*
 * Makes a Flow emit only while the lifecycle is at least in the given state.
 */
package com.ralrarix.core_ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import kotlinx.coroutines.flow.Flow

@Composable
fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> = remember(flow, lifecycle) {
    // The result is remembered per flow and lifecycle, so recomposition reuses it; changing only
    // state does not rebuild it.
    flow.flowWithLifecycle(lifecycle = lifecycle, minActiveState = state)
}
