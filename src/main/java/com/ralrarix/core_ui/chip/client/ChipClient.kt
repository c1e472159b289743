/*
 * Builds a Material Chip by passing the inflater, title, drawable and checked flag to the given
 * ChipFactory. By default, checked is false and drawable is null.
 */
package com.ralrarix.core_ui.chip.client

import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.ralrarix.core_ui.chip.factory.ChipFactory

class ChipClient {
    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            title : String,
            factory : ChipFactory,
            checked : Boolean = false,
            drawable : Int? = null
        ) : Chip{
            return factory.create(layoutInflater,title,drawable, checked)
        }
    }
}
