/*
 * Smooth scroller that lines the target view's start edge up with the list start, shifted by a
 * fixed offset.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

class PassmoneySmoothScroller(
    private val offset: Int,
    context: Context,
) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference() = SNAP_TO_START

    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        // For example, if the base dx is -200 px and the offset is 16, the scroll uses -184.
        return super.calculateDxToMakeVisible(view, snapPreference) + offset
    }
}
