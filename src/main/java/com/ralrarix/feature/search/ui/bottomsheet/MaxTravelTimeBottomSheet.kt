/*
 * Bottom sheet for picking a maximum travel time that reports the pick to a listener. newInstance
 * stores the current value in the arguments bundle, onCreate reads it back, and onViewCreated
 * passes it to a Compose screen as the preselected option. A click notifies the listener, if one
 * was set, and then dismisses the sheet, so each opening yields at most one selection.
 */
package com.ralrarix.feature.search.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import com.ralrarix.core_ui.model.store.StoreFilterAndSort

class MaxTravelTimeBottomSheet : FilterAndSortOptionsBottomSheet() {

    interface MaxTravelTimeSelectedListener {

        fun onMaxTravelTimeSelected(maxTravelTime: StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime)
    }

    /**
     * This lives only in this field and not in the arguments, so a sheet recreated by the system
     * has no listener until the setter is called again, and a click then only dismisses.
     */
    private var maxTravelTimeSelectedListener: MaxTravelTimeSelectedListener? = null

    /**
     * Kept when the arguments are absent or hold no value of this type under MAX_TRAVEL_TIME.
     */
    private var originalSelectedMaxTravelTime =
        StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed overload exists from API 33; older versions use the untyped overload with
            // a safe cast, and a null from either path keeps the current value.
            originalSelectedMaxTravelTime = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    MAX_TRAVEL_TIME,
                    StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(MAX_TRAVEL_TIME) as? StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime
            } ?: originalSelectedMaxTravelTime
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // Keying remember on the fragment keeps the same click lambda across recompositions.
            MaxTravelTimeBottomSheetScreen(
                selectedMaxTravelTime = originalSelectedMaxTravelTime,
                onMaxTravelTimeClick = remember(this) {
                    { maxTravelTime ->
                        maxTravelTimeSelectedListener?.onMaxTravelTimeSelected(maxTravelTime)
                        dismiss()
                    }
                }
            )
        }
    }

    fun setMaxTravelTimeSelectedListener(listener: MaxTravelTimeSelectedListener) {
        this.maxTravelTimeSelectedListener = listener
    }

    companion object {

        /**
         * Both newInstance and onCreate use this key, so changing it in only one place leaves
         * every sheet on the fallback.
         */
        const val MAX_TRAVEL_TIME = "maxTravelTime"

        fun newInstance(maxTravelTime: StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime): MaxTravelTimeBottomSheet =
            MaxTravelTimeBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(Companion.MAX_TRAVEL_TIME, maxTravelTime)
                }
            }
    }
}
