/*
 * Waits the given delay, starts the reward snack bar move animation, waits 500 ms, then starts the
 * firework animation.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import kotlinx.coroutines.delay

internal suspend fun MainFragmentKt.couponPointRewardSnackBar(
    snackBarMoveDelay: Long,
) {
    delay(snackBarMoveDelay)
    startRewardSnackBarMoveAnimation()
    delay(500L)
    startRewardSnackBarFireWorkAnimation()
}
