/*
 * Renders the header row of the together-order menu: a title on the left, and on the right a
 * tappable update control that pairs a label with a looping Lottie loading animation. The
 * animation advances only while isPlaying is true, at double speed. A tap logs a GA event and a
 * user-action record, whose page name depends on isHost, then emits UpdateOrderTogetherInfo
 * through the optional intent state.
 */
package com.ralrarix.togetherorder.main.component.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

/**
 * The preview passes a null state, so tapping update here records analytics but emits no intent.
 */
@Preview
@Composable
private fun OrderTogetherMainMenuHeaderPreview() {
    OrderTogetherMainMenuHeader(
        isHost = true,
        isPlaying = true,
        state = null,
    )
}

@Composable
fun OrderTogetherMainMenuHeader(
    modifier: Modifier = Modifier,
    isHost: Boolean,
    isPlaying: Boolean,
    state: ActionIntentState<OrderTogetherMainIntent>?,
) {
    // One composition is shared by the progress animation and the LottieAnimation below, so both
    // use the same loaded asset.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.img_loading))
    // IterateForever loops the animation for as long as isPlaying stays true; when it turns false,
    // progress stops advancing.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        speed = 2f,
        iterations = LottieConstants.IterateForever,
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 18.dp,
                bottom = 21.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // weight(1f) gives the title all leftover width, which keeps the update control at its
        // natural size against the end.
        Text(
            modifier = Modifier.weight(1f),
            text = "같이주문 메뉴",
            style = body1ExtraBold.toTextStyle(),
            color = grey800
        )
        // state and isHost are the remember keys, so the lambda is rebuilt when either changes
        // instead of holding a stale state or page name.
        val onUpdateClick: () -> Unit = remember(state, isHost) {
            {
                sendGAEvent("업데이트 버튼 터치")
                // currentPage is "같이주문 호스트" when isHost is true and "같이주문 멤버 시작" otherwise.
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "업데이트 버튼 터치",
                    currentPage = if (isHost) {
                        "같이주문 호스트"
                    } else {
                        "같이주문 멤버 시작"
                    }
                )
                // With a null state the tap still sends both analytics records but emits nothing.
                state?.emit(OrderTogetherMainIntent.UpdateOrderTogetherInfo)
            }

        }
        // clickable comes after padding, so the 6dp and 14dp padding lies outside the touch area.
        Row(
            modifier = Modifier
                .padding(
                    vertical = 6.dp,
                    horizontal = 14.dp,
                )
                .clickable(onClick = onUpdateClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "업데이트",
                style = caption1Bold.toTextStyle(),
                color = grey700
            )
            // Passing progress as a lambda lets the animation read each new frame value when it
            // draws.
            LottieAnimation(
                composition = composition,
                progress = { progress },
            )
        }
    }
}
