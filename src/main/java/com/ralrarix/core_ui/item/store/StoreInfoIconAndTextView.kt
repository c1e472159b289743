/*
 * Shows an optional icon followed by a text label, configured from XML attributes or from code.
 * setAttributeSetToView reads the icon, tint, text, text color, spacing and icon size with
 * fallbacks, then pushes them into the binding. The text property and setIconDrawable let callers
 * change the label and icon later. The icon is hidden whenever no drawable is given, whether it
 * comes from the attributes or from setIconDrawable.
 */
package com.ralrarix.core_ui.item.store

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.base.BaseCustomView
import com.ralrarix.core_ui.databinding.StoreInfoItemIconTextBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.margin
import com.ralrarix.designsystem.util.pixel
import com.ralrarix.designsystem.util.setSize

class StoreInfoIconAndTextView(
    context: Context,
    attributeSet: AttributeSet? = null
): BaseCustomView<StoreInfoItemIconTextBinding>(context, attributeSet, R.styleable.StoreInfoIconAndTextView) {

    /**
     * The setter updates the TextView before the backing field, so reading text returns the last
     * value shown.
     */
    var text = ""
        set(value) {
            binding.txtText.setText(value)
            field = value
        }

    override fun inflate(context: Context): StoreInfoItemIconTextBinding = StoreInfoItemIconTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passing null hides the icon and clears its drawable, while a resource id shows it again.
     */
    fun setIconDrawable(@DrawableRes icon: Int?) {
        binding.imgIcon.apply {
            isVisible = icon != null
            setImageDrawable(
                icon?.let { ContextCompat.getDrawable(context, it) })
        }
    }

    /**
     * Takes a color resource id, not a color int, and resolves it against the view's context.
     */
    fun setTextColor(@ColorRes color: Int) {
        binding.txtText.apply {
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    override fun setAttributeSetToView(typedArray: TypedArray) {
        val iconDrawable = typedArray.getDrawable(R.styleable.StoreInfoIconAndTextView_android_icon)
        // Stays null when the attribute is absent, so the drawable keeps its own colors instead of
        // taking the white fallback.
        val iconTintColor = typedArray
            .takeIf { it.hasValue(R.styleable.StoreInfoIconAndTextView_android_iconTint) }
            ?.getColorFromIndex(R.styleable.StoreInfoIconAndTextView_android_iconTint, R.color.white)
        val text = typedArray.getString(R.styleable.StoreInfoIconAndTextView_android_text) ?: ""
        val textColor = typedArray.getColorFromIndex(R.styleable.StoreInfoIconAndTextView_android_textColor, R.color.grey700)
        // Both dimensions come back in pixels; the fallbacks are 2dp of spacing and a 12dp icon
        // size.
        val spaceBy = typedArray.getDimension(R.styleable.StoreInfoIconAndTextView_spaceBy, 2.dp(context).toFloat())
        val iconSize = typedArray.getDimension(R.styleable.StoreInfoIconAndTextView_iconSize, 12.dp(context).toFloat())

        binding.apply {
            imgIcon.apply {
                isVisible = iconDrawable != null
                // The icon size is truncated to whole pixels.
                setSize(iconSize.toInt())
                iconDrawable?.let { setImageDrawable(it) }
                iconTintColor?.let { imageTintList = ColorStateList.valueOf(it) }
            }
            // Assigned through the property so that the backing field and the TextView stay in
            // step.
            this@StoreInfoIconAndTextView.text = text
            txtText.apply {
                setTextColor(textColor)
                margin(left = spaceBy.pixel(context).toFloat())
            }
        }
    }
}
