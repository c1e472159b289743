/*
 * Reformats a numeric edit field with thousands separators as the user types, and reports the
 * parsed integer to one registered listener. The class is its own TextWatcher. In afterTextChanged
 * it strips commas, parses the number, notifies the listener, then rewrites the grouped text and
 * moves the cursor by the change in comma count. The userInput flag and previousText carry state
 * between passes: the flag makes the watcher ignore the change event its own setText fires, and
 * previousText holds the last formatted text for the cursor comparison.
 */
package com.ralrarix.core_ui.edittext.moneyformat

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.text.DecimalFormat

class MoneyFormatEditText(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs), TextWatcher {

    private var onChangedMoney: (Int) -> Unit = { }
    private var userInput = false
    private var previousText = ""

    init {
        addTextChangedListener(this)
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Returns 0 when the text is empty or does not fit an Int, for example a value beyond Int
     * range.
     */
    val numberAmount
        get() = parseFormattedMoneyText(editableText) ?: 0

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (userInput) {
            userInput = false
            return
        }

        // Empty or unparseable text leaves the field untouched and the listener uncalled.
        val number = parseFormattedMoneyText(s) ?: return
        // Skip the change event caused by the setText calls below
        userInput = true
        onChangedMoney(number)
        // Zero is written as a literal "0" with the cursor at its end, so input such as "00"
        // collapses to "0".
        if (number == 0) {
            setText("0")
            setSelection("0".length)
            previousText = "0"
            return
        }
        val formattedMoneyText = DecimalFormat("###,###").format(number)
        val old = selectionStart
        // Example: previousText "123,456" has one comma. Typing 7 at the end gives "123,4567" with
        // the cursor at 8. The formatted text "1,234,567" has two commas, so 8+1=9, which is the
        // end.
        val newCursorPosition = calculateCursorPosition(old, formattedMoneyText)
        // This is updated before setText, so the next edit compares against this formatted text.
        previousText = formattedMoneyText
        setText(formattedMoneyText)
        setSelection(newCursorPosition)
    }

    private fun parseFormattedMoneyText(editable: Editable?): Int? {
        return editable?.toString()?.replace(",", "")?.toIntOrNull()
    }

    private fun calculateCursorPosition(cursorPosition: Int, formattedString: String): Int {
        // Deleting the last digit of "1,000" gives cursor 4. The result "100" has no commas
        // against one before, so the cursor becomes 4-1=3. The cap keeps it within the new length.
        val commaCountInFormat = formattedString.count { it.toString() == "," }
        val commaCountInPrev = previousText.count { ","==it.toString() }
        val newCursorPosition =
            (cursorPosition + (commaCountInFormat - commaCountInPrev)).coerceAtMost(
                formattedString.length,
            )

        return newCursorPosition
    }

    /**
     * Replaces any earlier listener. The listener is called before the text is reformatted.
     */
    fun setNumberChangedListener(l: (Int) -> Unit) {
        onChangedMoney = l
    }
}
