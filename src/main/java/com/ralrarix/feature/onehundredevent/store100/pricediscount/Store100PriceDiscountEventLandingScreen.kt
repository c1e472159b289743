/*
 * Builds a full-screen landing for a price-discount event. It has a background layer, a
 * party-popper Lottie that plays once over the top, and a column of content: a close button, a
 * title image with a looping arrow animation, an image view filling the spare height, a nickname
 * line, prompt text and a call-to-action button. The caller supplies the nickname, the
 * hasMoreBenefit flag and both click callbacks, and no other input is read. hasMoreBenefit picks
 * both the button label and what follows the button. Each Lottie composition loads asynchronously,
 * and its animation starts only once it is non-null.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.compose.theme.blue300
import com.ralrarix.designsystem.compose.theme.blue500
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3Bold
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.h3Regular
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.feature.onehundredevent.R

/**
 * 100원딜 금액 할인 이벤트 기능 진입 화면
 */
@Composable
fun Store100PriceDiscountEventLandingScreen(
    onCloseClick: () -> Unit,
    onGetMoreBenefitClick: () -> Unit,
    nickname: String,
    hasMoreBenefit: Boolean
) {
    // The composition state is null until the raw resource has been parsed, so anything reading it
    // must tolerate null.
    val scaleUpArrowComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.ic_store100_price_discount_scale_up_arrow)
    )
    val scaleUpArrowLottieAnimationState = rememberLottieAnimatable()

    // Keyed on the composition, this effect first runs while the value is still null and does
    // nothing. It re-runs once loading finishes, and only then starts the loop. IterateForever
    // keeps animate suspended until this effect is cancelled, which happens when the screen leaves
    // composition.
    LaunchedEffect(scaleUpArrowComposition) {
        scaleUpArrowComposition?.let { composition ->
            scaleUpArrowLottieAnimationState.animate(
                composition = composition,
                iterations = LottieConstants.IterateForever,
            )
        }
    }

    // This composition plays once and then is removed, unlike the looping arrow above.
    val partyPopperComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.party_popper)
    )
    val partyPopperLottieAnimationState = rememberLottieAnimatable()
    // Plain remember, not a saveable state, so the flag goes back to true whenever this composable
    // re-enters composition. The effect below then plays the popper again.
    val isPartyPopperAnimationVisible = remember { mutableStateOf(true) }

    // animate suspends until the single iteration ends, so the flag below is cleared only after a
    // full play. If the effect is cancelled mid-play, animate throws and the flag stays true.
    // continueFromPreviousAnimate = false starts the play from the beginning rather than from any
    // earlier progress.
    LaunchedEffect(partyPopperComposition) {
        partyPopperComposition?.let { composition ->
            partyPopperLottieAnimationState.animate(
                composition = composition,
                iterations = 1,
                continueFromPreviousAnimate = false,
            )

            isPartyPopperAnimationVisible.value = false
        }
    }

    // This background Box and the content Box below are emitted side by side with no wrapper here.
    // How the two are placed relative to each other is up to the layout the caller puts this
    // screen in.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(grey350),
    ) {
        Store100PriceDiscountEventLandingBg()
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Once the flag is false, the popper leaves composition entirely instead of staying on
        // screen at its last frame.
        if (isPartyPopperAnimationVisible.value) {
            LottieAnimation(
                composition = partyPopperComposition,
                progress = { partyPopperLottieAnimationState.progress },
                modifier = Modifier
                    .size(360.dp)
                    .align(Alignment.TopCenter),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The height of this row wraps its children. The title, tied to both the top and the
            // bottom, contributes 24dp + its own height + 20dp. The close button overlays the
            // top-start corner without pushing the title.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                val (closeRef, titleRef, lottieRef) = createRefs()

                GhostIconButton(
                    onClick = onCloseClick,
                    icon = R.drawable.ic_close_outlined_large_white,
                    ghostBtnColorStyle = GhostBtnColorStyle.SECONDARY,
                    ghostIconBtnSize = GhostIconBtnSize.LARGE,
                    modifier = Modifier
                        .constrainAs(closeRef) {
                            top.linkTo(parent.top, margin = 12.dp)
                            start.linkTo(parent.start, margin = 4.dp)
                        },
                )

                Image(
                    painter = painterResource(R.drawable.img_store100_price_discount_event_landing_title),
                    contentDescription = "100원딜 금액 할인 이벤트 랜딩 타이틀",
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            // With start and end both tied to the parent, the title is centred
                            // horizontally. The arrow then hangs off its end edge.
                            top.linkTo(parent.top, margin = 24.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom, margin = 20.dp)
                        },
                )

                LottieAnimation(
                    composition = scaleUpArrowComposition,
                    progress = { scaleUpArrowLottieAnimationState.progress },
                    modifier = Modifier
                        .constrainAs(lottieRef) {
                            // The arrow's bottom sits on the parent's bottom, while the title ends
                            // 20dp above it. The arrow therefore starts level with the title's
                            // bottom area and can extend below it.
                            bottom.linkTo(parent.bottom, margin = 0.dp)
                            start.linkTo(titleRef.end, margin = 4.dp)
                        }
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The factory runs once when the view is created. The ImageView gets a relative path
            // and a null second argument through the shared core_ui binding extension.
            AndroidView(
                factory = { context ->
                    ImageView(context).apply {
                        setImagePathWithBaseUrl(
                            "aha-moment/animations/store_100_price_discount_popup.png",
                            null,
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                update = { view ->
                    // loads into a new, detached ImageView
                    ImageView(view.context).setImagePathWithBaseUrl(
                        "aha-moment/animations/store_100_price_discount_popup.png",
                        null,
                    )
                },
            )

            Spacer(modifier = Modifier.height(12.dp))

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
            ) {
                val (nicknameRef, suffixRef) = createRefs()

                // The packed chain keeps the nickname and suffix adjacent and centred as one
                // group, instead of spreading them across the width.
                createHorizontalChain(nicknameRef, suffixRef, chainStyle = ChainStyle.Packed)

                Text(
                    text = nickname,
                    modifier = Modifier
                        .constrainAs(nicknameRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(suffixRef.start)
                            bottom.linkTo(parent.bottom)
                            // preferredWrapContent lets the nickname wrap its text but still
                            // respect its constraints. A long name, like the 19-character preview
                            // value, shrinks to the space left beside the suffix and ends in an
                            // ellipsis, so the suffix stays visible.
                            width = Dimension.preferredWrapContent
                        },
                    style = h3ExtraBold.toTextStyle(),
                    color = blue500,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    text = "님만 특별히",
                    modifier = Modifier
                        .constrainAs(suffixRef) {
                            top.linkTo(parent.top)
                            start.linkTo(nicknameRef.end)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    style = h3Regular.toTextStyle(),
                    color = grey800,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = "혜택을 업그레이드 해드릴게요!",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                style = h3ExtraBold.toTextStyle(),
                color = grey800,
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = "▼ 아래 버튼을 눌러보세요 ▼",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                style = h3Bold.toTextStyle(),
                color = grey800,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // hasMoreBenefit = true gives the shorter label. false gives the longer label, which
            // is paired below with the marketing-consent notice.
            val buttonText = if (hasMoreBenefit) {
                "더 큰 혜택 받기"
            } else {
                "네, 더 큰 혜택 받을래요!"
            }

            FillTextButton(
                text = buttonText,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                onClick = onGetMoreBenefitClick,
                fillBtnColorStyle = FillBtnColorStyle.createCustomColorStyle(
                    defaultBgColor = blue500,
                    defaultContentColor = white,
                    pressedBgColor = blue300,
                    pressedContentColor = white,
                ),
            )

            // The true branch reserves a single 56dp gap. The false branch uses 12dp + notice text
            // + 12dp instead, so the space under the button differs between the two cases.
            if (hasMoreBenefit) {
                Spacer(modifier = Modifier.height(56.dp))
            } else {
                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = "마케팅 정보 수신동의하고 첫 주문 이벤트와 같은\n다양한 이벤트 소식과 쿠폰을 받아 보세요!",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    style = caption1Regular.toTextStyle(),
                    color = grey700,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * This preview uses an overly long nickname to exercise the ellipsis path. It sets hasMoreBenefit
 * = false so that the consent notice branch is rendered.
 */
@Composable
private fun Store100PriceDiscountEventLandingScreenPreview() {
    Store100PriceDiscountEventLandingScreen(
        onCloseClick = {},
        onGetMoreBenefitClick = {},
        nickname = "일이삼사오육칠팔구십일이삼사오육칠팔",
        hasMoreBenefit = false,
    )
}
