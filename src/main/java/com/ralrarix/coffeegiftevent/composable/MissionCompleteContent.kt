/*
 * Places the mission-complete popup's pieces in a ConstraintLayout: a packed vertical chain holds
 * the 320dp image box and the description, and the button is pinned to the parent bottom. The
 * image box picks its picture path by the completed level and lays the reward text over it. The
 * button label reads count, so each decrement made by runMissionCompleteCountdown updates it, and
 * a tap calls onFinish straight away.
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
import androidx.compose.runtime.NonRestartableComposable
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

/**
 * Lays out the mission-complete popup (image, reward, description and next-mission button) inside
 * the dialog's ConstraintLayout. The image and description fade in and slide with
 * transitionAnimation; the button slides with buttonAnimation and shows the countdown. It has no
 * restart scope of its own: a change it reads (the animations, the countdown) recomposes the
 * ConstraintLayout's content, which resets the scope before the refs and the chain are made again.
 */
@Composable
@NonRestartableComposable
internal fun ConstraintLayoutScope.missionCompleteContent(
    transitionAnimation: State<IntOffset>,
    missionCompleteState: MissionCompleteState,
    buttonAnimation: State<IntOffset>,
    onFinish: () -> Unit,
    alphaAnimation: State<Float>,
    reward: Int,
    count: MutableIntState,
) {
    val (image, text, description, button) = createRefs()
    // Packs image and description together as one group; bias 0.435 puts the group a
    // little above the vertical middle (0.5 would center it).
    createVerticalChain(image, description, chainStyle = ChainStyle.Packed(bias = 0.435f))
    // The offset moves the box without changing its measured size, so the chain keeps its
    // positions while the box slides.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.size(320.dp).alpha(alphaAnimation.value)
            .offset { transitionAnimation.value }
            .constrainAs(image) { centerHorizontallyTo(parent) },
    ) {
        // The when covers the three completion states with no else, so a new state needs its own
        // path here.
        val resource = when (missionCompleteState) {
            MissionCompleteState.Level1Complete -> "send-coffee-event/animations/complete_first_mission_popup.png"
            is MissionCompleteState.Level2Complete -> "send-coffee-event/animations/complete_second_mission_popup.png"
            is MissionCompleteState.Level3Complete -> "send-coffee-event/animations/complete_third_mission_popup.png"
        }
        // Fills the 320dp box, so the image and the reward text share one square.
        PassorderAsyncImage(
            modifier = Modifier.matchParentSize(),
            urlPath = resource,
            contentDescription = "미션 완료 이미지",
            animated = true,
        )
        // Laid over the image at the bottom center, 14dp in from the box's bottom edge.
        MissionCompleteRewardText(
            reward = reward,
            modifier = Modifier.align(Alignment.BottomCenter).padding(14.dp),
        )
    }
    // Fades and moves with the same animations as the image, so the two travel as one; the 22dp
    // top padding is the gap below the image inside the chain.
    Text(
        modifier = Modifier.padding(top = 22.dp).alpha(alphaAnimation.value)
            .offset { transitionAnimation.value }
            .constrainAs(description) { centerHorizontallyTo(image) },
        color = White,
        text = missionCompleteState.description,
        style = H3Bold.toTextStyle(),
        textAlign = TextAlign.Center,
    )
    // offset comes before padding and background, so the whole drawn button, border included,
    // slides with buttonAnimation; noRippleClickable comes after the 16dp side padding, so taps in
    // that padding miss the button.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .offset { buttonAnimation.value }
            .padding(horizontal = 16.dp)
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
                // Pinned to the parent bottom and kept out of the chain, so it does not push the
                // image and description.
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            }
            .noRippleClickable(onClick = { onFinish() }),
    ) {
        // Shows the remaining seconds; the countdown also ends in onFinish at 0, so a tap and the
        // countdown reach the same exit.
        Text(
            modifier = Modifier.align(Alignment.Center).padding(vertical = 20.dp),
            text = "다음 미션 시작(${count.intValue})",
            color = Black,
            style = H3ExtraBold.toTextStyle(),
        )
    }
}
