/*
 * Builds the Compose cards for the coffee gift event's invitee list. ReceiverCard takes one
 * CoffeeInviteeFriendInfo and works out an enabled flag from its reward status. That flag sets the
 * card and name colors, hides or shows the reward badge and amount, changes the padding, and
 * decides whether ReceiverStatusDescription shows its remind button. ExpectedRewardCard is a
 * separate summary row with an expected total and a resend button. None of these composables hold
 * state: every click goes back up through the callback parameters, and ReceiverCard passes the
 * whole info object back so the caller knows which friend was tapped.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.custom.DashProgress
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.theme.caption3Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventMissionStatus
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventRewardStatus
import com.ralrarix.domain.enumset.coffeegiftevent.DefaultImageState
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.util.formatMoney

@Composable
fun ReceiverCard(
    modifier: Modifier = Modifier,
    coffeeInviteeFriendInfo: CoffeeInviteeFriendInfo,
    onClickResend: (CoffeeInviteeFriendInfo) -> Unit = {},
) {
    // Only INELIGIBLE disables the card; every other reward status counts as enabled. The flag is
    // read again below for the container color, the badge and amount, the description padding and
    // the remind button.
    val isEnable = coffeeInviteeFriendInfo.rewardStatus != CoffeeGiftEventRewardStatus.INELIGIBLE
    val nicknameColor = if (isEnable) grey800 else grey700

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors().copy(containerColor = if (isEnable) white else grey300),
        border = BorderStroke(1.dp, grey450)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 32dp circle Surface clips its content to CircleShape, so both the loaded
                // image and the fallback drawable are cropped into a round avatar.
                Surface(
                    modifier = Modifier.size(32.dp),
                    shape = CircleShape,
                    color = white,
                    border = BorderStroke(1.dp, grey400)
                ) {
                    // A null, empty or whitespace-only URL all take the fallback branch. The elvis
                    // in the model argument never yields the empty string after this check and
                    // only satisfies the String parameter.
                    if (!coffeeInviteeFriendInfo.profileImage.isNullOrBlank()) {
                        PassorderAsyncImage(
                            modifier = Modifier.fillMaxSize(),
                            model = coffeeInviteeFriendInfo.profileImage ?: "",
                            scale = ContentScale.Crop,
                            contentDescription = "친구 프로필 이미지"
                        )
                    } else {
                        // This when is used as a value and has no else branch, so it must cover
                        // every DefaultImageState value. A new state will not compile until it is
                        // mapped to a drawable here.
                        val dummyProfileImage = when (coffeeInviteeFriendInfo.defaultImageState) {
                            DefaultImageState.FIRST -> R.drawable.img_dummy_profile_1
                            DefaultImageState.SECOND -> R.drawable.img_dummy_profile_2
                            DefaultImageState.THIRD -> R.drawable.img_dummy_profile_3
                        }

                        Image(
                            painter = painterResource(dummyProfileImage),
                            contentDescription = "친구 프로필 이미지(기본값)",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                // Weight 1f gives the name all the width left over after the avatar, badge and
                // amount. A long name is cut to one ellipsized line instead of pushing the amount
                // off the card.
                Text(
                    modifier = Modifier.weight(1f),
                    text = coffeeInviteeFriendInfo.contactName,
                    style = body1ExtraBold.toTextStyle(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = nicknameColor
                )
                // The status badge and reward amount appear only for enabled cards. A disabled
                // card shows just the avatar and the greyed name on this row.
                if (isEnable) {
                    Text(
                        modifier = Modifier
                            .background(color = grey300, shape = RoundedCornerShape(4.dp))
                            .padding(4.dp),
                        text = coffeeInviteeFriendInfo.rewardStatus.status,
                        style = caption3Bold.toTextStyle(),
                        color = grey700
                    )
                    Spacer(Modifier.width(8.dp))
                    // Amounts of 1000 or more are orange and smaller ones stay grey800. For
                    // example, 1000 shows "+" followed by the formatted amount and "원" in orange,
                    // while 999 uses grey800.
                    Text(
                        text = "+" + coffeeInviteeFriendInfo.rewardAmount.formatMoney() + "원",
                        style = body1ExtraBold.toTextStyle(),
                        color = if (coffeeInviteeFriendInfo.rewardAmount >= 1000) orange500 else grey800
                    )
                }
            }

            // Draws the mission progress as three dashes, taking the progress value straight from
            // the info object.
            DashProgress(
                progress = coffeeInviteeFriendInfo.missionProgress,
                count = 3,
                0,
                height = 4.dp,
                modifier = Modifier.padding(vertical = 8.dp)
            )

            Spacer(Modifier.height(4.dp))

            // A disabled card gets 8dp vertical padding instead of 2dp because it has no remind
            // button. The lambda wraps the no-argument click so the parent receives the full info
            // object.
            ReceiverStatusDescription(
                status = coffeeInviteeFriendInfo.missionStatus,
                isSentRemind = coffeeInviteeFriendInfo.isSentRemind,
                isEnable = isEnable,
                modifier = Modifier.padding(vertical = if (isEnable) 2.dp else 8.dp),
                onClick = {
                    onClickResend.invoke(coffeeInviteeFriendInfo)
                }
            )
        }
    }
}


/**
 * Shows the mission status summary and description side by side, and optionally a remind button at
 * the row's end. The button's click is forwarded without arguments.
 */
@Composable
internal fun ReceiverStatusDescription(
    status: CoffeeGiftEventMissionStatus,
    isSentRemind: Boolean,
    isEnable: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = status.summary,
            style = caption1ExtraBold.toTextStyle(),
            color = grey800
        )
        Spacer(Modifier.width(6.dp))

        Text(
            text = status.description,
            style = caption1Bold.toTextStyle(),
            color = grey700
        )
        // This weighted spacer pushes the button to the right edge. When the button is hidden, it
        // just fills the empty space.
        Spacer(Modifier.weight(1f))

        // The button appears only on enabled cards whose mission has not reached SUCCESS. Once a
        // remind has been sent, it is still drawn but disabled through isSentRemind. For example,
        // enabled with CREATED and not yet sent gives an active button.
        if (isEnable && status != CoffeeGiftEventMissionStatus.SUCCESS) {
            FillTextButton(
                text = "주문 조르기",
                fillBtnColorStyle = FillBtnColorStyle.Sub,
                fillTextBtnSize = FillTextBtnSize.XX_SMALL,
                isEnabled = !isSentRemind,
                iconStart = R.drawable.ic_send_outlined_small,
                onClick = { onClick() }
            )
        }
    }
}

/**
 * Stateless summary card: the caller supplies the expected amount and whether the resend button is
 * enabled, with defaults of 0 and true.
 */
@Composable
fun ExpectedRewardCard(
    modifier: Modifier = Modifier,
    expectedReward: Int = 0,
    isEnableButton: Boolean = true,
    onClickRemind: () -> Unit = {},
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors().copy(containerColor = grey300)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.img_message_icon),
                contentDescription = "예상 리워드 카드 아이콘 이미지",
                modifier = Modifier.size(48.dp)
            )
            Spacer(Modifier.width(8.dp))

            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = "친구에게 다시 한 번 알려주고",
                    style = caption1Bold.toTextStyle(),
                    color = grey700
                )
                Spacer(Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The annotated string colors only the formatted amount and its "원" suffix
                    // orange. The trailing phrase falls back to the grey800 text color, and the
                    // whole line is limited to one line.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = orange500
                                )
                            ) {
                                append(expectedReward.formatMoney() + "원")
                            }
                            append(" 혜택 모두 받기")
                        },
                        maxLines = 1,
                        style = body2Bold.toTextStyle(),
                        color = grey800
                    )
                }
            }

            Spacer(Modifier.width(8.dp))

            // Enabled state comes entirely from isEnableButton. Clicking forwards to onClickRemind
            // with no data, so the caller must already know what to resend.
            FillTextButton(
                text = "재발송",
                fillBtnColorStyle = FillBtnColorStyle.Sub,
                fillTextBtnSize = FillTextBtnSize.X_SMALL,
                isEnabled = isEnableButton,
                onClick = { onClickRemind() }
            )
        }

    }
}

/**
 * Traces the enabled path. WAITING is not INELIGIBLE, so the card is white. The null profileImage
 * selects the SECOND dummy drawable. An amount of exactly 1000 renders in orange.
 */
@Preview(showBackground = true)
@Composable
private fun ReceiverCardPreview() {
    ReceiverCard(
        coffeeInviteeFriendInfo = CoffeeInviteeFriendInfo(
            inviteeIdentifier = "",
            profileImage = null,
            defaultImageState = DefaultImageState.SECOND,
            contactName = "김패써",
            nickname = "패써닉네임",
            phone = "01011112222",
            rewardAmount = 1000,
            missionStatus = CoffeeGiftEventMissionStatus.CREATED,
            rewardStatus = CoffeeGiftEventRewardStatus.WAITING,
            isSentRemind = false
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun ReceiverStatusDescriptionPreview() {
    // CREATED with isEnable true and isSentRemind false shows the remind button in its active
    // state.
    ReceiverStatusDescription(
        status = CoffeeGiftEventMissionStatus.CREATED,
        isSentRemind = false,
        isEnable = true
    )
}

@Preview(showBackground = true)
@Composable
private fun ExpectedRewardCardPreview() {
    // All defaults, so this shows a zero expected reward with the resend button enabled.
    ExpectedRewardCard()
}
