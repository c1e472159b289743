/*
 * Declares the contract for building a Chip from a title, an optional drawable resource and an
 * initial checked state.
 */
package com.ralrarix.core_ui.chip.factory

import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.google.android.material.chip.Chip

interface ChipFactory {
    fun create(
        layoutInflater: LayoutInflater,
        title: String,
        @DrawableRes drawable: Int? = null,
        checked: Boolean = false,
    ): Chip
}
