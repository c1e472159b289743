/*
 * A search input view built on PassorderInputField: it adds the search-box layout, applies a
 * placeholder and a length limit from XML attributes, and wires up the search icon, edit text and
 * cancel layout. At runtime the layout comes from a binding; in the layout editor it is inflated
 * directly, and views are looked up by id. The cancel layout should be visible only while the
 * field is focused and non-empty, and a text watcher and a focus listener keep it that way.
 * setOnTapOccurListener and setOnClearClick replace the icon and cancel click handlers set during
 * construction, adding caller callbacks.
 */
package com.ralrarix.designsystem.views.inputfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewSearchBoxBinding
import com.ralrarix.designsystem.util.getViewByEditMode

class PassorderSearchBox : PassorderInputField {

    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        getTypedArrayDataAndInitView(attrs)
    }

    /**
     * Inflated without attaching, so the constructor can add its root itself. It is null in edit
     * mode, where views are found by id instead.
     */
    private val binding: ViewSearchBoxBinding? by lazy {
        if (!isInEditMode) {
            ViewSearchBoxBinding.inflate(LayoutInflater.from(context), this, false)
        } else {
            null
        }
    }

    /**
     * Passes both the id and the binding view, so the lookup works in edit mode and at runtime.
     */
    override val editText: EditText?
        get() = getViewByEditMode(this, R.id.edt_search_box, binding?.edtSearchBox) as EditText?

    private fun getLayoutCancel(): LinearLayoutCompat? {
        return getViewByEditMode(
            this,
            R.id.layout_search_box_cancel,
            binding?.layoutSearchBoxCancel
        ) as LinearLayoutCompat?
    }

    /**
     * The layout is added first because every later step reaches the edit text and the cancel
     * layout through it. The typed array is recycled in finally even if a step throws.
     */
    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PassorderSearchBox)
        try {
            if (isInEditMode) {
                LayoutInflater.from(context).inflate(R.layout.view_search_box, this, true)
            } else {
                addView(binding?.root)
            }
            initPlaceholder(typedArray.getString(R.styleable.PassorderSearchBox_inputFieldPlaceholder))
            // With no attribute set, the limit defaults to Int.MAX_VALUE, which in effect means no
            // limit.
            initMaxLength(typedArray.getInt(R.styleable.PassorderSearchBox_inputFieldMaxLength, Int.MAX_VALUE))
            initEditText()
            initCancelEvent()
        } finally {
            typedArray.recycle()
        }
    }

    private fun initPlaceholder(placeholder: String?) {
        placeholder?.let {
            editText?.hint = it
        }
    }

    private fun initMaxLength(maxLength: Int) {
        // This replaces any filters already on the edit text with this single length filter.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        editText?.filters = filterArray
    }

    private fun initEditText() {
        // When the starting text is empty, the field gets the regular style and the grey600 hint
        // colour.
        val isNeedToSetHint = editText?.text.isNullOrEmpty()
        if (isNeedToSetHint) {
            editText?.setTextAppearance(R.style.Nanum_regular_14dp)
            editText?.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey600
                )
            )
        }
        // The starting visibility follows the same rule as the listeners below: visible only when
        // the field is focused and non-empty.
        getLayoutCancel()?.visibility = if (editText?.isFocused == true && editText?.text?.isNotEmpty() == true) VISIBLE else GONE

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focuses the field and asks for the keyboard. A selectionStart of -1 means there is no
        // cursor, so the cursor is moved to the end of the text.
        binding?.imgSearch?.setOnClickListener {
            editText?.requestFocus()
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            if (editText?.selectionStart == -1) {
                editText?.text?.let {
                    editText?.setSelection(it.length)
                }
            }
        }

        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text gets grey800 and empty text restores the hint colour. The assignment
            // after the branches overrides the visibility set in both of them, so text set on an
            // unfocused field keeps the cancel hidden.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    editText?.setTextAppearance(R.style.Nanum_regular_14dp)
                    editText?.setTextColor(ContextCompat.getColor(context, R.color.grey800))
                    getLayoutCancel()?.visibility = VISIBLE
                } else {
                    editText?.setTextAppearance(R.style.Nanum_regular_14dp)
                    editText?.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey600
                        )
                    )
                    getLayoutCancel()?.visibility = GONE
                }

                getLayoutCancel()?.visibility = if (editText?.isFocused == true && !s.isNullOrEmpty()) VISIBLE else GONE
            }
        })

        // Losing focus always hides the cancel. Gaining focus shows it only when there is text,
        // and otherwise leaves its visibility unchanged.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                getLayoutCancel()?.visibility = GONE
            } else if (hasFocus && editText?.text?.isNotEmpty() == true) {
                getLayoutCancel()?.visibility = VISIBLE
            }
        }
    }

    /**
     * Kept across touch events to tell the start of a new press from the rest of the same press.
     */
    private var isViewPressed = false
    fun setOnTapOccurListener(onTapOccur: () -> Unit) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Replaces the icon listener set in initEditText. The cursor check here is deferred by 100
        // ms instead of running at once.
        binding?.imgSearch?.setOnClickListener {
            editText?.requestFocus()
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

            editText?.postDelayed({
                if (editText?.selectionStart == -1) {
                    editText?.text?.let {
                        editText?.setSelection(it.length)
                    }
                }
            }, 100)

            onTapOccur()
        }

        // Report a tap once per press; any other touch action ends the press
        editText?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!isViewPressed) {
                    isViewPressed = true
                    onTapOccur()
                }
            } else {
                isViewPressed = false
            }
            // Returning false leaves the event unconsumed, so the edit text still handles the
            // touch normally.
            false
        }
    }

    /**
     * Replaces the listener from initCancelEvent. setText runs the text watcher at once, so the
     * cancel is already hidden when onClearClick runs.
     */
    fun setOnClearClick(onClearClick: () -> Unit) {
        getLayoutCancel()?.setOnClickListener {
            editText?.setText("")
            onClearClick()
        }
    }

    private fun initCancelEvent() {
        getLayoutCancel()?.setOnClickListener {
            editText?.setText("")
        }
    }

    /**
     * With an exact height, the edit text's layout height is set to that size before measuring;
     * for example, an EXACTLY 120 px spec gives the edit text a height of 120 px. Other modes
     * measure without changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (heightMode == MeasureSpec.EXACTLY) {
            editText?.let {
                it.layoutParams = editText?.layoutParams?.apply {
                    height = heightSize
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
