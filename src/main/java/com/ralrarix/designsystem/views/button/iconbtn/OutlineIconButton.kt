/*
 * Builds an outlined icon button from XML attributes; it is the only one of these buttons whose
 * stroke colour comes from its style. The constructors pass the OutlineIconButton styleable set to
 * getTypedArrayDataAndInitView. getAttrsAndInitView reads the colour style and size integers and
 * maps them to OutlineColorStyle and OutlineSize. It then sends the background, border and content
 * colours, with padding, icon size and drawable, to initViewAndPreview.
 */
package com.ralrarix.designsystem.views.button.iconbtn

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.ralrarix.designsystem.R

class OutlineIconButton : PassorderIconButton {

    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null, R.styleable.OutlineIconButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs, R.styleable.OutlineIconButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        getTypedArrayDataAndInitView(attrs, R.styleable.OutlineIconButton)
    }

    override fun getAttrsAndInitView(typedArray: TypedArray) {
        val outlineBtnTypeIndex = typedArray.getInt(
            R.styleable.OutlineIconButton_outlineBtnColorStyle,
            OutlineColorStyle.PRIMARY.ordinal
        )
        val outlineBtnSizeIndex = typedArray.getInt(
            R.styleable.OutlineIconButton_outlineIconBtnSize,
            OutlineSize.SMALL.ordinal
        )
        // This is null when no icon is set.
        val iconDrawable = typedArray.getDrawable(R.styleable.OutlineIconButton_icon)

        // Only two colour styles exist, so the attribute value must be 0 (PRIMARY) or 1
        // (SECONDARY); any other integer throws on this index.
        val outlineColorStyle = OutlineColorStyle.values()[outlineBtnTypeIndex]
        // Example: the default index SMALL.ordinal is 0, yielding icon size 16 and padding 14;
        // index 2 yields LARGE with 24 and 16.
        val outlineSize = OutlineSize.values()[outlineBtnSizeIndex]

        initViewAndPreview(
            buttonBgColor = outlineColorStyle.bgColor,
            buttonContentColor = outlineColorStyle.contentColor,
            buttonStrokeColor = outlineColorStyle.borderColor,
            buttonRadius = BTN_RADIUS,
            buttonPadding = outlineSize.buttonPadding,
            iconDrawable = iconDrawable,
            iconSize = outlineSize.iconSize,
        )
    }

    /**
     * Entry order matters because getAttrsAndInitView indexes values() by the XML integer;
     * reordering the entries changes which style a layout selects.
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

    enum class OutlineSize(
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
