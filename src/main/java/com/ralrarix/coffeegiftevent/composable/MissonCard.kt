/*
 * Builds the parts of a mission card for a coffee gift event: the card itself, a friend and reward
 * progress row, a reward total, cup counts derived from an amount, and an in-progress header with
 * an optional timer. MissionCard takes its height from a collapse-progress lambda and passes the
 * mission state, reward, friend count and timer on to missionCardContent inside a
 * ConstraintLayout. MissionState decides what is shown. Level1 and Level2 are the only states that
 * get a timer, and Level4 uses the selected friend count where the other states use targetFriend.
 * Several private previews drive these views with local mutable state and buttons.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.custom.ThirdMsTimer
import com.ralrarix.coffeegiftevent.state.MissionState
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.core.common.util.formatMoney

/**
 * Both collapseProgress and timer are lambdas. collapseProgress is called here to size the card
 * and is also forwarded unchanged. With progress 0.5 the height is 78 + 64 × 0.5 = 110dp. Nothing
 * here clamps the value, so 1.5 would give 174dp.
 */
@Composable
fun MissionCard(
    modifier: Modifier = Modifier,
    timer: () -> Long,
    missionState: MissionState,
    reward: Int,
    selectedFriend: Int,
    collapseProgress: () -> Float,
) {
    // Only Level1 and Level2 set this flag, which are the same two states SearchMissionView shows
    // its timer for. The flag goes to missionCardContent.
    val isShowMissionTimer = missionState == MissionState.Level1 || missionState == MissionState.Level2

    // All four card colors are white, so the card looks the same whether enabled or disabled. Each
    // Text in this file sets its own color, so the white content color is never relied on for
    // text.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(
                // Interpolates between the collapsed (78dp) and expanded (142dp) heights
                78.dp + (142.dp - 78.dp) * collapseProgress(),
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardColors(
            containerColor = white,
            contentColor = white,
            disabledContainerColor = white,
            disabledContentColor = white,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp,
        ),
    ) {
        ConstraintLayout(
            Modifier.fillMaxWidth(),
        ) {
            missionCardContent(
                isShowMissionTimer = isShowMissionTimer,
                collapseProgress = collapseProgress,
                state = missionState,
                reward = reward,
                selectedFriend = selectedFriend,
                timer = timer,
            )
        }
    }
}

/**
 * Lays out a friend count and a reward amount in one row, split by a "∙" separator, using fixed
 * grey700 labels and grey800 values.
 */
@Composable
internal fun MissionProgressText(
    reward: Int,
    missionState: MissionState,
    selectedFriend: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "친구",
            color = grey700,
            style = caption1Bold.toTextStyle(),
        )
        Spacer(modifier = Modifier.width(2.dp))
        // Capped at 33dp and one ellipsized line, so a large count is cut off instead of pushing
        // the "명" and "선택" labels out of the row.
        Text(
            text = when (missionState) {
                // Levels 1 to 3 show selected over target, so selectedFriend 3 with targetFriend
                // 10 reads "3/10". Because this `when` is an expression, a new MissionState case
                // will not compile until it gets a branch here.
                MissionState.Level1, MissionState.Level2, MissionState.Level3,
                -> "${selectedFriend}/${missionState.targetFriend}"

                // Level4 has no denominator and shows only the selected count, passed through
                // formatMoney.
                MissionState.Level4 -> "${formatMoney(selectedFriend)}"
            },
            modifier = Modifier
                .widthIn(
                    max = 33.dp,
                ),
            color = grey800,
            style = caption1Bold.toTextStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = "명",
            color = grey800,
            style = caption1Bold.toTextStyle(),
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = "선택",
            color = grey700,
            style = caption1Bold.toTextStyle(),
        )
        Text(
            text = "∙",
            modifier = Modifier.padding(
                horizontal = 4.dp,
            ),
            color = grey700,
            style = caption1Bold.toTextStyle(),
        )
        // The reward value is limited to 69dp and one ellipsized line, so long amounts truncate
        // before the "원" label.
        Text(
            text = "${formatMoney(reward)}",
            modifier = Modifier
                .widthIn(
                    max = 69.dp,
                ),
            color = grey800,
            style = caption1Bold.toTextStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = "원",
            color = grey800,
            style = caption1Bold.toTextStyle(),
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = "적립",
            color = grey700,
            style = caption1Bold.toTextStyle(),
        )
    }
}

/**
 * Shows a 20dp coin image, then "총", the reward in orange500, then "원 적립". The amount is capped at
 * 113dp and ellipsized on one line so the trailing label stays visible.
 */
@Composable
internal fun MissionRewardView(
    reward: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.img_mission_coin),
            contentDescription = "리워드 타이틀 코인 이미지",
            modifier = Modifier.size(20.dp),
        )

        Text(
            text = "총",
            modifier = Modifier.padding(start = 4.dp),
            color = grey800,
            style = body1ExtraBold.toTextStyle(),
        )
        Text(
            text = "${formatMoney(reward)}",
            modifier = Modifier
                .widthIn(
                    max = 113.dp,
                    min = 0.dp,
                ),
            color = orange500,
            style = body1ExtraBold.toTextStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = "원 적립",
            color = grey800,
            style = body1ExtraBold.toTextStyle(),
        )
    }
}

@Composable
internal fun CupCounting(
    amount: Int = 0,
    modifier: Modifier = Modifier,
) {
    // One cup per 2000 of amount, capped at 99.9
    val cupCount = (amount / 2000f).coerceAtMost(99.9f)
    // A whole-number count is printed without decimals. For example, amount 4000 gives 2.0, which
    // prints as "2".
    val cup = cupCount.let {
        if (it % 1f == 0f) {
            it.toInt().toString()
        } else {
            // A fractional count is rounded to two places, and then trailing zeros and a trailing
            // separator are trimmed. For example, 3000 gives 1.5, which formats as "1.50" and
            // trims to "1.5". 25252 gives 12.626, which becomes "12.63". The cap prints as "99.9".
            // A comma is trimmed too, because String.format uses the default locale's decimal
            // separator.
            String.format("%.2f", it).trimEnd('0').trimEnd('.', ',')
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The full-cup image appears only when the count is above zero. An amount of 0 shows the
        // empty cup with "+0".
        Image(
            painter = painterResource(
                if (cupCount > 0f) R.drawable.img_full_cup
                else R.drawable.img_empty_cup,
            ),
            contentDescription = "컵 이미지",
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = "커피",
            color = grey800,
            style = body1ExtraBold.toTextStyle(),
        )
        Text(
            text = buildAnnotatedString {
                // Only "+count" is orange. pop() ends that span, so "잔" falls back to the Text's
                // grey800 color.
                pushStyle(SpanStyle(color = orange500))
                append("+$cup")
                pop()
                append("잔")
            },
            color = grey800,
            style = body1ExtraBold.toTextStyle(),
        )
    }
}

/**
 * Uses the same count and formatting as CupCounting, but with a 24dp image and no "커피" label. A
 * change to the formula or the trimming has to be made in both functions to keep them in step.
 */
@Composable
internal fun SubCupCounting(
    amount: Int = 0,
    modifier: Modifier = Modifier,
) {
    // One cup per 2000 of amount, capped at 99.9
    val cupCount = (amount / 2000f).coerceAtMost(99.9f)
    val cup = cupCount.let {
        if (it % 1f == 0f) {
            it.toInt().toString()
        } else {
            String.format("%.2f", it).trimEnd('0').trimEnd('.', ',')
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(
                if (cupCount > 0f) R.drawable.img_full_cup
                else R.drawable.img_empty_cup,
            ),
            contentDescription = "컵 이미지",
            modifier = Modifier
                .size(24.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = buildAnnotatedString {
                pushStyle(SpanStyle(color = orange500))
                append("+$cup")
                pop()
                append("잔")
            },
            color = grey800,
            style = body1ExtraBold.toTextStyle(),
        )
    }
}

/**
 * Unlike MissionCard, the timer here is a plain Long value rather than a lambda. The text is
 * white, and the row spans the full width with the timer pushed to the far edge by SpaceBetween.
 */
@Composable
fun SearchMissionView(
    modifier: Modifier = Modifier,
    completed: Int,
    selectedFriend: Int,
    missionState: MissionState,
    timerValue: Long,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = buildAnnotatedString {
                // The result reads "<title> 진행 중 (completed/N)". N is selectedFriend for Level4
                // and targetFriend otherwise. For example, Level4 with completed 1 and 111
                // selected gives "(1/111)".
                append("${missionState.title} 진행 중")
                append(" ($completed/")

                if (missionState == MissionState.Level4) {
                    append("$selectedFriend)")
                } else {
                    append("${missionState.targetFriend})")
                }
            },
            color = white,
            style = body2Bold.toTextStyle(),
        )

        // The timer is composed only for Level1 and Level2. In other states the row holds just the
        // text.
        if (missionState == MissionState.Level1 || missionState == MissionState.Level2) {
            ThirdMsTimer(
                millis = timerValue,
            )
        }
    }
}

/**
 * Interactive preview. Each button changes one remembered state value, and MissionCard recomposes
 * with it. collapseProgress and timer are passed as lambdas that read the latest state.
 */
@Preview(showBackground = true)
@Composable
private fun MissionCardPreview() {
    PassOrderTheme {
        var collapseProgress by remember { mutableFloatStateOf(0f) }
        var state by remember { mutableStateOf<MissionState>(MissionState.Level1) }
        var numberOfFriendSelected by remember { mutableIntStateOf(1) }
        var reward by remember { mutableIntStateOf(1000) }
        var timerValue by remember { mutableLongStateOf(0L) }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            MissionCard(
                collapseProgress = { collapseProgress },
                missionState = state,
                reward = reward,
                selectedFriend = numberOfFriendSelected,
                timer = { timerValue },
            )

            // Progress jumps straight between 0 and 1, so the card switches between 78dp and 142dp
            // with no in-between frames.
            Button(
                onClick = {
                    collapseProgress = if (collapseProgress == 0f) 1f else 0f
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("미션 카드 펼치기/접기")
            }

            // Cycles Level1 → Level2 → Level3 → Level4 → back to Level1. The friend count is not
            // reset on a state change.
            Button(
                onClick = {
                    state = when (state) {
                        MissionState.Level1 -> MissionState.Level2
                        MissionState.Level2 -> MissionState.Level3
                        MissionState.Level3 -> MissionState.Level4
                        MissionState.Level4 -> MissionState.Level1
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("미션 상태 변경 (현재: ${state.title})")
            }

            // The jump depends on the current state. Level1 goes 1 → 6 → 12 → 18, and 0 counts as
            // divisible. Level2 alternates 10 → 16 → 10, because 16 is not a multiple of 10.
            // Level3 goes from 6 to 21, then stays at 15. Level4 goes 1 → 1000 → 2000.
            Button(
                onClick = {
                    numberOfFriendSelected = when (state) {
                        MissionState.Level1 -> {
                            if (numberOfFriendSelected % 6 == 0) numberOfFriendSelected + 6
                            else 6
                        }

                        MissionState.Level2 -> {
                            if (numberOfFriendSelected % 10 == 0) numberOfFriendSelected + 6
                            else 10
                        }

                        MissionState.Level3 -> {
                            if (numberOfFriendSelected % 6 == 0) numberOfFriendSelected + 15
                            else 15
                        }

                        MissionState.Level4 -> (if (numberOfFriendSelected >= 100) {
                            numberOfFriendSelected + 1000
                        } else {
                            1000
                        })
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("친구 수 증가 (현재: $numberOfFriendSelected)")
            }

            // Steps through 1000 to 10000 in 1000s. 10000, or any value not listed, resets to
            // 1000.
            Button(
                onClick = {
                    reward = when (reward) {
                        1000 -> 2000
                        2000 -> 3000
                        3000 -> 4000
                        4000 -> 5000
                        5000 -> 6000
                        6000 -> 7000
                        7000 -> 8000
                        8000 -> 9000
                        9000 -> 10000
                        else -> 1000
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("적립금 증가 (현재: $reward)")
            }

            // Sets a fixed 10,800,000 + 600,000 + 1,260,000 + 4,000 = 12,664,000 ms, which is 3h
            // 31m 4s. Nothing in this preview decreases it afterwards.
            Button(
                onClick = {
                    timerValue = 1_000L * 60 * 60 * 3 + 2_000L * 60 * 5 + 3_000L * 60 * 7 + 4_000L
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("타이머 시작 ${timerValue}")
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MissionRewardViewPreview() {
    PassOrderTheme {
        MissionRewardView(25252)
    }
}

/**
 * With 25252, the cup text traces to "+12.63잔" and the full-cup image.
 */
@Preview(showBackground = true)
@Composable
private fun CupCountingPreview() {
    PassOrderTheme() {
        CupCounting(25252, modifier = Modifier)
    }
}

/**
 * Level4 with 111 friends and 1 completed shows "(1/111)" and no timer.
 */
@Preview(showBackground = true)
@Composable
private fun SearchMissionViewPreview() {
    PassOrderTheme {
        val state by remember { mutableStateOf<MissionState>(MissionState.Level4) }
        val selectedFriend by remember { mutableIntStateOf(111) }

        SearchMissionView(
            selectedFriend = selectedFriend,
            completed = 1,
            missionState = state,
            timerValue = 0L,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Rendered without PassOrderTheme, relying on the explicit colors and styles each Text sets. It
 * shows "1/N" with N taken from Level1's targetFriend.
 */
@Preview
@Composable
private fun MissionStateTextPreview() {
    MissionProgressText(
        reward = 1000,
        selectedFriend = 1,
        missionState = MissionState.Level1,
        modifier = Modifier,
    )
}
