/*
 * A multi-line text input view that reads its styled attributes at construction to set a guide
 * message, placeholder, height, text styles and a maximum length. Each constructor sets a default
 * height and then calls getTypedArrayDataAndInitView. That method adds the layout first, so the
 * child views it holds exist when the later steps reach them. A TextWatcher then switches between
 * hint and typed-text styles and refreshes the character counter. A data binding adapter lets
 * layouts set the guide message.
 */
package com.ralrarix.designsystem.views.inputfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewTextAreaBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.getViewByEditMode

class PassorderTextArea: PassorderInputField {
    /**
     * Height in pixels; it also serves as the fallback when the height attribute is absent.
     */
    var inputFieldHeight: Int = 0
    private var hintTextAppearance : Int = R.style.Nanum_regular_16dp
    private var textAppearance : Int = R.style.Nanum_bold_16dp

    /**
     * A null message hides the guide row with GONE, and any non-null message shows it; the text is
     * assigned in both cases.
     */
    private var guideMessage: String? = null
        set(value) {
            field = value
            layoutGuide?.visibility = if (field != null) View.VISIBLE else View.GONE
            txtViewGuide?.text = field
        }

    /**
     * Null in edit mode, so the layout editor falls back to plain resource inflation instead of
     * view binding.
     */
    private val binding: ViewTextAreaBinding? by lazy { if (!isInEditMode) ViewTextAreaBinding.inflate(LayoutInflater.from(context), this,  false) else null }

    /**
     * Resolved on every access, either by id or through the binding field.
     */
    override val editText: EditText?
        get() = getViewByEditMode(R.id.edt_text_area, binding?.edtTextArea) as EditText?

    private val layoutGuide: ConstraintLayout?
        get() = getViewByEditMode(R.id.layout_text_area_guide, binding?.layoutTextAreaGuide) as ConstraintLayout?

    private val txtViewGuide: TextView?
        get() = getViewByEditMode(R.id.txt_text_area_guide, binding?.txtTextAreaGuide) as TextView?

    private val txtViewTextLength: TextView?
        get() = getViewByEditMode(R.id.txt_text_area_text_length, binding?.txtTextAreaTextLength) as TextView?

    private val txtViewTextMaxLength: TextView?
        get() = getViewByEditMode(R.id.txt_text_area_text_max_length, binding?.txtTextAreaTextMaxLength) as TextView?


    constructor(context: Context) : super(context){
        inputFieldHeight = 140.dp(context)
        getTypedArrayDataAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        inputFieldHeight = 140.dp(context)
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        inputFieldHeight = 140.dp(context)
        getTypedArrayDataAndInitView(attrs)
    }


    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PassorderTextArea)
        try {
            if (isInEditMode) {
                // Here attachToRoot is true, while the binding inflates with false and is added by
                // addView, so the root is attached exactly once either way.
                LayoutInflater.from(context).inflate(R.layout.view_text_area, this, true)
            } else {
                addView(binding?.root)
            }

            guideMessage = typedArray.getString(R.styleable.PassorderTextArea_inputFieldGuide)
            initPlaceholder(typedArray.getString(R.styleable.PassorderTextArea_inputFieldPlaceholder))
            initInputFieldHeight(typedArray.getDimensionPixelSize(R.styleable.PassorderTextArea_inputFieldHeight, inputFieldHeight))
            hintTextAppearance = typedArray.getResourceId(R.styleable.PassorderTextArea_inputFieldHintTextAppearance, hintTextAppearance)
            textAppearance = typedArray.getResourceId(R.styleable.PassorderTextArea_inputFieldTextAppearance, textAppearance)
            // Int.MAX_VALUE means no limit: it hides both counters and skips the extra bottom
            // padding.
            val maxLength = typedArray.getInt(R.styleable.PassorderTextArea_inputFieldMaxLength, Int.MAX_VALUE)
            setMaxLength(maxLength)
            initEditText(maxLength)
        } finally {
            typedArray.recycle()
        }
    }

    private fun initInputFieldHeight(inputFieldHeight : Int) {
        this.inputFieldHeight = inputFieldHeight

        // The params are modified and then assigned back, so the new height takes effect.
        val layoutParams = editText?.layoutParams
        layoutParams?.height = this.inputFieldHeight
        editText?.layoutParams = layoutParams
    }

    private fun initPlaceholder(placeholder: String?) {
        placeholder?.let { editText?.hint = it }
    }

    /**
     * Replaces every existing input filter with a single LengthFilter. For example, 200 shows both
     * counters and "/200", while Int.MAX_VALUE hides them.
     */
    fun setMaxLength(maxLength: Int) {
        editText?.filters = listOf(InputFilter.LengthFilter(maxLength)).toTypedArray()
        txtViewTextMaxLength?.visibility = if (maxLength != Int.MAX_VALUE) VISIBLE else GONE
        txtViewTextLength?.visibility = if (maxLength != Int.MAX_VALUE) VISIBLE else GONE
        txtViewTextMaxLength?.text = "/$maxLength"
    }

    private fun initEditText(maxLength: Int) {
        // The watcher only fires on later edits, so the starting style is chosen here from the
        // current text.
        if (editText?.text.isNullOrEmpty()) {
            editText?.setTextAppearance(hintTextAppearance)
            editText?.setHintTextColor(ContextCompat.getColor(context, R.color.grey600))
        }

        txtViewTextLength?.text = editText?.text?.length.toString()

        editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Colors are set after setTextAppearance so they win over any color the style applies.
            // Empty text gets the hint style with grey600; other text gets the typed style with
            // grey800.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    editText?.setTextAppearance(hintTextAppearance)
                    editText?.setHintTextColor(ContextCompat.getColor(context, R.color.grey600))
                } else {
                    editText?.setTextAppearance(textAppearance)
                    editText?.setTextColor(ContextCompat.getColor(context, R.color.grey800))
                }
                txtViewTextLength?.text = editText?.text?.length.toString()
            }
        })

        // Bottom padding keeps the text clear of the length counter
        if (maxLength != Int.MAX_VALUE) {
            // Inside run the receiver is the EditText, so only its bottom padding changes to 22dp
            // and the other sides keep their values.
            editText?.run {
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, 22.dp(this@PassorderTextArea.context))
            }
        }
    }

    companion object {

        @BindingAdapter("inputFieldGuide")
        @JvmStatic
        fun PassorderTextArea.setTextFieldGuide(guideMessage: String?) {
            this.guideMessage = guideMessage
        }
    }
}
