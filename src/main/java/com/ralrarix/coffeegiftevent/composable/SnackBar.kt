/*
 * Renders dark, toast-style message cards in Compose, and hands any button taps back to the caller
 * through callbacks. None of the cards decides when it appears, so the caller owns placement and
 * timing. Three of them share the same full-width card: 16dp side margins, 8dp corners, a grey800
 * fill and no shadow. SelectiveInductionSnackBar differs because it fades and shrinks itself from
 * a visible flag. AllReceiveSnackBar colors one substring of its message.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.noRippleClickable
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import kotlinx.coroutines.delay

/**
 * A message card with no action. The Text fills the card's width and has 16dp padding, so long
 * messages wrap onto more lines instead of widening the card.
 */
@Composable
fun BlackToast(
    message: String,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = grey800,                // 배경 색
        ),
        elevation = CardDefaults.cardElevation(          // 그림자 제거 옵션
            defaultElevation = 0.dp,
        ),

    ) {
        Text(
            text = message,
            style = body2Regular.toTextStyle(),
            color = white,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0x000000)
@Composable
private fun BlackToastPreview() {
    PassOrderTheme {
        BlackToast("단발성 토스트 메시지")
    }
}

/**
 * This card has a fixed 64dp height and a fixed two-line message, with a tap target on the right.
 * The empty default callback lets the preview call it with no arguments.
 */
@Composable
fun MissionCompleteActionSnackBar(
    onClickButton: () -> Unit = {}
) {
    // The padding here is horizontal only, so the card keeps its full 64dp height for the two
    // lines of text.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = grey800,                // 배경 색
        ),
        elevation = CardDefaults.cardElevation(          // 그림자 제거 옵션
            defaultElevation = 0.dp,
        ),
    ) {
        Row(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the message whatever width is left after the spacer and the action
            // label, so the label is never pushed off the card.
            Text(
                modifier = Modifier.weight(1f),
                text = "친구에게 커피 쿠폰을 전달해 드렸어요.\n커피 쿠폰을 잘 받았는지 확인해 보세요.",
                color = white,
                style = body2Regular.toTextStyle(),

                )
            Spacer(Modifier.width(16.dp))
            //텍스트버튼
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .noRippleClickable {
                        onClickButton()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "확인하기",
                    color = orange500,
                    style = body2Bold.toTextStyle(),
                )
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0x000000)
@Composable
private fun MissionCompleteActionSnackBarPreview() {
    MissionCompleteActionSnackBar()
}

/**
 * Shows the message with the first occurrence of highlight in bold orange, and a button on the
 * right that calls onClickSelectAll.
 */
@Composable
fun AllReceiveSnackBar(
    message: String,
    highlight: String,
    onClickSelectAll: () -> Unit = {},
) {

    // indexOf returns the start of the first match, or -1 when highlight does not occur in the
    // message.
    val highlightStartIndex = message.indexOf(highlight)

    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = grey800,                // 배경 색
        ),
        elevation = CardDefaults.cardElevation(          // 그림자 제거 옵션
            defaultElevation = 0.dp,
        ),
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The string is rebuilt on each recomposition from message and the index computed
            // above.
            val finalText = buildAnnotatedString {
                append(message)

                // A missing highlight gives -1, which skips styling and shows the plain message.
                // The range checks keep the span inside the message. For example, with message
                // "abc hi" and highlight "hi", the index is 4 and the span is 4 to 6, and 6 <= 6
                // passes.
                if (
                    highlightStartIndex >= 0 &&
                    highlightStartIndex < message.length &&
                    highlight.length + highlightStartIndex <= message.length
                ) {
                    addStyle(
                        style = SpanStyle(
                            color = orange500,
                            fontWeight = FontWeight.Bold,
                        ),
                        start = highlightStartIndex,
                        end = highlightStartIndex + highlight.length,
                    )
                }
            }

            Text(
                modifier = Modifier.weight(1f),
                text = finalText,
                color = white,
                style = body2Regular.toTextStyle(),
            )


            // The button keeps its own width and SpaceBetween pushes it to the right end. The
            // message text is weighted, so it takes only the width the button leaves.
            FillTextButton(
                fillBtnColorStyle = FillBtnColorStyle.Secondary,
                fillTextBtnSize = FillTextBtnSize.X_SMALL,
                text = "모두 받기",
                onClick = {
                    onClickSelectAll()
                },

                )
        }

    }

}

@Preview(showBackground = true, backgroundColor = 0x000000)
@Composable
private fun AllReceiveSnackBarPreview() {
    PassOrderTheme {
        AllReceiveSnackBar(
            message = "친구들이 보낸 커피쿠폰이 모두 선택 되었어요.",
            onClickSelectAll = {
            },
            highlight = "모두 선택",
        )
    }
}
/**
 * Stays in composition even when hidden: visible only drives alpha and scale, so at alpha 0 and
 * scale 0.9 the card still takes its layout space. The caller must keep it composed for the
 * fade-out to play.
 */
@Composable
fun SelectiveInductionSnackBar(
    modifier: Modifier = Modifier,
    message: String,
    visible: Boolean,
) {


    // The card's max width is the screen width in dp minus 32dp. With no fillMaxWidth, a short
    // message gives a narrow card, and a long one wraps at that limit.
    val configuration = LocalConfiguration.current
    val windowWidth = configuration.screenWidthDp.dp

    // Both animations run together for 400ms with linear easing. On first composition
    // animateFloatAsState starts at its target, so a card that is visible from the start appears
    // at once without fading in.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 400, easing = LinearEasing),
        label = "alpha 애니메이션",
    )

    val scale by animateFloatAsState(
        targetValue = if (visible) 1f else 0.9f,
        animationSpec = tween(durationMillis = 400, easing = LinearEasing),
        label = "scale 애니메이션",
    )

    // The caller's modifier comes first, then the width cap, scale and alpha. Scale only changes
    // drawing, so the layout size stays the same while the card shrinks.
    Card(
        modifier = modifier
            .widthIn(max = windowWidth - 32.dp)
            .scale(scale)
            .alpha(alpha),
        shape = RoundedCornerShape(size = 16.dp),
        colors = CardDefaults.cardColors(
            containerColor = grey800.copy(alpha = 0.75f),// 배경 색
        ),
        border = BorderStroke(
            width = 1.dp,
            color = grey800,
        ),
    ) {
        Text(
            text = message,
            style = body2Bold.toTextStyle(),
            color = white,
            modifier = Modifier
                .padding(horizontal = 12.dp,
                    vertical = 8.dp),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectiveInductionSnackBarPreview() {
    // The preview starts visible. LaunchedEffect(Unit) runs once, and after 2400ms it sets show to
    // false, which plays the 400ms fade and shrink. Setting it to true first changes nothing,
    // because it is already true.
    var show by remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        show = true
        delay(2400L)
        show = false
    }

    PassOrderTheme {
        SelectiveInductionSnackBar(
            message = "🥇 이번달 1등은 136명에게 커피를 보낸 허그***님입니다",
            visible = show,
        )
    }
}
