/*
 * Draws a horizontal progress indicator for a two-step share guide. Each step appears as a
 * numbered circle followed by its title, with a short dashed connector between consecutive steps.
 * The public stepper owns the step list and picks the highlighted item by comparing each step
 * number with currentStep. The private item only applies the active or inactive colors and text
 * weight.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * The circle fill and the title text share these colors, so a selected step's badge and label
 * always match.
 */
private val STEPPER_ACTIVE_COLOR = grey800
private val STEPPER_INACTIVE_COLOR = grey500

/**
 * currentStep is compared with the map keys, so only 1 or 2 highlights a step; any other value,
 * such as 0 or 3, leaves every step inactive.
 */
@Composable
fun KarrotShareGuideStepper(
    modifier: Modifier = Modifier,
    currentStep: Int,
) {
    // Built once per composition through remember. mapOf keeps insertion order, so steps render
    // left to right as 1 then 2, and the keys double as the numbers shown in the circles.
    val stepTitles: Map<Int, String> = remember {
        mapOf(
            1 to "이미지, 제목 입력",
            2 to "설명글 입력",
        )
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        stepTitles.forEach { (step, title) ->
            KarrotShareGuideStepperItem(
                step = step,
                title = title,
                selected = currentStep == step,
            )

            // Dashed connector between consecutive steps
            if (step != stepTitles.keys.last()) {
                // The connector is skipped after the last key, so two steps get one connector. Its
                // 20dp width minus 4dp padding on each side leaves a 12dp drawing area.
                Canvas(
                    modifier = Modifier
                        .width(20.dp)
                        .padding(horizontal = 4.dp)
                        .background(grey600),
                ) {
                    // Draws along the vertical center with 1dp dashes and 2dp gaps, giving four
                    // on/off cycles across the 12dp span.
                    drawLine(
                        color = grey600,
                        strokeWidth = 1.dp.toPx(),
                        start = Offset(x = 0f, y = size.height / 2),
                        end = Offset(x = size.width, y = size.height / 2),
                        cap = StrokeCap.Round,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                1.dp.toPx(),
                                2.dp.toPx(),
                            ),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Selection changes the badge fill, the label color and the font weight (extra-bold versus bold)
 * together.
 */
@Composable
private fun KarrotShareGuideStepperItem(
    modifier: Modifier = Modifier,
    step: Int,
    title: String,
    selected: Boolean,
) {
    Row(
        modifier = modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(18.dp)
                .background(
                    if (selected) STEPPER_ACTIVE_COLOR else STEPPER_INACTIVE_COLOR,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = step.toString(),
                color = white,
                style = if (selected) caption1ExtraBold.toTextStyle() else caption1Bold.toTextStyle(),
            )
        }

        // Inside the Row only the 3dp width counts, which sets the gap between badge and title.
        Spacer(modifier = Modifier.size(3.dp))

        Text(
            text = title,
            color = if (selected) STEPPER_ACTIVE_COLOR else STEPPER_INACTIVE_COLOR,
            style = if (selected) caption1ExtraBold.toTextStyle() else caption1Bold.toTextStyle(),
        )
    }
}


@Composable
@Preview
private fun KarrotShareGuideStepperPreview() {
    // With currentStep = 1 the first step shows as active and the second as inactive.
    KarrotShareGuideStepper(
        currentStep = 1,
    )
}
