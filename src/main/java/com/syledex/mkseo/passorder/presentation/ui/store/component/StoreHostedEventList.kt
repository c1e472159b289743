/*
 * Renders a store's event block as a vertical stack of icon-and-text rows. Discount events come
 * first, then the coupon event, then the store's takeout and passorder discounts. Each section is
 * skipped when its input is null. Every row is drawn by one of two private
 * StoreHostedEventDetailInfo overloads. Callers that pass iconTint get the tinted Icon version,
 * and callers that omit it get the untinted Image version. The previews build durations through
 * previewDuration so each date and time branch can be viewed.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core.common.model.store.schedule.TimeUnit
import com.ralrarix.core_ui.model.event.StoreHostedEventDate
import com.ralrarix.core_ui.model.event.StoreHostedEventDurationUiModel
import com.ralrarix.core_ui.model.event.StoreHostedEventTime
import com.ralrarix.core_ui.model.event.TEST_STORE_HOSTED_COUPON_EVENT
import com.ralrarix.core_ui.model.event.TEST_STORE_HOSTED_DISCOUNT_EVENT
import com.ralrarix.core_ui.model.event.durationTimeText
import com.ralrarix.core_ui.model.event.endDateText
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.mint500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.store.toPriceOrPercentText
import com.syledex.mkseo.passorder.R
import java.time.LocalDateTime

/**
 * The section order is fixed, with 8dp gaps between sections. A null list, model or store removes
 * only its own section, and an empty list adds nothing, so an all-null call renders an empty
 * Column.
 */
@Composable
fun StoreHostedEventList(
    modifier: Modifier = Modifier,
    store: ResponseStore?,
    model: StoreHostedCouponEventUiModel?,
    list: List<StoreHostedDiscountEventUiModel>?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each discount event becomes its own StoreHostedEventDiscount block, in list order, so
        // the number of blocks always equals the list size.
        list?.forEach {
            StoreHostedEventDiscount(model = it)
        }

        // There is at most one coupon block, placed after all discount blocks.
        model?.let {
            StoreHostedEventCoupon(model = it)
        }

        // There is no iconTint argument, so this call resolves to the Image overload and the
        // drawable keeps its own colors. The amount text comes from toPriceOrPercentText on the
        // takeout discount value.
        store?.takeOutDiscount?.let {
            StoreHostedEventDetailInfo(
                iconRes = R.drawable.ic_takeout_discount,
                iconSize = 14.dp,
                text = "테이크아웃 할인 ${it.toPriceOrPercentText()}",
                style = body2Regular.toTextStyle(),
                textColor = grey800,
            )
        }

        // This is independent of the takeout check, so a store with both discounts shows both
        // rows, takeout first.
        store?.passorderDiscount?.let {
            StoreHostedEventDetailInfo(
                iconRes = R.drawable.ic_passorder_discount,
                iconSize = 14.dp,
                text = "패스오더 할인 ${it.toPriceOrPercentText()}",
                style = body2Regular.toTextStyle(),
                textColor = grey800
            )
        }
    }
}

/**
 * Draws a mint 16dp title row, then detail rows indented 18dp, chosen by the isEveryDay and
 * isAllDay flags. If neither flag is set, the date and time rows both show. If only isAllDay is
 * set, only the date row shows. If only isEveryDay is set, only the time row shows. If both are
 * set, the single label row shows. At least one detail row therefore always appears under the
 * title.
 */
@Composable
fun StoreHostedEventDiscount(
    modifier: Modifier = Modifier,
    model: StoreHostedDiscountEventUiModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The event name is shown as given and is not truncated here.
        StoreHostedEventDetailInfo(
            iconRes = R.drawable.ic_sale_filled_medium,
            iconSize = 16.dp,
            iconTint = mint500,
            text = model.name,
            style = body2Regular.toTextStyle(),
            textColor = grey800,
        )

        // 항상진행 아닐때 기간 표시
        if (!model.duration.isEveryDay) {
            // Shows the end-date text from the duration. It uses the same calendar icon as the
            // label row, so only one calendar row appears in any case.
            StoreHostedEventDetailInfo(
                modifier = Modifier.padding(start = 18.dp),
                iconRes = R.drawable.ic_calendar_days_filled_sm,
                iconSize = 12.dp,
                iconTint = grey600,
                text = model.duration.endDateText,
                style = caption1Regular.toTextStyle(),
                textColor = grey700
            )
        }

        // 종일 아닐때 시간 표시
        if (!model.duration.isAllDay) {
            // Shows the daily time window through durationTimeText.
            StoreHostedEventDetailInfo(
                modifier = Modifier.padding(start = 18.dp),
                iconRes = R.drawable.ic_clocked_quarter_filled_sm,
                iconSize = 12.dp,
                iconTint = grey600,
                text = model.duration.durationTimeText,
                style = caption1Regular.toTextStyle(),
                textColor = grey700
            )
        }

        // 상시진행 종일 표시
        if (model.duration.isEveryDay && model.duration.isAllDay) {
            // This is the only case where both branches above are skipped, so this row keeps the
            // block from being a bare title.
            StoreHostedEventDetailInfo(
                modifier = Modifier.padding(start = 18.dp),
                iconRes = R.drawable.ic_calendar_days_filled_sm,
                iconSize = 12.dp,
                iconTint = grey600,
                text = "상시진행",
                style = caption1Regular.toTextStyle(),
                textColor = grey700
            )
        }
    }
}

/**
 * Every preview reuses the first test discount event, changing only name and duration. Each case
 * therefore differs solely in which detail rows the flags select.
 */
@Preview
@Composable
private fun StoreHostedEventDiscountPreview() {
    // The theme wrapper supplies the design-system colors and text styles the rows rely on.
    PassOrderTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            //항상진행 true(시간 제거, 기간 표시X)
            StoreHostedEventDiscount(
                model = TEST_STORE_HOSTED_DISCOUNT_EVENT.first().copy(
                    name = "항상진행",
                    duration = previewDuration("2011-01-01T00:00", "2011-01-02T00:00", "09:00", "11:59")
                )
            )

            //종일 true(시간 제거, 기간 표시)
            StoreHostedEventDiscount(
                model = TEST_STORE_HOSTED_DISCOUNT_EVENT.first().copy(
                    name = "종일",
                    duration = previewDuration("2011-01-01T00:00", "2011-01-02T00:00", "00:00", "23:59")
                )
            )

            //매장할인3
            StoreHostedEventDiscount(
                model = TEST_STORE_HOSTED_DISCOUNT_EVENT.first().copy(
                    name = "매장할인3",
                    duration = previewDuration("2023-10-21T00:00", "2023-10-21T00:00", "09:00", "11:59")
                )
            )

            //매장할인2
            StoreHostedEventDiscount(
                model = TEST_STORE_HOSTED_DISCOUNT_EVENT.first().copy(
                    name = "매장할인2",
                    duration = previewDuration("2024-10-10T00:00", "2024-10-10T00:00", "09:00", "11:59")
                )
            )

            //매장할인 1
            StoreHostedEventDiscount(
                model = TEST_STORE_HOSTED_DISCOUNT_EVENT.first().copy(
                    name = "매장할인1",
                    duration = previewDuration("2024-10-09T00:00", "2024-10-09T00:00", "09:00", "11:59")
                )
            )
        }
    }
}

/**
 * The coupon layout has a title plus exactly one date row. isAllDay is never read here, so no time
 * row is shown for coupons.
 */
@Composable
fun StoreHostedEventCoupon(
    modifier: Modifier = Modifier,
    model: StoreHostedCouponEventUiModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The price is placed into the text exactly as maxCouponPrice renders, with no number
        // formatting in this function.
        StoreHostedEventDetailInfo(
            iconRes = R.drawable.ic_sale_filled_medium,
            iconSize = 16.dp,
            iconTint = mint500,
            text = "최대 ${model.maxCouponPrice}원 사장님 할인쿠폰",
            style = body2Regular.toTextStyle(),
            textColor = grey800,
        )

        // Unlike the discount block, this row always appears. It shows the label when isEveryDay
        // is true and the end-date text otherwise.
        StoreHostedEventDetailInfo(
            modifier = Modifier.padding(start = 18.dp),
            iconRes = R.drawable.ic_calendar_days_filled_sm,
            iconSize = 12.dp,
            iconTint = grey600,
            text = if(model.duration.isEveryDay) "상시진행" else model.duration.endDateText,
            style = caption1Regular.toTextStyle(),
            textColor = grey700
        )
    }
}

/**
 * The two previews put a coupon with the test coupons next to one with an empty coupon list. This
 * shows how the title reads when there are no coupons.
 */
@Preview
@Composable
private fun StoreHostedEventCouponPreview() {
    PassOrderTheme {

        // The 20dp spacing separates the preview cases more widely than the real 8dp list spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 최대 10000원 사장님 할인쿠폰
            StoreHostedEventCoupon(
                model = TEST_STORE_HOSTED_COUPON_EVENT.copy(
                    coupons = TEST_STORE_HOSTED_COUPON_EVENT.coupons,
                    duration = previewDuration("2011-01-01T00:00", "2011-01-02T00:00", "09:00", "11:59")
                )
            )

            // 최대 0원 사장님 할인쿠폰
            StoreHostedEventCoupon(
                model = TEST_STORE_HOSTED_COUPON_EVENT.copy(
                    coupons = emptyList(),
                    duration = previewDuration("2011-01-01T00:00", "2011-01-02T00:00", "00:00", "23:59")
                )
            )
        }

    }
}

/**
 * This tinted overload is picked whenever iconTint is passed by name. Top alignment keeps the icon
 * level with the first text line when the text wraps.
 */
@Composable
private fun StoreHostedEventDetailInfo(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconSize: Dp,
    iconTint: Color,
    text: String,
    style: TextStyle,
    textColor: Color,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Icon applies the tint to the whole drawable. Every row shares the same
        // contentDescription, whatever its content.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "매장이벤트 정보",
            modifier = Modifier.size(iconSize),
            tint = iconTint
        )
        Text(
            text = text,
            color = textColor,
            style = style
        )
    }
}

/**
 * This untinted overload has the same parameters minus iconTint, so callers that leave iconTint
 * out land here.
 */
@Composable
private fun StoreHostedEventDetailInfo(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconSize: Dp,
    text: String,
    style: TextStyle,
    textColor: Color,
) {
    // Center alignment means a wrapped text in this row puts the icon midway down the text, not at
    // its first line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image draws the drawable as is, with no tint.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "매장이벤트 정보",
            modifier = Modifier.size(iconSize)
        )
        // The text is not limited in lines, so long discount texts wrap inside the Row.
        Text(
            text = text,
            color = textColor,
            style = style
        )
    }
}

/**
 * Preview duration from start and end dates ("yyyy-MM-ddTHH:mm") and a daily "HH:mm" time window.
 */
private fun previewDuration(startDate: String, endDate: String, startTime: String, endTime: String) =
    StoreHostedEventDurationUiModel(
        date = StoreHostedEventDate(LocalDateTime.parse(startDate), LocalDateTime.parse(endDate)),
        time = StoreHostedEventTime(
            start = startTime.split(":").let { TimeUnit(it[0].toInt(), it[1].toInt()) },
            end = endTime.split(":").let { TimeUnit(it[0].toInt(), it[1].toInt()) }
        )
    )
