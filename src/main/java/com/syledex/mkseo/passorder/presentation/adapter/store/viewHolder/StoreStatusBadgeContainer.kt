/*
 * Picks which status badges to show for one store from its phone, open, eating, new and event
 * flags and its hosted events, then hands them to StoreStatusBadgeContainerMeasurePolicy to be
 * placed in one row. Each badge carries a layoutId string, which is how the policy finds it. The
 * derived flags are remembered, so they are recomputed only when their own inputs change. When
 * showPhone is true only the phone badge can appear; otherwise the remaining flags choose among
 * the event, eating, new and not-open badges.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.model.event.StoreHostedEventType
import com.ralrarix.designsystem.compose.theme.caption3ExtraBold
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.mint100
import com.ralrarix.designsystem.compose.theme.mint700
import com.ralrarix.designsystem.compose.theme.navy400
import com.ralrarix.designsystem.compose.theme.red50
import com.ralrarix.designsystem.compose.theme.red800
import com.ralrarix.designsystem.compose.theme.yellow50
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel
import com.ralrarix.domain.model.event.storehosted.getMaxDiscountEvent
import com.syledex.mkseo.passorder.R

/**
 * Local colors, used for the eating badge text and the phone badge background.
 */
val LocalDarkYellow = Color(0xFFC57600)
val LocalBrightNavy = Color(0xFFE5EAEF)

@Composable
fun StoreStatusBadgeContainer(
    modifier: Modifier = Modifier,
    showPhone: Boolean,
    isOpen: Boolean,
    isEating: Boolean,
    isNew: Boolean,
    hasEvent: Boolean,
    // 매장 이벤트(할인혜택, 쿠폰, 이벤트)
    storeEvents: List<StoreHostedEventModel>?,
) {
    // Every badge except the phone one requires this, so the phone badge never shares the row with
    // another badge.
    val hasNoPhone = remember(showPhone) {
        !showPhone
    }

    // Gates both the eating and the new badge, which can therefore appear together.
    val hasNoPhoneAndOpen = remember(hasNoPhone, isOpen) {
        hasNoPhone && isOpen
    }

    // Null when storeEvents is null; its kind picks the event badge's wording and icon, and its
    // maxDiscountText fills in the amount.
    val maxDiscountEvent = remember(storeEvents) {
        storeEvents?.getMaxDiscountEvent()
    }

    // Stays null when there is no max event, which the text branch below turns into an empty
    // string.
    val eventType = remember(maxDiscountEvent) {
        maxDiscountEvent?.let {
            StoreHostedEventType.findByCode(it.kind)
        }
    }

    // Keyed only on storeEvents, yet it reads maxDiscountEvent; that value derives from
    // storeEvents too, so the two stay in step. For example, two discount events with the max one
    // a discount give true, as does one discount plus one coupon; a single discount or only
    // coupons give false.
    val hasMaxDiscount = remember(storeEvents) {
        val discountCount = storeEvents?.count {
            (it.kind == StoreHostedEventType.STORE_HOSTED_EVENT_DISCOUNT.code)
        } ?: 0

        val couponCount = storeEvents?.count {
            (it.kind == StoreHostedEventType.STORE_HOSTED_EVENT_COUPON.code)
        } ?: 0

        when {
            (maxDiscountEvent?.kind == StoreHostedEventType.STORE_HOSTED_EVENT_DISCOUNT.code)
                    && discountCount >= 2 -> {
                true
            }

            (discountCount > 0) && (couponCount > 0) -> {
                true
            }

            else -> {
                false
            }
        }
    }

    // The layoutId strings given to the badges must match the ones the measure policy looks up, or
    // a badge is never placed.
    Layout(
        modifier = modifier,
        measurePolicy = StoreStatusBadgeContainerMeasurePolicy,
        content = {
            if (hasEvent && hasNoPhone) {
                Badge(
                    modifier = Modifier.layoutId("event"),
                    text = buildString {
                        if (hasMaxDiscount) {
                            append("최대 ")
                        }
                        append(
                            when (eventType) {
                                null -> ""
                                StoreHostedEventType.STORE_HOSTED_EVENT_DISCOUNT -> "${maxDiscountEvent?.maxDiscountText} 할인"
                                StoreHostedEventType.STORE_HOSTED_EVENT_COUPON -> "${maxDiscountEvent?.maxDiscountText} 쿠폰"
                            }
                        )
                    },
                    textColor = mint700,
                    iconRes = if (eventType == StoreHostedEventType.STORE_HOSTED_EVENT_DISCOUNT) {
                        // The coupon icon is also used when eventType is null.
                        R.drawable.ic_badge_store_hosted_event_discount
                    } else {
                        R.drawable.ic_badge_store_hosted_event_coupon
                    },
                    backgroundColor = mint100,
                )
            }
            if (hasNoPhoneAndOpen && isEating) {
                Badge(
                    modifier = Modifier.layoutId("eating"),
                    text = "먹고가요",
                    textColor = LocalDarkYellow,
                    iconRes = R.drawable.ic_store_eating,
                    backgroundColor = yellow50,
                )
            }
            if (hasNoPhoneAndOpen && isNew) {
                Badge(
                    modifier = Modifier.layoutId("new"),
                    text = "신규",
                    textColor = red800,
                    iconRes = R.drawable.ic_badge_store_new,
                    backgroundColor = red50,
                )
            }
            if (showPhone) {
                Badge(
                    modifier = Modifier.layoutId("preStore"),
                    text = "전화",
                    textColor = navy400,
                    iconRes = R.drawable.ic_filter_call_black,
                    iconTint = navy400,
                    backgroundColor = LocalBrightNavy,
                )
            }
            if (hasNoPhone && !isOpen) {
                Badge(
                    modifier = Modifier.layoutId("notOpen"),
                    text = "준비 중",
                    textColor = grey800,
                    iconRes = R.drawable.ic_clock_half_filled_small,
                    iconTint = grey700,
                    backgroundColor = grey400,
                )
            }
        },
    )
}

@Preview
@Composable
private fun BadgePreview() {
    Badge(
        modifier = Modifier.layoutId("notOpen"),
        text = "준비 중",
        textColor = grey800,
        iconRes = R.drawable.ic_clock_half_filled_small,
        iconTint = grey700,
        backgroundColor = grey400,
    )
}

/**
 * The end padding comes before background, so it leaves a 4dp gap outside the colored pill between
 * neighboring badges; the later padding sits inside the pill around its text and icon.
 */
@Composable
private fun Badge(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    iconRes: Int,
    iconTint: Color? = null,
    backgroundColor: Color,
) {
    Row(
        modifier = modifier
            .padding(end = 4.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = textColor,
            style = caption3ExtraBold.toTextStyle(),
        )
        // A tint selects a tinted Icon; without one, an Image draws the drawable in its own
        // colors.
        if (iconTint != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp),
                tint = iconTint,
            )
        } else {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
            )
        }
    }
}
