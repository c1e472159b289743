package com.ralrarix.designsystem.views.inputfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Base of the input field views (text field, text area, search box): each one shows its own
 * [editText], and data binding reads and writes the text through it (two-way "text").
 */
abstract class PassorderInputField : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract val editText: EditText?

    companion object {
        @JvmStatic
        @BindingAdapter("text")
        fun setText(view: PassorderInputField, text: String?) {
            // Same text is not set again, so the cursor stays put while the user types.
            if (view.editText?.text?.toString() != text) {
                view.editText?.setText(text)
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
        fun getText(view: PassorderInputField): String? {
            return view.editText?.text?.toString()
        }

        @JvmStatic
        @BindingAdapter("textAttrChanged")
        fun setTextListener(view: PassorderInputField, listener: InverseBindingListener?) {
            view.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener?.onChange()
                }
            })
        }
    }
}
