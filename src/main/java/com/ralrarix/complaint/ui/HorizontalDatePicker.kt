/*
 * Draws a header and a horizontally scrolling strip of the 121 days ending at `date`, and reports
 * taps through `onChangeDate` without storing the selection itself. SelectableDateList builds the
 * day list and a lazy list state, scrolls once to the first non-null `selectedDate`, and renders
 * each day with SelectableDateItem. The caller owns `selectedDate` and must pass the tapped date
 * back in for the highlight to move. Each item picks its circle color from two inputs: its
 * selection flag and its live press state.
 */
package com.ralrarix.complaint.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.ext.isFirstDay
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.caption3Bold
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.orange600
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun SelectableDateList(
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    selectedDate: LocalDate?,
    onChangeDate: (LocalDate) -> Unit,
) {
    // The 120 days before `date`, up to and including `date`
    val days = remember(date) {
        // Starting at D−120 and stopping after D gives 121 entries, oldest first, so `date` is the
        // last item at index 120; remember(date) rebuilds the list only when `date` changes.
        generateSequence(date.minusDays(120)) { it.plusDays(1) }
            .takeWhile { it <= date }
            .toList()
    }

    // Remembered without keys, so it survives recompositions and is never reset; after the first
    // non-null selection, later selections never move the list.
    val isFirstChanged = remember { mutableStateOf(false) }

    val listState = rememberLazyListState()

    // Scrolls to the selected date only the first time one is given
    LaunchedEffect(selectedDate) {
        if (selectedDate != null && !isFirstChanged.value) {
            // This branch runs only while the flag is false, so this line always sets it to true.
            isFirstChanged.value = !isFirstChanged.value
            // A `selectedDate` outside the 121-day window gives -1.
            val index = days.indexOf(selectedDate)

            // On -1 there is no scroll, but the flag is already set, so no later selection scrolls
            // either.
            if (index >= 0) {
                // scrollToItem jumps without animation and puts that item at the start of the
                // visible row; selecting `date` itself scrolls to index 120.
                listState.scrollToItem(index)
            }
        }
    }

    Column(
        modifier = modifier.padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "발견 날짜",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = grey800,
            style = body1ExtraBold.toTextStyle()
        )
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(
                items = days,
                key = { localDate -> localDate },
            ) {
                SelectableDateItem(
                    date = it,
                    isToday = date == it,
                    isSelected = selectedDate == it,
                    onClickDate = onChangeDate
                )
            }
        }
    }
}

@Composable
private fun SelectableDateItem(
    modifier: Modifier = Modifier,
    date: LocalDate,
    isToday: Boolean,
    isSelected: Boolean,
    onClickDate: (LocalDate) -> Unit,
) {
    // The same source is passed to clickable below, so a press both shows the indication and
    // drives the background color.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weekday names are always Korean short forms, whatever the device locale.
        val dayOfWeekName = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.KOREAN)
        Text(
            text = dayOfWeekName,
            color = grey700,
            style = caption1Regular.toTextStyle()
        )
        Column(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = {
                        onClickDate(date)
                    }
                )
                .background(
                    color = when {
                        // Branch order matters: a selected and pressed item takes the darker
                        // orange, and a pressed item only turns grey when it is not selected.
                        isSelected && isPressed -> orange600
                        isSelected -> orange500
                        isPressed -> grey500
                        else -> grey400
                    },
                    shape = CircleShape
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first day of a month also shows the month
            val dayOfMonth = if (date.isFirstDay()) {
                "${date.monthValue}/${date.dayOfMonth}"
            } else {
                // Every other day shows only its number, e.g. "15", while a month's first day
                // shows e.g. "3/1".
                date.dayOfMonth.toString()
            }
            Text(
                text = dayOfMonth,
                color = if (isSelected) white else grey700,
                style = if (isSelected) {
                    body2ExtraBold.toTextStyle()
                } else {
                    body2Bold.toTextStyle()
                }
            )
            // Only the item equal to the list's `date` gets the extra label, and its color follows
            // selection like the number above it.
            if (isToday) {
                Text(
                    text = "오늘",
                    color = if (isSelected) white else grey700,
                    style = caption3Bold.toTextStyle()
                )
            }
        }
    }
}

@Preview(widthDp = 360)
@Composable
private fun SelectableDateListPreview() {
    PassOrderTheme {
        // `selectedDate` equals the default `date`, so the first effect scrolls to the last item.
        SelectableDateList(
            selectedDate = LocalDate.now(),
            onChangeDate = {}
        )
    }
}

@Preview(widthDp = 360)
@Composable
private fun SelectableDateItemPreview() {
    PassOrderTheme {
        // Shows the darkest case, selected and today, with white text and the today label.
        SelectableDateItem(
            date = LocalDate.now(),
            isToday = true,
            isSelected = true,
            onClickDate = {}
        )
    }
}
