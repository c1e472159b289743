/*
 * Reacts to a story delete request: success shows a toast and drops the story from the list and
 * the adapter, while an error code or an exception only shows a toast.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.network.common.NetworkListener

class StoryDeleteListener(
    private val activity: StoreActivityKt,
    private val position: Int,
) : NetworkListener.EmptyListener {
    override fun good() {
        activity.showToast(Response.STORYADAPTER_DELETESTORY_DONE)
        activity.contentsRcvAdapter.storeStoryDiffUtil.removeAt(position)
        // Adapter rows sit one past the story list index, so list item 0 is notified as row 1.
        activity.contentsRcvAdapter.notifyItemRemoved(position + 1)
    }

    override fun bad(code: Int?) {
        activity.showToast(Response.STORYADAPTER_DELETESTORY_BAD)
    }

    override fun bad(t: Throwable) {
        activity.showToast(Response.STORYADAPTER_DELETESTORY_NONE)
    }
}
