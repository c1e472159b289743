/*
 * Shows a full-width bar with a status line taken from a OneTouchReceiverTextState and a small
 * action button whose taps go to the caller's onClick; it keeps no state of its own.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralrarix.coffeegiftevent.state.OneTouchReceiverTextState
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton

/**
 * With no arguments it shows the ExpectedNothing state, and a tap does nothing.
 */
@Composable
fun OneToucheReceiver(
    modifier: Modifier = Modifier,
    state: OneTouchReceiverTextState = OneTouchReceiverTextState.ExpectedNothing,
    onClick: () -> Unit = {},
) {
    // fillMaxWidth with SpaceBetween pins the text to the start edge and the button to the end
    // edge.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the state's fullText is shown, so the text changes only when a new state is passed
        // in.
        Text(
            text = state.fullText,
            color = white,
            style = body2Bold.toTextStyle(),
        )

        // The label is fixed and the button appears whatever the state is.
        FillTextButton(
            text = "모두 받기",
            fillBtnColorStyle = FillBtnColorStyle.Secondary,
            fillTextBtnSize = FillTextBtnSize.SMALL,
            onClick = onClick,
        )
    }
}

@Composable
@Preview
private fun OneToucheReceiverPreview() {
    // PassOrderTheme wraps the preview so the design-system theme applies.
    PassOrderTheme {
        OneToucheReceiver(state = OneTouchReceiverTextState.ExpectedNothing)
    }
}
