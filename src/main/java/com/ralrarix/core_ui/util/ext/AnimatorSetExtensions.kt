/*
 * Removes the listeners before cancelling, so cancel does not fire their cancel or end callbacks.
 */
package com.ralrarix.core_ui.util.ext

import android.animation.AnimatorSet

fun AnimatorSet.removeAllListenersAndCancel() {
    removeAllListeners()
    cancel()
}
