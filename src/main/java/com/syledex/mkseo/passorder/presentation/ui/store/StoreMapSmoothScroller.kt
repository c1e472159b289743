/*
 * Smooth-scrolls list items so their start sits 90dp past the box start, ignoring snap preference.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.recyclerview.widget.LinearSmoothScroller
import com.syledex.mkseo.passorder.domain.util.dp

class StoreMapSmoothScroller(activity: StoreMapActivity) : LinearSmoothScroller(activity) {

    /**
     * Only the two start edges matter; viewEnd, boxEnd and snapPreference are unused.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        //경계선 위치 조정 (시작 위치에서 90dp 떨어진 곳으로)
        return boxStart - viewStart + 90.dp
    }
}
