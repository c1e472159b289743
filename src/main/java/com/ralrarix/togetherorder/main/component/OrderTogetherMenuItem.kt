/*
 * Wraps the main menu header as a lazy item, driven by whether the current user is the host and by
 * the shared refresh-in-progress flag.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.togetherorder.main.component.menu.OrderTogetherMainMenuHeader
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

@Composable
fun LazyItemScope.OrderTogetherMenuItem(
    orderTogether: State<OrderTogetherUiModel>,
    intent: ActionIntentState<OrderTogetherMainIntent>,
    isUpdatingRefresh: MutableState<Boolean>,
) {
    // isUpdatingRefresh is passed as isPlaying. UiEventCollector sets it true on Loading and false
    // half a second after a fetch succeeds.
    OrderTogetherMainMenuHeader(
        isHost = orderTogether.value.isHost,
        isPlaying = isUpdatingRefresh.value,
        state = intent,
    )
}
