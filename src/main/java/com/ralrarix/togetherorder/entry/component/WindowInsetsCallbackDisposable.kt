/*
 * Compose disposal result that clears the insets animation callback on the given decor view when
 * the effect leaves composition.
 */
package com.ralrarix.togetherorder.entry.component

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

internal class WindowInsetsCallbackDisposable(
    private val decorView: View
) : DisposableEffectResult {
    override fun dispose() {
        ViewCompat.setWindowInsetsAnimationCallback(decorView, null)
    }
}
