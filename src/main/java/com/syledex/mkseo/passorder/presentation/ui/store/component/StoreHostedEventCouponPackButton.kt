/*
 * Draws a coupon-pack banner: a white info area on the left and a fixed 68dp mint download button
 * on the right, which calls onOpenCouponPack when tapped. The info area shows the coupon name and
 * then picks one of two lines from isDownloadableCoupon: a "최대 … 사장님 할인쿠폰" line, or a fixed
 * prompt. The maximum-discount line uses a custom MeasurePolicy that gives the amount only the
 * width the fixed words leave, so a long amount is ellipsized and the label stays whole. Two
 * previews show the banner with the test event and with an inflated discount.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.component

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.syledex.mkseo.passorder.R
import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedEventDiscountedPrice
import com.ralrarix.core_ui.model.event.TEST_STORE_HOSTED_COUPON_EVENT
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.caption3Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.mint100
import com.ralrarix.designsystem.compose.theme.mint200
import com.ralrarix.designsystem.compose.theme.mint700
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import kotlin.math.max

// Sizes in pixels, based on the system display density
internal val radius = 8 * Resources.getSystem().displayMetrics.density
/**
 * Half of radius. Like the other two values it is computed once from the system display density,
 * so it does not follow a per-composition LocalDensity.
 */
internal val center_radius = 4 * Resources.getSystem().displayMetrics.density
/**
 * This is the same 68 that the button Box below uses as its width. Change both together, or the
 * pixel value and the drawn button will no longer match.
 */
internal val download_coupon_button_width = 68 * Resources.getSystem().displayMetrics.density

/**
 * Public entry point. The row is a fixed 64dp tall, and both child areas fill that height.
 */
@Composable
fun StoreHostedEventCouponPackOpenButton(
    modifier: Modifier = Modifier,
    storeHostedEventCoupon: StoreHostedCouponEventUiModel,
    onOpenCouponPack: () -> Unit,
) {
    // Clip comes before border, so the children's backgrounds and the 2dp mint200 stroke both
    // follow the outline from StoreHostedEventCouponPackOpenButtonShape.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .height(64.dp)
            .clip(StoreHostedEventCouponPackOpenButtonShape())
            .border(2.dp, mint200, StoreHostedEventCouponPackOpenButtonShape())
            .fillMaxWidth(),
    ) {
        // Row measures unweighted children first, so weight(1f) gives the info area whatever width
        // the 68dp button leaves.
        StoreHostedEventCouponPackInfo(
            storeHostedEventCoupon = storeHostedEventCoupon,
            modifier = Modifier.weight(1f),
        )
        StoreHostedEventCouponPackButton(
            onOpenCouponPack = onOpenCouponPack,
        )
    }
}

@Composable
private fun StoreHostedEventCouponPackInfo(
    modifier: Modifier = Modifier,
    storeHostedEventCoupon: StoreHostedCouponEventUiModel,
) {
    // The background is set before the padding, so white fills the padded margins too, up to the
    // button's edge.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .fillMaxHeight()
            .background(white)
            // 8dp before the download button: at 320dp the row "최대 1,000원 사장님 할인쿠폰" then holds its amount whole
            .padding(start = 16.dp, end = 8.dp),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_store_hosted_event_coupon),
            contentDescription = "쿠폰 이미지",
            modifier = Modifier.size(24.dp),
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The coupon name is held to one line and ellipsized, so the second line keeps its
            // place inside the 64dp height.
            Text(
                text = storeHostedEventCoupon.name,
                color = Color(0xFF5E6168),
                style = caption1Regular.toTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Downloadable coupons show the maximum discount. Otherwise a fixed prompt shows
            // instead and no amount is measured.
            if (storeHostedEventCoupon.isDownloadableCoupon) {
                DiscountInfoLayout(
                    storeHostedEventCoupon = storeHostedEventCoupon,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                Text(
                    text = "사장님 할인쿠폰 확인하기",
                    style = body2Bold.toTextStyle(),
                    color = grey800,
                )
            }
        }
    }
}

@Composable
private fun StoreHostedEventCouponPackButton(
    modifier: Modifier = Modifier,
    onOpenCouponPack: () -> Unit,
) {
    // Because clickable is applied to the whole Box, the full 68dp by 64dp area reacts to taps,
    // not just the icon or the label.
    Box(
        modifier = modifier
            .width(68.dp)
            .fillMaxHeight()
            .background(mint100)
            .clickable { onOpenCouponPack() },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The tint replaces the drawable's own colour with grey800.
            Icon(
                painter = painterResource(id = R.drawable.ic_download_outlined_medium_white),
                contentDescription = "쿠폰 다운로드",
                modifier = Modifier.size(16.dp),
                tint = grey800,
            )
            Text(
                text = "쿠폰다운",
                style = caption3Bold.toTextStyle(),
                color = grey700,
            )
        }
    }
}

/**
 * Lays out three Texts in a row: a prefix, the amount and a suffix. Only the amount can shrink.
 */
@Composable
private fun DiscountInfoLayout(
    modifier: Modifier = Modifier,
    storeHostedEventCoupon: StoreHostedCouponEventUiModel,
) {
    val localDensity = LocalDensity.current
    // Recomputed only when the density changes. At density 2.0 this is 8px.
    val spaceWidth = remember(localDensity) { with(localDensity) { 4.dp.toPx().toInt() } }
    val price =
        remember(storeHostedEventCoupon) { storeHostedEventCoupon.maxCouponPrice }

    // Prefix and suffix take their natural width; the discount text gets the remaining width
    val measurePolicy = remember(spaceWidth) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                // Empty Constraints() are unbounded, so the prefix and suffix always keep their
                // natural width and are never cut.
                val prefix = measurables[0].measure(Constraints())
                val suffix = measurables[2].measure(Constraints())
                // Worked example: maxWidth 300, prefix 40, suffix 120 and spaceWidth 8 give the
                // amount at most 132px. If the fixed parts are wider than maxWidth, max clamps the
                // amount to 0 width.
                val discountConstraints = constraints.copy(
                    minWidth = 0,
                    maxWidth = max(0, constraints.maxWidth - prefix.width - suffix.width - spaceWidth)
                )
                // A wider amount is limited to one line by its Text settings and ellipsized to fit
                // this cap.
                val discount = measurables[1].measure(discountConstraints)
                // Each child is later centred vertically within the tallest child's height.
                val height = max(prefix.height, max(discount.height, suffix.height))
                // The layout always reports the full maxWidth, so any unused width sits as empty
                // space after the suffix.
                return layout(constraints.maxWidth, height) {
                    prefix.place(0, (height - prefix.height) / 2)
                    // Only half of spaceWidth is placed as a gap after the prefix. The other half
                    // of the reserved width stays unused at the end. With the example above, the
                    // amount starts at x = 44.
                    val discountX = prefix.width + spaceWidth / 2
                    discount.place(discountX, (height - discount.height) / 2)
                    // The suffix is placed directly after the amount's actual measured width, so a
                    // short amount pulls the suffix left.
                    suffix.place(discountX + discount.width, (height - suffix.height) / 2)
                }
            }
        }
    }

    // The measure policy reads children by index (0 prefix, 1 amount, 2 suffix). Adding or
    // reordering Texts in this content block changes what each index refers to.
    Layout(
        content = {
        Text(
            text = "최대 ",
            style = body2Bold.toTextStyle(),
            color = grey800,
        )

        Text(
            text = "$price",
            style = body2ExtraBold.toTextStyle(),
            color = mint700,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        val text = buildAnnotatedString {
            // The postFix is coloured mint700 to match the amount, while the words after it keep
            // grey800.
            withStyle(SpanStyle(color = mint700)) {
                append(price?.postFix)
            }
            // The postFix and this label form one Text, so the measure policy treats them as a
            // single unshrinkable suffix.
            append(" 사장님 할인쿠폰")
        }
        Text(
            text = text,
            style = body2Bold.toTextStyle(),
            color = grey800,
        )
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}


/** Preview */

@Preview
@Composable
private fun StoreHostedEventCouponPackButtonPreview() {
    // The red border outlines the 16dp-padded Column, which makes the banner's edges visible
    // against it.
    PassOrderTheme {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .border(1.dp, Color.Red),
        ) {
            StoreHostedEventCouponPackOpenButton(
                storeHostedEventCoupon = TEST_STORE_HOSTED_COUPON_EVENT,
                onOpenCouponPack = {},
            )
        }
    }
}

@Preview
@Composable
private fun StoreHostedEventCouponPackButtonWithLongDiscountPreview() {
    // Copies the test event with every coupon's discountedPrice replaced by one very large value.
    // The rest of the event stays as in TEST_STORE_HOSTED_COUPON_EVENT.
    val testLongDiscountEvent = TEST_STORE_HOSTED_COUPON_EVENT.copy(
        coupons = TEST_STORE_HOSTED_COUPON_EVENT.coupons.map { coupon ->
            coupon.copy(
                discountedPrice = StoreHostedEventDiscountedPrice(10_0000_0000_000f)
            )
        }
    )
    // Unlike the first preview, this one has no padded, bordered wrapper around the banner.
    PassOrderTheme {
        StoreHostedEventCouponPackOpenButton(
            storeHostedEventCoupon = testLongDiscountEvent,
            onOpenCouponPack = {},
        )
    }
}
