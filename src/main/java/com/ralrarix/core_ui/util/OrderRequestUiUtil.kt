/*
 * Filters an order-request EditText as the user types by stripping slashes and vertical bars and
 * cutting the text to USER_REQUEST_MAX_LENGTH characters. The watcher notes the cursor before each
 * edit, then rewrites the field after it and puts the cursor back. The callback gets false on
 * every edit, then true if the edit held a forbidden character.
 */
package com.ralrarix.core_ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

const val USER_REQUEST_MAX_LENGTH: Int = 80

fun addOrderRequestTextChangedListener(editText: EditText, onTextChanged: (Boolean) -> Unit) {
    editText.addTextChangedListener(object : TextWatcher {
        var cursorPosition: Int = 0
        var previousText: String = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousText = s.toString()
            // Taken before the edit so the cursor can be put back after setText, which would
            // otherwise move it.
            cursorPosition = editText.selectionStart
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Do Nothing
        }

        override fun afterTextChanged(s: Editable) {
            val totalText = s.toString()
            val containsSlash = totalText.contains("/")
            val containsVertical = totalText.contains("|")

            // Sent on every edit, so the flag only stays true for an edit that held a forbidden
            // character.
            onTextChanged(false)

            if (containsSlash || containsVertical || totalText.length > USER_REQUEST_MAX_LENGTH) {
                if (containsSlash || containsVertical) {
                    onTextChanged(true)
                }

                val newText = totalText.replace("/", "").replace("|", "").take(USER_REQUEST_MAX_LENGTH)

                // Detached during setText so the rewrite does not run this watcher again on its
                // own output.
                editText.removeTextChangedListener(this)
                editText.setText(newText)

                // For example, a cursor at 85 before trimming to 80 is moved to 80, because
                // setSelection past the end of the text throws.
                cursorPosition = if(cursorPosition > newText.length) newText.length else cursorPosition
                editText.setSelection(cursorPosition)
                editText.addTextChangedListener(this)
            }
        }
    })
}
