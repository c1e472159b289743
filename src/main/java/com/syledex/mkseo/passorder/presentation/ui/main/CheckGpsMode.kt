/*
 * Dismisses the cancelable loading dialog, waits 1.5 seconds, then opens the system location
 * settings through resultLocationConfigure only when showConfigure is true.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import android.provider.Settings

import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope

internal suspend fun MainFragmentKt.checkGpsModeSuspend(showConfigure: Boolean) {

    // 로딩 다이얼로그 닫기
    supervisorScope {
        callDismissCancelableLoadingDialog()
    }

    val animationTime = 1500L
    delay(animationTime)

    if (showConfigure) {
        resultLocationConfigure.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
