/*
 * After a half-second pause, smoothly scrolls the activity's scroll container down to a section
 * title chosen by the deep-link start action.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.syledex.mkseo.passorder.model.deeplink.Action
import kotlinx.coroutines.delay

internal suspend fun scrollToSectionAfterDelay(
    activity: TogetherMileageActivity,
    startAction: Action.Type
) {
    delay(500)
    activity.binding.scrollContainer.smoothScrollTo(
        0,
        if (startAction == Action.Type.SHOW_COLLECT_TOGETHER_AND_SCROLL_FRIEND) {
            activity.binding.txtFriendsTitle.bottom
        } else {
            activity.binding.txtGiftMileageHistoryTitle.bottom
        }
    )
}
