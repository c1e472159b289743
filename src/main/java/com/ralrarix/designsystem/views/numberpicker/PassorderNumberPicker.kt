/*
 * A stepper control that shows a formatted number between decrement and increment buttons. It
 * never changes the number itself: taps are reported through callbacks, and the owner pushes the
 * new value back through setNumber or the data-binding adapters. setNumber stores and renders the
 * value, then activates each button only while the number is strictly inside min and max.
 * onTouchEvent turns a down/up pair on the same button into either a normal or a "disabled" click,
 * based on that activation. Every child lookup goes through getViewByEditMode, so the same code
 * works whether the layout came from the binding or was inflated directly in the layout editor.
 */
package com.ralrarix.designsystem.views.numberpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Px
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ViewNumberPickerBinding
import com.ralrarix.designsystem.util.getViewByEditMode
import com.ralrarix.designsystem.util.isCoordinatesInViewBounds
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

class PassorderNumberPicker : ConstraintLayout {

    /**
     * The min and max adapters re-run setNumber with the current number so the button states
     * follow the new bound. For example, with number 5, setting max to 5 deactivates increment.
     */
    companion object {
        const val DEFAULT_ACTIVATION_STATE = true

        @BindingAdapter("min")
        @JvmStatic
        fun PassorderNumberPicker.setMin(min: Int) {
            this.min = min
            setNumber(number)
        }

        @BindingAdapter("max")
        @JvmStatic
        fun PassorderNumberPicker.setMax(max: Int) {
            this.max = max
            setNumber(number)
        }

        @BindingAdapter("number")
        @JvmStatic
        fun PassorderNumberPicker.setNumber(number: Int) {
            this.setNumber(number)
        }
    }

    // The binding is only inflated outside of the layout editor; in edit mode the layout is inflated directly.
    private val binding: ViewNumberPickerBinding? by lazy {
        if (!isInEditMode) {
            ViewNumberPickerBinding.inflate(LayoutInflater.from(context), this, false)
        } else {
            null
        }
    }

    private var onDecrementClick: (() -> Unit)? = null
    private var onDisabledDecrementClick: (() -> Unit)? = null
    private var onDisabledIncrementClick: (() -> Unit)? = null
    private var onIncrementClick: (() -> Unit)? = null

    /**
     * Until setNumber first runs, number is 0 while both buttons keep their default activated
     * state.
     */
    private var min = 1
    private var max = Int.MAX_VALUE

    private var number = 0

    /**
     * Stays 0 when the numberTextWidth attribute is absent; it is applied to the text view on
     * attach.
     */
    private var numberTextWidthPx = 0

    private var isDecrementBtnActivated = DEFAULT_ACTIVATION_STATE
    private var isIncrementBtnActivated = DEFAULT_ACTIVATION_STATE

    /**
     * These flags record that ACTION_DOWN landed on that button, so a later ACTION_UP only counts
     * as a click if the press started there.
     */
    private var isDecrementBtnPressed = false
    private var isIncrementBtnPressed = false

    constructor(context: Context) : super(context) {
        isActivated = DEFAULT_ACTIVATION_STATE
        getTypedArrayDataAndInitView(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        isActivated = DEFAULT_ACTIVATION_STATE
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        isActivated = DEFAULT_ACTIVATION_STATE
        getTypedArrayDataAndInitView(attrs)
    }

    private fun setNumber(number: Int) {
        this.number = number
        setFormattedNumber(number)

        // Values outside the range are not clamped. With min 1 and max 10, number 1 deactivates
        // decrement and keeps increment active; number 0 is still shown, with decrement inactive.
        setDecrementBtnActivated(number > min)
        setIncrementBtnActivated(number < max)
    }

    /**
     * Sets both the container and its image so both views reflect the state. The flag is kept so
     * touch handling can read the state without querying views.
     */
    private fun setDecrementBtnActivated(activated: Boolean) {
        isDecrementBtnActivated = activated
        getLayoutDecrement()?.isActivated = activated
        getImgDecrement()?.isActivated = activated
    }

    private fun setIncrementBtnActivated(activated: Boolean) {
        isIncrementBtnActivated = activated
        getLayoutIncrement()?.isActivated = activated
        getImgIncrement()?.isActivated = activated
    }

    private fun setDecrementBtnPressed(pressed: Boolean) {
        isDecrementBtnPressed = pressed
        getLayoutDecrement()?.isPressed = pressed
        getImgDecrement()?.isPressed = pressed
    }

    private fun setIncrementBtnPressed(pressed: Boolean) {
        isIncrementBtnPressed = pressed
        getLayoutIncrement()?.isPressed = pressed
        getImgIncrement()?.isPressed = pressed
    }

    /**
     * Passes both the resource id and the binding's view, because the binding is null in edit
     * mode.
     */
    private fun getLayoutDecrement(): LinearLayoutCompat? {
        return getViewByEditMode(
            viewGroup = this,
            id = R.id.layout_number_picker_decrement,
            defaultView = binding?.layoutNumberPickerDecrement
        ) as LinearLayoutCompat?
    }

    private fun getImgDecrement(): ImageView? {
        return getViewByEditMode(
            viewGroup = this,
            id = R.id.img_number_picker_decrement,
            defaultView = binding?.imgNumberPickerDecrement
        ) as ImageView?
    }

    private fun getLayoutIncrement(): LinearLayoutCompat? {
        return getViewByEditMode(
            viewGroup = this,
            id = R.id.layout_number_picker_increment,
            defaultView = binding?.layoutNumberPickerIncrement
        ) as LinearLayoutCompat?
    }

    private fun getImgIncrement(): ImageView? {
        return getViewByEditMode(
            viewGroup = this,
            id = R.id.img_number_picker_increment,
            defaultView = binding?.imgNumberPickerIncrement
        ) as ImageView?
    }

    private fun getTxtNumber(): TextView? {
        return getViewByEditMode(
            viewGroup = this,
            id = R.id.txt_number_picker,
            defaultView = binding?.txtNumberPicker
        ) as TextView?
    }

    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.PassorderNumberPicker).run {
            try {
                numberTextWidthPx = getDimensionPixelSize(
                    R.styleable.PassorderNumberPicker_numberTextWidth,
                    numberTextWidthPx
                )

                // In the editor the layout is attached directly; otherwise the binding, inflated
                // with attachToRoot false, is created lazily here and its root is added.
                if (isInEditMode) {
                    LayoutInflater.from(context).inflate(
                        R.layout.view_number_picker,
                        this@PassorderNumberPicker,
                        true
                    )
                } else {
                    addView(binding?.root)
                }
            } finally {
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        changeNumberTextWidth(numberTextWidthPx)

        // In the editor no binding calls setNumber, so both buttons are shown activated for the
        // preview.
        if (isInEditMode) {
            setDecrementBtnActivated(true)
            setIncrementBtnActivated(true)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y

        // Decrement is hit-tested first. Increment is tried only when the point is outside
        // decrement, because the let block returns Unit rather than null. Other actions over a
        // button, such as ACTION_MOVE, fall through to the shared handling below.
        getLayoutDecrement()?.takeIf {
            it.isCoordinatesInViewBounds(
                parentView = this,
                x = eventX,
                y = eventY
            )
        }?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setDecrementBtnPressed(true)
                    return true // task complete
                }
                MotionEvent.ACTION_UP -> {
                    // Captured before the flags are cleared. Both flags are reset, so a press
                    // started on increment and released on decrement produces no click.
                    val wasPressed = isDecrementBtnPressed
                    setDecrementBtnPressed(false)
                    setIncrementBtnPressed(false)

                    if (!wasPressed) {
                        // Released here without having been pressed here; no click.
                    } else if (isDecrementBtnActivated) {
                        onDecrementClick?.invoke()
                    } else {
                        onDisabledDecrementClick?.invoke()
                    }

                    return true // task complete
                }
            }
        } ?: getLayoutIncrement()?.takeIf {
            it.isCoordinatesInViewBounds(
                parentView = this,
                x = eventX,
                y = eventY
            )
        }?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setIncrementBtnPressed(true)
                    return true // task complete
                }
                MotionEvent.ACTION_UP -> {
                    // Mirrors the decrement branch: the press must have started on increment, and
                    // its activation picks the normal or disabled callback.
                    val wasPressed = isIncrementBtnPressed
                    setIncrementBtnPressed(false)
                    setDecrementBtnPressed(false)

                    if (!wasPressed) {
                        // Released here without having been pressed here; no click.
                    } else if (isIncrementBtnActivated) {
                        onIncrementClick?.invoke()
                    } else {
                        onDisabledIncrementClick?.invoke()
                    }
                    return true // task complete
                }
            }
        }

        // An up or cancel outside both buttons clears any pressed state and consumes the event, so
        // a press dragged off a button ends without a click.
        when (event.action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                setDecrementBtnPressed(false)
                setIncrementBtnPressed(false)
                return true // task complete
            }
        }

        return super.onTouchEvent(event)
    }

    private fun setFormattedNumber(number: Int) {
        // Fixed to Locale.US, so 1234567 shows as "1,234,567" whatever the device locale is.
        getTxtNumber()?.text = NumberFormat.getNumberInstance(Locale.US).format(number)
    }

    private fun changeNumberTextWidth(@Px widthPx: Int) {
        // The layout params are reassigned after being changed so the text view picks up the new
        // width.
        val layoutParams = getTxtNumber()?.layoutParams
        layoutParams?.width = widthPx

        getTxtNumber()?.layoutParams = layoutParams
    }

    /**
     * Each setter replaces any earlier callback, so only one listener exists per event.
     */
    fun setOnDecrementClick(onDecrementClick: () -> Unit) {
        this.onDecrementClick = onDecrementClick
    }

    fun setOnDisabledDecrementClick(onDisabledDecrementClick: () -> Unit) {
        this.onDisabledDecrementClick = onDisabledDecrementClick
    }

    /**
     * The lambda is stored as the disabled-increment callback; the parameter name does not affect
     * that.
     */
    fun setOnDisabledIncrementClick(onDisabledDecrementClick: () -> Unit) {
        this.onDisabledIncrementClick = onDisabledDecrementClick
    }

    fun setOnIncrementClick(onIncrementClick: () -> Unit) {
        this.onIncrementClick = onIncrementClick
    }

}
