/*
 * Opens the system share chooser with a plain-text message. runCatching swallows any failure to
 * build or start the chooser, so callers get no error.
 */
package com.ralrarix.core_ui.util

import android.content.Context
import android.content.Intent

class ShareContentUtil(private val context: Context) {
    fun send(message: String) {
        runCatching {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
