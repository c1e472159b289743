/*
 * Draws the FAQ screen's closing help block as a grey, full-width panel holding a bold heading, a
 * row of three text pieces and a two-line note. Only the orange middle piece of that row reacts to
 * taps, and the tap goes straight to the caller's onClick lambda. The composable holds no state,
 * and the preview renders it in light and dark themes.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.clickableWithoutRipple
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * onClick defaults to a no-op so the preview can call this with no arguments. The caller's
 * modifier comes before fillMaxWidth, background and padding, so any padding the caller adds lands
 * outside the grey area.
 */
@Composable
fun FaqFooterComposable(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(grey300)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = "그래도 해결이 되지 않으셨나요?",
            color = grey700,
            style = body2Bold.toTextStyle()
        )
        Spacer(modifier = Modifier.height(12.dp))
        Column {
            // The three texts sit side by side in one Row and are centred vertically, because the
            // middle piece uses the bold body style while its neighbours use the smaller caption
            // style.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "여기",
                    color = grey700,
                    style = caption1Regular.toTextStyle()
                )
                // Only this piece is tappable, and clickableWithoutRipple shows no ripple when it
                // calls onClick.
                Text(
                    text = "\"문의하기\"",
                    modifier = Modifier.clickableWithoutRipple { onClick() },
                    color = orange500,
                    style = body2Bold.toTextStyle()
                )
                Text(
                    text = "를 클릭하여 직접 불편사항을 작성해 주세요.",
                    color = grey700,
                    style = caption1Regular.toTextStyle()
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The embedded newline always breaks this note onto two lines, whatever the width.
            Text(
                text = "패써 지원팀에서 패써님의 불편 사항을 확인 후\n해결을 도와드리겠습니다 \uD83E\uDDD0",
                color = grey700,
                style = caption1Regular.toTextStyle()
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun FaqFooterComposablePreview() {
    PassOrderTheme {
        FaqFooterComposable()
    }
}
