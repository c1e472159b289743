/*
 * Picks one bottom bar tab to touch when a new intent arrives. The flags are checked in order, so
 * goToHome wins and touches ORDER_HISTORY, not HOME. With all flags false, nothing is touched.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.syledex.mkseo.passorder.common.util.BottomBarManager

internal fun touchTabForNewIntent(
    activity: MainActivityKt,
    goToHome: Boolean,
    goToMain: Boolean,
    goToImPasser: Boolean
) {
    if (goToHome) {
        activity.barManager
            .touch(BottomBarManager.TabType.ORDER_HISTORY)
    }
    else if (goToMain) {
        activity.barManager
            .touch(BottomBarManager.TabType.HOME)
    }
    else if (goToImPasser) {
        activity.barManager
            .touch(BottomBarManager.TabType.PROFILE)
    }
}
