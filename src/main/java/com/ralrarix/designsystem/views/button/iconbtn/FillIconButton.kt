/*
 * Builds a filled icon button from XML attributes: each constructor hands this class's styleable
 * set to getTypedArrayDataAndInitView, and the override of getAttrsAndInitView turns the integers
 * it reads into a FillColorStyle and a FillSize. Those enum entries supply the colour resources,
 * padding and icon size, which are passed with the icon drawable to initViewAndPreview. The stroke
 * is always transparent and the radius is the fixed BTN_RADIUS.
 */
package com.ralrarix.designsystem.views.button.iconbtn

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.ralrarix.designsystem.R

class FillIconButton : PassorderIconButton {

    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null, R.styleable.FillIconButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs, R.styleable.FillIconButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        getTypedArrayDataAndInitView(attrs, R.styleable.FillIconButton)
    }

    override fun getAttrsAndInitView(typedArray: TypedArray) {
        val fillBtnTypeIndex = typedArray.getInt(
            R.styleable.FillIconButton_fillBtnColorStyle,
            FillColorStyle.PRIMARY.ordinal
        )
        val fillBtnSizeIndex = typedArray.getInt(
            R.styleable.FillIconButton_fillIconBtnSize,
            FillSize.SMALL.ordinal
        )
        // This is null when the attribute is not set, and it is passed on as is.
        val iconDrawable = typedArray.getDrawable(R.styleable.FillIconButton_icon)

        // The XML integer is used directly as an ordinal, so the attribute's values must follow
        // the enum's declaration order; anything outside 0 to 3 throws.
        val fillColorStyle = FillColorStyle.values()[fillBtnTypeIndex]
        // Example: with no size attribute the index is SMALL.ordinal, which is 0, giving icon size
        // 16 and padding 14; a value of 2 selects LARGE, giving 24 and 16.
        val fillSize = FillSize.values()[fillBtnSizeIndex]

        initViewAndPreview(
            buttonBgColor = fillColorStyle.bgColor,
            buttonContentColor = fillColorStyle.contentColor,
            buttonStrokeColor = R.color.transparent,
            buttonRadius = BTN_RADIUS,
            buttonPadding = fillSize.buttonPadding,
            iconDrawable = iconDrawable,
            iconSize = fillSize.iconSize
        )
    }

    enum class FillColorStyle(
        @ColorRes val bgColor: Int,
        @ColorRes val contentColor: Int
    ) {
        PRIMARY(
            bgColor = R.color.color_fill_primary_bg,
            contentColor = R.color.color_fill_primary_content
        ),
        SUB(
            bgColor = R.color.color_fill_sub_bg,
            contentColor = R.color.color_fill_sub_content
        ),
        SECONDARY(
            bgColor = R.color.color_fill_secondary_bg,
            contentColor = R.color.color_fill_secondary_content
        ),
        TERTIARY(
            bgColor = R.color.color_fill_tertiary_bg,
            contentColor = R.color.color_fill_tertiary_content
        )
    }

    enum class FillSize(
        val iconSize: Int,
        val buttonPadding: Int
    ) {
        SMALL(
            iconSize = 16,
            buttonPadding = 14
        ),
        MEDIUM(
            iconSize = 20,
            buttonPadding = 14
        ),
        LARGE(
            iconSize = 24,
            buttonPadding = 16
        )
    }

    companion object {
        const val BTN_RADIUS = 8
    }
}
