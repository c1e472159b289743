/*
 * Shows two full-screen dialogs that the back button and outside taps cannot close, plus a coin
 * reward badge. MissionCompleteDialog keeps a counter and two animation flags in remembered state.
 * A single LaunchedEffect starts a countdown, then the entrance animations 200 ms later. The
 * resulting animated State objects go to missionCompleteContent for drawing. TimerDoneDialog puts
 * its content in a white card, and MissionCompleteRewardText draws an amount beside a coin on a
 * gradient badge.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.state.MissionCompleteState
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.util.formatMoney
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.sqrt

@Composable
fun MissionCompleteDialog(
    state: MissionCompleteState = MissionCompleteState.Level1Complete,
    reward: Int = 0,
    onFinish : () -> Unit = {}
) {
    // Starts at 3 and is shared with runMissionCompleteCountdown and missionCompleteContent, so
    // both work on the same counter.
    val count = remember { mutableIntStateOf(3) }

    val animationStart = remember { mutableStateOf(false) }
    // Starts true, so the button's target offset is (0, 0) from the first frame. The spring only
    // moves it if this flag later becomes false, which targets (0, 300).
    val buttonAnimationStart = remember { mutableStateOf(true) }


    // Fades from 0 to 1 over 200 ms once animationStart turns true. Before that the content is
    // fully transparent.
    val alphaAnimation =
        animateFloatAsState(
            targetValue = if (animationStart.value) 1f else 0f,
            animationSpec = tween(200),
            label = "투명도 애니메이션"
        )


    // Moves the content from 20 px below its place up to (0, 0) in the same 200 ms as the fade, so
    // it slides up as it appears.
    val transitionAnimation =
        animateIntOffsetAsState(
            targetValue = if (animationStart.value) IntOffset(0, 0) else IntOffset(
                0,
                20
            ),
            animationSpec = tween(200),
            label = "offset 애니메이션"
        )
    val dampingRatio = 20f
    val stiffness = 217f
    val criticalDamping = 2 * sqrt(stiffness)
    // The ratio is given against 2·sqrt(stiffness): 20 / (2 × sqrt(217)) ≈ 20 / 29.46 ≈ 0.68.
    // Below 1 the spring is underdamped, so the button overshoots a little before settling.
    val dampingRatioValue = dampingRatio / criticalDamping
    val springAnimation =
        spring<IntOffset>(
            dampingRatio = dampingRatioValue,
            stiffness = stiffness
        )

    // The 300 px offset is far enough to start the button well below its resting place.
    val buttonAnimation =
        animateIntOffsetAsState(
            targetValue = if (buttonAnimationStart.value) IntOffset(
                0,
                0
            ) else IntOffset(
                0,
                300
            ),
            animationSpec = springAnimation,
            label = "버튼 위로 올라오는 Spring 애니메이션"
        )

    // Keyed on Unit, so it runs once per entry into composition. Its launched children are
    // cancelled when the dialog leaves composition.
    LaunchedEffect(Unit) {
        launch { runMissionCompleteCountdown(onFinish, count) }
        // The countdown starts at once, while both animation jobs wait 200 ms. Those two jobs then
        // run concurrently.
        delay(200)
        launch { startButtonAnimation(buttonAnimationStart) }
        launch { startAnimation(animationStart) }
    }

    // Back press and outside taps are both disabled and onDismissRequest does nothing, so the
    // dialog stays open until its caller stops composing it. Turning off the platform default
    // width lets the ConstraintLayout fill the screen.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
        onDismissRequest = {},
        content = {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // Receives the State objects rather than their values, so animation reads happen
                // inside that content and only it recomposes each frame.
                missionCompleteContent(
                    transitionAnimation = transitionAnimation,
                    missionCompleteState = state,
                    buttonAnimation = buttonAnimation,
                    onFinish = onFinish,
                    alphaAnimation = alphaAnimation,
                    reward = reward,
                    count = count
                )
            }
        }
    )
}

@Composable
internal fun MissionCompleteRewardText(reward: Int, modifier: Modifier = Modifier) {
    // Stays white for the top 35% of the height, then blends to yellow at the bottom edge.
    val gradient = Brush.verticalGradient(
        colorStops = arrayOf(
            0.35f to white,
            1f to Color(0xFFFFDE59),
        )
    )
    // The background and border use the same 24 dp corner shape, so the border follows the fill
    // exactly.
    Box(
        modifier = modifier
            .width(150.dp)
            .background(
                brush = gradient,
                shape = RoundedCornerShape(24.dp)
            )
            .border(
                width = 3.dp,
                color = Color(0xFFEBBE10),
                shape = RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.img_mission_complete_coin),
                contentDescription = "코인 이미지",
                modifier = Modifier.size(26.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text whatever width is left: 150 − 2 × 20 padding − 26 coin − 8
            // spacer = 76 dp, centred inside that space.
            Text(
                text = reward.formatMoney(),
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.Center,
                color = Color(0xFF442214),
                style = h2ExtraBold.toTextStyle()
            )
        }
    }
}

@Composable
fun TimerDoneDialog(
    onClickOk: () -> Unit = {},
) {
    // Uses the same non-dismissable properties as MissionCompleteDialog. The card is inset 16 dp
    // on each side instead of using the platform width.
    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
        onDismissRequest = {},
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors().copy(
                    containerColor = white // 배경색
                ),
                content = {
                    TimerDoneDialogContent(onClickOk)
                }
            )
        }
    )
}

/**
 * Uses the defaults, Level1Complete with a reward of 0.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun MissionCompleteDialogPreview() {
    PassOrderTheme {
        MissionCompleteDialog()
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun TimerDoneDialogPreview() {
    PassOrderTheme {
        TimerDoneDialog()
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun MissionCompleteRewardTextPreview() {
    // Rendered without PassOrderTheme, so only the colors and style set explicitly in the badge
    // apply.
    MissionCompleteRewardText(1000)
}
