/*
 * Formats a phone number field as the user types, using libphonenumber's AsYouTypeFormatter for
 * the given country. beforeTextChanged snapshots the text when an insertion starts from an already
 * full number. afterTextChanged then strips characters other than digits and hyphens, optionally
 * cuts numbers after 050, enforces the digit limit and reformats. selfChange makes all three
 * callbacks skip the watcher's own edits, and stopFormatting, set when a separator is typed or
 * deleted, pauses reformatting until the field is empty.
 */
package com.ralrarix.designsystem.util

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * PHONE NUMBER FORMATTING LOGIC
 *
 * libphonenumber 기반
 * 하이픈, 숫자만 허용하는 1. 지역번호, 2. 서울, 3. 휴대폰 번호 phone number formatter 입니다.
 *
 * @param countryCode KR 외의 다른국가 country code 제어용
 * @param limitMaxLength 최대 글자 수 제어할지
 * @param restrictVirtualPhone 가상 전화번호 입력 막고 싶다면 true
 * @param onNormalLimitOverFlow 일반 제한 개수(서울 지역번호 10, 그 외 11) 오버여부 체크
 * @param onIncludeUnAllowedChar 특수문자 입력여부 체크
 */
class LimitingPhoneNumberFormattingTextWatcher(
    private val limitMaxLength: Boolean,
    private val restrictVirtualPhone: Boolean,
    private val onNormalLimitOverFlow: (Boolean) -> Unit = {},
    countryCode: String = Locale.getDefault().country,
    private val onIncludeUnAllowedChar: ((Boolean) -> Unit)?,
) : TextWatcher {

    // Matches any single character that is neither a digit nor a hyphen; used both to report and
    // to strip such characters.
    private val unAllowedCharRegex = Regex("[^\\d-]")
    private val maxHyphenCnt = 2

    // Full lengths count the two hyphens: 12 characters for a number starting 02, as in
    // 02-1234-5678, and 13 otherwise.
    private val phoneNumFullLengthSeoul = 10 + maxHyphenCnt
    private val phoneNumFullLengthExceptSeoul = 11 + maxHyphenCnt

    private var stopFormatting: Boolean = false
    // True only inside the watcher's own replacements, so the callbacks they trigger return at
    // once.
    private var selfChange: Boolean = false

    private val formatter: AsYouTypeFormatter =
        PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    // Holds the pre-edit text captured when an insertion would go past full length, so
    // afterTextChanged can put it back.
    private val beforeOverflowTextData = BeforeOverflowTextData()

    private class BeforeOverflowTextData {
        var isAlreadyFull: Boolean = false
            private set

        var text: String = ""
            private set

        fun numberOverFlow(beforeChangeText: String) {
            isAlreadyFull = true
            text = beforeChangeText
        }

        fun reset() {
            isAlreadyFull = false
            text = ""
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        if (selfChange) {
            return
        }
        // While formatting is stopped only afterTextChanged's digit limit applies, so an overflow
        // noted on an earlier edit must not linger.
        if (stopFormatting) {
            beforeOverflowTextData.reset()
            return
        }

        // Here the range start until start + count is the text about to be replaced, so deleting a
        // hyphen pauses formatting.
        if (count > 0 && hasSeparator(s, start, count)) {
            stopFormat()
        }

        if (limitMaxLength) {
            val sString = s.toString()
            // && binds tighter than ||, so this matches a growing edit on an 02 text of 12 or more
            // characters, or on any text of 13 or more. Lengths include hyphens, so an
            // unhyphenated overflow is left to the digit count check in afterTextChanged.
            if (sString.startsWith("02") && sString.length >= phoneNumFullLengthSeoul && count < after ||
                sString.length >= phoneNumFullLengthExceptSeoul && count < after
            ) {
                beforeOverflowTextData.numberOverFlow(s.toString())
            } else {
                beforeOverflowTextData.reset()
            }
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (selfChange || stopFormatting) {
            return
        }
        // Here the range is the newly inserted text, so typing a hyphen or other separator pauses
        // formatting.
        if (count > 0 && hasSeparator(s, start, count)) {
            stopFormat()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (selfChange) {
            return
        }

        val text: String = s?.toString() ?: ""
        // Reported before stripping, so the callback sees whether this edit brought in a
        // disallowed character.
        onIncludeUnAllowedChar?.invoke(unAllowedCharRegex.containsMatchIn(text))

        preventInfiniteLoop {
            s?.setText(excludeUnAllowedChars(s.toString()))
        }
        if (s == null) return
        val textStr = s.toString()

        if (restrictVirtualPhone) {
            // textStr is already stripped, so anything after a leading 050 is dropped, leaving
            // just 050.
            if (textStr.startsWith("050") && textStr.length > 3) {
                preventInfiniteLoop {
                    s.setText("050")
                }
            }
        }

        if (limitMaxLength) {
            // full length over
            if (beforeOverflowTextData.isAlreadyFull) {
                // Restores the snapshot instead of formatting, which discards the inserted text.
                preventInfiniteLoop {
                    s.setText(beforeOverflowTextData.text)
                }
                onNormalLimitOverFlow(true)
            } else {
                // Counts digits without hyphens: 02-1234-56789 has 11 digits, so it is cut to
                // 0212345678 and reformatted.
                if (textStr.startsWith("02") && textStr.replace("-", "").length > 10) {
                    removeHyphenAndFormat(
                        editable = s,
                        text = textStr.replace("-", "").take(10),
                    )
                    onNormalLimitOverFlow(true)
                } else if (textStr.replace("-", "").length > 11) {
                    removeHyphenAndFormat(
                        editable = s,
                        text = textStr.replace("-", "").take(11),
                    )
                    onNormalLimitOverFlow(true)
                } else {
                    formatText(s)
                    onNormalLimitOverFlow(false)
                }
            }
        } else {
            formatText(s)
        }
    }

    private fun preventInfiniteLoop(replaceEditableText: () -> Unit) {
        selfChange = true
        replaceEditableText()
        selfChange = false
    }

    private fun removeHyphenAndFormat(editable: Editable, text: CharSequence) {
        preventInfiniteLoop {
            editable.setText(Regex("-").replace(editable, ""))
            editable.setText(text)
            formatText(editable)

        }
    }

    private fun Editable.setText(text: CharSequence) {
        replace(0, length, text)
    }

    private fun formatText(editable: Editable) {
        // While paused, text is left as typed; the flag flips back only when the field is empty,
        // taking effect on the next edit.
        if (stopFormatting) {
            // Restart the formatting when all texts are clear.
            stopFormatting = editable.isNotEmpty()
            return
        }

        val formatted = reformat(editable, Selection.getSelectionEnd(editable))
        formatted?.let {
            // The cursor offset inside the formatted result, recorded for the digit fed with
            // inputDigitAndRememberPosition.
            val rememberedPos = formatter.rememberedPosition
            selfChange = true
            editable.replace(0, editable.length, formatted, 0, formatted.length)

            if (formatted == editable.toString()) {
                // Text could not be modified after formatting, set selection manually.
                Selection.setSelection(editable, rememberedPos)
            }
            selfChange = false
        }
    }

    private fun reformat(s: CharSequence, cursor: Int): String? {
        // 0.toChar() marks that no digit is pending. Each digit is fed one step late, so a cursor
        // just after it is known first: for 010 with cursor 3, the final 0 is fed after the loop
        // with hasCursor true.
        var lastNonSeparator: Char = 0.toChar()
        var hasCursor = false
        val len = s.length
        val curIndex = cursor - 1
        var newString: String? = null
        formatter.clear()
        for (i in 0 until len) {
            val c = s[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator != 0.toChar()) {
                    newString = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = c
            }
            if (i == curIndex) {
                hasCursor = true
            }
        }
        if (lastNonSeparator != 0.toChar()) {
            newString = getFormattedNumber(lastNonSeparator, hasCursor)
        }
        // Null when the text has no non-separator characters, in which case formatText leaves the
        // editable as it is.
        return newString
    }

    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String {
        return if (hasCursor) {
            formatter.inputDigitAndRememberPosition(lastNonSeparator)
        } else {
            formatter.inputDigit(lastNonSeparator)
        }
    }

    private fun stopFormat() {
        stopFormatting = true
        formatter.clear()
    }


    private fun hasSeparator(s: CharSequence, start: Int, count: Int): Boolean {
        for (i in start until start + count) {
            val c = s[i]
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                return true
            }
        }
        return false
    }

    private fun excludeUnAllowedChars(text: String): String {
        return unAllowedCharRegex.replace(text, "")
    }
}
