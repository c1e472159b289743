/*
 * Implements MoveToMenuDetailListener by passing the store-100 highlight request straight to the
 * activity's moveToStore100EventMenuAndHighlight.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.syledex.mkseo.passorder.presentation.ui.store.util.MoveToMenuDetailListener

internal class MoveToMenuDetailHandler(
    private val activity: StoreMenuActivity,
): MoveToMenuDetailListener {
    override fun highlightStore100EventMenu() {
        activity.moveToStore100EventMenuAndHighlight()
    }
}
