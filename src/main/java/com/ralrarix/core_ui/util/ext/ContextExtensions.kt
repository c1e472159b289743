/*
 * Shows a long-duration toast with the given message.
 */
package com.ralrarix.core_ui.util.ext

import android.content.Context
import android.widget.Toast

fun Context.showToastLong(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
