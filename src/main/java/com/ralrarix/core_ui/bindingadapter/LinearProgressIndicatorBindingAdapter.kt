/*
 * Lets layouts set a LinearProgressIndicator's progress through binding, always animating the
 * change via setProgressCompat.
 */
package com.ralrarix.core_ui.bindingadapter

import androidx.databinding.BindingAdapter
import com.google.android.material.progressindicator.LinearProgressIndicator

@BindingAdapter(
    value = [
        "progressCompat"
    ]
)
public fun LinearProgressIndicator.setProgressCompatBinding(progress: Int) {
    setProgressCompat(progress, true)
}
