/*
 * A smooth scroller that aligns the target view's start horizontally, then shifts it by a fixed
 * offset.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller

    internal class OffsetSmoothScroller(
        private val offset: Int,
        context: Context
    ) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        override fun calculateDxToMakeVisible(view: View, snap: Int): Int {
            // The offset is added to the base distance. For example, a base dx of -120 with an
            // offset of 40 scrolls by -80.
            return super.calculateDxToMakeVisible(view, snap) + offset
        }
    }
