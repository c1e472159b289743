/*
 * Draws a single-line design-system text input: an optional label with a required mark, a 44dp
 * bordered box holding a BasicTextField with a placeholder and an optional clear button, and
 * optional supporting text below. Both public PassorderTextField overloads delegate to the private
 * PassorderTextFieldInternal, which enforces maxLength, tracks focus and picks colours from the
 * error and focus flags. The String overload keeps its own remembered TextFieldValue so cursor and
 * IME composition survive recompositions, syncs it from the caller's value and passes edits
 * through a validator before reporting them. Only the String overload forwards autoFocus.
 */
package com.ralrarix.designsystem.compose.views.inputfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.red500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.body3Bold
import com.ralrarix.designsystem.compose.theme.body3Regular
import com.ralrarix.designsystem.compose.theme.h3Bold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import kotlinx.coroutines.delay

/**
 * Holds no text state of its own, only the focus flag and FocusRequester, so an edit shows only
 * once the caller feeds it back through value. maxLength is checked on the whole proposed text:
 * with maxLength 5 and "abcde" shown, typing "f" proposes length 6, onValueChange is skipped and
 * "abcde" stays. A paste that would exceed the limit is dropped entirely, not cut down.
 */
@Composable
private fun PassorderTextFieldInternal(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,

    label: String? = null,
    isRequired: Boolean = false,
    supportingText: String? = null,

    placeholder: String = "",
    isClearable: Boolean = false,
    isError: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentPadding: PaddingValues? = null,
    autoFocus: Boolean = false,
) {
    // May be null when no software keyboard controller is available, hence the safe call when
    // showing it.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same instance passed to requestFocus is the one attached through the
    // focusRequester modifier below; effects run after composition is applied, so it is attached
    // by the time requestFocus runs.
    val focusRequester = remember { FocusRequester() }

    // == Auto Focus Launcher ==
    LaunchedEffect(autoFocus) {
        // The effect is keyed on autoFocus, so focus is requested once each time the flag becomes
        // true, not on every recomposition; switching it back to false cancels a keyboard show
        // still waiting on the delay.
        if (autoFocus) {
            // Function to request focus on the text field
            focusRequester.requestFocus()

            // Delay showing the keyboard by 200ms
            delay(200)

            keyboardController?.show()
        }
    }

    // The caller's modifier sizes and places the whole column, while the input box always fills
    // the column's width at a fixed 44dp height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // == Label ==
        if (label != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = label,
                    style = h3Bold.toTextStyle(),
                    color = grey800,
                )

                // The asterisk lives inside the label row, so isRequired draws nothing when label
                // is null.
                if (isRequired) {
                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = "*",
                        style = h3Bold.toTextStyle(),
                        color = orange500,
                    )
                }
            }

            // Added only with a label, so an unlabelled field starts directly with the input box.
            Spacer(modifier = Modifier.height(12.dp))
        }

        // == Textbox ==
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Scoped to this Box and updated by onFocusChanged in the chain below; it drives both
            // the border colour and whether the clear button is shown.
            var isFocused by remember { mutableStateOf(false) }

            // In the chain built on this, clip comes before background so the white fill gets the
            // rounded corners, and padding comes after border so text sits inside the stroke. With
            // isClearable the default end inset is 56dp, which covers the clear button's 16 + 20 +
            // 16 = 52dp at the right edge. A non-null contentPadding replaces all four defaults,
            // including that end inset.
            val boxModifierWithFocus = Modifier
                .focusRequester(focusRequester)
                .fillMaxSize()

            // Border Color Finder
            val borderColor = when {
                // Error is checked first, so a focused field in error keeps the red border.
                isError -> red500
                isFocused -> grey800
                else -> grey500
            }

            // Content Modifier with Focus Handling
            val contentModifierWithFocus = boxModifierWithFocus
                .clip(RoundedCornerShape(6.dp))
                .background(white)
                .border(
                    1.dp,
                    borderColor,
                    RoundedCornerShape(6.dp),
                )
                .padding(
                    contentPadding ?: PaddingValues(
                        start = 16.dp,
                        top = 13.dp,
                        end = if (isClearable) 56.dp else 16.dp,
                        bottom = 13.dp
                    )
                )
                .onFocusChanged { isFocused = it.isFocused }

            // Actual Textbox
            BasicTextField(
                value = value,
                onValueChange = {
                    if (it.text.length <= maxLength) onValueChange(it)
                },
                modifier = contentModifierWithFocus,
                textStyle = body1Bold.copy(color = grey800).toTextStyle(),

                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTransformation,
                decorationBox = {
                    // == Placeholder ==
                    if (value.text.isEmpty()) {
                        // The check uses the raw value text, before visualTransformation, and the
                        // placeholder is drawn before the input so typed text renders over it.
                        Text(
                            text = placeholder,
                            style = body1Regular.toTextStyle(),
                            color = grey600,
                        )
                    }

                    it() // Display Input
                }
            )

            // == Delete Box ==
            if (isClearable) {
                // Display only if focused and input text is not empty
                if (isFocused && value.text.isNotEmpty()) {
                    // Overlaid at the right end of the text box. A tap sends an empty
                    // TextFieldValue straight to onValueChange, skipping the maxLength filter; in
                    // the String overload it still passes through the validator, so a validator
                    // that rejects "" also blocks clearing. indication = null removes the press
                    // feedback.
                    Box(
                        modifier = Modifier
                            .padding(
                                horizontal = 16.dp,
                            )
                            .align(Alignment.CenterEnd)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    onValueChange(TextFieldValue(""))
                                }
                            ),
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_edit_delete),
                            contentDescription = "내용 지우기",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(20.dp),
                        )
                    }
                }
            }
        }

        // == Supporting Text ==
        if (supportingText != null) {
            // Error switches the text to the bold style and red, matching the red border.
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = supportingText,
                style = if (isError) body3Bold.toTextStyle() else body3Regular.toTextStyle(),
                color = if (isError) red500 else grey700,
            )
        }
    }
}

/**
 * Adapts the internal field to a plain String. Each edit passes the internal maxLength check, then
 * validator, then updates the local state and only then reports the text to onValueChange.
 * Example: with a digits-only validator and "12" shown, typing "a" proposes "12a", the validator
 * returns false and neither the state nor the caller changes.
 */
@Composable
fun PassorderTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,

    label: String? = null,
    isRequired: Boolean = false,
    supportingText: String? = null,

    placeholder: String = "",
    isClearable: Boolean = false,
    isError: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentPadding: PaddingValues? = null,
    autoFocus: Boolean = false,
    validator: (String) -> Boolean = { true },
) {
    // TextFieldValue(value) starts with its cursor at index 0; only the first value is used here,
    // and later caller changes arrive through the effect below.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value)) }

    // Monitor value change
    LaunchedEffect(value) {
        // Only text the caller sets from outside lands here, such as a reset; the cursor jumps to
        // the end and the current composition is kept. The mismatch before this effect runs is
        // covered by the display rule below.
        if (value != textFieldValueState.value.text) {
            textFieldValueState.value = TextFieldValue(
                text = value,
                selection = TextRange(value.length),
                composition = textFieldValueState.value.composition
            )
        }
    }

    // On Value Change
    val onChange: (TextFieldValue) -> Unit = remember(validator, onValueChange) {
        { newValue ->
            if (validator(newValue.text)) {
                // Text the validator rejects never reaches the shown state or the caller. This lambda
                // is rebuilt whenever validator or onValueChange is a new instance.
                textFieldValueState.value = newValue

                // Called after the local state is set, so if the caller ignores the text, the next
                // recomposition shows the caller's value in its place.
                onValueChange(newValue.text)
            }
        }
    }

    PassorderTextFieldInternal(
        modifier = modifier,
        // The caller's value is what is shown: an edit the caller did not accept is not displayed.
        value = textFieldValueState.value.let {
            // Example: local state "abc" with the cursor at 3 while the caller still passes "ab"
            // gives a field showing "ab" with the cursor at 2; when both agree, the local
            // selection and composition are shown unchanged.
            if (value == it.text) it else it.copy(text = value, selection = TextRange(value.length))
        },
        onValueChange = onChange,
        label = label,
        isRequired = isRequired,
        supportingText = supportingText,
        placeholder = placeholder,
        isClearable = isClearable,
        isError = isError,
        maxLength = maxLength,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        contentPadding = contentPadding,
        autoFocus = autoFocus,
    )
}

/**
 * The caller owns text, selection and composition directly; there is no validator, and autoFocus
 * is not forwarded, so it keeps its default of false.
 */
@Composable
fun PassorderTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,

    label: String? = null,
    isRequired: Boolean = false,
    supportingText: String? = null,

    placeholder: String = "",
    isClearable: Boolean = false,
    isError: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentPadding: PaddingValues? = null,
) {
    PassorderTextFieldInternal(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        label = label,
        isRequired = isRequired,
        supportingText = supportingText,
        placeholder = placeholder,
        isClearable = isClearable,
        isError = isError,
        maxLength = maxLength,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        contentPadding = contentPadding,
    )
}

// == Preview ==
@Composable
private fun PassorderTextFieldPreview() {
    // isError turns true once the text passes 5 characters, so typing a sixth character turns the
    // border and the supporting text red.
    var text by remember { mutableStateOf("") }

    PassorderTextField(
        value = text,
        onValueChange = { text = it },
        label = "Label",
        isRequired = true,
        supportingText = "This is a hint text to help user.",
        placeholder = "Placeholder",
        isClearable = true,
        isError = text.length > 5,
    )
}
