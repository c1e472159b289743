/*
 * A data binding adapter that sets horizontalPadding as the start margin of the first tab and the
 * end margin of the last tab.
 */
package com.ralrarix.designsystem.util

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

@BindingAdapter("horizontalPadding")
fun TabLayout.setHorizontalPadding(paddingDp: Float?) {
    // With one tab, both margins go on the same view; with no tabs, the loop does nothing.
    for (i in 0..tabCount - 1) {
        if (i == 0) getTabAt(0)?.view?.marginRtlSymmetry(start = paddingDp)
        if (i == tabCount - 1) getTabAt(i)?.view?.marginRtlSymmetry(end = paddingDp)
    }
}
