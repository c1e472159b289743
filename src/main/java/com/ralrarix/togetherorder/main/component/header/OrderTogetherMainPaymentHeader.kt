/*
 * Draws a clickable header row with a looping loading animation, the host's name and a fixed
 * suffix text, and narrows the row as the caller's scroll offset grows. A custom MeasurePolicy
 * finds the three children by layoutId. It measures the animation and the suffix at their natural
 * size and gives the name only the width that remains, shown on one ellipsized line. The row is
 * the screen width minus 32dp, less the scroll offset, but never narrower than the smaller of the
 * content's desired width and the screen width minus 64dp. A tap anywhere sends an analytics event
 * and records a touch action.
 */
package com.ralrarix.togetherorder.main.component.header

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.common.component.LottieAnimationImage
import kotlin.math.max

@Composable
internal fun OrderTogetherMainPaymentHeader(
    modifier: Modifier = Modifier,
    configuration: Configuration = LocalConfiguration.current,
    isHost: Boolean,
    scrollOffset: () -> Float,
    hostName: String,
) {
    // Recomputed only when a different Configuration is supplied; it is also a key of the measure
    // policy below.
    val screenWidthDp = remember(configuration) {
        configuration.screenWidthDp
    }

    // Keyed on isHost so the recorded currentPage matches the current role.
    val onClick = remember(isHost) {
        {
            // The same label goes both to the analytics call and to the recorded TOUCH action,
            // which also carries the role-dependent page name.
            sendGAEvent("결제진행중 상태 다이얼로그 확인")
            UserActionUtil.recordAction(
                UserActionRecordType.TOUCH,
                "결제진행중 상태 다이얼로그 확인",
                currentPage = if (isHost) "같이주문 호스트" else "같이주문 멤버 시작"
            )
        }
    }

    // Shadows the parameter so the click handler covers the whole custom layout, including its
    // left inset.
    val modifier = modifier.clickable {
        onClick()
    }

    // Rebuilt only when the scrollOffset lambda or the screen width changes. scrollOffset is
    // called inside measure, not during composition, so a state it reads triggers a re-measure on
    // scroll without rebuilding this policy.
    val measurePolicy = remember(scrollOffset, screenWidthDp) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // A child with no matching layoutId yields null and adds 0 to every width and
                // height below.
                val imageMeasurable = measurables.find { it.layoutId == "image" }
                val postfixMeasurable = measurables.find { it.layoutId == "postfix" }


                // Empty Constraints() are unbounded, so the animation and suffix keep their
                // natural size whatever the parent allows; only the name gives way.
                val imagePlaceable = imageMeasurable?.measure(Constraints())
                val postFixPlaceable = postfixMeasurable?.measure(Constraints())

                val maxWidth = (screenWidthDp - 16 * 2).dp.roundToPx() // measureScope에서 사용할 수 있는 최대 넓이
                val minWidth = (screenWidthDp - 16 * 4).dp.roundToPx() // measureScope에서 사용할 수 있는 최소 넓이

                val widthForFixedContent = (imagePlaceable?.width ?: 0) + (postFixPlaceable?.width ?: 0)
                val widthPadding = 16.dp.roundToPx()
                val spacingPadding = 8.dp.roundToPx()
                val textOuterPadding = 32.dp.roundToPx()
                val maxAvailableWidth = maxWidth - scrollOffset()  // 최대로 측정할 수 있는 가능한 넓이
                // Example at density 1 with screenWidthDp 360, a 24px image, a 100px suffix and an
                // offset of 10: maxAvailableWidth is 318, and 318 − 124 − 16 leaves 178px for the
                // name block.
                val currentAllowedWidth = maxAvailableWidth.coerceAtLeast(minWidth.toFloat()) - widthForFixedContent -
                        spacingPadding * 2 // 텍스트에 적용할 수 있는 최대 넓이

                val nameTextMeasurable = measurables.find { it.layoutId == "name" }

                // The 32dp text padding comes off here, so the name in the example gets at most
                // 146px. Clamping at 0 keeps the bound non-negative, which Constraints requires.
                val nameTextPlaceable = nameTextMeasurable?.measure(
                    constraints = Constraints(
                        maxWidth = max(0f, currentAllowedWidth - textOuterPadding).toInt()
                    ),
                )


                val desiredWidth = widthForFixedContent + (nameTextPlaceable?.width ?: 0) +
                        spacingPadding * 2 + textOuterPadding

                // Row height follows the animation alone, and both texts are vertically centred
                // against it.
                val height = imagePlaceable?.height ?: 0
                // The floor is min(desiredWidth, minWidth). In the example, a 60px name gives
                // desiredWidth 232: offset 10 keeps the width at 318, and offset 100
                // (maxAvailableWidth 228) stops at 232.
                val parentWidth =
                    maxAvailableWidth.coerceAtLeast((if (desiredWidth < minWidth) desiredWidth else minWidth).toFloat())

                return layout(parentWidth.toInt(), height) {
                    // Content starts after a 16dp inset, and the 8dp spacing is added only between
                    // the image and the name.
                    var xPosition = widthPadding

                    imagePlaceable?.placeRelative(
                        x = xPosition,
                        y = 0
                    )

                    xPosition += spacingPadding + (imagePlaceable?.width ?: 0)

                    nameTextPlaceable?.placeRelative(
                        x = xPosition,
                        y = (height - nameTextPlaceable.height) / 2
                    )

                    // The suffix starts right at the name's measured width, so an ellipsized name
                    // and its suffix stay adjacent.
                    xPosition += nameTextPlaceable?.width ?: 0

                    postFixPlaceable?.placeRelative(
                        x = xPosition,
                        y = (height - postFixPlaceable.height) / 2
                    )
                }
            }
        }
    }

    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            LottieAnimationImage(
                modifier = Modifier
                    .layoutId("image")
                    .size(24.dp),
                lottieRes = R.raw.lottie_loading
            )

            Text(
                text = hostName,
                modifier = Modifier.layoutId("name"),
                color = white,
                style = body2ExtraBold.toTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = "님 결제 진행 중",
                modifier = Modifier.layoutId("postfix"),
                color = white,
                style = body2ExtraBold.toTextStyle(),
            )
        }
    )
}
