/*
 * Base ConstraintLayout for filter chips: it builds one child layout, styles it through public
 * setters and forwards pressed, activated and enabled states to every child view. Control flows
 * from a subclass calling getTypedArrayDataAndInitView, which reads attributes in the subclass's
 * getAttrsAndInitView, then initViewAndPreview, then initView, which runs the setters and finally
 * attaches the inflated root. Child views are looked up through getters that pass both a layout id
 * and the matching field of the lazily created binding, which is null in edit mode. The multi text
 * depends on the selected state, so selection must be set before setFilterMultiText.
 */
package com.ralrarix.designsystem.views.filter

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewPassorderFilterBinding
import com.ralrarix.designsystem.util.animateGif
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.getColorStateList
import com.ralrarix.designsystem.util.getDrawable
import com.ralrarix.designsystem.util.getViewByEditMode

import kotlin.jvm.JvmStatic

/**
 * Base view holding the functions shared by the filter views.
 */
abstract class SyledexFilter : ConstraintLayout {
    /**@see [ConstraintLayout.ConstraintLayout]*/
    constructor(context: Context) : super(context)

    /**@see [ConstraintLayout.ConstraintLayout]*/
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**@see [ConstraintLayout.ConstraintLayout]*/
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Created once on first access and only outside edit mode; it is inflated with attachToParent
     * false, so the root stays detached until the last step of initView adds it after all setters
     * have run.
     */
    protected val binding: ViewPassorderFilterBinding? by lazy { if (!isInEditMode) ViewPassorderFilterBinding.inflate(LayoutInflater.from(context), this, false) else null }

    companion object {
        /**
         * initViewAndPreview applies this after initView, so every filter starts activated.
         */
        const val DEFAULT_ACTIVATION_STATE = true

        @JvmStatic
        @BindingAdapter("isActivated")
        fun setActivated(filter: SyledexFilter, activated: Boolean?) {
            // A null binding value leaves the current state untouched; a non-null one goes through
            // the overridden setActivated, which also updates the children.
            activated?.let { filter.run { isActivated = it } }
        }

        @JvmStatic
        @BindingAdapter("isEnabled")
        fun setEnabled(filter: SyledexFilter, enabled: Boolean?) {
            // Same null rule as isActivated; a non-null value reaches the overridden setEnabled,
            // which forwards it to each child.
            enabled?.let { filter.run { this.isEnabled = it } }
        }
    }

    /**
     * These getters are evaluated on every access rather than stored; in edit mode the binding
     * argument is null because binding is never created there.
     */
    private val layoutPassorderFilter get() = getViewByEditMode(R.id.layout_passorder_filter, binding?.layoutPassorderFilter)
    private val imgPassorderFilterStartIcon get() = getViewByEditMode(R.id.img_passorder_filter_start_icon, binding?.imgPassorderFilterStartIcon)
    private val imgPassorderFilterEndIcon get() = getViewByEditMode(R.id.img_passorder_filter_end_icon, binding?.imgPassorderFilterEndIcon)
    val txtPassorderFilter get() = getViewByEditMode(R.id.txt_passorder_filter, binding?.txtPassorderFilter)
    private val txtPassorderMultiFilter get() = getViewByEditMode(R.id.txt_passorder_filter_multi, binding?.txtPassorderFilterMulti)

    /**
     * Get `dp` value from given [Number].
     *
     * @sample getDp(12)
     * @sample getDp(16.0)
     * @sample getDp(14f)
     *
     */
    protected fun getDp(number: Number) = number.dp(context)

    /**
     * Maps its arguments onto initView (selectionFilterIcon becomes the background,
     * isFilterDropdownTintApplied decides the end icon tint) and activates the view only
     * afterwards, so the children already exist when setActivated forwards the state.
     */
    protected fun initViewAndPreview(
        filterText: String?,
        filterMultiText: String?,
        filterHeight: Int,
        @DrawableRes selectionFilterIcon: Int,
        @StyleRes textAppearance: Int,
        @ColorRes filterContentColor: Int,
        iconSpacePadding: Int,
        filterHorizontalPadding: Int,
        filterIconStart: Drawable?,
        filterIconStartSelector: Drawable?,
        isDropdownFilter: Boolean,
        iconSize: Int,
        isFilterDropdownTintApplied: Boolean
    ) {
        initView(
            filterText = filterText,
            filterMultiText = filterMultiText,
            filterHeight = filterHeight,
            filterBackground = selectionFilterIcon,
            textAppearance = textAppearance,
            contentColor = filterContentColor,
            iconSpacePadding = iconSpacePadding,
            horizontalPadding = filterHorizontalPadding,
            iconStart = filterIconStart,
            iconStartSelector = filterIconStartSelector,
            isDropdownFilter = isDropdownFilter,
            iconSize = iconSize,
            isIconTintApplied = isFilterDropdownTintApplied
        )

        // IMPORTANT: Default activation state for passorder filter is activated
        this.isActivated = DEFAULT_ACTIVATION_STATE
    }

    private fun initView(
        filterText: String?,
        filterMultiText: String?,
        filterHeight: Int,
        @DrawableRes filterBackground: Int,
        @StyleRes textAppearance: Int,
        @ColorRes contentColor: Int,
        iconSpacePadding: Int,
        horizontalPadding: Int,
        iconStart: Drawable?,
        iconStartSelector: Drawable?,
        isDropdownFilter: Boolean,
        iconSize: Int,
        isIconTintApplied: Boolean
    ) {
        // In edit mode there is no binding, so the layout is inflated and attached here directly;
        // outside edit mode the binding root is added at the end instead.
        if (isInEditMode) LayoutInflater.from(context).inflate(R.layout.view_passorder_filter, this, true)

        // setFilterMultiText reads isSelected, so at this point the multi text shows only if the
        // view was already selected.
        setFilterText(filterText)
        setFilterMultiText(filterMultiText)
        setFilterHeight(filterHeight)
        setFilterBackground(filterBackground)
        // Text color is set after the appearance because a text appearance that defines a color
        // would replace one set earlier.
        setFilterTextAppearance(textAppearance)
        setFilterTextColor(contentColor)
        setFilterHorizontalPadding(horizontalPadding)
        setIconSpaceHorizontalPadding(iconSpacePadding)
        setStartIconAndVisibility(iconStart, iconStartSelector)
        setDropdownIconVisibility(isDropdownFilter)
        // Only the start icon takes iconSize; the end icon is always sized to 16.
        setIconSize(iconSize)

        // When the flag is false the end icon keeps whatever tint it already had.
        when (isIconTintApplied) {
            true -> setEndIconTintColor(contentColor)
            else -> Unit
        }

        // Adding the root last means the setters above configure the views while they are still
        // detached.
        binding?.root?.let { if (!isInEditMode) addView(it) }
    }

    /**
     * This method includes [initView] handler. You need to implement [getAttrsAndInitView] to get [TypedArray].
     * [styleable] can be null.
     *
     * @see [getAttrsAndInitView]
     */
    protected fun getTypedArrayDataAndInitView(
        attrs: AttributeSet?,
        @StyleableRes styleable: IntArray?
    ) {
        // With a null styleable nothing runs, including initView, so no child layout is added.
        if (styleable != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable)
            // The finally block recycles the TypedArray even if the subclass throws while reading
            // it.
            try {
                getAttrsAndInitView(typedArray)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /** This method will be implemented for [getTypedArrayDataAndInitView] for getting attrs and [initView] */
    abstract fun getAttrsAndInitView(typedArray: TypedArray)

    /**
     * The height is given in dp and converted with getDp; reassigning layoutParams makes the
     * change take effect.
     */
    fun setFilterHeight(height: Int) {
        layoutPassorderFilter?.layoutParams?.let {
            it.height = getDp(height)
            layoutPassorderFilter?.layoutParams = it
        }
    }

    fun setFilterBackground(@DrawableRes drawableId: Int) {
        layoutPassorderFilter?.background = getDrawable(drawableId)
    }

    fun setFilterBackgroundColor(@ColorRes colorResId: Int) {
        layoutPassorderFilter?.setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    fun setFilterTextAppearance(@StyleRes textAppearanceResId: Int) {
        // Both texts share the same appearance, but only the main text gets the content color in
        // setFilterTextColor.
        txtPassorderFilter?.setTextAppearance(textAppearanceResId)
        txtPassorderMultiFilter?.setTextAppearance(textAppearanceResId)
    }

    fun setFilterTextColor(@ColorRes colorResId: Int) {
        txtPassorderFilter?.let {
            it.setFilterTextColor(colorResId)
        }
    }

    fun setFilterHorizontalPadding(filterHorizontalPadding: Int) {
        layoutPassorderFilter?.apply {
            // The same dp value is applied to start and end, while the existing top and bottom
            // padding are kept.
            val padding = getDp(filterHorizontalPadding)
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
    }

    /**
     * The start icon gets this gap as its end margin and the end icon as its start margin, so the
     * text sits the same distance from both icons; the other margins are copied from the current
     * params.
     */
    fun setIconSpaceHorizontalPadding(iconSpacePadding: Int) {
        val padding = getDp(iconSpacePadding)
        imgPassorderFilterStartIcon?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    padding,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
        }

        imgPassorderFilterEndIcon?.apply {
            (layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(
                    padding,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
        }
    }

    fun setStartIcon(iconStart: Drawable?) {
        imgPassorderFilterStartIcon?.let { setIconAndVisibility(it, iconStart) }
    }

    fun setStartIconSelector(iconStartSelector: Drawable?) {
        imgPassorderFilterStartIcon?.let { setIconAndVisibility(it, iconStartSelector) }
    }

    fun setEndIcon(iconEnd: Drawable?) {
        imgPassorderFilterEndIcon?.let { setIconAndVisibility(it, iconEnd) }
    }

    fun setStartIconAndVisibility(iconStart: Drawable?, iconStartSelector: Drawable?) {
        when {
            // A non-null selector wins over the plain icon; when both are null the start icon is
            // hidden.
            iconStartSelector == null -> imgPassorderFilterStartIcon?.let { setIconAndVisibility(it, iconStart) }
            else -> imgPassorderFilterStartIcon?.let { setIconAndVisibility(it, iconStartSelector) }
        }
    }

    fun setDropdownIconVisibility(isDropdownIconView: Boolean) {
        // True shows the fixed chevron drawable; false hides the icon but leaves its current
        // drawable in place.
        imgPassorderFilterEndIcon?.apply {
            visibility = if (isDropdownIconView) View.VISIBLE else View.GONE
            if (isDropdownIconView) {
                val chevron = getDrawable(R.drawable.ic_chevron_down_outlined_small)
                setImageDrawable(chevron)
            } else Unit
        }
    }

    fun setIconSize(iconSize: Int) {
        setIconSize(
            imgStart = imgPassorderFilterStartIcon,
            imgEnd = imgPassorderFilterEndIcon,
            iconSize = iconSize
        )
    }

    /**
     * A null colorResId clears the tint, because setIconTintList then assigns a null tint list.
     */
    fun setEndIconTintColor(@ColorRes colorResId: Int?) {
        setIconTintColor(
            imgEnd = imgPassorderFilterEndIcon,
            colorResId = colorResId
        )
    }

    fun setStartIconTintColor(@ColorRes colorResId: Int?) {
        // Reuses the helper whose parameter is named imgEnd, here passing the start icon.
        setIconTintColor(
            imgEnd = imgPassorderFilterStartIcon,
            colorResId = colorResId
        )
    }

    fun setFilterText(text: String?) {
        txtPassorderFilter?.apply {
            this.text = text
        }
    }

    /**
     * This method should be executed after changing the selected state.
     */
    fun setFilterMultiText(text: String?) {
        // The text is shown only when it is non-blank and the view is selected; for example, "2"
        // passed while unselected stays hidden and is not stored, so the call has to be repeated
        // after selecting.
        val isMultiFilter = !text.isNullOrBlank() && isSelected

        txtPassorderMultiFilter?.apply {
            visibility = if (isMultiFilter) View.VISIBLE else View.GONE
        }

        if (isMultiFilter) {
            txtPassorderMultiFilter?.text = text
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Deselecting hides the multi text, but selecting does not show it again;
        // setFilterMultiText must be called afterwards.
        if (!selected) txtPassorderMultiFilter?.visibility = View.GONE
    }

    private fun TextView.setFilterTextColor(@ColorRes colorResId: Int) { this.setTextColor(this.getColorStateList(colorResId)) }

    private fun setIconAndVisibility(view: ImageView, icon: Drawable?) {
        // A null icon hides the view but keeps its previous drawable.
        icon?.let {
            view.visibility = View.VISIBLE
            view.setImageDrawable(it)
        } ?: run { view.visibility = View.GONE }
    }

    fun setStartGifIcon(icon: Int, loopCount: Int = 1) {
        // Works only through the binding, so in edit mode it does nothing; loopCount defaults to
        // 1.
        binding?.imgPassorderFilterStartIcon?.let { startIcon ->
            startIcon.visibility = View.VISIBLE
            startIcon.animateGif(icon, loopCount)
        }
    }

    private fun setIconSize(view: ImageView, iconSize: Int) {
        // Width and height both get the same dp value, giving a square icon, and the params are
        // reassigned to apply it.
        view.layoutParams.let { imgLayoutParams ->
            imgLayoutParams.width = getDp(iconSize)
            imgLayoutParams.height = getDp(iconSize)
            view.layoutParams = imgLayoutParams
        }
    }

    private fun setIconTintList(view: ImageView, @ColorRes colorResId: Int?) {
        val colorStateList = colorResId?.let { view.getColorStateList(it) }
        view.imageTintList = colorStateList
    }

    private fun setIconSize(imgStart: ImageView?, imgEnd: ImageView?, iconSize: Int) {
        imgStart?.let { setIconSize(view = it, iconSize = iconSize) }
        // The end icon ignores iconSize and is always 16.
        imgEnd?.let { setIconSize(view = it, iconSize = 16) }
    }

    private fun setIconTintColor(imgEnd: ImageView?, @ColorRes colorResId: Int?) {
        imgEnd?.let { setIconTintList(view = it, colorResId = colorResId) }
    }

    /**
     * DOWN returns true so the view receives the rest of the gesture; UP clears pressed and clicks
     * only when enabled; CANCEL just clears pressed; other actions go to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                return true
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (isEnabled) performClick()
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
        // Delegates unchanged, so listeners run as in the base view.
        return super.performClick()
    }

    override fun setPressed(pressed: Boolean) {
        // Pressed is forwarded to each child so their state-based drawables follow the parent;
        // children that are null are skipped.
        with(pressed) {
            super.setPressed(this)

            layoutPassorderFilter?.isPressed = this
            imgPassorderFilterStartIcon?.isPressed = this
            imgPassorderFilterEndIcon?.isPressed = this
            txtPassorderFilter?.isPressed = this
            txtPassorderMultiFilter?.isPressed = this
        }
    }

    override fun setActivated(activated: Boolean) {
        // The binding adapter and initViewAndPreview both reach this override, so the state is
        // forwarded to every child.
        with(activated) {
            super.setActivated(this)

            layoutPassorderFilter?.isActivated = this
            imgPassorderFilterStartIcon?.isActivated = this
            imgPassorderFilterEndIcon?.isActivated = this
            txtPassorderFilter?.isActivated = this
            txtPassorderMultiFilter?.isActivated = this
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Enabled is forwarded to every child; when false, onTouchEvent also stops the click.
        with(enabled) {
            super.setEnabled(this)

            layoutPassorderFilter?.isEnabled = this
            imgPassorderFilterStartIcon?.isEnabled = this
            imgPassorderFilterEndIcon?.isEnabled = this
            txtPassorderFilter?.isEnabled = this
            txtPassorderMultiFilter?.isEnabled = this
        }
    }
}
