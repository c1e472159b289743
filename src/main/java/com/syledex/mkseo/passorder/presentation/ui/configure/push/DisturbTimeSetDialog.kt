/*
 * Dialog that lets the user pick an hour (0–23) and a half-hour slot, then reports the choice
 * through an optional TimeClickListener. Callers set currentHour and currentMinute before show so
 * the pickers open at that time. onCreate configures the pickers, and show re-applies the fields
 * each time. Both OK and Cancel notify the listener, if one is set, and then dismiss the dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.NumberPicker
import com.syledex.mkseo.passorder.databinding.PopupTimePickerBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.ralrarix.domain.util.formatTime

class DisturbTimeSetDialog(context: Context) : Dialog(context) {
    private val binding by lazy { PopupTimePickerBinding.inflate(layoutInflater) }

    private var clickListener: TimeClickListener? = null

    /**
     * These fields are read by refreshTime; a currentMinute of exactly 30 selects the second
     * minute slot, and any other value shows the first.
     */
    var currentHour = 0
    var currentMinute = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = WindowManager.LayoutParams().apply {
            copyFrom(window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params

        setTimeNumber()

        // The values passed to clickOk are picker indexes: the hour index equals the hour, but the
        // minute is 0 or 1 (slot index), not 0 or 30.
        binding.btnOk.setOnSingleClickListener {
            val h = binding.timeHour.value
            val m = binding.timeMinute.value
            clickListener?.clickOk(h, m)
            dismiss()
        }

        binding.btnCancel.setOnSingleClickListener {
            clickListener?.clickCancel()
            dismiss()
        }
    }

    private fun setTimeNumber() {
        binding.timeHour.wrapSelectorWheel = true
        binding.timeMinute.wrapSelectorWheel = true

        binding.timeHour.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.timeMinute.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        binding.timeHour.minValue = 0
        binding.timeHour.maxValue = 23
        // Minute picker has two slots: 00 and 30
        binding.timeMinute.minValue = 0
        binding.timeMinute.maxValue = 1

        // Labels are indexed like the picker values; step 30 yields only 0 and 30, which matches
        // the minute picker's range of 0 to 1.
        val hours = (0 until 24).map { it.formatTime() }
        val minutes = (0 until 60 step 30).map { it.formatTime() }

        binding.timeHour.displayedValues = hours.toTypedArray()
        binding.timeMinute.displayedValues = minutes.toTypedArray()

        refreshTime()
    }

    override fun show() {
        super.show()
        // Runs on every show because onCreate runs only on the first show, and currentHour and
        // currentMinute may change between shows.
        refreshTime()
    }

    private fun refreshTime() {
        binding.timeHour.value = currentHour
        binding.timeMinute.value = if(currentMinute == 30) 1 else 0
    }

    fun setTimeClickListener(l: TimeClickListener) {
        clickListener = l
    }

    interface TimeClickListener {
        fun clickOk(h: Int, m: Int)
        fun clickCancel()
    }
}
