/*
 * Configures a bordered text button from XML attributes or code. Each constructor passes the
 * OutlineTextButton styleable along with its attributes. getAttrsAndInitView reads that
 * styleable's indices to pick an OutlineColorStyle and an OutlineSize, turns them into colour
 * resources and dp measures, and hands these with the text and icons to initViewAndPreview. The
 * two enums hold every choice, so a new style or size means a new enum entry in matching attribute
 * order.
 */
package com.ralrarix.designsystem.views.button.textbtn

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ralrarix.designsystem.R

/**
 * View version of the Compose OutlineTextButton: a bordered button coloured by
 * [OutlineColorStyle] and sized by [OutlineSize].
 */
class OutlineTextButton : PassorderTextButton {

    /**
     * Without attrs the attribute defaults apply: PRIMARY colours and SMALL size.
     */
    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null, R.styleable.OutlineTextButton)
    }

    /**
     * All three constructors pass the same styleable, because getAttrsAndInitView reads only
     * OutlineTextButton_ indices.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs, R.styleable.OutlineTextButton)
    }

    /**
     * defStyleAttr reaches only the superclass constructor. The call below receives just attrs and
     * the styleable.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs, R.styleable.OutlineTextButton)
    }

    /**
     * Default picks: PRIMARY (ordinal 0) and SMALL (ordinal 2), which give a 40-high button with
     * radius 8, a 14dp bold text style and 16 icons.
     */
    override fun getAttrsAndInitView(typedArray: TypedArray) {
        // The XML ints index values() directly, so the enum order must match the attributes'.
        val outlineColorStyle = OutlineColorStyle.values()[
            typedArray.getInt(R.styleable.OutlineTextButton_outlineBtnColorStyle, OutlineColorStyle.PRIMARY.ordinal)
        ]
        // An attribute value of 3 selects MEDIUM: 48 high, radius 8, 16dp text and 20 icons. Any
        // int outside 0 to 4 makes this lookup throw ArrayIndexOutOfBoundsException.
        val outlineSize = OutlineSize.values()[
            typedArray.getInt(R.styleable.OutlineTextButton_outlineTextBtnSize, OutlineSize.SMALL.ordinal)
        ]

        // Background, border and content colours all come from the chosen style, so SECONDARY
        // yields the three color_outline_secondary_ resources. The horizontal padding is 14
        // whatever the size.
        initViewAndPreview(
            btnText = typedArray.getString(R.styleable.OutlineTextButton_btnText),
            btnHeight = outlineSize.buttonHeight,
            btnRadius = outlineSize.buttonRadius,
            btnBackgroundColor = outlineColorStyle.bgColor,
            textAppearance = outlineSize.textAppearance,
            contentColor = outlineColorStyle.contentColor,
            borderColor = outlineColorStyle.borderColor,
            horizontalPadding = BTN_HORIZONTAL_PADDING,
            iconStart = typedArray.getDrawable(R.styleable.OutlineTextButton_iconStart),
            iconEnd = typedArray.getDrawable(R.styleable.OutlineTextButton_iconEnd),
            iconSize = outlineSize.iconSize,
            isIconTintApplied = true,
        )
    }

    /**
     * Named arguments in each entry keep background, border and content from being swapped if the
     * parameter order changes. Ordinals are PRIMARY 0 and SECONDARY 1, so an attribute value of 2
     * or more throws in getAttrsAndInitView.
     */
    enum class OutlineColorStyle(
        @ColorRes val bgColor: Int,
        @ColorRes val borderColor: Int,
        @ColorRes val contentColor: Int,
    ) {
        PRIMARY(
            bgColor = R.color.color_outline_primary_bg,
            borderColor = R.color.color_outline_primary_border,
            contentColor = R.color.color_outline_primary_content
        ),
        SECONDARY(
            bgColor = R.color.color_outline_secondary_bg,
            borderColor = R.color.color_outline_secondary_border,
            contentColor = R.color.color_outline_secondary_content
        )
    }

    /**
     * Same measures as the Compose OutlineTextBtnSize, in dp.
     */
    enum class OutlineSize(
        val buttonHeight: Int,
        val buttonRadius: Int,
        @StyleRes val textAppearance: Int,
        val iconSize: Int
    ) {
        /**
         * The smallest size and the only one with a corner radius of 6; every other size uses 8.
         */
        XX_SMALL(buttonHeight = 28, buttonRadius = 6, textAppearance = R.style.Nanum_bold_12dp, iconSize = 14),
        X_SMALL(buttonHeight = 32, buttonRadius = 8, textAppearance = R.style.Nanum_bold_13dp, iconSize = 16),
        SMALL(buttonHeight = 40, buttonRadius = 8, textAppearance = R.style.Nanum_bold_14dp, iconSize = 16),
        MEDIUM(buttonHeight = 48, buttonRadius = 8, textAppearance = R.style.Nanum_bold_16dp, iconSize = 20),
        /**
         * MEDIUM and LARGE share the 16dp text style and the 20 icon size. They differ only in
         * height, 48 against 56.
         */
        LARGE(buttonHeight = 56, buttonRadius = 8, textAppearance = R.style.Nanum_bold_16dp, iconSize = 20)
    }

    companion object {
        /**
         * One value for every size, so a 28-high XX_SMALL and a 56-high LARGE get the same
         * horizontalPadding of 14.
         */
        const val BTN_HORIZONTAL_PADDING = 14
    }
}
