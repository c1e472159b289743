/*
 * Renders a full-screen coffee-coupon popup whose body depends on the popup type held by
 * CoffeeGiftPersonalPopupViewModel. The container collects four view-model flows and passes plain
 * values and callbacks to a stateless screen. The screen wraps the chosen case layout in a
 * Scaffold with a close-only app bar. CASE_2, CASE_3 and CASE_4 each draw a heading, a remote
 * image, a shared countdown timer and a primary button. CASE_4 also adds a scrollable card and a
 * button that hides the popup for a week, and DEFAULT draws no body at all.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupViewModel
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h1
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.core.common.util.formatMoney
import java.util.Locale

/**
 * Connects the view model to the stateless screen. Each button is mapped to a view-model call
 * here, so the layouts never touch the model directly.
 */
@Composable
fun PersonalCasePopupContainer(
    model: CoffeeGiftPersonalPopupViewModel = viewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // each .value below means a new emission recomposes this container and pushes the new value
    // down.
    val type = model.personalPopupType.collectAsStateWithLifecycle()
    val timerMills = model.timerMillisecond.collectAsStateWithLifecycle()
    val userName = model.userNickName.collectAsStateWithLifecycle()
    val contactSize = model.contactsSize.collectAsStateWithLifecycle()

    // CASE_4's main button goes to openCoffeeGiftHomeAndStartMission. The CASE_2 and CASE_3
    // buttons go to startCoffeeGiftMission, and the close icon goes to closeActivity.
    PersonalCasePopupScreen(
        type = type.value,
        timerMills = timerMills.value,
        userName = userName.value,
        contactsSize = contactSize.value,
        onFinish = { model.closeActivity() },
        onDisableCase4PopupOneWeek = { model.disableCollectTogetherSuccessEventPopupOneWeek() },
        onStartCoffeeEventHome = { model.openCoffeeGiftHomeAndStartMission() },
        onStartCoffeeEventDirect = { model.startCoffeeGiftMission() }
    )
}

/**
 * Takes only plain values and lambdas, with no-op callback defaults, so previews can render it
 * from literal state without a view model.
 */
@Composable
internal fun PersonalCasePopupScreen(
    type: CoffeeGiftPersonalPopupType,
    timerMills: Long,
    userName: String,
    contactsSize: Int,
    onFinish: () -> Unit = {},
    onDisableCase4PopupOneWeek: () -> Unit = {},
    onStartCoffeeEventHome: () -> Unit = {},
    onStartCoffeeEventDirect: () -> Unit = {}
) {
    // The app bar in Close mode hides its divider and calls onFinish when its navigation icon is
    // tapped. This is the only way out that every popup type shares.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Close,
                isDividerShown = false,
                onNavigationIconClick = onFinish
            )
        }
    ) {
        // Applies the Scaffold's inner padding so the case content starts below the top bar. Every
        // case gets this same modifier, so sizing changes here affect all of them.
        val modifier = Modifier
            .fillMaxSize()
            .padding(it)

        // The when is used as a statement, so a new enum constant would not fail to compile here.
        // It would simply draw nothing until a branch is added.
        when (type) {
            CoffeeGiftPersonalPopupType.CASE_4 -> Case4Popup(
                modifier = modifier,
                userName = userName,
                couponCount = contactsSize,
                timerMills = timerMills,
                onClickSendCoffeeButton = onStartCoffeeEventHome,
                onClickNeverShowButton = onDisableCase4PopupOneWeek
            )

            CoffeeGiftPersonalPopupType.CASE_3 -> Case3Popup(
                modifier = modifier,
                userName = userName,
                timerMills = timerMills,
                onClick = onStartCoffeeEventDirect
            )

            CoffeeGiftPersonalPopupType.CASE_2 -> Case2Popup(
                modifier = modifier,
                userName = userName,
                timerMills = timerMills,
                onClick = onStartCoffeeEventDirect
            )

            // DEFAULT leaves the Scaffold body empty, so only the close app bar is visible.
            CoffeeGiftPersonalPopupType.DEFAULT -> Unit
        }
    }
}

/**
 * Lays out a single non-scrolling column: greeting, name row, orange headline, description, image,
 * then timer, notice pill and button pinned low by flexible space.
 */
@Composable
private fun Case2Popup(
    modifier: Modifier = Modifier,
    userName: String = "",
    timerMills: Long = 0L,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weight-1 spacer and the weight-2 spacer below split the leftover height 1:2. For
        // example, 90dp of free space puts 30dp above the greeting and 60dp under the image, so
        // the upper block sits above center.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = "오랜만에 주문해주신",
            style = body2Regular.toTextStyle(),
            color = grey800
        )

        // The name and the fixed suffix share one centered row. Only the name may shrink, because
        // only it has a width cap and an ellipsis.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Capping the name at 166dp keeps the one-line suffix on screen. A long nickname ends
            // in an ellipsis instead of pushing the suffix off the row.
            Text(
                text = userName,
                color = grey800,
                modifier = Modifier.widthIn(max = 166.dp),
                style = h2ExtraBold.toTextStyle(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Text(
                text = "님에게만 알려드리는",
                color = grey800,
                style = h2ExtraBold.toTextStyle(),
                maxLines = 1
            )
        }

        // The h2ExtraBold style is copied with a 28.dp font size before conversion, so only this
        // headline is enlarged. The shared style is left unchanged.
        Text(
            text = "New 커피쿠폰 이벤트",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            style = h2ExtraBold.copy(fontSize = 28.dp).toTextStyle(),
            color = orange500,
            textAlign = TextAlign.Center
        )

        Text(
            text = "친구에게 무료로 커피쏘고\n쿠폰 받아가세요!",
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            style = body1Regular.toTextStyle(),
            color = grey800,
            textAlign = TextAlign.Center
        )

        // The image is loaded from a relative urlPath with empty placeholder and error slots, so
        // the component gets no content to show while loading or on failure.
        PassorderAsyncImage(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(320.dp),
            urlPath = "send-coffee-event/animations/coffee_gift_personal_popup_case2_img.png",
            placeholder = {},
            error = {},
            contentDescription = "온보딩 이미지"
        )

        // The heavier spacer pushes the timer, pill and button toward the bottom edge. When the
        // screen is too short, the weights collapse first.
        Spacer(modifier = Modifier.weight(2f))

        // Receives the same timerMills as the other cases and formats it itself. A new value from
        // the view model re-renders the countdown.
        PersonalPopupTimer(
            modifier = Modifier.padding(vertical = 8.dp),
            timerMills = timerMills
        )

        // The modifier order matters: the outer padding insets the grey rounded background 16dp
        // from the sides. The final vertical padding then sits inside that background, giving the
        // text 8dp of room above and below.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 10.dp)
                .fillMaxWidth()
                .background(
                    color = grey300,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(vertical = 8.dp),
            text = "지금 이 순간이 아니면 놓쳐요!",
            style = caption1Bold.toTextStyle(),
            color = grey800,
            textAlign = TextAlign.Center
        )

        // The fill button stretches to the column width minus 16dp on each side. It calls the
        // onClick passed in, which the screen wires to the direct mission start.
        FillTextButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .fillMaxWidth(),
            text = "커피 쿠폰 받으러가기",
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            onClick = onClick
        )
    }
}

/**
 * Uses the same skeleton as Case2Popup, with the same 1:2 spacer split, timer, pill and button.
 * Only the copy, the image path and the name cap differ.
 */
@Composable
private fun Case3Popup(
    modifier: Modifier = Modifier,
    userName: String = "",
    timerMills: Long = 0L,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name is capped at 254dp here, wider than in Case2, because this row's suffix is
            // set in the smaller body style.
            Text(
                text = userName,
                style = body2Regular.toTextStyle(),
                modifier = Modifier.widthIn(max = 254.dp),
                color = grey800,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Text(
                text = "님, 쿠폰 드릴게요!",
                style = body2Regular.toTextStyle(),
                maxLines = 1
            )
        }

        Text(
            text = "친구에게 무료로 커피쏘고",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            style = h2ExtraBold.copy(fontSize = 28.dp).toTextStyle(),
            color = orange500,
            textAlign = TextAlign.Center
        )

        Text(
            text = "받아가세요!",
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            style = h2ExtraBold.copy(fontSize = 28.dp).toTextStyle(),
            color = grey800,
            textAlign = TextAlign.Center
        )

        PassorderAsyncImage(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(320.dp),
            urlPath = "send-coffee-event/animations/coffee_gift_personal_popup_case3.png",
            placeholder = {},
            error = {},
            contentDescription = "온보딩 이미지"
        )

        Spacer(modifier = Modifier.weight(2f))

        PersonalPopupTimer(
            modifier = Modifier.padding(vertical = 8.dp),
            timerMills = timerMills
        )

        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 10.dp)
                .fillMaxWidth()
                .background(
                    color = grey300,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(vertical = 8.dp),
            text = "바로 커피 쏘러 가볼까요?",
            style = caption1Bold.toTextStyle(),
            color = grey800,
            textAlign = TextAlign.Center
        )

        FillTextButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .fillMaxWidth(),
            text = "커피 쿠폰 받으러가기",
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            onClick = onClick
        )
    }
}

/**
 * Stacks a scrollable content column above a fixed bottom group: timer, main button and a
 * week-long dismiss button. The column shrinks and scrolls when the screen is short.
 */
@Composable
private fun Case4Popup(
    modifier: Modifier = Modifier,
    userName: String = "",
    couponCount: Int = 0,
    timerMills: Long = 0L,
    onClickSendCoffeeButton: () -> Unit = {},
    onClickNeverShowButton: () -> Unit = {},
) {
    // Remembered outside ConstraintLayout, so the scroll offset survives recompositions of this
    // popup.
    val scrollState = rememberScrollState()
    ConstraintLayout(
        modifier = modifier
    ) {
        // The refs form a chain from the bottom up: otherButton sits on the parent bottom,
        // buttonContainer sits above it, and the timer sits above buttonContainer. The content
        // column then fills the space above the timer. Dropping any bottom link leaves that
        // element free of the chain.
        val (caseContainer, timer, buttonContainer, otherButton) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth().constrainAs(caseContainer) {
                    // The column is biased to its bottom, so its content stacks upward from the
                    // timer, and its height is bounded by the parent top so it scrolls when tall.
                    // The verticalScroll modifier is applied after the constraint.
                    linkTo(top = parent.top, bottom = timer.top, bias = 1f)
                    height = Dimension.preferredWrapContent
                }
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 24dp spacer is used instead of a weight, because a weighted spacer cannot be
            // measured inside a vertically scrolling column.
            Spacer(modifier = Modifier.size(24.dp))

            Text(
                text = "같이 적립을 보냈어요",
                style = body1ExtraBold.toTextStyle(),
                color = grey800
            )

            Text(
                text = "적립보다 더 큰 혜택 도착!",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                style = h2ExtraBold.copy(fontSize = 28.dp).toTextStyle(),
                color = orange500,
                textAlign = TextAlign.Center
            )

            PassorderAsyncImage(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(200.dp),
                urlPath = "send-coffee-event/animations/coffee_gift_personal_popup_case4.png",
                placeholder = {},
                error = {},
                contentDescription = "온보딩 이미지"
            )

            Spacer(modifier = Modifier.size(24.dp))

            // The outer horizontal padding insets the rounded grey card from the screen edges. The
            // padding after the background puts 32dp above and below the card's contents and 16dp
            // at each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        color = grey300,
                        shape = RoundedCornerShape(12.dp)
                    ).padding(
                        top = 32.dp,
                        bottom = 32.dp,
                        start = 16.dp,
                        end = 16.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A nested ConstraintLayout holds the name, linked at both start and end to the
                // card width. This centers short names, and maxLines with an ellipsis keeps long
                // ones to a single line.
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    val userNameText = createRef()

                    Text(
                        text = userName,
                        modifier = Modifier.constrainAs(userNameText) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        style = body1Bold.toTextStyle(),
                        color = grey800,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A positive count shows a three-part line with the count in orange between
                    // two grey texts. A count of zero or below shows one generic prompt instead.
                    if (couponCount > 0) {
                        Text(
                            text = "커피쿠폰 ",
                            style = h1.copy(fontSize = 32.dp).toTextStyle(),
                            color = grey800
                        )
                        // The count goes through formatMoney and is capped at 124dp with an
                        // ellipsis. A very large count, such as the preview's 99999999, therefore
                        // cannot push the suffix out of the row.
                        Text(
                            text = formatMoney(couponCount),
                            style = h1.copy(fontSize = 32.dp).toTextStyle(),
                            modifier = Modifier.widthIn(max = 124.dp),
                            color = orange500,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Text(
                            text = "장",
                            style = h1.copy(fontSize = 32.dp).toTextStyle(),
                            color = grey800
                        )
                    } else {
                        Text(
                            text = "커피쿠폰을 확인하세요!",
                            style = h3ExtraBold.toTextStyle(),
                            color = grey800
                        )
                    }
                }

                Text(
                    text = "패스오더를 쓰는 친구에게도\n쿠폰 쏘기가 가능해요.\n무료로 커피 쏘고 쿠폰 받아가세요!",
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    style = body2Regular.toTextStyle(),
                    color = grey800,
                    textAlign = TextAlign.Center
                )
            }

            // Bottom spacing inside the scroll, so the last card line is not flush against the
            // timer when the column is scrolled fully down.
            Spacer(modifier = Modifier.size(28.dp))
        }

        // Only a bottom link is set, so the timer's vertical position follows the button
        // container. The content column's bottom is in turn tied to the timer's top.
        PersonalPopupTimer(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .constrainAs(timer) {
                    bottom.linkTo(buttonContainer.top)
                },
            timerMills = timerMills
        )

        // The Box carries the 12dp vertical padding and its own constraint, so the fill button
        // inside only needs to fill its width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .constrainAs(buttonContainer) {
                    bottom.linkTo(otherButton.top)
                }
        ) {
            FillTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = "커피 쿠폰 받으러가기",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                onClick = onClickSendCoffeeButton
            )
        }

        // Anchored to the parent bottom, this button is the base of the whole bottom-up chain. Its
        // onClick is wired by the screen to disableCollectTogetherSuccessEventPopupOneWeek.
        GhostTextButton(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .constrainAs(otherButton) {
                    bottom.linkTo(parent.bottom)
                },
            text = "일주일 동안 보지 않기",
            ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
            ghostTextBtnSize = GhostTextBtnSize.MEDIUM,
            onClick = onClickNeverShowButton
        )
    }
}

/**
 * Turns a millisecond count into an HH:MM:SS label with a timer icon. Formatting is done here, so
 * callers pass raw milliseconds.
 */
@Composable
internal fun PersonalPopupTimer(
    modifier: Modifier = Modifier,
    timerMills: Long
) {
    // Hours are not wrapped at 24. For example, 3,723,000 ms gives 1 hour, 62 % 60 = 2 minutes and
    // 3723 % 60 = 3 seconds, which prints as 01:02:03. A value of 90,061,000 ms prints as
    // 25:01:01.
    val hours = timerMills / 3_600_000
    val minutes = (timerMills / 60_000) % 60

    // Integer division drops leftover milliseconds, so 1,999 ms shows as 00:00:01 until the value
    // falls below 1,000.
    val seconds = (timerMills / 1_000) % 60

    // Each %02d pads to at least two digits but never truncates, so 100 or more hours prints three
    // digits.
    val timerText =
        String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 16dp and followed by a 4dp spacer, so the time text starts a
        // constant 20dp from the row start.
        Image(
            painter = painterResource(id = R.drawable.vector_ic_timer_fill_orange),
            contentDescription = "타이머 아이콘",
            modifier = Modifier.size(16.dp)
        )

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = timerText,
            style = body1Bold.toTextStyle(),
            color = grey800
        )
    }
}

/**
 * The DEFAULT type is chosen here, so this preview shows only the themed close app bar with an
 * empty body.
 */
@Preview
@Composable
private fun PersonalCasePopupScreenPreview() {
    PassOrderTheme {
        PersonalCasePopupScreen(
            type = CoffeeGiftPersonalPopupType.DEFAULT,
            timerMills = 0L,
            userName = "이삼사오육",
            contactsSize = 51
        )
    }
}

@Preview
@Composable
private fun Case2PopupPreview() {
    Case2Popup(
        modifier = Modifier.fillMaxSize(),
        userName = "샘플회사 테스트폰"
    )
}

@Preview
@Composable
private fun Case3PopupPreview() {
    Case3Popup(
        modifier = Modifier.fillMaxSize(),
        userName = "일이삼사오육"
    )
}

@Preview
@Composable
private fun Case4PopupPreview() {
    // The eight-digit coupon count exercises the 124dp width cap and ellipsis in the card's count
    // row.
    Case4Popup(
        modifier = Modifier.fillMaxSize(),
        userName = "일이삼사",
        couponCount = 99999999
    )
}

@Preview
@Composable
private fun PersonalPopupTimerPreview() {
    // With timerMills of 0 the label renders as 00:00:00 inside the theme.
    PassOrderTheme {
        PersonalPopupTimer(
            timerMills = 0L
        )
    }
}
