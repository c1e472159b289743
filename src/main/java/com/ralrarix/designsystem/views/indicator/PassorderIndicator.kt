/*
 * Draws the dots for BaseDotsIndicator as small round ImageViews in one horizontal row. The base
 * class appends and drops dots at the end; each change updates both the dot list and the row
 * together and resets the row's visibility. On each scroll report the helper from
 * buildOnPageChangedListener resizes every dot, shrinking the current one and growing the next in
 * step with the offset, and moves the orange colour over at the half-way point.
 */
package com.ralrarix.designsystem.views.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.DotLayoutBinding
import com.ralrarix.designsystem.util.dp

/**
 * The View version of the Compose PassorderIndicator (PRIMARY colours): a row of round dots, the
 * current page's dot orange and larger (9dp), the others grey (6dp), 4dp apart. The dot size
 * follows the scroll offset; with one page or none the row is hidden. Tapping a dot moves the
 * pager to that page.
 */
class PassorderIndicator : BaseDotsIndicator {

    /**
     * Same order and count as dotsLayout's children, so dot i is child i.
     */
    private val dots = ArrayList<ImageView>()

    private val dotsLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private val selectedDotSize = 9.dp(context)
    private val unselectedDotSize = 6.dp(context)
    private val dotSpacing = 4.dp(context)
    private val selectedDotColor = ContextCompat.getColor(context, R.color.orange500)
    private val unselectedDotColor = ContextCompat.getColor(context, R.color.grey500)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Height is fixed at the largest dot size so the row keeps its height while dots grow and
        // shrink.
        addView(dotsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, selectedDotSize, Gravity.CENTER))
    }

    override val dotCount: Int
        get() = dots.size

    override fun addDot(index: Int) {
        val binding = DotLayoutBinding.inflate(LayoutInflater.from(context), dotsLayout, false)
        // Each dot gets its own drawable, so setColor on one never recolours another.
        binding.dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(unselectedDotColor)
        }
        // Half the spacing on each side puts 4dp between neighbours and 2dp at the row's ends.
        binding.root.setPadding(dotSpacing / 2, 0, dotSpacing / 2, 0)
        // The index is captured when the dot is made; the count check ignores taps on a dot for a
        // page that no longer exists.
        binding.root.setOnClickListener {
            pager?.let { pager ->
                if (index < pager.getCount()) pager.setCurrentItem(index, true)
            }
        }
        dots.add(binding.dot)
        dotsLayout.addView(binding.root)
        // A new dot starts small and grey; the next scroll report sizes and colours it.
        setDot(binding.dot, unselectedDotSize, unselectedDotColor)
        // INVISIBLE rather than GONE, so the row keeps its space when it hides.
        dotsLayout.visibility = if (dots.size > 1) View.VISIBLE else View.INVISIBLE
    }

    override fun removeDot() {
        // Only called while there are more dots than pages, so the row is never empty here.
        dotsLayout.removeViewAt(dotsLayout.childCount - 1)
        dots.removeAt(dots.lastIndex)
        dotsLayout.visibility = if (dots.size > 1) View.VISIBLE else View.INVISIBLE
    }

    override fun buildOnPageChangedListener(): OnPageChangeListenerHelper {
        return object : OnPageChangeListenerHelper() {
            override val pageCount: Int
                get() = dots.size

            /**
             * Example with offset 0.25 from page 2: dot 2 is 9 - 3 × 0.25 = 8.25dp, dot 3 is
             * 6.75dp, and dot 2 stays orange; at 0.6 dot 3 turns orange. When settled, next equals
             * selected and the first branch gives the full 9dp.
             */
            override fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float) {
                // The dot past half way of the scroll takes the selected colour.
                val colouredPosition = if (positionOffset < 0.5f) selectedPosition else nextPosition
                dots.forEachIndexed { index, dot ->
                    val size = when (index) {
                        selectedPosition -> selectedDotSize - (selectedDotSize - unselectedDotSize) * positionOffset
                        nextPosition -> unselectedDotSize + (selectedDotSize - unselectedDotSize) * positionOffset
                        else -> unselectedDotSize.toFloat()
                    }
                    // toInt drops the fractional pixel.
                    setDot(dot, size.toInt(), if (index == colouredPosition) selectedDotColor else unselectedDotColor)
                }
            }
        }
    }

    /**
     * Assigning the params back asks for a new layout; a background that is not a GradientDrawable
     * keeps its colour.
     */
    private fun setDot(dot: ImageView, size: Int, color: Int) {
        dot.layoutParams = dot.layoutParams.apply {
            width = size
            height = size
        }
        (dot.background as? GradientDrawable)?.setColor(color)
    }
}
