/*
 * Defines one composable lambda, created once at top level, that draws the heading of the
 * option-selection list as a lazy list item.
 */
package com.ralrarix.complaint.option

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.ralrarix.designsystem.compose.theme.nanumSquareTextStyle
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * The heading has 4dp of padding above and 16dp below, and its size and line height are passed in
 * dp to a copy of the shared style before toTextStyle converts it.
 */
internal val selectOptionTitle: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
        text = "제보할 옵션을 선택해 주세요!",
        style =
            nanumSquareTextStyle.copy(
                fontSize = 20.dp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 0.em,
                lineHeight = 28.dp
            ).toTextStyle()
    )
}
