/*
 * Reacts to the order history app bar collapsing or expanding by toggling swpMain, the toolbar,
 * the filter divider and background, and the floating mileage market button.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentOrderHistoryKtBinding
import com.syledex.mkseo.passorder.presentation.custom.AppBarStateChangeListener

/**
 * 상단 AppBar 접힘/펼침 상태 변경 listener
 */
internal class AppbarStateListener(
    private val binding: FragmentOrderHistoryKtBinding,
    private val fragment: OrderHistoryFragmentKt,
) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: CollapseState) {
        // Only EXPANDED enables swpMain; COLLAPSED and any in-between state disable it.
        binding.swpMain.isEnabled = state == CollapseState.EXPANDED

        // INVISIBLE keeps the toolbar's space in the layout, unlike the divider below, which uses
        // GONE.
        binding.toolbar.visibility = when (state) {
            CollapseState.COLLAPSED -> View.VISIBLE
            else -> View.INVISIBLE
        }

        binding.dividerFilterLayout.visibility = when (state == CollapseState.COLLAPSED) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // Skipped when the fragment has no context, so the filter keeps its last background color.
        fragment.context?.let {
            binding.layoutOrderHistoryFilter.setBackgroundColor(
                when (state == CollapseState.COLLAPSED) {
                    true -> ContextCompat.getColor(it, R.color.white)
                    else -> ContextCompat.getColor(it, R.color.grey300)
                },
            )
        }
        // Any state other than EXPANDED, including in-between ones, collapses the floating button.
        if (state == CollapseState.EXPANDED) {
            binding.floatingMileageMarket.expandMileageMarketSideFloating()
        } else {
            binding.floatingMileageMarket.collapseMileageMarketSideFloating()
        }
    }
}
