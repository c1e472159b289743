/*
 * Callback that receives a scrolled view with its new and old x and y offsets.
 */
package com.ralrarix.feature.mileagemarket.util

import android.view.View

interface ScrollChangeListener {
    fun onScrollChanged(scrollView: View, x: Int, y: Int, oldx: Int, oldy: Int)
}
