/*
 * Builds chips from the choice chip layout. Each call inflates a new, unattached Chip and sets its
 * text and checked state. The caller then adds it to a ChipGroup like the one in the doc below.
 */
package com.ralrarix.core_ui.chip.factory

import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.ralrarix.core_ui.databinding.ChipChoiceBinding

/**
 * 아래와 같이 사용합니다.
 * ```xml
 * <com.google.android.material.chip.ChipGroup
 *     android:id="@+id/chipGroup"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     android:paddingStart="16dp"
 *     android:paddingEnd="16dp"
 *     app:chipSpacing="0dp"
 *     app:singleLine="false"
 *     app:singleSelection="true" />
 * ```
 */
class ChoiceChipFactory : ChipFactory {
    override fun create(
        layoutInflater: LayoutInflater,
        title: String,
        drawable: Int?,
        checked: Boolean,
    ): Chip {
        return ChipChoiceBinding
            .inflate(layoutInflater)
            .root
            .apply {
                text = title
                isChecked = checked
                // A null stateListAnimator stops the view from running any animator tied to its
                // drawable states, such as pressed or checked.
                stateListAnimator = null
            }
    }
}
