package com.ralrarix.designsystem.views.button.textbtn

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ralrarix.designsystem.R

/**
 * View version of the Compose FillTextButton: a filled button whose colours follow
 * [FillColorStyle] (pressed, deactivated and disabled states come from the colour state lists)
 * and whose height, radius, text style and icon size follow [FillSize].
 */
class FillTextButton : PassorderTextButton {

    /**
     * Without attrs the attribute defaults apply: PRIMARY colours and LARGE size.
     */
    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null, R.styleable.FillTextButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs, R.styleable.FillTextButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs, R.styleable.FillTextButton)
    }

    override fun getAttrsAndInitView(typedArray: TypedArray) {
        // The XML ints index values() directly, so the enum order must match the attributes'.
        val fillColorStyle = FillColorStyle.values()[
            typedArray.getInt(R.styleable.FillTextButton_fillBtnColorStyle, FillColorStyle.PRIMARY.ordinal)
        ]
        val fillSize = FillSize.values()[
            typedArray.getInt(R.styleable.FillTextButton_fillTextBtnSize, FillSize.LARGE.ordinal)
        ]

        // A fill button draws no border; its icons take the text colour.
        initViewAndPreview(
            btnText = typedArray.getString(R.styleable.FillTextButton_btnText),
            btnHeight = fillSize.buttonHeight,
            btnRadius = fillSize.buttonRadius,
            btnBackgroundColor = fillColorStyle.bgColor,
            textAppearance = fillSize.textAppearance,
            contentColor = fillColorStyle.contentColor,
            borderColor = R.color.transparent,
            horizontalPadding = BTN_HORIZONTAL_PADDING,
            iconStart = typedArray.getDrawable(R.styleable.FillTextButton_iconStart),
            iconEnd = typedArray.getDrawable(R.styleable.FillTextButton_iconEnd),
            iconSize = fillSize.iconSize,
            isIconTintApplied = true,
        )
    }

    fun setColorStyle(colorStyle: FillColorStyle) {
        setBtnBackgroundColor(colorStyle.bgColor)
        setBtnTextColor(colorStyle.contentColor)
        setIconTintColor(colorStyle.contentColor)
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

    /**
     * Same measures as the Compose FillTextBtnSize, in dp.
     */
    enum class FillSize(
        val buttonHeight: Int,
        val buttonRadius: Int,
        @StyleRes val textAppearance: Int,
        val iconSize: Int
    ) {
        XX_SMALL(buttonHeight = 28, buttonRadius = 6, textAppearance = R.style.Nanum_bold_12dp, iconSize = 14),
        X_SMALL(buttonHeight = 32, buttonRadius = 8, textAppearance = R.style.Nanum_bold_13dp, iconSize = 16),
        SMALL(buttonHeight = 40, buttonRadius = 8, textAppearance = R.style.Nanum_bold_14dp, iconSize = 16),
        MEDIUM(buttonHeight = 48, buttonRadius = 8, textAppearance = R.style.Nanum_bold_16dp, iconSize = 20),
        LARGE(buttonHeight = 56, buttonRadius = 8, textAppearance = R.style.Nanum_bold_16dp, iconSize = 20)
    }

    companion object {
        const val BTN_HORIZONTAL_PADDING = 14
    }
}
