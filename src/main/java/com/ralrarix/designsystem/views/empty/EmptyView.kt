/*
 * Shows an empty-state layout with an optional icon, title, description and filled button, set
 * from XML attributes or later through public setters. At runtime the view binding inflates the
 * layout unattached and initView adds its root. In the layout editor the binding is null, so the
 * layout is inflated directly into this view, and each child getter hands getViewByEditMode both
 * the view id and the binding's view. The constructors read the attributes and call initView once,
 * which hides every blank text part. On each measure pass, onMeasure toggles the top and bottom
 * spacers from the height mode.
 */
package com.ralrarix.designsystem.views.empty

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewEmptyBinding
import com.ralrarix.designsystem.util.getViewByEditMode
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.designsystem.views.button.textbtn.FillTextButton

class EmptyView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs)
    }

    /**
     * Kotlin runs property initializers before any secondary constructor body. So binding already
     * exists when getTypedArrayDataAndInitView runs, even though it is declared below the
     * constructors.
     */
    private val binding = if (!isInEditMode) {
        ViewEmptyBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    } else {
        null
    }

    private val imgEmptyViewIcon
        get() = getViewByEditMode<ImageView>(R.id.img_empty_view_icon, binding?.imgEmptyViewIcon)

    private val txtEmptyViewTitle
        get() = getViewByEditMode<TextView>(R.id.txt_empty_view_title, binding?.txtEmptyViewTitle)

    private val txtEmptyViewDescription
        get() = getViewByEditMode<TextView>(R.id.txt_empty_view_description, binding?.txtEmptyViewDescription)

    private val btnEmptyView
        get() = getViewByEditMode<FillTextButton>(R.id.btn_empty_view, binding?.btnEmptyView)

    private val viewEmptyTopSpace
        get() = getViewByEditMode<View>(R.id.view_empty_top_space, binding?.viewEmptyTopSpace)

    private val viewEmptyBottomSpace
        get() = getViewByEditMode<View>(R.id.view_empty_bottom_space, binding?.viewEmptyBottomSpace)

    private fun initView(
        icon: Drawable?,
        title: String?,
        description: String?,
        btnText: String?,
        textHorizontalMargin: Int,
        fillColorStyle: FillTextButton.FillColorStyle
    ) {
        // The binding was inflated without attaching, so its root is added here, once per
        // instance.
        if(!isInEditMode) {
            addView(binding?.root)
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_empty, this, true)
        }

        // Order matters here: the description's text appearance depends on the title, and it is
        // applied before the description text and visibility are set.
        setIconDrawable(icon)
        setTitleAndVisibility(title)
        setHorizontalMargin(textHorizontalMargin)
        setDescTextAppearanceByTitle(title)
        setDescAndVisibility(description)
        setBtnTextAndVisibility(btnText)
        btnEmptyView?.setColorStyle(colorStyle = fillColorStyle)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Only AT_MOST counts as not exact, so EXACTLY and UNSPECIFIED both show the spacers. A
        // wrap_content height usually arrives as AT_MOST and hides them.
        val heightIsExactly = heightMode != MeasureSpec.AT_MOST

        changeSpaceVisibility(heightIsExactly)
    }

    private fun getTypedArrayDataAndInitView(attrs : AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)

        try {
            val iconDrawable = typedArray.getDrawable(R.styleable.EmptyView_iconDrawable)
            // A missing string becomes empty, which the setters treat as blank and hide. For
            // example, with no title attribute the title is hidden and the description gets the
            // bold style.
            val title = typedArray.getString(R.styleable.EmptyView_title) ?: ""
            val description = typedArray.getString(R.styleable.EmptyView_description) ?: ""
            val btnText = typedArray.getString(R.styleable.EmptyView_btnText) ?: ""
            // The color style is stored as an ordinal, with PRIMARY as the default. A value beyond
            // the enum's size throws when values() is indexed below.
            val fillBtnColorStyle = typedArray.getInt(R.styleable.EmptyView_fillBtnColorStyle, FillTextButton.FillColorStyle.PRIMARY.ordinal)
            val textHorizontalMargin = typedArray.getDimensionPixelSize(R.styleable.EmptyView_textHorizontalMargin, 0)

            initView(iconDrawable, title, description, btnText, textHorizontalMargin, FillTextButton.FillColorStyle.values()[fillBtnColorStyle])
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Blank covers null, empty and whitespace-only strings. When the view is hidden, its previous
     * text is left in place.
     */
    fun setTitleAndVisibility(title : String?) {
        txtEmptyViewTitle?.run {
            if(title.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    fun setDescAndVisibility(description : String?) {
        txtEmptyViewDescription?.run {
            if(description.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = description
            }
        }
    }

    /**
     * With no title, the description uses the bold style in grey800; with a title, it uses the
     * regular style in grey700. The color is set after setTextAppearance so it overrides any color
     * the style carries.
     */
    fun setDescTextAppearanceByTitle(title : String?) {
        txtEmptyViewDescription?.run {
            if(title.isNullOrBlank()) {
                setTextAppearance(R.style.Nanum_bold_12dp)
                setTextColor(ContextCompat.getColor(context, R.color.grey800))
            } else {
                setTextAppearance(R.style.Nanum_regular_12dp)
                setTextColor(ContextCompat.getColor(context, R.color.grey700))
            }
        }
    }

    fun setBtnTextAndVisibility(btnText : String?) {
        btnEmptyView?.run {
            if(btnText.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setBtnText(btnText)
            }
        }
    }

    /**
     * Applies the same margin on both sides of the title and the description; the icon and the
     * button keep their margins.
     */
    fun setHorizontalMargin(textHorizontalMargin: Int) {
        txtEmptyViewTitle?.setHorizontalMargin(textHorizontalMargin)
        txtEmptyViewDescription?.setHorizontalMargin(textHorizontalMargin)
    }

    /**
     * Views whose params are not MarginLayoutParams are skipped. Assigning layoutParams, which
     * here belongs to the receiving TextView, requests a new layout so the changed margins take
     * effect.
     */
    private fun TextView.setHorizontalMargin(textHorizontalMargin: Int) {
        (layoutParams as? MarginLayoutParams)?.run {
            leftMargin = textHorizontalMargin
            rightMargin = textHorizontalMargin
            layoutParams = this
        }
    }

    /**
     * Passing a null drawable clears the icon.
     */
    fun setIconDrawable(drawable : Drawable?) {
        imgEmptyViewIcon?.run {
            setImageDrawable(drawable)
        }
    }

    /**
     * A null resource leaves the current icon unchanged, unlike the Drawable overload.
     */
    fun setIconDrawable(@DrawableRes drawableRes : Int?) {
        drawableRes?.let {
            imgEmptyViewIcon?.run {
                setImageResource(drawableRes)
            }
        }
    }

    /**
     * The spacers use GONE rather than INVISIBLE, so they take up no room while hidden.
     */
    private fun changeSpaceVisibility(isVisible : Boolean) {
        viewEmptyTopSpace?.visibility = if(isVisible) View.VISIBLE else View.GONE
        viewEmptyBottomSpace?.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This goes through binding directly, so in the layout editor, where binding is null, this and
     * the button methods below do nothing. Each call replaces the previous click listener.
     */
    fun setOnBtnClick(onClick : (View) -> Unit) {
        binding?.btnEmptyView?.setOnClickListener {
            onClick(it)
        }
    }

    /**
     * Hands onClick to setOnSingleClickListener instead of registering a plain click listener.
     */
    fun setOnBtnSingleClick(onClick : (View) -> Unit) {
        binding?.btnEmptyView?.run {
            setOnSingleClickListener(onClick)
        }
    }

    /**
     * The enabled and activated flags are set independently; neither call changes the other.
     */
    fun changeIsBtnEnabled(isEnabled : Boolean) {
        binding?.btnEmptyView?.isEnabled = isEnabled
    }

    fun changeIsBtnActivated(isActivated : Boolean) {
        binding?.btnEmptyView?.isActivated = isActivated
    }
}
