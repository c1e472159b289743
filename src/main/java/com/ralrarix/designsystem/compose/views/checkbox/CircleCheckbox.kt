/*
 * Draws a stateless round checkbox: a check drawable when checked, otherwise an empty 20 dp circle
 * with a grey outline. The caller owns the checked state, and a tap only reports the opposite
 * value through onCheckedChange.
 */
package com.ralrarix.designsystem.compose.views.checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.grey500

@Composable
fun CircleCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Clicking is attached only when onCheckedChange is non-null, so passing null gives a
    // display-only indicator with no click handling.
    if (checked) {
        Image(
            painter = painterResource(id = R.drawable.ic_selection_control_check_primary_circle_active_medium),
            contentDescription = "",
            modifier = modifier.then(
                onCheckedChange?.let { onCheckedChange ->
                    Modifier.clickable {
                        onCheckedChange(false)
                    }
                } ?: Modifier
            )
        )
    } else {
        // Only this branch fixes its own size; the checked image takes the drawable's size unless
        // the caller's modifier sets one.
        Box(
            modifier = modifier
                .size(20.dp)
                .border(width = 1.dp, color = grey500, shape = CircleShape)
                .then(
                    onCheckedChange?.let { onCheckedChange ->
                        Modifier.clickable {
                            onCheckedChange(true)
                        }
                    } ?: Modifier
                )
        )
    }
}
