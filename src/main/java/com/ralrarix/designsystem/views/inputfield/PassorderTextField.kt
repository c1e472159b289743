/*
 * A compound form input that lays out a label, a required mark, an edit text, a clear control and
 * a guide line, and configures them from XML attributes when it is constructed. Every constructor
 * funnels into getTypedArrayDataAndInitView, which attaches the layout, reads the styled
 * attributes, applies them through the init and set methods, wires the clear action and recycles
 * the array. After that, a text watcher and a focus listener keep the text style and the clear
 * control in step with typing and focus. Layouts set the guide text and the error look through the
 * companion's binding adapters.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewTextFieldBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.getViewByEditMode
import com.ralrarix.designsystem.util.setInputTypeAndTransformationMethod
import com.ralrarix.designsystem.util.setMaskingChar

/**
 * 패스오더 공통 텍스트 필드 뷰
 *
 * [showIsRequired]
 * true인 경우 필수항목 마크 노출
 *
 * [useCancel]
 * true인 경우 필드 우측에 취소버튼이 나타남(포커스가 있고 텍스트가 있을경우에만)
 *
 * [textFieldLabel]
 * 상단 라벨에 노출되는 텍스트
 *
 * [inputFieldGuide]
 * 하단 가이드 텍스트(eg. 이벤트 설명, 에러 설명 등)
 *
 * [maskingChar]
 * 마스킹처리에 사용될 기호
 * default = "*"
 */
class PassorderTextField : PassorderInputField {

    /**
     * Stays null in edit mode, so the view getters fall back to looking children up by id. It is
     * inflated without attaching so that init can add its root explicitly.
     */
    private val binding by lazy {
        if (!isInEditMode) ViewTextFieldBinding.inflate(LayoutInflater.from(context), this, false)
        else null
    }

    /**
     * These getters resolve the child again on every access rather than caching it, and the
     * nullable casts make every caller use safe calls.
     */
    private val layoutLabel get() = getViewByEditMode(R.id.layout_text_field_label, binding?.layoutTextFieldLabel) as ConstraintLayout?
    private val txtViewLabel get() = getViewByEditMode(R.id.txt_text_field_label, binding?.txtTextFieldLabel) as TextView?
    private val txtViewRequired get() = getViewByEditMode(R.id.txt_text_field_required, binding?.txtTextFieldRequired) as TextView?
    override val editText get() = getViewByEditMode(R.id.edt_text_field, binding?.edtTextField) as EditText?
    private val layoutCancel get() = getViewByEditMode(R.id.layout_text_field_cancel, binding?.layoutTextFieldCancel) as LinearLayoutCompat?
    private val layoutGuide get() = getViewByEditMode(R.id.layout_text_field_guide, binding?.layoutTextFieldGuide) as ConstraintLayout?
    private val txtViewGuide get() = getViewByEditMode(R.id.txt_text_field_guide, binding?.txtTextFieldGuide) as TextView?

    private var isError = false
    /**
     * Shows the guide row whenever the message is non-null, including an empty string, and hides
     * it only for null.
     */
    private var guideMessage: String? = null
        set(value) {
            field = value
            layoutGuide?.isVisible = null != field
            txtViewGuide?.text = guideMessage
        }
    /**
     * Used when no masking attribute is given, or when the attribute yields no first character.
     */
    private var maskingChar = '*'

    /**
     * With no AttributeSet, obtainStyledAttributes returns defaults, so every attribute below
     * takes its fallback value.
     */
    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs)
    }

    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PassorderTextField)

        // The layout must be attached first: in edit mode the getters find children by id, so
        // nothing resolves until the inflate has run.
        try {
            if (isInEditMode) {
                LayoutInflater.from(context).inflate(
                    R.layout.view_text_field,
                    this,
                    true
                )
            } else {
                addView(binding?.root)
            }

            initLabel(
                typedArray.getString(R.styleable.PassorderTextField_textFieldLabel)
            )
            guideMessage = typedArray.getString(R.styleable.PassorderTextField_inputFieldGuide)
            initShowIsRequired(
                typedArray.getBoolean(R.styleable.PassorderTextField_showIsRequired, false)
            )
            setPlaceholder(typedArray.getString(R.styleable.PassorderTextField_inputFieldPlaceholder))
            // The Int.MAX_VALUE default means the length is effectively unlimited unless the
            // attribute is set.
            setMaxLength(
                typedArray.getInt(
                    R.styleable.PassorderTextField_inputFieldMaxLength,
                    Int.MAX_VALUE
                )
            )
            // A value of 0 is treated as unset and becomes null, so initEditText keeps the edit
            // text's own imeOptions and inputType.
            initEditText(
                typedArray.getBoolean(R.styleable.PassorderTextField_useCancel, false),
                typedArray.getInt(R.styleable.PassorderTextField_android_imeOptions, 0)
                    .takeIf { it != 0 },
                typedArray.getInt(R.styleable.PassorderTextField_android_inputType, 0)
                    .takeIf { it != 0 }
            )
            // get(0) throws on an empty string, and runCatching turns that into null. Both null
            // and empty therefore fall back to '*', while "#x" gives '#'.
            maskingChar = runCatching {
                typedArray.getString(R.styleable.PassorderTextField_inputFieldMaskingChar)?.get(0)
            }.getOrNull() ?: maskingChar
            editText?.setMaskingChar(maskingChar)
            initCancelEvent()

        } finally {
            // Runs in finally so the typed array is released even if an initializer throws.
            typedArray.recycle()
        }
    }

    /**
     * Reuses the masking character chosen at construction, so a runtime input-type change keeps
     * the XML masking symbol.
     */
    fun setInputType(inputType: Int) {
        editText?.setInputTypeAndTransformationMethod(inputType, maskingChar)
    }

    private fun initLabel(label: String?) {
        layoutLabel?.isVisible = label != null
        txtViewLabel?.text = label
    }

    private fun initShowIsRequired(showIsRequired: Boolean) {
        txtViewRequired?.isVisible = showIsRequired
    }

    /**
     * A null placeholder leaves any existing hint untouched instead of clearing it.
     */
    fun setPlaceholder(placeholder: String?) {
        placeholder?.let { editText?.hint = it }
    }

    /**
     * Replaces the whole filter array with one length filter, so any filters set earlier are
     * dropped.
     */
    fun setMaxLength(maxLength: Int) {
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun initEditText(useCancel: Boolean, imeOptions: Int?, inputType: Int?) {
        imeOptions?.let { editText?.imeOptions = it }
        inputType?.let { editText?.inputType = it }

        // Only an empty field gets the regular style and hint colour here; initial text stays
        // unstyled until the watcher first fires.
        if (editText?.text.isNullOrEmpty()) {
            editText?.setTextAppearance(R.style.Nanum_regular_16dp)
            editText?.setHintTextColor(
                ContextCompat.getColor(
                    context, R.color.grey600
                )
            )
        }

        // At startup the clear control depends only on useCancel and non-empty text, because focus
        // is not checked yet.
        layoutCancel?.apply {
            isVisible =
                useCancel && (editText?.text?.isEmpty() == false)
        }
        // In a layout preview the clear control follows useCancel alone, so designers can see it.
        if (isInEditMode) layoutCancel?.isVisible = useCancel

        // Switches between the regular style with a grey600 hint for empty text and the bold style
        // with grey800 text once something is typed.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    editText?.setTextAppearance(R.style.Nanum_regular_16dp)
                    editText?.setHintTextColor(
                        ContextCompat.getColor(
                            context, R.color.grey600
                        )
                    )
                    layoutCancel?.isVisible = false
                } else {
                    editText?.setTextAppearance(R.style.Nanum_bold_16dp)
                    editText?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.grey800
                        )
                    )
                    layoutCancel?.visibility = View.VISIBLE
                }

                // This decides the final visibility after every change: it is shown only while
                // focused, with useCancel on and text present.
                layoutCancel?.apply {
                    isVisible = editText?.isFocused == true && useCancel && s.isNullOrEmpty().not()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Reserves end padding for the clear control: 56dp with useCancel, 16dp without, converted
        // by dp for this context.
        editText?.apply {
            setPaddingRelative(
                paddingStart, paddingTop, useCancel.let { if (it) 56 else 16 }.dp(this@PassorderTextField.context), paddingBottom
            )
        }

        // Losing focus always hides the clear control. Regaining focus shows it again only when
        // useCancel is set and the field already has text.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) layoutCancel?.visibility = View.GONE
            else {
                if (hasFocus && useCancel) {
                    editText?.text?.apply {
                        if (isEmpty()) return@apply
                        layoutCancel?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Clearing the text fires afterTextChanged with empty input, which restores the regular style
     * and hides the clear control.
     */
    private fun initCancelEvent() {
        layoutCancel?.setOnClickListener {
            editText?.setText("")
        }
    }

    /**
     * Marks the edit text and the guide as activated so that state-based resources can react, and
     * swaps the guide between bold red for errors and regular grey700 otherwise.
     */
    private fun setError(value: Boolean) {
        isError = value
        this.editText?.isActivated = value
        this.txtViewGuide?.isActivated = value

        when (value) {
            true -> {
                this.txtViewGuide?.setTextAppearance(R.style.Nanum_bold_13dp)
                this.txtViewGuide?.setTextColor(ContextCompat.getColor(context, R.color.red500))
            }

            else -> {
                this.txtViewGuide?.setTextAppearance(R.style.Nanum_regular_13dp)
                this.txtViewGuide?.setTextColor(ContextCompat.getColor(context, R.color.grey700))
            }
        }
    }

    companion object {
        /**
         * Lets layouts bind inputFieldGuide and isError. Binding a null guide hides the guide row
         * through the guideMessage setter.
         */
        @BindingAdapter("inputFieldGuide")
        @JvmStatic
        fun setTextFieldGuide(
            textField: PassorderTextField, guideMessage: String?
        ) {
            textField.guideMessage = guideMessage
        }

        @BindingAdapter("isError")
        @JvmStatic
        fun setIsError(
            textField: PassorderTextField, isError: Boolean
        ) {
            textField.setError(isError)
        }
    }
}
