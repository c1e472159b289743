/*
 * Implements ChipFactory by inflating a new chip layout on each create call, then setting its
 * label from title and its checked state from checked.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket.ui

import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.ralrarix.core_ui.chip.factory.ChipFactory
import com.syledex.mkseo.passorder.databinding.ChipSaleMileageDiscountRateBinding

class SelectSaleMileageDiscountRateChip: ChipFactory {
    override fun create(
        layoutInflater: LayoutInflater,
        title: String,
        drawable: Int?,
        checked: Boolean
    ): Chip {
        val binding = ChipSaleMileageDiscountRateBinding.inflate(layoutInflater)
        binding.root.apply {
            text = title
            isChecked = checked
            // Clearing the animator stops state changes such as pressing or checking from
            // animating the chip.
            stateListAnimator = null
        }

        return binding.root
    }
}
