/*
 * Shows one year as a row of the year picker; onBind writes it as plain decimal text, so 2024
 * becomes "2024".
 */
package com.ralrarix.core_ui.bottomsheet.datepicker

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.databinding.ItemYearSeekBinding

/**
 * One year in the year picker.
 */
class ItemYearMonthViewHolder(
    private val binding: ItemYearSeekBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(year: Int) {
        binding.txtYear.text = year.toString()
    }
}
