package com.ralrarix.core_ui.util.ext

import android.widget.CheckBox

/**
 * Checks the [CheckBox] again if it is currently unchecked.
 */
fun CheckBox.disableUncheck() {
    // Only re-checks, so an already checked box triggers no listener call.
    if (!isChecked) isChecked = true
}
