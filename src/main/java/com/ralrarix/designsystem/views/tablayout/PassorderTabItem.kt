/*
 * A tab view whose inflated layout holds a text label and a red dot; callers set the text, text
 * colour, text appearance and dot visibility, and the layout is only inflated when one of these
 * first touches binding.
 */
package com.ralrarix.designsystem.views.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrarix.designsystem.databinding.ViewPassorderTabBinding

class PassorderTabItem : ConstraintLayout {

    /**
     * Inflated and attached to this view on first use, so a new item has no child views until a
     * setter below runs.
     */
    private val binding: ViewPassorderTabBinding by lazy {
        ViewPassorderTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var currentText: String = ""

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * The getter returns the cached string rather than reading the label, so it stays empty until
     * text is first set.
     */
    var text: String
        get() = currentText
        set(value) = binding.run {
            txtTab.text = value
            currentText = value
        }

    fun setTextColor(@ColorInt color: Int) {
        binding.txtTab.setTextColor(color)
    }

    fun setTextAppearance(
        @StyleRes textAppearanceRes: Int,
    ) {
        binding.txtTab.setTextAppearance(textAppearanceRes)
    }

    fun showRedDot() {
        binding.redDot.visibility = View.VISIBLE
    }

    fun hideRedDot() {
        // GONE rather than INVISIBLE, so the dot stops taking part in layout.
        binding.redDot.visibility = View.GONE
    }
}
