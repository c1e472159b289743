package com.ralrarix.designsystem.views.button.textbtn

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ralrarix.designsystem.R

/**
 * View version of the Compose GhostTextButton: text (and icons) on a transparent button, coloured
 * by [GhostColorStyle] and sized by [GhostSize].
 */
class GhostTextButton : PassorderTextButton {

    /**
     * Without attrs the attribute defaults apply: PRIMARY colour and SMALL size.
     */
    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null, R.styleable.GhostTextButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs, R.styleable.GhostTextButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs, R.styleable.GhostTextButton)
    }

    override fun getAttrsAndInitView(typedArray: TypedArray) {
        // The XML ints index values() directly, so the enum order must match the attributes'.
        val ghostColorStyle = GhostColorStyle.values()[
            typedArray.getInt(R.styleable.GhostTextButton_ghostBtnColorStyle, GhostColorStyle.PRIMARY.ordinal)
        ]
        val ghostSize = GhostSize.values()[
            typedArray.getInt(R.styleable.GhostTextButton_ghostTextBtnSize, GhostSize.SMALL.ordinal)
        ]

        // Background and border stay transparent; only the content colour varies by style.
        initViewAndPreview(
            btnText = typedArray.getString(R.styleable.GhostTextButton_btnText),
            btnHeight = ghostSize.buttonHeight,
            btnRadius = ghostSize.buttonRadius,
            btnBackgroundColor = R.color.transparent,
            textAppearance = ghostSize.textAppearance,
            contentColor = ghostColorStyle.contentColor,
            borderColor = R.color.transparent,
            horizontalPadding = BTN_HORIZONTAL_PADDING,
            iconStart = typedArray.getDrawable(R.styleable.GhostTextButton_iconStart),
            iconEnd = typedArray.getDrawable(R.styleable.GhostTextButton_iconEnd),
            iconSize = ghostSize.iconSize,
            isIconTintApplied = true,
        )
    }

    enum class GhostColorStyle(
        @ColorRes val contentColor: Int
    ) {
        PRIMARY(R.color.color_ghost_primary_content),
        SECONDARY(R.color.color_ghost_secondary_content),
        TERTIARY(R.color.color_ghost_tertiary_content)
    }

    /**
     * Same measures as the Compose GhostTextBtnSize, in dp.
     */
    enum class GhostSize(
        val buttonHeight: Int,
        val buttonRadius: Int,
        @StyleRes val textAppearance: Int,
        val iconSize: Int
    ) {
        SMALL(buttonHeight = 32, buttonRadius = 8, textAppearance = R.style.Nanum_bold_12dp, iconSize = 16),
        MEDIUM(buttonHeight = 40, buttonRadius = 8, textAppearance = R.style.Nanum_bold_14dp, iconSize = 16),
        LARGE(buttonHeight = 48, buttonRadius = 8, textAppearance = R.style.Nanum_bold_16dp, iconSize = 20)
    }

    companion object {
        const val BTN_HORIZONTAL_PADDING = 14
    }
}
