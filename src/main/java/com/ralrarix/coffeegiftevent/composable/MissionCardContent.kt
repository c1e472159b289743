/*
 * Draws the mission card inside a ConstraintLayout, blending an expanded and a collapsed form by
 * collapseProgress. Expanded-only parts (big timer, description, friend count, reward, divider,
 * cup count) take their alpha and sizes from collapseProgress, and collapsed-only parts (small
 * timer, progress text, small cup count) from 1 - collapseProgress. The two timers and the two
 * texts under the title are left out of composition when fully hidden, while the rest stay
 * composed but faded or shrunk. Left-column parts start at a guideline 16dp from the start, and
 * the total-progress Row sits below a barrier over the texts above it.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.custom.DashProgress
import com.ralrarix.coffeegiftevent.custom.MainMsTimer
import com.ralrarix.coffeegiftevent.custom.SubMsTimer
import com.ralrarix.coffeegiftevent.state.MissionState
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * MissionCard의 ConstraintLayout 내용을 그립니다. collapseProgress is 1 when the card is expanded
 * and 0 when it is collapsed; values in between scale sizes and margins linearly and cross-fade the
 * two layouts. It has no restart scope of its own: a change it reads (the timer, the progress)
 * recomposes the ConstraintLayout's content, which resets the scope before the refs, the guideline
 * and the barrier are made again.
 */
@Composable
@NonRestartableComposable
internal fun ConstraintLayoutScope.missionCardContent(
    isShowMissionTimer: Boolean,
    collapseProgress: () -> Float,
    state: MissionState,
    reward: Int,
    selectedFriend: Int,
    timer: () -> Long,
) {
    val missionState = state
    // Refs
    val startGuide: ConstraintLayoutBaseScope.VerticalAnchor = createGuidelineFromStart(16.dp)
    // Each ref is handed to one child through constrainAs; topBarrier and nextTagListTop are plain
    // refs for the progress text and the big timer, not anchors.
    val titleStart = createRef()
    val (startLine, topBarrier) = createRefs()
    val (nextTagListTop, subTimerStart) = createRefs()
    val (rowStart, rewardStart) = createRefs()
    val (cupStart, subCupStart) = createRefs()
    val dividerStart = createRef()
    // Follows the bottom of whichever of the description (startLine) and the progress text
    // (topBarrier) ends lower; at 0.5 the description ends 8dp below the title and the progress
    // text 9dp (2dp margin plus 7dp height), so the Row follows the progress text.
    val heightBarrier: ConstraintLayoutBaseScope.HorizontalAnchor = createBottomBarrier(startLine, topBarrier)

    /*
     * 타이머
     */
    // big
    if (collapseProgress() > 0f && isShowMissionTimer) {
        // Both timers are composed only while collapseProgress is strictly between 0 and 1, pinned
        // to the same top-end corner and cross-faded; at 1 only this big one is composed, at 0
        // only the small one.
        MainMsTimer(
            modifier = Modifier
                .constrainAs(nextTagListTop) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .graphicsLayer { alpha = collapseProgress() },
            millis = timer()
        )
    }
    // small
    if (collapseProgress() < 1f && isShowMissionTimer) {
        SubMsTimer(
            modifier = Modifier
                .constrainAs(subTimerStart) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .graphicsLayer { alpha = 1f - collapseProgress() },
            millis = timer()
        )
    }

    /*
     * 미션 타이틀
     */
    Text(
        modifier = Modifier.constrainAs(titleStart) {
            // Top margin and font size grow with collapseProgress: 0 gives 0dp and 14sp, 0.5 gives
            // 8dp and 15sp, 1 gives 16dp and 16sp.
            top.linkTo(parent.top, margin = (16 * collapseProgress()).dp)
            start.linkTo(startGuide)
        },
        text = missionState.title,
        color = grey800,
        style = body1ExtraBold.toTextStyle(),
        fontSize = (2 * collapseProgress() + 14).sp,
    )

    /*
     * 미션 설명
     */
    if (collapseProgress() > 0f) {
        // Friends still needed, never below 0: a target of 5 with 2 selected gives 3, and with 7
        // selected gives 0.
        val lack = (missionState.targetFriend - selectedFriend).coerceAtLeast(0)
        // Its height shrinks with collapseProgress (16dp expanded, 8dp at 0.5), so the barrier and
        // the Row below rise as the card collapses.
        Text(
            modifier = Modifier
                .height((16 * collapseProgress()).dp)
                .constrainAs(startLine) {
                    top.linkTo(titleStart.bottom)
                    start.linkTo(startGuide)
                }
                .graphicsLayer { alpha = collapseProgress() },
            text = when (missionState) {
                // Level1 shows the pick-friends prompt until the first friend is selected, then
                // the remaining count; Level4 shows no count at all.
                MissionState.Level1 -> if (selectedFriend == 0) {
                    "시간 안에 친구 ${lack}명 선택해 주세요!"
                } else {
                    "미션 달성까지 ${lack}명 남았어요!"
                }
                MissionState.Level2, MissionState.Level3 -> "미션 달성까지 ${lack}명 남았어요!"
                MissionState.Level4 -> "최대한 많은 리워드를 쌓아보세요!"
            },
            color = grey800,
            style = body2Regular.toTextStyle(),
        )
    }

    /*
     * 프로그레스 텍스트
     */
    if (collapseProgress() < 1f) {
        // Collapsed-only line, 14dp tall with a 4dp top margin at 0, both shrinking toward 0 as
        // collapseProgress nears 1; its end is held at the Row's end.
        MissionProgressText(
            reward = reward,
            missionState = missionState,
            selectedFriend = selectedFriend,
            modifier = Modifier
                .height((14 * (1 - collapseProgress())).dp)
                .constrainAs(
                    ref = topBarrier,
                    constrainBlock = {
                        top.linkTo(titleStart.bottom, margin = (4 * (1 - collapseProgress())).dp)
                        start.linkTo(startGuide)
                        end.linkTo(rowStart.end)
                    }
                )
                .graphicsLayer { alpha = 1f - collapseProgress() }
        )
    }

    /*
     * 총 미션 진행 상태
     */
    Row(
        modifier = Modifier
            .constrainAs(rowStart) {
                // Gap above the Row is 8dp expanded and 0dp collapsed; inside, a spacer of 8dp
                // times collapseProgress precedes DashProgress, whose progress is clamped to
                // 0..targetFriend, so 7 selected of 5 passes 5.
                top.linkTo(heightBarrier, margin = (8 * collapseProgress()).dp)
                start.linkTo(startGuide)
                // fillToConstraints stretches the Row from the guideline to the small cup count;
                // at 1 that view is 0dp wide with a 0dp margin, so the Row reaches the parent end,
                // while at 0 it stops 126dp (110dp plus 16dp) short.
                end.linkTo(subCupStart.start)
                width = Dimension.fillToConstraints
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 아이콘 + 친구 수 텍스트, 너비는 62dp * collapseProgress
        Row(
            modifier = Modifier
                .width((62 * collapseProgress()).dp)
                .graphicsLayer { alpha = collapseProgress() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon row (62dp wide) and the icon (20dp) shrink to nothing as the card
            // collapses: at 0.5 they are 31dp and 10dp, and the count text takes the width left,
            // ending in an ellipsis.
            Image(
                painter = painterResource(R.drawable.ic_one_people_filled_medium),
                contentDescription = "친구 아이콘",
                modifier = Modifier.size((20 * collapseProgress()).dp)
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .graphicsLayer { alpha = collapseProgress() },
                text = when (missionState) {
                    // Levels 1 to 3 show the selected count over the target, such as 2/5; Level4
                    // shows only the selected count.
                    MissionState.Level1, MissionState.Level2, MissionState.Level3 ->
                        "$selectedFriend/${missionState.targetFriend}명"
                    MissionState.Level4 -> "${selectedFriend}명"
                },
                style = caption1Bold.toTextStyle(),
                color = grey800,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Spacer
        Spacer(modifier = Modifier.width((8 * collapseProgress()).dp))

        // DashProgress
        DashProgress(
            progress = selectedFriend.coerceIn(0..missionState.targetFriend),
            count = missionState.targetFriend,
            modifier = Modifier
        )
    }

    /*
     * 리워드
     */
    MissionRewardView(
        reward = reward,
        modifier = Modifier
            .constrainAs(rewardStart) {
                // Placed under the Row between the guideline and the divider; it only fades, so it
                // keeps its width when collapsed.
                top.linkTo(rowStart.bottom)
                start.linkTo(startGuide)
                end.linkTo(dividerStart.start)
            }
            .graphicsLayer { alpha = collapseProgress() }
    )

    /*
     * 구분선
     */
    VerticalDivider(
        modifier = Modifier
            .constrainAs(dividerStart) {
                // The divider spans the reward view's height and stands at the cup count's start.
                top.linkTo(rewardStart.top)
                bottom.linkTo(rewardStart.bottom)
                end.linkTo(cupStart.start)
            }
            .graphicsLayer { alpha = collapseProgress() },
        thickness = 1.dp,
        color = grey450
    )

    /*
     * 컵 카운팅
     */
    CupCounting(
        amount = reward,
        modifier = Modifier
            .sizeIn(minWidth = 118.dp, maxWidth = 138.dp)
            .constrainAs(cupStart) {
                // Sits at the parent end, kept between 118dp and 138dp wide; the divider
                // stands at its start.
                top.linkTo(rowStart.bottom)
                end.linkTo(parent.end)
            }
            .graphicsLayer { alpha = collapseProgress() }
    )

    /*
     * small 컵 카운팅
     */
    SubCupCounting(
        amount = reward,
        modifier = Modifier
            .size(
                width = (110 * (1 - collapseProgress())).dp,
                height = (32 * (1 - collapseProgress())).dp
            )
            .constrainAs(subCupStart) {
                // Centered on the Row's height; it scales from 110x32dp with a 16dp end margin at
                // 0 down to 0dp at 1, for example 55x16dp with 8dp at 0.5.
                top.linkTo(rowStart.top)
                bottom.linkTo(rowStart.bottom)
                end.linkTo(parent.end, margin = (16 * (1 - collapseProgress())).dp)
            }
            .graphicsLayer { alpha = 1f - collapseProgress() }
    )
}
