/*
 * Base type for the search filter and sort sheets, fixing their binding to one shared layout that
 * is inflated without attaching to its parent.
 */
package com.ralrarix.feature.search.ui.bottomsheet

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.feature.search.databinding.BottomSheetFilterAndSortOptionsBinding

abstract class FilterAndSortOptionsBottomSheet :
    BaseBottomSheet<BottomSheetFilterAndSortOptionsBinding>(
        { layoutInflater, group ->
            BottomSheetFilterAndSortOptionsBinding.inflate(layoutInflater, group, false)
        },
        true
    )
