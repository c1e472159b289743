/*
 * A Toolbar that shows its own centered, single-line title TextView and can draw a divider line
 * along its bottom edge. Each constructor reads the title, its limits, its color and the divider
 * flag from XML attributes into fields. onAttachedToWindow copies those fields onto the TextView
 * and adds it as a child. Later changes come in through the data binding adapter for the title and
 * through changeDividerShown for the divider, which forces a redraw.
 */
package com.ralrarix.designsystem.views.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.util.dp
import kotlin.jvm.JvmStatic

class PassorderToolbar : Toolbar {

    private var title: String = ""
    /**
     * Null means no width limit; any negative value read from XML is turned into null.
     */
    private var titleTextMaxWidthPx: Float? = null
    private var titleMaxLength: Int? = null
    private var titleMaxEms: Int? = null

    @ColorInt
    private var titleTextColor = 0

    /**
     * Built once per toolbar; every attach reconfigures this same instance rather than creating a
     * new one.
     */
    val titleTextView: TextView = TextView(context).apply {
        setTextAppearance(R.style.Nanum_bold_16dp)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        gravity = Gravity.CENTER
    }
    private var isDividerShown: Boolean = true
    private val dividerPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.grey400)
        strokeWidth = 1.dp(context).toFloat()
    }

    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so field values changed while detached are applied when the view
        // is attached again.
        initAndAddTitleTextView()
    }

    private fun initAndAddTitleTextView() {
        val titleTextView = titleTextView
        titleTextView.apply {
            setTitleTextViewText(title, titleMaxLength)
            setTextColor(titleTextColor)
            titleTextMaxWidthPx?.let { maxWidth = it.toInt() }
            titleMaxEms?.let { maxEms = it }
            ellipsize = TextUtils.TruncateAt.END
            setLines(1)
        }
        // A view that already has a parent cannot be added again, so a detach and reattach reuses
        // the child added the first time.
        if (titleTextView.parent == null) {
            addView(titleTextView)
        }
    }

    // Titles longer than maxLength are cut and end with an ellipsis character
    private fun setTitleTextViewText(title: String, maxLength: Int?) {
        var substringTitle = title
        // With maxLength 5, "Hello World" becomes "Hello⋯". A null maxLength, or a title no longer
        // than it, keeps the text unchanged; maxLength 0 leaves only "⋯".
        if (maxLength != null && title.length > maxLength) {
            substringTitle = title.substring(0, maxLength) + "⋯"
        }
        titleTextView.text = substringTitle
    }

    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PassorderToolbar)
        try {
            title = typedArray.getString(R.styleable.PassorderToolbar_toolbarTitle) ?: title
            // -1 is the default when the attribute is absent, and any negative value maps to null,
            // meaning unset.
            titleTextMaxWidthPx = typedArray.getDimension(R.styleable.PassorderToolbar_titleMaxWidth, -1F).run { if (this < 0F) null else this }
            titleMaxLength = typedArray.getInt(R.styleable.PassorderToolbar_titleMaxLength, -1).run { if (this < 0) null else this }
            titleMaxEms = typedArray.getInt(R.styleable.PassorderToolbar_titleMaxEms, -1).run { if (this < 0) null else this }
            // defaultTextColor is a resource id, so it is resolved to a color here before being
            // used as the fallback.
            titleTextColor = typedArray.getColor(R.styleable.PassorderToolbar_titleTextColor, ContextCompat.getColor(context, defaultTextColor))
            isDividerShown = typedArray.getBoolean(R.styleable.PassorderToolbar_isDividerShown, true)
        } finally {
            typedArray.recycle()
        }
        // A ViewGroup skips onDraw by default; without this call the divider would never be drawn.
        setWillNotDraw(false)
    }

    fun changeDividerShown(isShown: Boolean) {
        isDividerShown = isShown
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isDividerShown) {
            // The line runs across the full width at y = height, painted with a stroke 1dp wide.
            canvas.drawLine(0f, this.height.toFloat(), this.width.toFloat(), this.height.toFloat(), dividerPaint)
        }
    }

    companion object {
        val defaultTextColor = R.color.grey800

        @JvmStatic
        @BindingAdapter("toolbarTitle")
        fun PassorderToolbar.setToolbarTitle(title: String?) {
            title?.let {
                this.title = title
                this.setTitleTextViewText(title, titleMaxLength)
            }
        }
    }
}
