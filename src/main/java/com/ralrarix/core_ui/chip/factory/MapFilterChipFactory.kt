/*
 * Builds chips from the map filter layout. It sets the title and checked state, and clears the
 * state list animator, the same way the choice chip factory does.
 */
package com.ralrarix.core_ui.chip.factory

import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.ralrarix.core_ui.databinding.ChipMapFilterBinding

class MapFilterChipFactory : ChipFactory {
    override fun create(
        layoutInflater: LayoutInflater,
        title: String,
        drawable: Int?,
        checked: Boolean,
    ): Chip {
        return ChipMapFilterBinding
            .inflate(layoutInflater)
            .root
            .apply {
                text = title
                isChecked = checked
                stateListAnimator = null
            }
    }
}
