/*
 * Builds a ghost icon button whose background and stroke are both transparent, so only the content
 * colour varies by style. The constructors hand the GhostIconButton styleable set to
 * getTypedArrayDataAndInitView, and getAttrsAndInitView maps the integers it reads to a
 * GhostColorStyle and a GhostSize before calling initViewAndPreview.
 */
package com.ralrarix.designsystem.views.button.iconbtn

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.ralrarix.designsystem.R

class GhostIconButton : PassorderIconButton {

    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null, R.styleable.GhostIconButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs, R.styleable.GhostIconButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        getTypedArrayDataAndInitView(attrs, R.styleable.GhostIconButton)
    }

    override fun getAttrsAndInitView(typedArray: TypedArray) {
        val ghostBtnTypeIndex = typedArray.getInt(
            R.styleable.GhostIconButton_ghostBtnColorStyle,
            GhostColorStyle.PRIMARY.ordinal
        )
        val ghostBtnSizeIndex = typedArray.getInt(
            R.styleable.GhostIconButton_ghostIconBtnSize,
            GhostSize.SMALL.ordinal
        )
        // This may be null when the icon attribute is unset.
        val iconDrawable = typedArray.getDrawable(R.styleable.GhostIconButton_icon)

        // The integer serves as an ordinal, so the valid values are 0 to 2 in declaration order
        // (PRIMARY, SECONDARY, TERTIARY); any other value throws.
        val ghostColorStyle = GhostColorStyle.values()[ghostBtnTypeIndex]
        // Example: a size value of 1 picks MEDIUM, so the icon size is 20 and the padding 14; the
        // default SMALL gives 16 and 14.
        val ghostSize = GhostSize.values()[ghostBtnSizeIndex]

        initViewAndPreview(
            buttonBgColor = R.color.transparent,
            buttonContentColor = ghostColorStyle.contentColor,
            buttonStrokeColor = R.color.transparent,
            buttonRadius = BTN_RADIUS,
            buttonPadding = ghostSize.buttonPadding,
            iconDrawable = iconDrawable,
            iconSize = ghostSize.iconSize,
        )
    }

    /**
     * Holds only a content colour, since the background is R.color.transparent for every entry.
     */
    enum class GhostColorStyle(
        @ColorRes val contentColor: Int
    ) {
        PRIMARY(R.color.color_ghost_primary_content),
        SECONDARY(R.color.color_ghost_secondary_content),
        TERTIARY(R.color.color_ghost_tertiary_content)
    }

    enum class GhostSize(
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
