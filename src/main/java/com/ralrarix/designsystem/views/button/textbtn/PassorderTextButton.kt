/*
 * An abstract button built on ConstraintLayout that shows text between optional start and end
 * icons, inside a card with a border and an inner layout. A subclass calls
 * getTypedArrayDataAndInitView, which reads styled attributes and passes them to the abstract
 * getAttrsAndInitView; initViewAndPreview then applies every value through the public setters and
 * switches the button to activated. At runtime the child views come from a lazily inflated binding
 * that is added as a child at the end of initView. In the layout editor the layout is inflated
 * straight into this view, and the views are found by id. Pressed, activated and enabled states
 * are copied onto every child, and taps are handled by a custom onTouchEvent.
 */
package com.ralrarix.designsystem.views.button.textbtn

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewPassorderTextButtonBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.getColorStateList
import com.ralrarix.designsystem.util.getViewByEditMode
import kotlin.jvm.JvmStatic

abstract class PassorderTextButton : ConstraintLayout {

    /**
     * Null in edit mode. It is inflated with attachToRoot false, so its root is not added until
     * initView finishes. The first access triggers the inflation.
     */
    protected val binding: ViewPassorderTextButtonBinding? by lazy {
        if (isInEditMode.not()) {
            ViewPassorderTextButtonBinding.inflate(LayoutInflater.from(context), this, false)
        } else {
            null
        }
    }

    /**
     * This getter and the four below run on every access. Each one passes both the view id and the
     * binding's view to getViewByEditMode, so the result depends on whether the view is in edit
     * mode.
     */
    private val cardViewPassorderTextButton: MaterialCardView?
        get() {
            return getViewByEditMode(
                R.id.card_view_passorder_text_button, binding?.cardViewPassorderTextButton
            )
        }

    private val layoutPassorderButton: ConstraintLayout?
        get() {
            return getViewByEditMode(
                R.id.layout_passorder_button, binding?.layoutPassorderButton
            )
        }

    private val imgPassorderButtonStartIcon: ImageView?
        get() {
            return getViewByEditMode(
                R.id.img_passorder_button_start_icon, binding?.imgPassorderButtonStartIcon
            )
        }

    private val imgPassorderButtonEndIcon: ImageView?
        get() {
            return getViewByEditMode(
                R.id.img_passorder_button_end_icon, binding?.imgPassorderButtonEndIcon
            )
        }

    private val txtPassorderButton: TextView?
        get() {
            return getViewByEditMode(
                R.id.txt_passorder_button, binding?.txtPassorderButton
            )
        }

    constructor (context: Context) : super(context)

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun getAttrsAndInitView(typedArray: TypedArray)

    /**
     * Converts a dp value to pixels with the util dp extension. Sizes, radius and border width go
     * through this before they reach the views.
     */
    protected fun getDp(value: Number): Int {
        return value.dp(context)
    }

    protected fun initViewAndPreview(
        btnText: String?,
        btnHeight: Int,
        btnRadius: Int,
        @ColorRes btnBackgroundColor: Int,
        @StyleRes textAppearance: Int,
        @ColorRes contentColor: Int,
        @ColorRes borderColor: Int,
        horizontalPadding: Int,
        iconStart: Drawable?,
        iconEnd: Drawable?,
        iconSize: Int,
        isIconTintApplied: Boolean,
    ) {
        initView(
            btnText,
            btnHeight,
            btnRadius,
            btnBackgroundColor,
            textAppearance,
            contentColor,
            borderColor,
            horizontalPadding,
            iconStart,
            iconEnd,
            iconSize,
            isIconTintApplied,
        )
        // Goes through the setActivated override, so all child views also start out activated.
        isActivated = DEFAULT_ACTIVATION_STATE
    }

    /**
     * **Example**
     *
     * ```kotlin
     * private val styleableLayout: IntArray by lazy { R.styleable.PassorderImageTextButton }
     *
     * init {
     *     getTypedArrayDataAndInitView(attrs, styleableLayout)
     * }
     * ```
     * */
    protected fun getTypedArrayDataAndInitView(attrs: AttributeSet?, styleable: IntArray?) {
        // If styleable is null, no attributes are read and getAttrsAndInitView is never called.
        styleable?.let { styleableArray ->
            val typedArray = context.obtainStyledAttributes(attrs, styleableArray)

            // The finally block recycles the TypedArray even when the subclass's
            // getAttrsAndInitView throws.
            try {
                getAttrsAndInitView(typedArray)
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun initView(
        btnText: String?,
        btnHeight: Int,
        btnRadius: Int,
        @ColorRes btnBackgroundColor: Int,
        @StyleRes textAppearance: Int,
        @ColorRes contentColor: Int,
        @ColorRes borderColor: Int,
        horizontalPadding: Int,
        iconStart: Drawable?,
        iconEnd: Drawable?,
        iconSize: Int,
        isIconTintApplied: Boolean,
    ) {
        if (isInEditMode) {
            // attachToRoot is true here, so the layout editor preview has child views that the
            // getters can find by id.
            LayoutInflater.from(context).inflate(R.layout.view_passorder_text_button, this, true)
        }

        setBtnText(btnText)
        setBtnHeight(btnHeight)
        setBtnRadius(btnRadius)
        setBtnBackgroundColor(btnBackgroundColor)
        // Must run before setBtnTextColor. TextView.setTextAppearance applies any text color
        // defined in the style, which would overwrite contentColor if the order were swapped.
        setBtnTextAppearance(textAppearance)
        setBtnTextColor(contentColor)
        setBorderColor(borderColor)
        // The border width is always reset to DEFAULT_BORDER_WIDTH (1 dp), whatever the subclass
        // passes in.
        setBorderWidth(DEFAULT_BORDER_WIDTH)
        setBtnHorizontalPadding(horizontalPadding)
        setStartIconAndVisibility(iconStart)
        setEndIconAndVisibility(iconEnd)
        setIconSize(iconSize)

        // When the flag is false, the icons keep whatever tint they already have.
        if (isIconTintApplied) {
            setIconTintColor(contentColor)
        }

        if (isInEditMode.not()) {
            // The root is added only after all setters have configured its children.
            binding?.root?.let(::addView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs here because the parent has assigned layoutParams by the time the view is attached.
        changeToWidthMatchParent()
    }

    // 너비가 MATCH_PARENT 이거나 ConstraintLayout 안에서 0dp 일 때 내부 뷰의 너비를 MATCH_PARENT 로 맞춤
    private fun changeToWidthMatchParent() {
        layoutParams.let { layoutParams ->
            if (layoutParams.width == LayoutParams.MATCH_PARENT) {
                cardViewPassorderTextButton?.changeToWidthMatchParent()
                layoutPassorderButton?.changeToWidthMatchParent()
                // Only this MATCH_PARENT branch requests a new layout; the 0dp branch does not.
                requestLayout()
            }

            // A width of 0 inside a ConstraintLayout means match constraints, so the inner views
            // are stretched as they are for MATCH_PARENT.
            if ((layoutParams.width == 0) && parent is ConstraintLayout) {
                cardViewPassorderTextButton?.changeToWidthMatchParent()
                layoutPassorderButton?.changeToWidthMatchParent()
            }
        }
    }

    private fun View.changeToWidthMatchParent() {
        // The width is changed and then the params are set again, so the view picks up the change.
        layoutParams.also { it.width = LayoutParams.MATCH_PARENT }.let(::setLayoutParams)
    }

    fun setBtnHeight(height: Int) {
        cardViewPassorderTextButton?.let { cardViewPassorderTextButton ->
            cardViewPassorderTextButton.layoutParams?.let { layoutParams ->
                layoutParams.height = getDp(height)
                cardViewPassorderTextButton.layoutParams = layoutParams
            }
        }
    }

    fun setBtnBackgroundColor(@ColorRes colorResId: Int) {
        // The color is applied as a tint on the inner layout's background, not as the card's
        // background color.
        layoutPassorderButton?.backgroundTintList = getColorStateList(colorResId)
    }

    fun setBtnTextAppearance(@StyleRes textAppearanceResId: Int) {
        txtPassorderButton?.setTextAppearance(textAppearanceResId)
    }

    fun setBtnTextColor(@ColorRes colorResId: Int) {
        txtPassorderButton?.setBtnTextColor(colorResId)
    }

    fun setBorderColor(@ColorRes colorResId: Int) {
        cardViewPassorderTextButton?.setStrokeColor(getColorStateList(colorResId))
    }

    fun setBorderWidth(borderWidth: Int) {
        cardViewPassorderTextButton?.strokeWidth = getDp(borderWidth)
    }

    fun setBtnHorizontalPadding(@Dimension(unit = Dimension.DP) horizontalPadding: Int) {
        layoutPassorderButton?.let { layoutPassorderButton ->
            val paddingStartEnd = horizontalPadding.dp(context)

            // Only the left and right padding are replaced; the existing top and bottom padding
            // are kept.
            layoutPassorderButton.setPadding(
                paddingStartEnd,
                layoutPassorderButton.paddingTop,
                paddingStartEnd,
                layoutPassorderButton.paddingBottom,
            )
        }
    }

    fun setStartIconAndVisibility(iconStart: Drawable?) {
        // A null drawable sets the icon to GONE, so it takes no space in the layout.
        imgPassorderButtonStartIcon?.setIconAndVisibility(iconStart)
    }

    fun setEndIconAndVisibility(iconEnd: Drawable?) {
        imgPassorderButtonEndIcon?.setIconAndVisibility(iconEnd)
    }

    fun setIconSize(@Dimension(unit = Dimension.DP) iconSize: Int) {
        // Both icons are made square with the same dp size.
        setIconSize(imgPassorderButtonStartIcon, imgPassorderButtonEndIcon, iconSize)
    }

    fun setIconTintColor(@ColorRes colorResId: Int) {
        setIconTintColor(imgPassorderButtonStartIcon, imgPassorderButtonEndIcon, colorResId)
    }

    fun setBtnRadius(radius: Int) {
        cardViewPassorderTextButton?.radius = getDp(radius).toFloat()
    }

    fun setBtnText(text: String?) {
        txtPassorderButton?.text = text
    }

    fun getBtnText(): String? {
        return txtPassorderButton?.text?.toString()
    }

    // for Underline
    fun addUnderline(useUnderLine: Boolean) {
        // If the text view is missing, nothing happens. OR sets the underline bit and AND with its
        // inverse clears only that bit, so every other paint flag is kept.
        txtPassorderButton?.paintFlags?.let { paintFlags ->
            txtPassorderButton?.paintFlags = if (useUnderLine) {
                paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }

    private fun TextView.setBtnTextColor(@ColorRes colorResId: Int) {
        setTextColor(getColorStateList(colorResId))
    }

    private fun ImageView.setIconAndVisibility(icon: Drawable?) {
        // A non-null icon makes the view visible before the drawable is set. Null goes through the
        // run branch and hides it.
        icon?.let {
            visibility = View.VISIBLE
            setImageDrawable(icon)
        } ?: run { visibility = View.GONE }
    }

    private fun ImageView.setIconSize(@Dimension(unit = Dimension.DP) iconSize: Int) {
        layoutParams.let { layoutParams ->
            layoutParams.width = getDp(iconSize)
            layoutParams.height = getDp(iconSize)
            this.layoutParams = layoutParams
        }
    }

    private fun ImageView.setIconTintColor(@ColorRes colorResId: Int) {
        imageTintList = getColorStateList(colorResId)
    }

    private fun setIconSize(imgStart: ImageView?, imgEnd: ImageView?, @Dimension(unit = Dimension.DP) iconSize: Int) {
        imgStart?.setIconSize(iconSize)
        imgEnd?.setIconSize(iconSize)
    }

    private fun setIconTintColor(imgStart: ImageView?, imgEnd: ImageView?, @ColorRes colorResId: Int) {
        imgStart?.setIconTintColor(colorResId)
        imgEnd?.setIconTintColor(colorResId)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returns true on DOWN so this view keeps receiving the rest of the gesture.
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                return true
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false

                // Pressed is cleared on every UP, but a click is performed only while the view is
                // enabled.
                if (isEnabled) {
                    performClick()
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                return true
            }
            else -> return super.onTouchEvent(event)
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    // Pressed 상태를 하위 뷰에도 전달
    override fun setPressed(pressed: Boolean) {
        // Mirrors the state onto each child so their state-based drawables and colors follow the
        // parent. setActivated and setEnabled below do the same.
        super.setPressed(pressed)
        cardViewPassorderTextButton?.isPressed = pressed
        layoutPassorderButton?.isPressed = pressed
        imgPassorderButtonStartIcon?.isPressed = pressed
        imgPassorderButtonEndIcon?.isPressed = pressed
        txtPassorderButton?.isPressed = pressed
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        cardViewPassorderTextButton?.isActivated = activated
        layoutPassorderButton?.isActivated = activated
        imgPassorderButtonStartIcon?.isActivated = activated
        imgPassorderButtonEndIcon?.isActivated = activated
        txtPassorderButton?.isActivated = activated
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        cardViewPassorderTextButton?.isEnabled = enabled
        layoutPassorderButton?.isEnabled = enabled
        imgPassorderButtonStartIcon?.isEnabled = enabled
        imgPassorderButtonEndIcon?.isEnabled = enabled
        txtPassorderButton?.isEnabled = enabled
    }

    fun setTextMaxWidth(@Dimension(unit = Dimension.DP) maxWidth: Int) {
        // In edit mode the binding is null, so this returns early and the preview is not changed.
        val context = binding?.root?.context ?: return
        txtPassorderButton?.maxWidth = maxWidth.dp(context)
        // Limits the text to one line, cut off with an ellipsis at the end once it reaches the
        // given width.
        txtPassorderButton?.maxLines = 1
        txtPassorderButton?.ellipsize = TextUtils.TruncateAt.END
    }

    companion object {
        /**
         * The state applied by initViewAndPreview.
         */
        const val DEFAULT_ACTIVATION_STATE = true

        @JvmStatic
        @BindingAdapter("isActivated")
        fun PassorderTextButton.setActivated(activated: Boolean?) {
            // A null binding value is ignored and the current state is left as it is; the
            // isEnabled adapter below works the same way.
            activated?.let { isActivated -> setActivated(isActivated) }
        }

        @JvmStatic
        @BindingAdapter("isEnabled")
        fun PassorderTextButton.setEnabled(enabled: Boolean?) {
            enabled?.let { isEnabled -> setEnabled(isEnabled) }
        }

        const val DEFAULT_BORDER_WIDTH = 1

    }
}
