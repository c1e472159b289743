/*
 * Waits for the activity to be resumed, then shows the order-together tooltip.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.withResumed
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel

internal suspend fun showOrderTogetherTooltipWhenResumed(activity: MainActivityKt, fragment: MainFragmentKt, model: OrderTogetherUiModel) {
    activity.lifecycle.withResumed {
        // Only the model's isHost flag reaches the fragment.
        fragment.showOrderTogetherTooltip(model.isHost)
    }
}
