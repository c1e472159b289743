/*
 * Shows a full-screen coffee-gift promotion whose wording, image and button label depend on the
 * promotion type and on whether marketing consent is already given. The public container collects
 * three state flows from the view model and hands plain values plus callbacks to a private,
 * stateless screen, so the screen can be previewed without a view model. The screen is a Scaffold
 * with a logo and close button in the top bar, and a centred column below it. Weighted spacers in
 * that column split the leftover height around the content. Tapping the main button always runs
 * the same analytics-then-consent sequence held by the container.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralrarix.coffeegiftevent.ui.eventpromotion.screen

import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.ui.eventpromotion.CoffeeGiftEventPromotionViewModel
import com.ralrarix.coffeegiftevent.ui.eventpromotion.enumset.CoffeeGiftEventPromotionType
import com.ralrarix.designsystem.compose.theme.LocalIconSet
import com.ralrarix.designsystem.compose.theme.body1Regular
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage

@Composable
fun CoffeeGiftEventPromotionContainer(
    model: CoffeeGiftEventPromotionViewModel = viewModel(),
    onClickClose: () -> Unit = {},
) {
    // collectAsStateWithLifecycle takes no initial value here, so these three properties are state
    // flows whose current value is read at once. Collection pauses while the lifecycle is below
    // STARTED, and each new value recomposes the screen.
    val isAgreeMarketing by model.isAgreeMarketing.collectAsStateWithLifecycle()
    val hostNickname by model.hostNickname.collectAsStateWithLifecycle()
    val promotionType by model.promotionType.collectAsStateWithLifecycle()

    // Keyed on model, so the same callback instance survives recompositions and is rebuilt only if
    // a different view model is passed in. The referral is read when the button is tapped, not
    // when the callback is built.
    val onClickCta = remember(model) {
        fun() {
            // The event is sent with a fixed key before agreeMarketing runs. The same two calls
            // happen whether or not consent was already given; only the label of the button
            // differs.
            model.sendEventGAParamFromBase(
                "touch_send_coffee_guest_popup_ok_btn",
                model.getEventReferral()
            )
            model.agreeMarketing()
        }
    }
    CoffeeGiftEventPromotionScreen(
        isAgreeMarketing = isAgreeMarketing,
        hostNickName = hostNickname,
        promotionType = promotionType,
        onClickCta = onClickCta,
        onClickClose = onClickClose
    )
}

/**
 * Every parameter has a default, so the preview can call it bare. That renders GUEST with consent
 * not given and an empty nickname.
 */
@Composable
private fun CoffeeGiftEventPromotionScreen(
    isAgreeMarketing: Boolean = false,
    hostNickName: String = "",
    promotionType: CoffeeGiftEventPromotionType = CoffeeGiftEventPromotionType.GUEST,
    onClickCta: () -> Unit = {},
    onClickClose: () -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    val logo = LocalIconSet.current.topIconSmallLogo
                    Icon(
                        painter = logo.icon,
                        contentDescription = logo.contentDescription,
                        tint = Color.Unspecified
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { onClickClose() }) {
                        // A tint of Color.Unspecified draws both icons in their own colours
                        // instead of the app bar's content colour.
                        val icon = LocalIconSet.current.commonClose
                        Icon(
                            painter = icon.icon,
                            contentDescription = icon.contentDescription,
                            tint = Color.Unspecified
                        )
                    }
                },
                expandedHeight = 44.dp,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors()
                    .copy(containerColor = white)
            )
        },
        containerColor = white
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Free height is split 1:2 between this spacer and the one before the consent text.
            // For example, 300dp left over gives 100dp above the content and 200dp below it, so
            // the block sits above the vertical centre.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "\ud328\uc368\ub2d8 \ud658\uc601\ud574\uc694",
                color = orange500,
                style = body2ExtraBold.toTextStyle()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The nickname is capped at 232dp and cut to one line with an ellipsis, so a long
                // name cannot push the fixed suffix text off the centred row. An empty nickname
                // leaves only the suffix.
                Text(
                    text = hostNickName,
                    modifier = Modifier.widthIn(max = 232.dp),
                    color = grey800,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = h2ExtraBold.toTextStyle()
                )
                Text(
                    text = "\ub2d8\uc774 \ubcf4\ub0b4\uc8fc\uc2e0",
                    modifier = Modifier,
                    color = grey800,
                    maxLines = 1,
                    style = h2ExtraBold.toTextStyle()
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // As an expression, this when must be exhaustive, so these three values cover the
            // whole type. Any new value needs a branch here before the code compiles.
            Text(
                text = when (promotionType) {
                    CoffeeGiftEventPromotionType.ZERO_ORDER_USER,
                    CoffeeGiftEventPromotionType.GUEST ->
                        "\ucee4\ud53c \ucfe0\ud3f0\uc774 \ub3c4\ucc29\ud588\uc5b4\uc694"

                    // The explicit newline puts this headline on two lines, while the other branch
                    // stays one line unless it wraps.
                    CoffeeGiftEventPromotionType.EXIT_USER -> "\ucee4\ud53c 3\uc794 \ud560\uc778\ucfe0\ud3f0\uc774\n\ub3c4\ucc29\ud588\uc5b4\uc694"
                },
                modifier = Modifier.fillMaxWidth(),
                color = grey800,
                textAlign = TextAlign.Center,
                style = h2ExtraBold.toTextStyle(),
            )
            // EXIT_USER gets no subtitle and no 8dp gap, so its headline is followed directly by
            // the 32dp spacer.
            if (promotionType != CoffeeGiftEventPromotionType.EXIT_USER) {
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = "\ucee4\ud53c 4\uc794 \ud560\uc778 \ubc1b\uace0 \ub9c8\uc154\uc694",
                    color = grey800,
                    style = body1Regular.toTextStyle()
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // EXIT_USER shows a 320dp animated image loaded by relative path through the
            // design-system loader. All other types show a bundled 250dp drawable.
            if (promotionType == CoffeeGiftEventPromotionType.EXIT_USER) {
                PassorderAsyncImage(
                    modifier = Modifier.size(320.dp),
                    urlPath = "send-coffee-event/animations/exit_user_popup.gif",
                    contentDescription = "\uc774\ud0c8\ud328\uc368 \ud31d\uc5c5 \ubaa8\uc158",
                    animated = true
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.img_coffee_gift_guest_popup),
                    contentDescription = "\ube44\ud68c\uc6d0/0\ud68c \uc8fc\ubb38\uc790 \ud31d\uc5c5 \uc774\ubbf8\uc9c0",
                    modifier = Modifier.size(250.dp),
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The explanatory text and its trailing 32dp gap appear only for non-exit types.
            // Keeping the spacer inside the branch avoids a doubled gap for EXIT_USER.
            if (promotionType != CoffeeGiftEventPromotionType.EXIT_USER) {
                Text(
                    text = "\uc9c0\uae08 \ubc14\ub85c 100\uc6d0 \ucee4\ud53c \ub9c8\uc154\uc57c\n\ub0b4\uc77c \ucee4\ud53c \ucfe0\ud3f0 3\uc7a5\uae4c\uc9c0 \ubc1b\uc544\uc694!",
                    modifier = Modifier.fillMaxWidth(),
                    color = grey800,
                    textAlign = TextAlign.Center,
                    style = body1Regular.toTextStyle()
                )
                Spacer(modifier = Modifier.size(32.dp))
            }
            Spacer(modifier = Modifier.weight(2f))
            // This message and the button label below switch on isAgreeMarketing together, so they
            // always describe the same step.
            Text(
                text = if (isAgreeMarketing) {
                    "\uc544\ub798 \ubc84\ud2bc\uc744 \ub20c\ub7ec \uc9c0\uae08 \ubc14\ub85c \ud61c\ud0dd\uc744 \ubc1b\uc544\ubcf4\uc138\uc694"
                } else {
                    "\ub9c8\ucf00\ud305 \uc815\ubcf4 \uc218\uc2e0 \ub3d9\uc758\ud558\uace0 \ub2e4\uc591\ud55c \uc774\ubca4\ud2b8 \uc18c\uc2dd\uacfc \ucfe0\ud3f0 \ubc1b\uc544\ubcf4\uc138\uc694!"
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = grey800,
                textAlign = TextAlign.Center,
                style = caption1Bold.toTextStyle()
            )
            Spacer(modifier = Modifier.height(10.dp))
            // fillMaxWidth with 16dp side padding keeps the button flush with the message text
            // above it.
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = if (isAgreeMarketing) {
                    "100\uc6d0 \ucee4\ud53c \ub9c8\uc2dc\ub7ec\uac00\uae30"
                } else {
                    "\ub124! \ubc1b\uc744\ub798\uc694"
                },
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                onClick = { onClickCta() },
            )
            // Bottom margin between the button and the scaffold's inner padding edge.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * The preview runs inside the design-system theme so the text styles and colours resolve as they
 * do in the app.
 */
@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    PassOrderTheme {
        CoffeeGiftEventPromotionScreen()
    }
}
