/*
 * Draws an order-progress indicator. A status integer is resolved to a PayResultStatus and mapped
 * to a fill fraction in quarter steps. That fraction is animated into the width of an orange bar
 * over a grey track. White divider lines are drawn over the bar to split it into four segments.
 * Below it, a row of four equally weighted labels names each stage and highlights the current one.
 * The bar and the labels both read the same resolved status, and the previews render the view for
 * inputs 1 to 4.
 */
package com.ralrarix.feature.payment.view

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.Caption1Bold
import com.ralrarix.designsystem.compose.theme.Caption1Regular
import com.ralrarix.designsystem.compose.theme.Grey400
import com.ralrarix.designsystem.compose.theme.Grey700
import com.ralrarix.designsystem.compose.theme.Orange500
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.payment.model.PayResultStatus

/**
 * Recomposing with a new statusInt changes the animation target, so the bar moves from the old
 * stage to the new one instead of jumping.
 */
@Composable
fun PayResultProgressStatusView(statusInt: Int) {
    // Local aliases of the theme colors used by the bar, dividers and labels.
    val orange500 = Orange500
    val grey700 = Grey700
    val grey400 = Grey400
    val white = White

    // The lookup may return null. A null, or any status other than the four listed below, leaves
    // the bar empty and no label highlighted.
    val currentStatus: PayResultStatus? = PayResultStatus.getInstanceByStatusInt(statusInt)

    // Each stage adds a quarter of the bar, so RECEIVED fills it completely. The else branch also
    // covers a null lookup result.
    val progress: Float = when (currentStatus) {
        PayResultStatus.WAITING -> 0.25f
        PayResultStatus.COOKING -> 0.5f
        PayResultStatus.COOKED -> 0.75f
        PayResultStatus.RECEIVED -> 1f
        else -> 0f
    }

    // When the target changes, for example from 0.25 to 0.5, the fill moves between the two values
    // over 1000 ms, fast at first and slowing near the end. On first composition the transition
    // already sits at its target, so the initial value is shown without animating.
    val animatedProgress by updateTransition(
        targetState = progress,
        label = "주문 상태 업데이트 transition"
    ).animateFloat(
        transitionSpec = {
            tween(durationMillis = 1_000, easing = LinearOutSlowInEasing)
        },
        label = "상태 업데이트 진행 정도 값"

    ) { progressValue: Float ->
        progressValue
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The track clips its children to rounded corners, so the square-edged fill and dividers
        // take on its rounded outline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(grey400),
            contentAlignment = Alignment.TopStart
        ) {
            // Declared before the dividers so that the dividers are drawn on top of it. Its width
            // is the animated fraction of the track width.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedProgress)
                    .background(orange500)
            )

            // 가장 윗 단계 표시를 위한 View
            ProgressDividerView(white)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Each label gets weight 1f, so the four labels split the width equally and each is
        // centered under one bar segment.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The current stage is shown in orange bold and the other stages in grey regular. The
            // three labels after this one repeat the pattern for their own stage.
            Text(
                text = PayResultStatus.WAITING.statusTitle,
                modifier = Modifier.weight(1f),
                color = if (currentStatus == PayResultStatus.WAITING) {
                    orange500
                } else {
                    grey700
                },
                textAlign = TextAlign.Center,
                style = if (currentStatus == PayResultStatus.WAITING) {
                    Caption1Bold.toTextStyle()
                } else {
                    Caption1Regular.toTextStyle()
                }
            )

            Text(
                text = PayResultStatus.COOKING.statusTitle,
                modifier = Modifier.weight(1f),
                color = if (currentStatus == PayResultStatus.COOKING) {
                    orange500
                } else {
                    grey700
                },
                textAlign = TextAlign.Center,
                style = if (currentStatus == PayResultStatus.COOKING) {
                    Caption1Bold.toTextStyle()
                } else {
                    Caption1Regular.toTextStyle()
                }
            )

            Text(
                text = PayResultStatus.COOKED.statusTitle,
                modifier = Modifier.weight(1f),
                color = if (currentStatus == PayResultStatus.COOKED) {
                    orange500
                } else {
                    grey700
                },
                textAlign = TextAlign.Center,
                style = if (currentStatus == PayResultStatus.COOKED) {
                    Caption1Bold.toTextStyle()
                } else {
                    Caption1Regular.toTextStyle()
                }
            )

            Text(
                text = PayResultStatus.RECEIVED.statusTitle,
                modifier = Modifier.weight(1f),
                color = if (currentStatus == PayResultStatus.RECEIVED) {
                    orange500
                } else {
                    grey700
                },
                textAlign = TextAlign.Center,
                style = if (currentStatus == PayResultStatus.RECEIVED) {
                    Caption1Bold.toTextStyle()
                } else {
                    Caption1Regular.toTextStyle()
                }
            )
        }
    }
}

/**
 * 1/4 마다 남은 영역 담당을 위한 Spacer 모음 View
 */
@Composable
private fun BoxScope.ProgressDividerView(color: Color) {
    // The four transparent boxes share by weight the width left after the three 2dp white
    // dividers. For a 206dp track each box is 50dp, so the first divider spans 50 to 52dp. A 0.25
    // fill ends at 51.5dp, which falls inside that divider.
    Row(
        modifier = Modifier.fillMaxHeight()
    ) {
        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .background(Color.Transparent)
        )

        // The width is fixed at 2dp and the height fills the track, so each divider cuts a thin
        // vertical gap across both the fill and the grey track.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .background(color)
                .width(2.dp)
        )

        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .background(Color.Transparent)
        )

        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .background(color)
                .width(2.dp)
        )

        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .background(Color.Transparent)
        )

        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .background(color)
                .width(2.dp)
        )

        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .background(Color.Transparent)
        )
    }
}

/**
 * Each preview passes a different raw status integer. Which stage it shows depends on the
 * PayResultStatus lookup.
 */
@Preview
@Composable
private fun PayResultStatusViewPreview1() {
    PayResultProgressStatusView(statusInt = 1)
}

@Preview
@Composable
private fun PayResultStatusViewPreview2() {
    PayResultProgressStatusView(statusInt = 2)
}

@Preview
@Composable
private fun PayResultStatusViewPreview3() {
    PayResultProgressStatusView(statusInt = 3)
}

@Preview
@Composable
private fun PayResultStatusViewPreview4() {
    PayResultProgressStatusView(statusInt = 4)
}
