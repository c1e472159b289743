/*
 * Turns keyboard (IME) inset animation frames into a keyboard height held in Compose int state,
 * excluding the navigation bar so only the keyboard's own height is kept.
 */
package com.ralrarix.togetherorder.entry.component

import androidx.compose.runtime.MutableIntState
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

internal class KeyboardInsetsCallback(
    private val keyboardHeight: MutableIntState
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val imeBottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBarSize = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // On each frame the height is the IME bottom minus the nav-bar bottom, e.g. 900 - 48 =
        // 852; a closed keyboard gives 0 - 48, which the floor below sets to 0.
        val imeHeight = imeBottomInsets - navigationBarSize
        keyboardHeight.intValue = imeHeight.coerceAtLeast(0)
        return insets
    }
}
