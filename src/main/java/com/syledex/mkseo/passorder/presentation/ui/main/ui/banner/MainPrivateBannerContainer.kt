/*
 * A promotional banner composable for the "order together" feature. It stays collapsed for one
 * second and then springs into view by growing its height, scale and opacity. The sealed
 * `OrderTogether` variant picks the Lottie animation, the nickname, the message line and the title
 * text. A tap passes the same banner back through `onClickBanner`. A shared interaction source
 * darkens the card while it is pressed.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.ui.banner

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ralrarix.designsystem.compose.theme.body3Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.domain.model.banner.PrivateBannerModel.OrderTogether
import com.ralrarix.togetherorder.common.component.LottieAnimationImage
import com.syledex.mkseo.passorder.R
import kotlinx.coroutines.delay

/**
 * `modifier` is applied to the inner clickable card, not to the outer animated box, so callers
 * style the card itself.
 */
@Composable
fun MainPrivateBannerContainer(
    modifier: Modifier = Modifier,
    banner: OrderTogether,
    onClickBanner: (orderTogether: OrderTogether) -> Unit,
) {

    // Keying `remember` to `banner` resets `visible` to false when a different banner arrives, so
    // the reveal animation plays again for each new banner.
    var visible by remember(banner) { mutableStateOf(false) }

    // The effect restarts whenever `banner` changes. If the composable leaves composition within
    // the first second, the coroutine is cancelled and the banner never becomes visible.
    LaunchedEffect(banner) {
        delay(1000)
        visible = true
    }

    // A single transition drives all three animated values, so they start together when `visible`
    // flips from false to true.
    val transition = updateTransition(targetState = visible, label = "onboarding")

    // The spring arguments are damping ratio 0.7 and stiffness 100, so the card grows from 40% to
    // full size with a slight overshoot.
    val scale by transition.animateFloat(
        transitionSpec = { spring(0.7f, 100f) },
        label = "scale"
    ) { target ->
        if (target) 1f else 0.4f
    }
    // A height of 0dp before the reveal hides the whole banner and takes no layout space. After
    // the reveal the height settles at 96dp.
    val height by transition.animateDp(
        transitionSpec = { spring(0.7f, 100f) },
        label = "height"
    ) { target -> if (target) 96.dp else 0.dp }

    // The lower damping ratio of 0.5 gives opacity a bouncier settle than scale and height, which
    // use the same stiffness.
    val alpha by transition.animateFloat(
        transitionSpec = { spring(0.5f, 100f) },
        label = "alpha"
    ) { target ->
        if (target) 1f else 0f
    }

    // The same source feeds the `clickable` below and `isPressed`, so pressed-state colouring
    // follows real touches on the card.
    val source = remember {
        MutableInteractionSource()
    }

    val isPressed by source.collectIsPressedAsState()
    // The 8dp padding switches instantly when `visible` flips; only the height is animated.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(grey300)
            .padding(if (visible) 8.dp else 0.dp)
    ) {
        // Passing `indication = null` removes the ripple. Press feedback comes only from the
        // background swap to grey300, which matches the outer box colour.
        Row(
            modifier = modifier
                .clickable(
                    interactionSource = source,
                    indication = null
                ) {
                    onClickBanner(banner)
                }
                .align(Alignment.Center)
                .fillMaxWidth()
                .graphicsLayer {
                    scaleY = scale
                    scaleX = scale
                    // `this.` is needed because the local `alpha` delegate shadows the layer's
                    // property of the same name.
                    this.alpha = alpha
                }
                .border(1.dp, grey400, RoundedCornerShape(8.dp))
                .background(if (isPressed) grey300 else white, RoundedCornerShape(8.dp))
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The `when` covers all four variants. `New` and `Convenience` are matched by
            // equality, while `Once` and `Birthday` use type checks because they carry a nickname.
            LottieAnimationImage(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(size = 48.dp),
                lottieRes = when (banner) {
                    OrderTogether.New -> R.raw.img_private_banner_order_together_1
                    OrderTogether.Convenience -> R.raw.img_private_banner_order_together_2
                    is OrderTogether.Once -> R.raw.img_private_banner_order_together_3
                    is OrderTogether.Birthday -> R.raw.img_private_banner_order_together_4
                }
            )

            Column(
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {

                ConstraintLayout(
                    modifier = Modifier
                ) {
                    // The nickname and the message form a horizontal chain on one row, with the
                    // message placed right after the nickname.
                    val (nickname, messageRef) = createRefs()
                    Text(
                        modifier = Modifier.constrainAs(nickname) {
                            linkTo(
                                start = parent.start,
                                end = messageRef.start
                            )
                            // `preferredWrapContent` lets the nickname shrink below its natural
                            // width when space runs out, so a long nickname ellipsizes instead of
                            // pushing the message off the row.
                            width = Dimension.preferredWrapContent
                        },
                        text = when (banner) {
                            is OrderTogether.Once -> banner.nickname
                            is OrderTogether.Birthday -> banner.nickname
                            else -> ""
                        },
                        style = body3Bold.toTextStyle(),
                        color = orange500,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // For `New` and `Convenience` the nickname text is empty, so the message
                    // starts at the left edge of the row.
                    Text(
                        modifier = Modifier.constrainAs(messageRef) {
                            start.linkTo(nickname.end)
                            end.linkTo(parent.end)
                        },
                        text = when (banner) {
                            OrderTogether.New ->
                                "패써님의 의견을 듣고 개선했어요"

                            OrderTogether.Convenience -> "오늘도 한번에 여러 잔 주문한다면"
                            is OrderTogether.Once -> "님 음료까지"
                            is OrderTogether.Birthday -> "님, 생일 축하드려요!"
                        },
                        style = body3Bold.toTextStyle(),
                        color = orange500,

                    )

                }

                // The title line uses the larger extra-bold style below the nickname and message
                // row, 6dp apart because of `spacedBy`.
                Text(
                    text = when (banner) {
                        OrderTogether.New -> "새로운 같이주문 보러가기"
                        OrderTogether.Convenience -> "편하게 같이주문 하기"
                        is OrderTogether.Once -> "한꺼번에 같이주문 하기"
                        is OrderTogether.Birthday -> "생일기념 같이주문 쏘기"
                    },
                    style = h3ExtraBold.toTextStyle(),
                    color = grey800,
                )

            }
            GhostIconButton(
                icon = R.drawable.ic_chevron_right_outlined_small,
                ghostBtnColorStyle = GhostBtnColorStyle.SECONDARY,
                ghostIconBtnSize = GhostIconBtnSize.SMALL
            )
        }
    }
}

/**
 * Previews the `Birthday` variant with a sample nickname and a no-op click handler.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun MainPrivateBannerContainerPreview() {
    MainPrivateBannerContainer(
        banner = OrderTogether.Birthday("이웃집개발자"),
        onClickBanner = {}
    )
}
