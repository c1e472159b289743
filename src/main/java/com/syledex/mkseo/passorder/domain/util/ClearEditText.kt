/*
 * An edit text that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the field when that icon is tapped. The view registers itself as its own touch, focus
 * and text listener. Listeners set from outside are kept in separate fields and are called after
 * the view's own handling. The icon is the first ClearEditText styleable drawable when one is set,
 * otherwise a grey close drawable, with bounds of 20.dp on each side.
 */
package com.syledex.mkseo.passorder.domain.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.syledex.mkseo.passorder.R

class ClearEditText : AppCompatEditText, TextWatcher, View.OnTouchListener, View.OnFocusChangeListener {


    /**
     * Mirrors the last value passed to onFocusChange; onTouch reads it so the icon zone only
     * reacts while focused.
     */
    private var hasFocus = false
    /**
     * Fallback icon, used when the styleable attribute gives no drawable.
     */
    private var termDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_close_fill_grey_12);
    private var customDrawable: Drawable? = null
    /**
     * The wrapped icon that is actually drawn; setTypeArray rebuilds it, so it reflects the
     * attribute only after the constructor calls getAttrs.
     */
    private var clearDrawable: Drawable? = null

    private var onFocus: View.OnFocusChangeListener? = null
    private var onTouch: View.OnTouchListener? = null

    /**
     * Stores the caller's listener instead of installing it, because this view must stay the real
     * focus listener and forwards to it.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        onFocus = l
    }

    /**
     * Stores the caller's touch listener the same way; it only runs for touches that the clear
     * icon does not consume.
     */
    override fun setOnTouchListener(l: View.OnTouchListener?) {
        onTouch = l
    }


    /**
     * All three constructors do the same setup. Registration goes through super because the
     * overrides above would only store this view as the outer listener.
     */
    constructor(context: Context?) : super(context!!) {
        clearDrawable = if (customDrawable != null) DrawableCompat.wrap(customDrawable!!) else if (termDrawable != null) DrawableCompat.wrap(termDrawable!!) else null
        clearDrawable?.setBounds(0, 0, 20.dp, 20.dp)
        // Starts hidden; the icon appears once the field gains focus with text present.
        setClearIconVisible(false)
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
        getAttrs(context)
    }

    constructor(context: Context?, attrs: AttributeSet) : super(
        context!!, attrs
    ) {
        clearDrawable = if (customDrawable != null) DrawableCompat.wrap(customDrawable!!) else if (termDrawable != null) DrawableCompat.wrap(termDrawable!!) else null
        clearDrawable?.setBounds(0, 0, 20.dp, 20.dp)
        setClearIconVisible(false)
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
        getAttrs(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        clearDrawable = if (customDrawable != null) DrawableCompat.wrap(customDrawable!!) else if (termDrawable != null) DrawableCompat.wrap(termDrawable!!) else null
        clearDrawable?.setBounds(0, 0, 20.dp, 20.dp)
        setClearIconVisible(false)
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
        getAttrs(context, attrs, defStyleAttr)
    }

    private fun getAttrs(context: Context?) {
        val typedArray = context!!.obtainStyledAttributes(null, R.styleable.ClearEditText)
        setTypeArray(typedArray)
    }

    private fun getAttrs(context: Context?, attrs: AttributeSet?) {
        val typedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        setTypeArray(typedArray)
    }

    private fun getAttrs(context: Context?, attrs: AttributeSet?, defStyle: Int) {
        val typedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyle, 0)
        setTypeArray(typedArray)
    }

    private fun setTypeArray(typedArray: TypedArray) {
        // Reads the first entry of R.styleable.ClearEditText; null when it is unset, which keeps
        // the fallback icon.
        customDrawable = typedArray.getDrawable(0)
        // Recycled right after reading, since a TypedArray must not be used once it has been
        // recycled.
        typedArray.recycle()
        clearDrawable = if (customDrawable != null) DrawableCompat.wrap(
            customDrawable!!
        ) else if (termDrawable != null) DrawableCompat.wrap(
            termDrawable!!
        ) else null
        clearDrawable?.setBounds(0, 0, 20.dp, 20.dp)
    }

    /**
     * Losing focus always hides the icon, and gaining focus shows it only for non-empty text; the
     * outer listener is called afterwards.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.length > 0)
        } else {
            setClearIconVisible(false)
        }
        onFocus?.onFocusChange(view, hasFocus)
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // The icon zone is only active while focused with text, which is exactly when the icon is
        // visible.
        if (hasFocus && !text.isNullOrEmpty()) {
            val x = motionEvent!!.x.toInt()
            // A touch on the clear icon at the right edge clears the text
            if (x > width - paddingRight - clearDrawable!!.intrinsicWidth) {
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    text = null
                }
                // Returns true for every event in the zone, not just ACTION_UP, so the outer
                // listener never sees touches there.
                return true
            }
        }
        // Other touches go to the outer listener; with none, returning false lets normal EditText
        // touch handling run.
        return if (onTouch != null) {
            onTouch!!.onTouch(
                view,
                motionEvent
            )
        } else false
    }

    /**
     * Only updates while focused, so text set on an unfocused field leaves the icon hidden.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (isFocused) {
            setClearIconVisible(text!!.length > 0)
        }
    }

    private fun setClearIconVisible(visible: Boolean) {
        clearDrawable?.setVisible(visible, false)
        // Sets all four compound drawables, so any start, top or bottom drawables are cleared as
        // well.
        setCompoundDrawables(null, null, if (visible) clearDrawable else null, null)
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
