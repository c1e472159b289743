package com.ralrarix.core_ui.util

import android.annotation.SuppressLint
import android.view.View

/**
 * Height in pixels of the navigation bar, from the platform dimension; 0 when it has none.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun View.getNavigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Height in pixels of the status bar, from the platform dimension; 0 when it has none.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun View.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
