/*
 * Draws a fixed-height, rounded, bordered multi-line text input with an optional "count/max"
 * counter in its bottom-end corner and optional supporting text beneath it. Both public overloads
 * delegate to one private composable that draws the field and drops any edit that would exceed
 * maxLength. The String overload keeps its own TextFieldValue so that cursor and selection survive
 * recomposition, and reports only the text. The TextFieldValue overload passes everything through,
 * leaving selection to the caller. Focus is tracked locally and only changes the border colour.
 */
package com.ralrarix.designsystem.compose.views.inputfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.caption3Regular
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.DpTextStyle
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Rejects an over-long edit as a whole instead of truncating it. With maxLength 200 and 195
 * characters, pasting 10 gives 205, so onValueChange is not called and the old value stays on
 * screen.
 */
@Composable
private fun PassorderTextAreaInternal(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    supportingText: String? = null,
    placeholder: String = "",
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    hintTextStyle: DpTextStyle = body1Regular,
    textStyle: DpTextStyle = body1Bold
) {
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth().height(140.dp)) {
            // Lives only in this composition and is updated by onFocusChanged below. It picks
            // grey800 for the border when focused and grey500 otherwise.
            var isFocused by remember { mutableStateOf(false) }

            // Clip comes before background so the white fill follows the 6dp rounded corners. The
            // end padding is 22dp for any positive maxLength, including the Int.MAX_VALUE default
            // where no counter is drawn, and 16dp only for zero or negative values.
            val fieldModifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp))
                .background(white)
                .border(
                    width = 1.dp,
                    color = if (isFocused) grey800 else grey500,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(
                    PaddingValues(
                        start = 16.dp,
                        top = 12.dp,
                        end = if (maxLength <= 0) 16.dp else 22.dp,
                        bottom = 12.dp
                    )
                )
                .onFocusChanged { isFocused = it.isFocused }

            val textStyleWithColor = textStyle
                .copy(color = grey800)
                .toTextStyle()

            // Keyed on maxLength and onValueChange so the wrapper is rebuilt when either changes.
            // The check uses String.length, so a maxLength of 0 lets only empty text through and a
            // negative one blocks every change.
            val limitedOnValueChange = remember(maxLength, onValueChange) {
                { newValue: TextFieldValue ->
                    if (newValue.text.length <= maxLength) {
                        onValueChange(newValue)
                    }
                }
            }

            BasicTextField(
                value = value,
                onValueChange = limitedOnValueChange,
                modifier = fieldModifier,
                textStyle = textStyleWithColor,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                decorationBox = { innerTextField ->
                    if (value.text.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = grey600,
                            style = hintTextStyle.toTextStyle()
                        )
                    }
                    innerTextField()
                }
            )

            // Int.MAX_VALUE serves as the "no limit" marker, so the counter appears for any other
            // value, zero and negatives included. It overlays the field from inside the same 140dp
            // box.
            if (maxLength != Int.MAX_VALUE) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 8.dp)
                ) {
                    Text(
                        text = value.text.length.toString(),
                        color = grey600,
                        style = caption3Regular.toTextStyle(),
                    )
                    Text(
                        text = "/$maxLength",
                        color = grey500,
                        style = caption3Regular.toTextStyle(),
                    )
                }
            }
        }

        // The 12dp gap is added only together with the supporting text, so a null value leaves no
        // trailing space.
        if (supportingText != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = supportingText,
                color = grey700,
                style = caption1Regular.toTextStyle(),
            )
        }
    }
}

@Composable
fun PassorderTextArea(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    supportingText: String? = null,
    placeholder: String = "",
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Remembered without a key, so value is read only on first composition, and later external
    // changes arrive through the LaunchedEffect below.
    var internalTextFieldValue by remember {
        mutableStateOf(TextFieldValue(text = value))
    }

    // Sync external value changes into the internal state, moving the cursor to the end
    LaunchedEffect(value) {
        // Runs only when the text really differs, so an echo of the user's own edit keeps its
        // cursor. An external change from "abc" to "hello" puts the cursor at 5.
        if (value != internalTextFieldValue.text) {
            internalTextFieldValue = internalTextFieldValue.copy(
                text = value,
                selection = TextRange(value.length)
            )
        }
    }

    // Stores the full TextFieldValue first, keeping selection and composition, and then reports
    // the text. If the caller does not adopt it, the internal text and value diverge until the
    // caller's next change.
    val internalOnValueChange = remember(onValueChange) {
        { newTextFieldValue: TextFieldValue ->
            internalTextFieldValue = newTextFieldValue
            onValueChange(newTextFieldValue.text)
        }
    }

    // The caller's value is what is shown: an edit the caller did not accept is not displayed.
    val displayedTextFieldValue = if (value == internalTextFieldValue.text) {
        internalTextFieldValue
    } else {
        // If the user types "abcd" and the caller keeps "abc", the field shows "abc" with the
        // cursor at 3.
        internalTextFieldValue.copy(text = value, selection = TextRange(value.length))
    }

    PassorderTextAreaInternal(
        modifier = modifier,
        value = displayedTextFieldValue,
        onValueChange = internalOnValueChange,
        supportingText = supportingText,
        placeholder = placeholder,
        maxLength = maxLength,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Holds no state of its own. The caller's TextFieldValue, including its selection, is shown as
 * given.
 */
@Composable
fun PassorderTextArea(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    supportingText: String? = null,
    placeholder: String = "",
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    PassorderTextAreaInternal(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        supportingText = supportingText,
        placeholder = placeholder,
        maxLength = maxLength,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Keeps the text in local state and uses a 200 limit so the preview shows placeholder, counter and
 * supporting text together.
 */
@Preview
@Composable
fun PassorderTextAreaPreview() {
    var text by remember { mutableStateOf("") }
    PassorderTextArea(
        value = text,
        onValueChange = { text = it },
        supportingText = "This is a hint text to help user.",
        placeholder = "Placeholder",
        maxLength = 200
    )
}
