/*
 * One-shot scroll listener: when the Passmoney list settles to idle, it selects the snapped pay
 * method view and unregisters itself.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.recyclerview.widget.RecyclerView

class PassmoneyScrollListener(
    private val activity: PayActivityKt,
    private val passmoneyRecyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.findPassmoneyPayMethodSnappedViewAndSelect()
            // Because it removes itself, it fires once for each time it is added.
            passmoneyRecyclerView.removeOnScrollListener(this)
        }
    }
}
