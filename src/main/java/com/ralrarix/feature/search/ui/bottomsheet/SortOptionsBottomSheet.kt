/*
 * Bottom sheet for choosing a sort order, built the same way as the travel-time sheet. The current
 * SortKind travels through the arguments bundle from newInstance to onCreate, and the Compose
 * screen shows it as selected. Picking an option calls the listener, if one is set, and then
 * closes the sheet.
 */
package com.ralrarix.feature.search.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import com.ralrarix.core_ui.model.store.StoreFilterAndSort

class SortOptionsBottomSheet : FilterAndSortOptionsBottomSheet() {

    interface SortKindSelectedListener {

        fun onSortKindSelected(sortKind: StoreFilterAndSort.StoreSort.SortKind)
    }

    private var sortKindSelectedListener: SortKindSelectedListener? = null

    /**
     * SEARCH_RANK stays selected if the arguments are absent or the stored value cannot be read as
     * a SortKind.
     */
    private var originalSelectedSortKind = StoreFilterAndSort.StoreSort.SortKind.SEARCH_RANK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later read the value with the class-checked overload; earlier versions
            // cast the untyped result. A null result from either path falls back to the default.
            originalSelectedSortKind = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    SORT_KIND,
                    StoreFilterAndSort.StoreSort.SortKind::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(SORT_KIND) as? StoreFilterAndSort.StoreSort.SortKind
            } ?: originalSelectedSortKind
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            SortOptionsBottomSheetScreen(
                selectedSortKind = originalSelectedSortKind,
                onSortKindClick = remember(this) {
                    { sortKind ->
                        sortKindSelectedListener?.onSortKindSelected(sortKind)
                        // The sheet dismisses even when no listener is set, for example after
                        // recreation, because the listener is not stored in the arguments.
                        dismiss()
                    }
                }
            )
        }
    }

    fun setSortKindSelectedListener(listener: SortKindSelectedListener) {
        this.sortKindSelectedListener = listener
    }

    companion object {

        const val SORT_KIND = "sortKind"

        fun newInstance(
            sortKind: StoreFilterAndSort.StoreSort.SortKind
        ): SortOptionsBottomSheet =
            SortOptionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(Companion.SORT_KIND, sortKind)
                }
            }
    }
}
