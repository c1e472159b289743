/*
 * Shows the empty-store message for three seconds, then hides it, suspending the calling coroutine
 * the whole time.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import android.view.View

import kotlinx.coroutines.delay

internal suspend fun StoreSearchMapActivity.showEmptyStoreMessage() {
    binding.tvEmptyStore.visibility = View.VISIBLE
    delay(3000L)
    binding.tvEmptyStore.visibility = View.GONE
}
