/*
 * Builds chips from the receipt event filter layout. It sets the title and checked state, and
 * clears the state list animator. When a drawable resource is given, it also adds a chip icon and
 * adjusts the text padding.
 */
package com.ralrarix.core_ui.chip.factory

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.ralrarix.core_ui.databinding.ChipReceiptEventFilterBinding
import com.ralrarix.designsystem.util.dp

class ReceiptEventFilterChipFactory : ChipFactory {
    override fun create(
        layoutInflater: LayoutInflater,
        title: String,
        drawable: Int?,
        checked: Boolean,
    ): Chip {
        return ChipReceiptEventFilterBinding.inflate(layoutInflater).root.apply {
            text = title
            isChecked = checked
            stateListAnimator = null

            // The icon sits before the text, so the text start padding drops to 4 dp with an icon;
            // without one it is 8 dp.
            if (drawable != null) {
                // The drawable is resolved through the inflater's context, so it follows that
                // context's theme.
                chipIcon = ContextCompat.getDrawable(layoutInflater.context, drawable)
                textStartPadding = 4.dp(layoutInflater.context).toFloat()
            } else {
                textStartPadding = 8.dp(layoutInflater.context).toFloat()
            }
        }
    }
}
