/*
 * Shows a list of FaqTagUI values as rounded, card-style chips that wrap across lines, and reports
 * taps on them to the caller. Each chip's look and click handling come only from its tag's
 * isToggled flag. A toggled chip is filled orange with white text and no border, and an untoggled
 * chip is white with grey text and a grey border. Nothing here holds selection state, so a chip
 * changes only when the caller passes in a new list with updated flags.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.model.faq.FaqTagUI

import java.util.UUID

/**
 * Lays the chips out left to right and wraps them onto new rows as space runs out, with 8dp
 * between chips and 12dp between rows. Each chip's click is forwarded with its own tag, and an
 * empty list draws an empty row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FaqChipGroup(
    modifier: Modifier = Modifier,
    faqTagUIS: List<FaqTagUI>,
    onClickChip: (FaqTagUI) -> Unit = {},
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        faqTagUIS.forEach {
            FaqChip(
                faqTagUI = it,
                onClick = { onClickChip(it) }
            )
        }
    }
}

@Composable
internal fun FaqChip(
    faqTagUI: FaqTagUI,
    onClick: () -> Unit = {},
) {
    val modifier = Modifier
        .wrapContentSize()
        .clickableWithoutRipple {
            // Taps on a chip that is already toggled are ignored, so onClick only fires for an
            // untoggled chip and a chip cannot be un-toggled by tapping it here.
            if (!faqTagUI.isToggled) onClick()
        }
    val shape = RoundedCornerShape(16.dp)
    // A toggled chip has no border because its filled container already sets it apart.
    val border = if (faqTagUI.isToggled) {
        null
    } else {
        BorderStroke(1.dp, grey400)
    }
    val colors = CardColors(
        containerColor = if (faqTagUI.isToggled) orange500 else white,
        contentColor = if (faqTagUI.isToggled) white else grey600,
        disabledContainerColor = white,
        disabledContentColor = white,
    )
    Card(
        modifier = modifier,
        shape = shape,
        colors = colors,
        border = border
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp
            ),
            text = faqTagUI.title,
            style = body2Regular.toTextStyle(),
        )
    }
}

/**
 * Mixes toggled and untoggled tags, including a repeated title with distinct random ids, to show
 * wrapping and both chip states together.
 */
@Preview
@Composable
private fun FaqChipGroupPreview() {
    PassOrderTheme {
        FaqChipGroup(
            modifier = Modifier.fillMaxWidth(),
            faqTagUIS = listOf(
                FaqTagUI(UUID.randomUUID().toString(), "예매자 정보 수정", false),
                FaqTagUI(UUID.randomUUID().toString(), "좌석 등급", true),
                FaqTagUI(UUID.randomUUID().toString(), "예매 내역", false),
                FaqTagUI(UUID.randomUUID().toString(), "예매자 정보 수정", false),
                FaqTagUI(UUID.randomUUID().toString(), "예매자 수정", true),
                FaqTagUI(UUID.randomUUID().toString(), "아이돌", false),
            ),
            onClickChip = {}
        )
    }
}

@Preview
@Composable
private fun FaqChipPreview() {
    PassOrderTheme {
        FaqChip(
            faqTagUI = FaqTagUI(
                UUID.randomUUID().toString(),
                title = "예매 내역",
                isToggled = true
            ),
            onClick = {
            }
        )
    }
}
