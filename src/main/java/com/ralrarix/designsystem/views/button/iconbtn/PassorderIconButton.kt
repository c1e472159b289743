/*
 * An abstract icon button built on ConstraintLayout that styles a card, an inner layout and an
 * icon image from color resources, dp sizes and a drawable, and mirrors pressed, activated and
 * enabled state onto those three children. A subclass passes its styleable to
 * getTypedArrayDataAndInitView, which hands the TypedArray to getAttrsAndInitView and then
 * recycles it; the subclass then calls initViewAndPreview with the values it read. At runtime the
 * children come from a lazily inflated view binding that is styled and then attached. In the
 * layout editor the binding is null, so the layout is inflated directly and its children are found
 * by id.
 */
package com.ralrarix.designsystem.views.button.iconbtn

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.google.android.material.card.MaterialCardView
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewPassorderIconButtonBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.getColorStateList

/** Button View */
abstract class PassorderIconButton : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Null in edit mode, so every binding-based setter below does nothing in the editor. The
     * binding is inflated with attachToParent false, so its root is not part of this view until
     * initView adds it.
     */
    protected val binding by lazy {
        if (!isInEditMode) {
            ViewPassorderIconButtonBinding.inflate(LayoutInflater.from(context), this, false)
        } else {
            null
        }
    }

    /** set attrs and init view */
    abstract fun getAttrsAndInitView(typedArray: TypedArray)

    /** converts a dp value to pixels using this view's context */
    protected fun Number.getDp(): Int = dp(context)

    /** set xml data when in edit mode or not */
    protected fun initViewAndPreview(
        @ColorRes buttonBgColor: Int,
        @ColorRes buttonContentColor: Int,
        @ColorRes buttonStrokeColor: Int,
        buttonRadius: Int,
        buttonPadding: Int,
        iconDrawable: Drawable?,
        iconSize: Int
    ) {
        // Edit mode cannot use the binding, so the preview branch styles views found by id
        // instead.
        if (!isInEditMode) {
            initView(
                buttonBgColor,
                buttonContentColor,
                buttonStrokeColor,
                buttonRadius,
                buttonPadding,
                iconDrawable,
                iconSize
            )
        } else {
            initPreview(
                buttonBgColor,
                buttonContentColor,
                buttonStrokeColor,
                buttonRadius,
                buttonPadding,
                iconDrawable,
                iconSize
            )
        }

        // Activation is applied last, after either branch has created the children that the
        // setActivated override pushes the state onto.
        isActivated = DEFAULT_ACTIVATION_STATE
    }

    /**
     * set xml data when not in edit mode
     *
     * @param btnBackgroundColor background color of button
     * @param iconColor tint color of icon
     * @param borderColor color of button border
     * @param btnRadius radius of button
     * @param btnPadding padding size of button (by dp)
     * @param icon an icon of button
     * @param iconSize size of icon (by dp)
     */
    private fun initView(
        @ColorRes btnBackgroundColor: Int,
        @ColorRes iconColor: Int,
        @ColorRes borderColor: Int,
        btnRadius: Int,
        btnPadding: Int,
        icon: Drawable?,
        iconSize: Int
    ) {
        setBtnBackgroundColor(btnBackgroundColor)
        setIconTintColor(iconColor)
        setBorderColor(borderColor)
        // The border width is always DEFAULT_BORDER_WIDTH (1 dp) here, because this method takes
        // no width argument; callers can change it later with setBorderWidth.
        setBorderWidth(DEFAULT_BORDER_WIDTH)
        setBtnRadius(btnRadius)
        setBtnPadding(btnPadding)
        setIcon(icon)
        setIconSize(iconSize)

        // The root is attached only after it has been styled. This must happen once per instance,
        // because adding the same root again throws, since it already has a parent.
        binding?.let { addView(it.root) }
    }

    /**
     * set xml data when in edit mode
     *
     * @param btnBackgroundColor background color of button
     * @param iconColor tint color of icon
     * @param borderColor color of button border
     * @param btnRadius radius of button
     * @param btnPadding padding size of button (by dp)
     * @param icon an icon of button
     * @param iconSize size of icon (by dp)
     */
    private fun initPreview(
        @ColorRes btnBackgroundColor: Int,
        @ColorRes iconColor: Int,
        @ColorRes borderColor: Int,
        btnRadius: Int,
        btnPadding: Int,
        icon: Drawable?,
        iconSize: Int
    ) {
        // attachToRoot is true, so the inflated children become descendants of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context)
            .inflate(R.layout.view_passorder_icon_button, this, true)

        val card = findViewById<MaterialCardView>(R.id.card_view_passorder_icon_button)
        val layout = findViewById<ConstraintLayout>(R.id.layout_passorder_button)
        val imgIcon = findViewById<ImageView>(R.id.img_passorder_button_icon)

        // These calls use the private extension overloads directly on the found views, because the
        // public setters go through the binding, which is null in edit mode.
        layout.setBtnBackgroundColor(btnBackgroundColor)
        imgIcon.setIcon(icon)
        imgIcon.setIconTintColor(iconColor)
        imgIcon.setIconSize(iconSize)
        card.setBorderColor(borderColor)
        card.setBtnRadius(btnRadius)
        card.setBorderWidth(DEFAULT_BORDER_WIDTH)
        layout.setBtnPadding(btnPadding)
    }

    /**
     * Extracts array data from the given `AttributeSet` and initialize the specified view
     * components with those values
     *
     * @param attrs The AttributeSet passed to our constructor
     * @param styleable The [com.ralrarix.designsystem.R.styleable] corresponding to this view
     */
    protected fun getTypedArrayDataAndInitView(attrs: AttributeSet?, styleable: IntArray?) {
        // With no styleable, nothing is read or styled and the binding root is never added.
        if (styleable == null) return

        val typedArray = context.obtainStyledAttributes(attrs, styleable)
        // The finally block recycles the TypedArray even if the subclass's getAttrsAndInitView
        // throws.
        try {
            getAttrsAndInitView(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    //region######################################## Btn BG ##############################################
    fun setBtnBackgroundColor(@ColorRes colorResId: Int) {
        binding?.layoutPassorderButton?.setBtnBackgroundColor(colorResId)
    }

    private fun ConstraintLayout.setBtnBackgroundColor(@ColorRes resId: Int) {
        // The color resource is resolved to a ColorStateList and used as a tint over the layout's
        // background, so the tint can vary with pressed, activated or enabled state.
        backgroundTintList = this.getColorStateList(resId)
    }
    //endregion----------------------------------- Btn BG ----------------------------------------------

    //region######################################## Btn Radius ############################################
    fun setBtnRadius(radius: Int) {
        binding?.cardViewPassorderIconButton?.setBtnRadius(radius)
    }

    private fun MaterialCardView.setBtnRadius(btnRadius: Int) {
        // The radius argument is in dp and is converted to pixels before it is applied as the
        // card's corner radius.
        radius = btnRadius.getDp().toFloat()
    }
    //endregion----------------------------------- Btn Radius ------------------------------------------

    //region######################################## Btn Padding ###########################################
    fun setBtnPadding(padding: Int) {
        binding?.layoutPassorderButton?.setBtnPadding(padding)
    }

    private fun ConstraintLayout.setBtnPadding(btnPadding: Int) {
        // The same dp value, converted once per side, pads all four edges equally.
        setPadding(
            btnPadding.getDp(),
            btnPadding.getDp(),
            btnPadding.getDp(),
            btnPadding.getDp()
        )
    }
    //endregion----------------------------------- Btn Padding -----------------------------------------

    //region######################################## Btn Icon ##############################################
    fun setIcon(icon: Drawable?) {
        binding?.imgPassorderButtonIcon?.setIcon(icon)
    }

    private fun ImageView.setIcon(icon: Drawable?) {
        setImageDrawable(icon)
    }
    //endregion----------------------------------- Btn Icon --------------------------------------------

    //region######################################## Btn Icon Size ###########################################
    fun setIconSize(iconSize: Int) {
        binding?.imgPassorderButtonIcon?.setIconSize(iconSize)
    }

    private fun ImageView.setIconSize(iconSize: Int) {
        // This edits the icon's existing layout params, which the inflated XML provides. Assigning
        // them back makes the view take the new square size of iconSize dp on each side.
        val iconLayoutParams = layoutParams
        iconLayoutParams.width = iconSize.getDp()
        iconLayoutParams.height = iconSize.getDp()
        layoutParams = iconLayoutParams
    }
    //endregion----------------------------------- Btn Icon Size ---------------------------------------

    //region######################################## Btn icon Tint ###########################################
    fun setIconTintColor(@ColorRes colorResId: Int) {
        binding?.imgPassorderButtonIcon?.setIconTintColor(colorResId)
    }

    private fun ImageView.setIconTintColor(@ColorRes resId: Int) {
        // This tints the icon drawable rather than the background, using the state list resolved
        // from the resource.
        imageTintList = this.getColorStateList(resId)
    }
    //endregion----------------------------------- Btn icon Tint ---------------------------------------

    //region######################################## Btn Border ############################################
    fun setBorderWidth(borderWidth: Int) {
        binding?.cardViewPassorderIconButton?.setBorderWidth(borderWidth)
    }

    private fun MaterialCardView.setBorderWidth(borderWidth: Int) {
        // The stroke width is set in pixels converted from the dp argument.
        strokeWidth = borderWidth.getDp()
    }

    fun setBorderColor(@ColorRes colorResId: Int) {
        binding?.cardViewPassorderIconButton?.setBorderColor(colorResId)
    }

    private fun MaterialCardView.setBorderColor(@ColorRes resId: Int) {
        // The border color is resolved as a ColorStateList, so the stroke can also follow the
        // states forwarded to the card.
        setStrokeColor(this.getColorStateList(resId))
    }
    //endregion----------------------------------- Btn Border ------------------------------------------

    //region######################################## Touch ###############################################
    /* handles the pressed state and the click itself */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch handling is done here directly: DOWN, UP and CANCEL are consumed, and any other
        // action falls through to ConstraintLayout's default handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                // Returning true on DOWN claims the gesture, so the matching UP or CANCEL is
                // delivered here.
                return true
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                // A disabled button still clears its pressed look on release but does not fire a
                // click.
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

    override fun setPressed(pressed: Boolean) {
        // Pressed state is copied to the three children so their state-dependent colors react
        // together. In edit mode the binding is null and nothing is forwarded.
        super.setPressed(pressed)

        binding?.cardViewPassorderIconButton?.isPressed = pressed
        binding?.layoutPassorderButton?.isPressed = pressed
        binding?.imgPassorderButtonIcon?.isPressed = pressed
    }
    //endregion----------------------------------- Touch -----------------------------------------------

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        // The binding is unavailable in the editor, so the children inflated by initPreview are
        // looked up by id.
        if (isInEditMode) {
            val card = findViewById<MaterialCardView>(R.id.card_view_passorder_icon_button)
            val layout = findViewById<ConstraintLayout>(R.id.layout_passorder_button)
            val imgIcon = findViewById<ImageView>(R.id.img_passorder_button_icon)

            card.isActivated = activated
            layout.isActivated = activated
            imgIcon.isActivated = activated
        } else {
            binding?.cardViewPassorderIconButton?.isActivated = activated
            binding?.layoutPassorderButton?.isActivated = activated
            binding?.imgPassorderButtonIcon?.isActivated = activated
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // This mirrors setActivated: by id in edit mode, through the binding otherwise, so the
        // children's state colors follow the enabled flag.
        if (isInEditMode) {
            val card = findViewById<MaterialCardView>(R.id.card_view_passorder_icon_button)
            val layout = findViewById<ConstraintLayout>(R.id.layout_passorder_button)
            val imgIcon = findViewById<ImageView>(R.id.img_passorder_button_icon)

            card.isEnabled = enabled
            layout.isEnabled = enabled
            imgIcon.isEnabled = enabled
        } else {
            binding?.cardViewPassorderIconButton?.isEnabled = enabled
            binding?.layoutPassorderButton?.isEnabled = enabled
            binding?.imgPassorderButtonIcon?.isEnabled = enabled
        }
    }

    companion object {
        /**
         * This is the activation state applied at the end of initViewAndPreview.
         */
        const val DEFAULT_ACTIVATION_STATE = true
        const val DEFAULT_BORDER_WIDTH = 1

        /**
         * This exposes isActivated to data binding. A null bound value leaves the current state
         * unchanged instead of clearing it.
         */
        @JvmStatic
        @BindingAdapter("isActivated")
        fun PassorderIconButton.setActivated(activated: Boolean?) {
            activated?.let { isActivated = it }
        }

        /**
         * This works the same way for isEnabled: null is ignored, and any other value goes through
         * the setEnabled override to the children.
         */
        @JvmStatic
        @BindingAdapter("isEnabled")
        fun PassorderIconButton.setEnabled(enabled: Boolean?) {
            enabled?.let { isEnabled = it }
        }
    }
}
