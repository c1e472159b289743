/*
 * Draws the search field as one 44 dp row: an icon, a text field that takes the leftover width,
 * and a clear icon. The caller owns the text. query comes in, and each edit goes out through
 * onQueryChanged, so what is shown changes only when the caller passes the new value back. Taps on
 * the field are watched through its interaction source rather than a clickable modifier, so typing
 * and the cursor keep working.
 */
package com.ralrarix.designsystem.compose.views.inputfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Compose form of the search box: a search icon, a one-line field with a placeholder and, while
 * there is text, a delete icon that empties the field through onQueryChanged and then calls
 * onDeleteClick. A tap on the field calls onClickTextField.
 */
@Composable
fun PassorderSearchBox(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChanged: (String) -> Unit,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onDeleteClick: () -> Unit = {},
    onClickTextField: () -> Unit = {},
) {
    // The rounded grey background is applied before the padding. It therefore fills the whole 44
    // dp row, and the 12 dp padding only insets the icons and text.
    Row(
        modifier = modifier
            .height(44.dp)
            .background(grey300, RoundedCornerShape(6.dp))
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_search_outlined_small),
            contentDescription = "검색",
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The source is remembered so that the same instance survives recomposition. The effect
        // below is keyed to it and is therefore started only once.
        val fieldInteractionSource = remember { MutableInteractionSource() }
        // rememberUpdatedState lets the long-running collector call the newest onClickTextField
        // without being restarted when the caller passes a new lambda.
        val currentOnClickTextField by rememberUpdatedState(onClickTextField)
        LaunchedEffect(fieldInteractionSource) {
            // The callback fires only on Release, so a press that ends in Cancel does not count.
            // Every finished tap fires it, including a tap that only moves the cursor. The
            // collection runs until the search box leaves the composition.
            fieldInteractionSource.interactions.collect { if (it is PressInteraction.Release) currentOnClickTextField() }
        }
        // weight(1f) gives the field all the width the two icons leave. When the clear icon
        // appears, the field narrows and the search icon stays put.
        BasicTextField(
            value = query,
            onValueChange = onQueryChanged,
            modifier = Modifier.weight(1f),
            interactionSource = fieldInteractionSource,
            textStyle = body1Bold.copy(color = grey800).toTextStyle(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            decorationBox = {
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder shows only while query is empty. It is drawn first in the
                    // Box, so the inner field and its cursor sit on top of it.
                    if (query.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = body1Regular.toTextStyle(),
                            color = grey600,
                        )
                    }
                    // The inner text field has to be called exactly once here. Without it, no text
                    // or cursor would be drawn.
                    it()
                }
            }
        )
        // The clear icon leaves the composition as soon as query becomes empty, and the field then
        // widens again.
        if (query.isNotEmpty()) {
            // The icon clears through onQueryChanged first, so the caller already has the empty
            // query when onDeleteClick runs. indication set to null means no ripple is drawn on
            // the icon.
            Image(
                painter = painterResource(R.drawable.ic_edit_delete),
                contentDescription = "내용 지우기",
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            onQueryChanged("")
                            onDeleteClick()
                        }
                    ),
            )
        }
    }
}
