/*
 * Makes the store list that matches the chosen sort option visible and starts that list's own
 * animation, then dismisses the cancelable loading dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.view.View
import com.syledex.mkseo.passorder.common.static_vars.Config

internal fun MainFragmentKt.showStoreListAnimation(sortOption: Config.Sort) {
    // Each branch touches one list only; sort values with no branch show no list at all.
    when (sortOption) {
        Config.Sort.near -> {
            val rcvNearStore = binding.rcvNearStore
            // Only the near list is scrolled back to its first item before being shown; the other
            // lists keep their current scroll position.
            rcvNearStore.scrollToPosition(0)
            rcvNearStore.visibility = View.VISIBLE
            rcvNearStore.startAnimation(nearStoreAnimation)
        }
        Config.Sort.story_like -> {
            val rcvPopularStore = binding.rcvPopularStore
            rcvPopularStore.visibility = View.VISIBLE
            rcvPopularStore.startAnimation(popularStoreAnimation)
        }
        Config.Sort.eat_in -> {
            val rcvEatingStore = binding.rcvEatingStore
            rcvEatingStore.visibility = View.VISIBLE
            rcvEatingStore.startAnimation(eatinStoreAnimation)
        }
        Config.Sort._new -> {
            val rcvNewStore = binding.rcvNewStore
            rcvNewStore.visibility = View.VISIBLE
            rcvNewStore.startAnimation(newStoreAnimation)
        }
        Config.Sort.sale_mileage -> {
            val rcvSaleMileageStore = binding.rcvSaleMileageStore
            rcvSaleMileageStore.visibility = View.VISIBLE
            rcvSaleMileageStore.startAnimation(mileageMarketStoreAnimation)
        }
        else -> Unit
    }

    // Reached after the when for every sort option, so the loading dialog is dismissed even when
    // no list was shown.
    callDismissCancelableLoadingDialog()
}
