/*
 * Renders a Jetpack Compose news card for a store-hosted event. StoreHostedEventNewsItem takes the
 * event out of the news model and works out an in-progress flag. It then stacks a header, a
 * divider, an optional description, a body chosen by event type and, only while the event is in
 * progress, a like/share footer. The in-progress flag picks darker or muted greys throughout. It
 * reaches the header, chips, counts and coupon rows as an argument, and reaches the body rows
 * through LocalContentColor, which StoreHostedEventNewsIconAndText reads for both its icon tint
 * and its text. Like and share clicks are passed up with the whole news model, so the caller
 * decides what to update.
 */
package com.syledex.mkseo.passorder.presentation.ui.news.event.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedCouponUiModel
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType
import com.ralrarix.core_ui.model.event.StoreHostedEventStatusType
import com.ralrarix.core_ui.model.event.StoreHostedEventType
import com.ralrarix.core_ui.model.event.StoreHostedEventUiModel
import com.ralrarix.core_ui.model.event.TEST_STORE_HOSTED_COUPON_EVENT
import com.ralrarix.core_ui.model.event.isInProgressStatus
import com.ralrarix.core_ui.model.event.startDateText
import com.ralrarix.core_ui.model.event.durationDateText
import com.ralrarix.core_ui.model.event.durationTimeText
import com.ralrarix.core_ui.model.news.event.StoreHostedEventNewsUiModel
import com.ralrarix.core_ui.util.ext.limitOverCountUiText
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.orange600
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.caption3Bold
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.NoRippleTheme
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.OutlineTextButton
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize

import com.syledex.mkseo.passorder.R

/**
 * Builds the card from the test coupon event and fixed sample values, so the layout can be
 * inspected in the IDE without real data.
 */
@Preview
@Composable
private fun StoreHostedEventNewsItemPreview() {
    StoreHostedEventNewsItem(
        storeHostedEventNews = StoreHostedEventNewsUiModel(
            "",
            1200,
            9003333,
            12,
            TEST_STORE_HOSTED_COUPON_EVENT,
            true
        ),
        onClickShare = {},
        onClickLiked = {}
    )
}

/**
 * With a null event the card still draws its white bordered box, but the header, description, body
 * and footer are all skipped, leaving only the divider inside the padding.
 */
@Composable
fun StoreHostedEventNewsItem(
    modifier: Modifier = Modifier,
    storeHostedEventNews: StoreHostedEventNewsUiModel,
    onClickShare: (StoreHostedEventNewsUiModel) -> Unit,
    onClickLiked: (StoreHostedEventNewsUiModel) -> Unit,
) {
    // Keyed on the news model, so the event is read again only when a different model is passed
    // in.
    val storeHostedEvent = remember(storeHostedEventNews) { storeHostedEventNews.storeHostedEvent }
    // A null event counts as not in progress, which hides the footer and selects the muted grey600
    // description colour.
    val isInProgress = remember(storeHostedEvent) {
        storeHostedEvent != null && storeHostedEvent.isInProgressStatus
    }

    // The measure policy finds its child by the "body" layoutId, so the id on the Column and the
    // id in the policy must match, or first throws NoSuchElementException.
    Layout(
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier
                    .layoutId("body")
                    .background(color = Color.White, shape = RoundedCornerShape(size = 12.dp))
                    .border(width = 1.dp, color = grey450, shape = RoundedCornerShape(size = 12.dp))
                    .padding(horizontal = 16.dp, vertical = 20.dp),
            ) {
                // The header needs a non-null event; the local val allows the smart cast here.
                if (storeHostedEvent != null) {
                    StoreHostedEventNewsHeader(
                        model = storeHostedEventNews,
                        storeHostedEvent = storeHostedEvent,
                    )
                }

                // The divider is drawn in every case, even when there is no header above it.
                PassorderDivider(modifier = Modifier.padding(vertical = 12.dp), DividerSize.SMALL, color = grey400)

                // The safe call makes a null event count as blank, so inside this branch the
                // description is known to be non-blank and the elvis fallback below only satisfies
                // the type.
                if (!storeHostedEvent?.description.isNullOrBlank()) {
                    Text(
                        text = storeHostedEvent?.description ?: "",
                        color = if (isInProgress) grey800 else grey600,
                        style = caption1Regular.toTextStyle(),
                    )
                    // The spacer is inside the condition, so no empty 16dp gap remains when the
                    // description is hidden.
                    Spacer(modifier = Modifier.height(height = 16.dp))
                }

                if (storeHostedEvent != null) {
                    StoreHostedEventNewsBody(storeHostedEvent = storeHostedEvent)
                }

                // Ended events get no buttons; their like and share counts appear read-only in the
                // header count row instead.
                if (isInProgress) {
                    StoreHostedEventNewsFooter(
                        modifier = Modifier.padding(top = 20.dp),
                        model = storeHostedEventNews,
                        onClickShare = onClickShare,
                        onClickLiked = onClickLiked,
                    )
                }
            }
        },
        // Measures the "body" child and sizes the layout to it
        measurePolicy = { measurables, constraints ->
            val bodyPlaceable = measurables.first { it.layoutId == "body" }.measure(constraints)
            layout(width = bodyPlaceable.width, height = bodyPlaceable.height) {
                // The layout takes exactly the body's measured size, so a placement at the origin
                // fills it; placeRelative would mirror x in right-to-left layouts, which makes no
                // difference at x = 0 with equal widths.
                bodyPlaceable.placeRelative(x = 0, y = 0)
            }
        },
    )
}

/**
 * Provides grey700 while in progress and grey600 otherwise as LocalContentColor, so every
 * icon-and-text row in the discount or coupon details takes that colour without a colour
 * parameter.
 */
@Composable
private fun StoreHostedEventNewsBody(
    storeHostedEvent: StoreHostedEventUiModel,
) {
    CompositionLocalProvider(
        LocalContentColor provides (if (storeHostedEvent.isInProgressStatus) grey700 else grey600)
    ) {
        // Used as a statement, this when renders nothing for any event subtype other than discount
        // or coupon.
        when (storeHostedEvent) {
            is StoreHostedDiscountEventUiModel -> {
                StoreHostedEventDiscountNewsItem(storeHostedEventDiscount = storeHostedEvent)
            }

            is StoreHostedCouponEventUiModel -> {
                StoreHostedEventCouponNewsItem(storeHostedEventCoupon = storeHostedEvent)
            }
        }
    }
}

@Composable
private fun StoreHostedEventNewsHeader(
    modifier: Modifier = Modifier,
    model: StoreHostedEventNewsUiModel,
    storeHostedEvent: StoreHostedEventUiModel,
) {
    // The text column has weight 1f, so it only gets the width left after the image and the 12dp
    // gap; long names wrap instead of pushing the image out.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
        ) {
            StoreHostedEventStateChips(
                isInProgress = storeHostedEvent.isInProgressStatus,
                status = storeHostedEvent.status,
                eventType = storeHostedEvent.eventType,
            )
            Text(
                text = storeHostedEvent.name,
                color = if (storeHostedEvent.isInProgressStatus) grey800 else grey700,
                style = body1ExtraBold.toTextStyle()
            )
            StoreHostedEventNewsCountInfo(
                storeHostedEventNews = model,
                inProgress = storeHostedEvent.isInProgressStatus,
            )
        }
        // The drawable comes from the event type, with the active or inactive variant chosen by
        // the same status check used for the text colours.
        Image(
            painter = painterResource(
                id = if (storeHostedEvent.isInProgressStatus) storeHostedEvent.eventType.activeImage
                else storeHostedEvent.eventType.inactiveImage
            ),
            contentDescription = "매장 주최 이벤트 이미지",
        )
    }
}

/**
 * Both buttons have weight 1f, so they split the row evenly around the 8dp gap; each callback is
 * wrapped so the caller receives the whole news model, not just a count.
 */
@Composable
private fun StoreHostedEventNewsFooter(
    modifier: Modifier = Modifier,
    model: StoreHostedEventNewsUiModel,
    onClickShare: (StoreHostedEventNewsUiModel) -> Unit,
    onClickLiked: (StoreHostedEventNewsUiModel) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        StoreHostedEventNewsLikeButton(
            modifier = Modifier.weight(weight = 1f),
            likeCount = model.likeCount,
            isLiked = model.isLiked,
            onClickLiked = { onClickLiked(model) }
        )
        OutlineTextButton(
            modifier = Modifier.weight(weight = 1f),
            text = "공유하기 ${model.sharedCount.limitOverCountUiText()}",
            outlineBtnColorStyle = OutlineBtnColorStyle.SECONDARY,
            outlineTextBtnSize = OutlineTextBtnSize.SMALL,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
            iconStart = R.drawable.ic_share_outlined_sm,
            onClick = { onClickShare(model) }
        )
    }
}

/**
 * Built on OutlinedButton instead of OutlineTextButton so the icon and count can turn orange when
 * liked, while the background, border, height and radius still come from the SECONDARY style and
 * SMALL size.
 */
@Composable
private fun StoreHostedEventNewsLikeButton(
    modifier: Modifier = Modifier,
    likeCount: Int,
    isLiked: Boolean,
    onClickLiked: () -> Unit,
) {
    // The remembered interaction source is passed to the button below, so isPressed follows this
    // button's own press and release and recomposes on each change.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonStyle = remember { OutlineBtnColorStyle.SECONDARY }
    val buttonSize = remember { OutlineTextBtnSize.SMALL }
    // Being liked outranks a plain press: liked and pressed gives orange600, liked and released
    // gives orange500, not liked and pressed gives the style's pressed colour, otherwise the
    // default colour. buttonStyle is a remembered constant, so only isPressed and isLiked need to
    // be keys.
    val finalContentColor = remember(isPressed, isLiked) {
        when {
            isLiked && isPressed -> orange600
            isLiked -> orange500
            isPressed -> buttonStyle.pressedContentColor
            else -> buttonStyle.defaultContentColor
        }
    }

    // Without the ripple, press feedback comes only from the swap to pressedBgColor and the
    // content colour change; the border keeps defaultBorderColor whether or not the button is
    // liked or pressed.
    NoRippleTheme {
        OutlinedButton(
            modifier = modifier.height(height = buttonSize.buttonHeight),
            onClick = onClickLiked,
            shape = RoundedCornerShape(buttonSize.buttonRadius),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = if (isPressed) buttonStyle.pressedBgColor else buttonStyle.defaultBgColor,
            ),
            border = BorderStroke(
                width = 1.dp,
                color = buttonStyle.defaultBorderColor,
            ),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
            interactionSource = interactionSource,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_favorite_filled_small),
                contentDescription = null,
                tint = finalContentColor,
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = likeCount.limitOverCountUiText(),
                color = finalContentColor,
            )
        }
    }
}

/**
 * The status chip uses the status's own colours, while the event-type chip always has a grey300
 * background and only its text colour follows isInProgress.
 */
@Composable
private fun StoreHostedEventStateChips(
    modifier: Modifier = Modifier,
    isInProgress: Boolean,
    status: StoreHostedEventStatusType,
    eventType: StoreHostedEventType,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null status text becomes an empty string, so the chip still draws as a small coloured
        // box made only of its 6dp by 4dp padding.
        StoreHostedEventStateChip(
            text = status.text ?: "",
            textColor = status.textColor,
            backgroundColor = status.backgroundColor,
        )
        StoreHostedEventStateChip(
            text = eventType.text,
            textColor = if (isInProgress) grey800 else grey600,
            backgroundColor = grey300,
        )
    }
}

@Composable
private fun StoreHostedEventStateChip(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
) {
    // The background comes before the padding in the modifier chain, so the rounded coloured area
    // includes the padding around the text.
    Text(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(size = 4.dp),
            )
            .padding(
                horizontal = 6.dp,
                vertical = 4.dp,
            ),
        text = text,
        color = textColor,
        style = caption3Bold.toTextStyle(),
    )
}

/**
 * The view count is always shown, but like and share counts appear here only when the event is not
 * in progress, because active events show them on the footer buttons.
 */
@Composable
private fun StoreHostedEventNewsCountInfo(
    modifier: Modifier = Modifier,
    storeHostedEventNews: StoreHostedEventNewsUiModel,
    inProgress: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Sets the colour that the icon-and-text rows below read for both icon and text.
        CompositionLocalProvider(
            LocalContentColor provides (if (inProgress) grey800 else grey600)
        ) {
            StoreHostedEventNewsIconAndText(
                icon = R.drawable.ic_eye_outlined_sm,
                text = storeHostedEventNews.showCount.limitOverCountUiText(),
                spacing = 2.dp,
            ) // 조회수

            if (!inProgress) {
                StoreHostedEventNewsIconAndText(
                    icon = R.drawable.ic_favorite_filled_small,
                    text = storeHostedEventNews.likeCount.limitOverCountUiText(),
                    spacing = 2.dp,
                ) // 좋아요수

                StoreHostedEventNewsIconAndText(
                    icon = R.drawable.ic_share_filled_sm,
                    text = storeHostedEventNews.sharedCount.limitOverCountUiText(),
                    spacing = 2.dp,
                ) // 공유수
            }
        }
    }
}

/**
 * The icon is fixed at 12dp; the spacing argument sets only the gap between icon and text, 2dp in
 * the count row and 8dp in the detail rows.
 */
@Composable
private fun StoreHostedEventNewsIconAndText(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    spacing: Dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Icon tint and text color follow the content color provided by the caller.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "Icon And Text 중 Icon",
            modifier = Modifier.size(size = 12.dp),
            tint = LocalContentColor.current,
        )
        Text(
            text = text,
            color = LocalContentColor.current,
            style = caption1Bold.toTextStyle(),
        )
    }
}

/**
 * Shows the discount, a date row, an optional time row and the policy text, 8dp apart. Every-day
 * events show only the start date, and other events show the full date range.
 */
@Composable
fun StoreHostedEventDiscountNewsItem(
    modifier: Modifier = Modifier,
    storeHostedEventDiscount: StoreHostedDiscountEventUiModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        StoreHostedEventNewsIconAndText(
            icon = R.drawable.ic_discount_sm,
            text = "${storeHostedEventDiscount.discountedPrice}${storeHostedEventDiscount.discountedPrice.postFix} 할인",
            spacing = 8.dp,
        )

        StoreHostedEventNewsIconAndText(
            icon = R.drawable.ic_calendar_days_filled_sm,
            text = if (storeHostedEventDiscount.duration.isEveryDay) storeHostedEventDiscount.duration.startDateText
            else storeHostedEventDiscount.duration.durationDateText,
            spacing = 8.dp,
        )

        if (!storeHostedEventDiscount.duration.isAllDay) { // 이벤트 기간 (시간) - 24시간 아닌 경우만 보여준다.
            StoreHostedEventNewsIconAndText(
                icon = R.drawable.ic_clocked_quarter_filled_sm,
                text = storeHostedEventDiscount.duration.durationTimeText,
                spacing = 8.dp,
            )
        }

        StoreHostedEventNewsIconAndText(
            icon = R.drawable.ic_info_outlined_small,
            text = storeHostedEventDiscount.policy.text,
            spacing = 8.dp,
        )
    }
}

/**
 * Shows a date row, then one coupon block per coupon, 16dp apart; an empty coupon list leaves only
 * the date row. Each block gets the event's isInProgressEvent flag and the event's shared policy.
 */
@Composable
fun StoreHostedEventCouponNewsItem(
    modifier: Modifier = Modifier,
    storeHostedEventCoupon: StoreHostedCouponEventUiModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        StoreHostedEventNewsIconAndText(
            icon = R.drawable.ic_calendar_days_filled_sm,
            text = if (storeHostedEventCoupon.duration.isEveryDay) storeHostedEventCoupon.duration.startDateText
            else storeHostedEventCoupon.duration.durationDateText,
            spacing = 8.dp,
        )

        storeHostedEventCoupon.coupons.forEach { model ->
            StoreHostedEventCouponItem(
                isInProgress = storeHostedEventCoupon.isInProgressEvent,
                model = model,
                type = storeHostedEventCoupon.policy,
            )
        }
    }
}

@Composable
private fun StoreHostedEventCouponItem(
    modifier: Modifier = Modifier,
    isInProgress: Boolean,
    model: StoreHostedCouponUiModel,
    type: StoreHostedEventPolicyType,
) {
    Column(
        modifier = modifier
            .drawBehind {
                // drawBehind comes before padding, so the line uses the full bounds at x = 0 while
                // the content starts 16dp to its right; strokeWidth 1f is in pixels, not dp, so
                // the line gets thinner on denser screens.
                drawLine(
                    color = if (isInProgress) grey700 else grey600,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = 0f, size.height),
                    strokeWidth = 1f,
                )
            }
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = "${model.discountedPrice}원 할인쿠폰",
            color = if (isInProgress) grey800 else grey600,
            style = caption1Bold.toTextStyle(),
        )

        // The local val lets the null check smart-cast for the price comparison.
        val minOrderPrice = model.minOrderPrice
        // The minimum order row appears only for a non-null price above zero; a price of 0 hides
        // it.
        if (minOrderPrice != null && minOrderPrice.price > 0) {
            StoreHostedEventNewsIconAndText(
                icon = R.drawable.ic_coupon_outlined_small,
                text = "최소 주문 금액 ${model.minOrderPrice}원",
                spacing = 8.dp,
            )
        }

        // The policy text row is added under every coupon.
        StoreHostedEventNewsIconAndText(
            icon = R.drawable.ic_info_outlined_small,
            text = type.text,
            spacing = 8.dp,
        )
    }
}
