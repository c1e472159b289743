/*
 * Shows a picker whose entries are numbered labels derived from a price, and reports the chosen
 * entry index to a ButtonClickListener on OK. Callers set the range through setStandardDialog or
 * defaultStandardDialog. Both post the picker setup to run later. onCreate sizes the window, wires
 * both buttons and fixes the picker's minimum and wrap mode. standardMoney first carries the index
 * to preselect into the posted setup, then holds the last confirmed index.
 */
package com.syledex.mkseo.passorder.presentation.custom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import com.syledex.mkseo.passorder.databinding.DialogMoneyPickerBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

// 기준 금액(기준 판매가 선택)
class StandardPriceSelectDialog(context: Context) : Dialog(context) {

    private val binding by lazy { DialogMoneyPickerBinding.inflate(layoutInflater) }

    /**
     * This is a picker index, not an amount. The default of 1 selects the second entry.
     */
    private var standardMoney = 1
    fun setStandardDialog(price: Int) {
        setStandardMoneyPicker(price)
        // This is assigned after the call but still takes effect, because the posted setup reads
        // it later.
        standardMoney = 1
    }

    fun defaultStandardDialog(price: Int, basePrice: Int) {
        setStandardMoneyPicker(price)
        // For example, basePrice 30000 gives 3 - 1 = 2, which preselects the third entry, labelled
        // 3.
        standardMoney = (basePrice / 10000) -1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window?.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        binding.btnOk.setOnSingleClickListener {
            // The listener receives the zero-based index. The shown label is index + 1.
            standardMoney = binding.pickerMoney.value
            listener?.clickOk(standardMoney)
            dismiss()
        }

        binding.btnCancel.setOnSingleClickListener {
            dismiss()
        }
        setPicker()
    }

    private fun setPicker() {
        binding.pickerMoney.apply {
            // Without wrap, scrolling stops at both ends. Blocking descendant focus keeps the
            // inner text field from taking focus.
            wrapSelectorWheel = false
            descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
            minValue = 0
        }
    }

    private fun setStandardMoneyPicker(price: Int) {
        binding.pickerMoney.post {
            try {
                binding.pickerMoney.apply {
                    // The labels are cleared before maxValue changes, so the old labels never have
                    // to fit the new range.
                    displayedValues = null
                    // For example, price 50000 gives 5 - 2 = 3, so the entries are labelled 1 to
                    // 4. Any price up to 10000 leaves a single entry.
                    maxValue = if (price <=10000) 0 else (price / 10000) - 2
                    val tempList = ArrayList<String>()
                    for (i in 0..maxValue) {
                        tempList.add("${(1 + i)}만원")
                    }
                    val stringValues = tempList.toTypedArray()
                    displayedValues = stringValues
                    // With a single entry, the index is forced to 0 so the preselection stays
                    // inside the range.
                    if(tempList.size <=1) {
                        standardMoney = 0
                    }
                    value = standardMoney
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    interface ButtonClickListener {
        fun clickOk(moneyIndex: Int)
    }

    private var listener: ButtonClickListener? = null
    fun setButtonClickListener(l: ButtonClickListener) { listener = l }
}
