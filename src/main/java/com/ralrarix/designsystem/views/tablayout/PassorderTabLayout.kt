/*
 * A fixed, fill-gravity tab bar whose tabs each get a PassorderTabItem, text-coloured by selection
 * and spaced by an outer margin. Construction reads style and margin attributes and registers the
 * recolouring listener. Each added tab then gets its view, colour and a posted margin pass, and
 * removal repeats that pass.
 */
package com.ralrarix.designsystem.views.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setHorizontalPadding
import com.ralrarix.designsystem.util.marginRtlSymmetry
import com.ralrarix.designsystem.views.tablayout.model.TabLayoutColorStyle

/**
 * Just use Base TabLayout.
 *
 * TabLayout with Custom TabItem ( PassorderTabItem, View Binding ).
 *
 * Easily Use Text Changing Method.
 * @link example::[changeTabTextByIndex]
 */
class PassorderTabLayout : TabLayout {

    /**
     * Colour resource id, not a colour value, resolved through ContextCompat at each use.
     */
    @ColorRes
    private var selectedContentColor: Int = TabLayoutColorStyle.PRIMARY.selectedContentColor
    private var horizontalMargin: Float = 24f

    constructor(context: Context) : super(context) {
        getTypedArrayAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        getTypedArrayAndInitView(attrs)
    }

    /**
     * The typed array is recycled in finally even if reading an attribute fails.
     */
    private fun getTypedArrayAndInitView(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.PassorderTabLayout).apply {
            try {
                val styleValue =
                    getInt(
                        R.styleable.PassorderTabLayout_tabLayoutColorStyle,
                        TabLayoutColorStyle.PRIMARY.ordinal,
                    )
                val colorStyle = TabLayoutColorStyle.values()[styleValue]
                // Read as an integer and widened to Float; 24 is used when the attribute is unset.
                horizontalMargin = getInt(R.styleable.PassorderTabLayout_horizontalMargin, 24).toFloat()
                selectedContentColor = colorStyle.selectedContentColor
            } finally {
                recycle()
            }
        }

        tabGravity = GRAVITY_FILL
        tabMode = MODE_FIXED

        // Posted so it runs after the tabs present then exist; with a single tab both calls hit
        // the same view, giving it start and end margins.
        post {
            if (tabCount > 0) {
                val lastTabIndex = tabCount - 1

                // 첫번째 탭에는 start 마진, 마지막 탭에는 end 마진을 줌
                getTabAt(0)?.view?.marginRtlSymmetry(start = horizontalMargin)
                getTabAt(lastTabIndex)?.view?.marginRtlSymmetry(end = horizontalMargin)
            }
        }

        // set onTabSelectedListener
        this.addOnTabSelectedListener(
            object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab?) {
                    tab?.let { updateTabTextView(tab, true) }
                }

                override fun onTabUnselected(tab: Tab?) {
                    tab?.let { updateTabTextView(tab, false) }
                }

                // 이미 선택된 탭 다시 눌렀을때 호출
                override fun onTabReselected(tab: Tab?) {}
            },
        )

        setSelectedTabIndicatorColor(ContextCompat.getColor(context, selectedContentColor))
        setSelectedTabIndicatorHeight(2.5f.dp(context))
    }

    private val dividerPaint: Paint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.grey400)
            strokeWidth = 1.dp(context).toFloat()
        }

    /**
     * Applies the style colour or grey500 only when the custom view is a PassorderTabItem; other
     * tabs stay unchanged.
     */
    private fun updateTabTextView(
        tab: Tab,
        isSelected: Boolean,
    ) {
        val colorRes =
            if (isSelected) {
                ContextCompat.getColor(context, selectedContentColor)
            } else {
                ContextCompat.getColor(context, R.color.grey500)
            }
        (tab.customView as? PassorderTabItem)?.setTextColor(colorRes)
    }

    private fun setCustomTabView(tab: Tab) {
        // Sized to fill the tab, styled bold 14 and given the tab's current text before being set
        // as its custom view.
        PassorderTabItem(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            this.setTextAppearance(R.style.Nanum_bold_14dp)
            text = tab.text.toString()
        }.run {
            tab.customView = this
        }
    }

    private fun changeCustomTabText(
        tab: Tab,
        text: String,
    ) {
        (tab.customView as? PassorderTabItem)?.run {
            this.text = text
        }
    }

    fun changeTabTextByIndex(
        index: Int,
        text: String,
    ) {
        // Throws IllegalStateException outside the try, so it reaches the caller; with three tabs,
        // index 3 fails here.
        check(index in 0 until tabCount) { "index 값이 올바르지 않습니다." }
        // Exceptions from the text change are printed and swallowed.
        try {
            getTabAt(index)?.run {
                this@PassorderTabLayout.changeCustomTabText(this, text)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 첫 번째 탭에는 start 마진, 마지막 탭에는 end 마진을 주고
     * 나머지 탭들의 좌우 마진은 초기화함
     */
    private fun updateTabsHorizontalMargin() {
        // Posted, so it sees the tab count after the current add or remove has finished.
        post {
            val lastTabIndex = tabCount - 1

            // With three tabs, tab 0 gets start, tab 1 is reset to zero and tab 2 gets end; with
            // one tab only the start branch runs. Resetting middle tabs clears margins left from
            // when they were first or last.
            for (index in 0 until tabCount) {
                if (index == 0) {
                    getTabAt(index)?.view?.marginRtlSymmetry(start = horizontalMargin)
                } else if (index == lastTabIndex) {
                    getTabAt(index)?.view?.marginRtlSymmetry(end = horizontalMargin)
                } else {
                    getTabAt(index)?.view?.marginRtlSymmetry(start = 0f, end = 0f)
                }
            }
        }
    }

    override fun addTab(
        tab: Tab,
        setSelected: Boolean,
    ) {
        super.addTab(tab, setSelected)
        // The custom view must exist before updateTabTextView, and a selection callback fired
        // inside super.addTab finds no PassorderTabItem yet, so the initial colour is applied
        // here.
        setCustomTabView(tab)
        updateTabTextView(tab, setSelected)
        updateTabsHorizontalMargin()
    }

    override fun removeTab(tab: Tab) {
        super.removeTab(tab)
        updateTabsHorizontalMargin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            // Only in the layout editor is horizontalMargin applied as side padding of the whole
            // bar.
            setHorizontalPadding(horizontalMargin)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the 1dp grey400 divider across the full width at the bottom edge.
        canvas.drawLine(
            0f,
            height.toFloat(),
            width.toFloat(),
            height.toFloat(),
            dividerPaint,
        )
    }
}
