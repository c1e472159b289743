/*
 * Draws a stateless stepper: a bordered row, 32dp high, holding a minus box, a divider, the
 * current value with US digit grouping, another divider and a plus box. The caller owns the value.
 * The picker only reads it and sends taps to callbacks, so the number on screen changes only when
 * the caller passes a new value. Each button has its own interaction source. On every
 * recomposition, that source's pressed state and the min/max checks choose the button's background
 * and icon colours. A button at its bound stays clickable but calls the matching disabled callback
 * instead.
 */
package com.ralrarix.designsystem.compose.views.numberpicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

import java.text.NumberFormat
import java.util.Locale

@Composable
fun PassorderNumberPicker(
    modifier: Modifier = Modifier,
    value: Int,
    onDecrementClick: () -> Unit,
    onIncrementClick: () -> Unit,
    width: Dp,
    onDecrementDisabledClick: () -> Unit = { },
    onIncrementDisabledClick: () -> Unit = { },
    minValue: Int = 1,
    maxValue: Int = Int.MAX_VALUE,
) {
    // Remembered so the same source survives recomposition. The clickable sends press interactions
    // into it and collectIsPressedAsState reads them back, so a press can recolour the box even
    // though indication is null and no ripple is drawn.
    val decrementInteractionSource = remember { MutableInteractionSource() }
    val incrementInteractionSource = remember { MutableInteractionSource() }

    val isDecrementPressed by decrementInteractionSource.collectIsPressedAsState()
    val isIncrementPressed by incrementInteractionSource.collectIsPressedAsState()

    // Uses <= and >= rather than equality. A value already outside the range, such as 0 with
    // minValue 1, still counts as at the bound, so the button keeps its disabled look and routes
    // taps to the disabled callback.
    val isAtMin = value <= minValue
    val isAtMax = value >= maxValue

    // The bound check comes first, so pressing the minus box at the minimum leaves it grey300
    // rather than the pressed grey400.
    val decrementBackgroundColor = when {
        isAtMin -> grey300
        isDecrementPressed -> grey400
        else -> grey350
    }

    // Only the bound changes the icon: grey450 at the minimum, grey800 otherwise.
    val decrementIconColor = when {
        isAtMin -> grey450
        isDecrementPressed -> grey800
        else -> grey800
    }

    // Same order as the minus box: at maxValue the plus box stays grey300 even while pressed.
    val incrementBackgroundColor = when {
        isAtMax -> grey300
        isIncrementPressed -> grey400
        else -> grey350
    }

    // The plus icon dims to grey450 only at maxValue and is grey800 otherwise.
    val incrementIconColor = when {
        isAtMax -> grey450
        isIncrementPressed -> grey800
        else -> grey800
    }

    // The width parameter sizes only the middle Text. Unless the caller's modifier constrains the
    // row, the picker spans 32 + 1 + width + 1 + 32 dp, so the preview's 44dp gives 110dp.
    Row(
        modifier = modifier
            .height(32.dp)
            .background(white, RoundedCornerShape(4.dp))
            .border(
                BorderStroke(1.dp, grey450),
                RoundedCornerShape(4.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 뺄셈(Remove)
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(grey350)
                .size(32.dp)
                .background(decrementBackgroundColor)
                .clickable(
                    interactionSource = decrementInteractionSource,
                    indication = null,
                    onClick = if (isAtMin) onDecrementDisabledClick else onDecrementClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_remove_outlined_small),
                contentDescription = "빼기",
                tint = decrementIconColor
            )
        }

        // 구분선
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(grey450)
        )

        // 현재 값 표시
        Text(
            text = NumberFormat.getNumberInstance(Locale.US).format(value),
            modifier = Modifier
                .width(width),
            color = grey800,
            textAlign = TextAlign.Center,
            style = body1Regular.toTextStyle()
        )

        // 구분선
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(grey450)
        )

        // 덧셈(Add)
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(grey350)
                .size(32.dp)
                .background(incrementBackgroundColor)
                .clickable(
                    interactionSource = incrementInteractionSource,
                    indication = null,
                    onClick = if (isAtMax) onIncrementDisabledClick else onIncrementClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_add_outlined_small),
                contentDescription = "더하기",
                tint = incrementIconColor
            )
        }
    }
}

/**
 * Starts at 10 in the range 1..15. Five plus taps reach 15, where the plus box turns grey300 and
 * further taps go to the default empty onIncrementDisabledClick.
 */
@Preview
@Composable
fun PassorderNumberPickerPreview() {
    // remember keeps the number across recompositions, and mutableStateOf makes the callbacks'
    // writes trigger a recomposition that passes the new value back into the picker.
    var number by remember {
        mutableStateOf(10)
    }
    PassorderNumberPicker(
        modifier = Modifier,
        value = number,
        onDecrementClick = {
            number--
        },
        onIncrementClick = {
            number++
        },
        width = 44.dp,
        minValue = 1,
        maxValue = 15
    )
}
