/*
 * Styles parts of a TextView's text: each function builds a SpannableStringBuilder over the full
 * text and finds the first case-sensitive occurrence of each requested substring. It stacks the
 * chosen spans (colour, bold or a text appearance, background, underline, click) on each found
 * range, then sets the result on the view. Both functions share the same lookup and span logic and
 * differ only in bold versus a style resource. Passing a click callback also changes the view's
 * movement method and highlight colour, and those settings stay after the call.
 */
package com.ralrarix.core_ui.util.ext

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

fun TextView.setMultipleHighlightedText(
    fullText: String,
    textsToHighlight: Array<String>,
    isUnderlined: Boolean = false,
    onStyledTextClick: ((String) -> Unit)? = null,
    @ColorRes color: Int? = null,
    isBold: Boolean = false,
    @ColorRes bgColor: Int? = null
) {
    // Each substring maps to a start-inclusive, end-exclusive range, and substrings that are not
    // found are dropped. Only the first match is used, so later repeats stay unstyled: "terms" in
    // "Read terms and terms" yields (5, 10) only.
    val listIndexOfText = textsToHighlight.map {
        val startIndex = fullText.indexOf(it, ignoreCase = false)
        when {
            startIndex == -1 -> return@map null
            (startIndex + it.length) <= fullText.length -> Pair(
                startIndex,
                startIndex + it.length
            )
            else -> return@map null
        }
    }.filterNotNull()
    val s = SpannableStringBuilder(fullText)
    listIndexOfText.forEach { index ->
        val startIndex = index.first
        val endIndex = index.second

        // Colour arguments are resource ids, resolved through the view's context each time a span
        // is built.
        if (color != null) {
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (isBold) {
            s.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (bgColor != null) {
            val backgroundColorSpan =
                BackgroundColorSpan(ContextCompat.getColor(context, bgColor))
            s.setSpan(backgroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (isUnderlined) {
            s.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (onStyledTextClick != null) {
            // ClickableSpan's default drawing applies the link colour and turns underline on, so
            // clickable ranges look underlined even when isUnderlined is false. The override then
            // replaces that colour with the given one, if any.
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The text passed to the callback is read back from the builder over the same
                    // range, so it equals the matched substring.
                    onStyledTextClick(s.subSequence(startIndex, endIndex).toString())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    color?.let { c -> ds.color = ContextCompat.getColor(context, c) }
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A TextView does not deliver taps to a ClickableSpan without LinkMovementMethod. The
            // transparent highlight hides the tint shown while a span is pressed. Both are set
            // again for every matched range, with the same result each time.
            this.movementMethod = LinkMovementMethod.getInstance()
            this.highlightColor =
                ContextCompat.getColor(context, android.R.color.transparent)
        }
    }
    setText(s)
}

/**
 * Uses the same matching and span stacking as setMultipleHighlightedText, but instead of bold it
 * applies an optional style resource as a TextAppearanceSpan, added before the colour spans.
 */
fun TextView.setMultipleStyledText(
    fullText: String,
    textsToStyle: Array<String>,
    isUnderlined: Boolean = false,
    onStyledTextClick: ((String) -> Unit)? = null,
    @ColorRes color: Int? = null,
    @StyleRes textAppearance: Int? = null,
    @ColorRes bgColor: Int? = null
) {
    val listIndexOfText = textsToStyle.map {
        val startIndex = fullText.indexOf(it, ignoreCase = false)
        when {
            startIndex == -1 -> return@map null
            (startIndex + it.length) <= fullText.length -> Pair(
                startIndex,
                startIndex + it.length
            )
            else -> return@map null
        }
    }.filterNotNull()
    val s = SpannableStringBuilder(fullText)
    listIndexOfText.forEach { index ->
        val startIndex = index.first
        val endIndex = index.second

        // TextAppearanceSpan reads the style's attributes, such as text size, colour and typeface,
        // through the view's context.
        if (textAppearance != null) {
            s.setSpan(
                TextAppearanceSpan(context, textAppearance),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (color != null) {
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (bgColor != null) {
            val backgroundColorSpan =
                BackgroundColorSpan(ContextCompat.getColor(context, bgColor))
            s.setSpan(backgroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (isUnderlined) {
            s.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (onStyledTextClick != null) {
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onStyledTextClick(s.subSequence(startIndex, endIndex).toString())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    color?.let { c -> ds.color = ContextCompat.getColor(context, c) }
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.movementMethod = LinkMovementMethod.getInstance()
            this.highlightColor =
                ContextCompat.getColor(context, android.R.color.transparent)
        }
    }
    setText(s)
}
