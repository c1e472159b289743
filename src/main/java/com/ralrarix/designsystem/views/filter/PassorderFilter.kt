/*
 * Configures a filter chip view from XML attributes. Each constructor hands the PassorderFilter
 * styleable to the base class's getTypedArrayDataAndInitView. getAttrsAndInitView reads the
 * attributes from a TypedArray and resolves a FilterSize preset. It then forwards the preset's
 * dimensions, the texts, the icons and the dropdown flags to initViewAndPreview. The chosen preset
 * is kept in _filterSize and exposed read-only through filterSize.
 */
package com.ralrarix.designsystem.views.filter

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.ralrarix.designsystem.R

class PassorderFilter : SyledexFilter {

    /**
     * Size presets. The FilterSize XML attribute's integer is used as an ordinal, so the
     * declaration order is the contract and SMALL must stay 0 and MEDIUM 1. For example, SMALL
     * gives height 28, horizontal padding 8, icon 14, icon spacing 2 and the 13dp bold text style.
     */
    enum class FilterSize(
        val iconSize: Int,
        val iconSpacePadding: Int,
        val filterHeight: Int,
        val filterHorizontalPadding: Int,
        val textAppearance: Int
    ) {
        SMALL(14, 2, 28, 8, R.style.Nanum_bold_13dp),
        MEDIUM(16, 4, 32, 10, R.style.Nanum_bold_14dp),
    }

    /**
     * Holds MEDIUM until getAttrsAndInitView replaces it with the preset read from the attributes.
     */
    private var _filterSize: FilterSize = FilterSize.MEDIUM
    val filterSize: FilterSize get() = _filterSize

    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null, R.styleable.PassorderFilter)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs, R.styleable.PassorderFilter)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs, R.styleable.PassorderFilter)
    }

    override fun getAttrsAndInitView(typedArray: TypedArray) {
        // A missing attribute falls back to MEDIUM.ordinal, which is 1.
        val filterSizeValue: Int =
            typedArray.getInt(R.styleable.PassorderFilter_FilterSize, FilterSize.MEDIUM.ordinal)
        // Dropdown tint defaults to on and dropdown mode to off; the icon drawables and both texts
        // stay null when unset.
        val isFilterDropdownTintApplied = typedArray.getBoolean(
            R.styleable.PassorderFilter_isFilterDropdownTintApplied,
            true
        )
        val filterIconStart =
            typedArray.getDrawable(R.styleable.PassorderFilter_filterIconStart)
        val filterIconStartSelector =
            typedArray.getDrawable(R.styleable.PassorderFilter_filterIconStartSelector)
        val isDropdownFilter = typedArray.getBoolean(
            R.styleable.PassorderFilter_isDropdownFilter,
            false
        )
        val filterText = typedArray.getString(R.styleable.PassorderFilter_filterText)
        val filterMultiText = typedArray.getString(R.styleable.PassorderFilter_filterMultiText)

        // Maps the integer back by position: 0 gives SMALL and 1 gives MEDIUM; only these two
        // values have entries in values().
        _filterSize = FilterSize.values()[filterSizeValue]
        // Both branches take every size-dependent argument from _filterSize, while the selection
        // icon and the content color are the same fixed resources.
        when(_filterSize) {
            FilterSize.SMALL -> {
                initViewAndPreview(
                    filterText = filterText,
                    filterMultiText = filterMultiText,
                    filterHeight = _filterSize.filterHeight,
                    selectionFilterIcon = R.drawable.ic_selection_filter,
                    textAppearance = _filterSize.textAppearance,
                    filterContentColor = R.color.color_filter_content,
                    iconSpacePadding = _filterSize.iconSpacePadding,
                    filterHorizontalPadding = _filterSize.filterHorizontalPadding,
                    filterIconStart = filterIconStart,
                    filterIconStartSelector = filterIconStartSelector,
                    isDropdownFilter = isDropdownFilter,
                    iconSize = _filterSize.iconSize,
                    isFilterDropdownTintApplied = isFilterDropdownTintApplied
                )
            }
            FilterSize.MEDIUM -> {
                initViewAndPreview(
                    filterText = filterText,
                    filterMultiText = filterMultiText,
                    filterHeight = _filterSize.filterHeight,
                    selectionFilterIcon = R.drawable.ic_selection_filter,
                    textAppearance = _filterSize.textAppearance,
                    filterContentColor = R.color.color_filter_content,
                    iconSpacePadding = _filterSize.iconSpacePadding,
                    filterHorizontalPadding = _filterSize.filterHorizontalPadding,
                    filterIconStart = filterIconStart,
                    filterIconStartSelector = filterIconStartSelector,
                    isDropdownFilter = isDropdownFilter,
                    iconSize = _filterSize.iconSize,
                    isFilterDropdownTintApplied = isFilterDropdownTintApplied
                )
            }
        }
    }
}
