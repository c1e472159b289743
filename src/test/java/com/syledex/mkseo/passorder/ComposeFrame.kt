package com.syledex.mkseo.passorder

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric drops the Choreographer's callbacks after each test, but Compose's main-thread dispatcher (static) still
 * waits for the frame it asked for in an earlier test, so nothing recomposes: a test that taps composables after
 * another app-level test asks for that frame again.
 */
fun askComposeFrameAgain() {
    val uiDispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    Choreographer.getInstance().postFrameCallback(AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(uiDispatcher) as Choreographer.FrameCallback)
}
