/*
 * Masks text by presenting a view of the source in which every character reads as maskingChar,
 * while the length stays the source's own.
 */
package com.ralrarix.designsystem.util.transformation

import android.text.method.PasswordTransformationMethod
import android.view.View

class PassorderTransformationMethod(
    private val maskingChar: Char = '*',
) : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    inner class PasswordCharSequence(
        private val source: CharSequence,
    ) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            return maskingChar
        }

        /**
         * Wrapping the source's slice keeps substrings masked too; the indices are checked by the
         * source's subSequence.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }
    }
}
