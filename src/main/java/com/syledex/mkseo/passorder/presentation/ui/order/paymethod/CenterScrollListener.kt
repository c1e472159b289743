/*
 * A one-shot scroll listener: once the list goes idle, it has the fragment select the snapped
 * pay-method view and connect the indicator.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import androidx.recyclerview.widget.RecyclerView

    internal class CenterScrollListener(
        private val fragment: PassmoneyPayMethodFragment,
        private val target: RecyclerView
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.findPassmoneyPayMethodSnappedViewAndSelect()
                fragment.connectIndicator()
                // Removing itself means this work runs only once each time the listener is added.
                target.removeOnScrollListener(this)
            }
        }
    }
