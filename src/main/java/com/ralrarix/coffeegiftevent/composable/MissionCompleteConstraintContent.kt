/*
 * Shows a mission-complete screen inside a caller-supplied ConstraintLayout scope: a 320dp image
 * with reward text and a description are packed as a vertical chain, and a tappable button is
 * pinned to the bottom. Float animation states drive the alpha and vertical offsets, and tapping
 * the button calls onFinish. Each invoke() records the scope's helper hash, resets the scope,
 * rebuilds refs and constraints, and then compares the hash to decide whether to call
 * onHelpersChanged.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ralrarix.coffeegiftevent.state.MissionCompleteState
import com.ralrarix.designsystem.compose.theme.Black
import com.ralrarix.designsystem.compose.theme.H3Bold
import com.ralrarix.designsystem.compose.theme.H3ExtraBold
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.noRippleClickable
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage

import kotlin.math.roundToInt

private class MissionCompleteConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val transitionAnimation: State<Float>,
    private val missionCompleteState: MissionCompleteState,
    private val buttonAnimation: State<Float>,
    private val onFinish: () -> Unit,
    private val alphaAnimation: State<Float>,
    private val reward: Int,
    private val count: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        // Read before reset() so that the value after composing shows whether the helper set, such
        // as the vertical chain, differs from the last pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs and helpers from the previous composition so that each recomposition
        // rebuilds them instead of stacking duplicates.
        scope.reset()
        with(scope) {
            // Destructuring createRefs yields four fresh references, which are bound by position
            // to the names on the left.
            val (image, text, description, button) = scope.createRefs()
            // Packs image and description together as one group; bias 0.435 puts the group a
            // little above the vertical middle (0.5 would center it).
            scope.createVerticalChain(image, description, chainStyle = ChainStyle.Packed(bias = 0.435f))
            // Alpha is read during composition, but the offset lambda reads transitionAnimation
            // only at placement, so offset changes skip recomposition; a value of 12.6 rounds to
            // 13 px.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.size(320.dp).alpha(alphaAnimation.value)
                    .offset { IntOffset(x = 0, y = transitionAnimation.value.roundToInt()) }
                    .constrainAs(image) { centerHorizontallyTo(parent) },
            ) {
                // The when is exhaustive over the three states; Level1Complete is matched by
                // equality, while the other two are matched by type with is.
                val resource = when (missionCompleteState) {
                    MissionCompleteState.Level1Complete -> "send-coffee-event/animations/complete_first_mission_popup.png"
                    is MissionCompleteState.Level2Complete -> "send-coffee-event/animations/complete_second_mission_popup.png"
                    is MissionCompleteState.Level3Complete -> "send-coffee-event/animations/complete_third_mission_popup.png"
                }
                // matchParentSize makes the image fill the 320dp box without affecting the box's
                // own size.
                PassorderAsyncImage(
                    modifier = Modifier.matchParentSize(),
                    model = resource,
                    content = { MissionCompleteImageContent(missionCompleteState) },
                    contentDescription = "미션 완료 이미지",
                    crossfade = true,
                )
                // Being declared after the image, the reward text is drawn on top of it, anchored
                // at the bottom centre with 14dp padding.
                MissionCompleteRewardText(
                    reward = reward,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(14.dp),
                )
            }
            // Uses the same alpha and transition offset as the image so the two move as one; the
            // 22dp top padding is the gap between them within the chain.
            Text(
                modifier = Modifier.padding(top = 22.dp).alpha(alphaAnimation.value)
                    .offset { IntOffset(x = 0, y = transitionAnimation.value.roundToInt()) }
                    .constrainAs(description) { centerHorizontallyTo(parent) },
                color = White,
                text = missionCompleteState.description,
                style = H3Bold.toTextStyle(),
                textAlign = TextAlign.Center,
            )
            // The offset comes before background and border, so the gradient fill and outline move
            // with buttonAnimation; the image and description use transitionAnimation instead.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .offset { IntOffset(x = 0, y = buttonAnimation.value.roundToInt()) }
                    .background(
                        brush = Brush.verticalGradient(listOf(Color(0xFFFFDAB4), Color(0xFFFFBA76))),
                        shape = RoundedCornerShape(12.dp),
                    )
                    .border(
                        width = 3.dp,
                        brush = Brush.verticalGradient(listOf(White, Color(0xFFD65D00))),
                        shape = RoundedCornerShape(12.dp),
                    )
                    .constrainAs(button) {
                        // This anchor keeps the button outside the chain, fixed to the parent's
                        // bottom edge.
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .noRippleClickable(onClick = { onFinish() }),
            ) {
                // Reading count.intValue here makes the label recompose whenever the count
                // changes.
                Text(
                    modifier = Modifier.align(Alignment.Center).padding(vertical = 20.dp),
                    text = "다음 미션 시작(${count.intValue})",
                    color = Black,
                    style = H3ExtraBold.toTextStyle(),
                )
            }
        }
        // Helpers added or removed during composition require the layout to be remeasured
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
