/*
 * Caps bound text at textLimitCount characters and adds three dots when it cuts.
 */
package com.ralrarix.core_ui.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter(
    value = [
        "android:text",
        "textLimitCount"
    ],
    requireAll = true
)
public fun TextView.setTextLimitCountEllipsize(text: String? = null, limit: Int = 0) {
    // Null, blank or within-limit text, or a limit of 0 or less, is set unchanged; e.g. "abcdef"
    // with limit 4 becomes "abcd...".
    if (text.isNullOrBlank() || text.length <= limit || limit <= 0) {
        this.text = text
        return
    }
    this.text = buildString {
        append(text.slice(0 until limit))
        append("...")
    }
}
