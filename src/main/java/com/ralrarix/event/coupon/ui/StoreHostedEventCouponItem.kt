/*
 * Renders one store-hosted event coupon card in Compose: a header with the discount, store name
 * and a circular download button, then a dashed divider and a body that depends on whether the
 * coupon is used. StoreHostedEventCouponItem composes the header and one of two bodies. The header
 * keeps the last seen coupon status and two Animatable alphas, and uses them to cross-fade a
 * loading animation and the button icon as the status changes. Clicks only report the coupon
 * through onClickDownload, so the caller must change coupon.status for the button to animate.
 */
package com.ralrarix.event.coupon.ui

import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.component.divider.PassorderDashedLine
import com.ralrarix.core_ui.model.event.StoreHostedCouponStatusType
import com.ralrarix.core_ui.model.event.StoreHostedCouponUiModel
import com.ralrarix.core_ui.model.event.StoreHostedEventPolicyType
import com.ralrarix.core_ui.util.ext.format
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.noRippleClickable
import com.ralrarix.designsystem.compose.views.loading.PassorderLoadingIndicatorScreen
import com.ralrarix.event.R

/**
 * Stateless apart from the header's animation state; the card's appearance is derived entirely
 * from coupon, storeName and policy on each recomposition.
 */
@Composable
fun StoreHostedEventCouponItem(
    modifier: Modifier = Modifier,
    coupon: StoreHostedCouponUiModel,
    storeName: String,
    policy: StoreHostedEventPolicyType,
    onClickDownload: (StoreHostedCouponUiModel) -> Unit,
) {
    // Background and border share one shape object, so the white fill and the 1dp grey outline
    // follow the same outline.
    Column(
        modifier = modifier
            .background(
                color = white,
                shape = storeHostedEventCouponItemShape,
            )
            .border(
                width = 1.dp,
                color = grey500,
                shape = storeHostedEventCouponItemShape,
            )
            .padding(horizontal = 20.dp),
    ) {
        StoreHostedEventCouponHeader(
            modifier = Modifier.padding(top = 20.dp),
            coupon = coupon,
            storeName = storeName,
            onClickDownload = onClickDownload,
        )
        PassorderDashedLine(modifier = Modifier.padding(top = 16.dp))
        // isUsed alone picks the body; status plays no part here, so a used coupon gets the policy
        // message even while downloadable.
        if (coupon.isUsed) {
            UnDownloadableStoreHostedCouponBody(
                coupon = coupon,
                policy = policy,
            )
        } else {
            StoreHostedCouponInfoBody(
                coupon = coupon,
                policy = policy,
            )
        }
    }
}

/**
 * Fixed 70dp height with centred content keeps the card the same height whether one or two info
 * rows are shown.
 */
@Composable
private fun StoreHostedCouponInfoBody(
    modifier: Modifier = Modifier,
    coupon: StoreHostedCouponUiModel,
    policy: StoreHostedEventPolicyType,
) {
    Column(
        modifier = modifier.height(70.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        val minOrderPrice = coupon.minOrderPrice
        // A null minimum order price, or a price of zero or less, hides the first row and its 4dp
        // spacer, leaving only the policy text.
        if (minOrderPrice != null && minOrderPrice.price > 0) {
            StoreHostedCouponInfo(
                iconRes = R.drawable.ic_coupon_outlined_small,
                text = "최소 주문 금액 ${coupon.minOrderPrice}원",
                color = grey700,
            )
            Spacer(Modifier.height(4.dp))
        }
        StoreHostedCouponInfo(
            iconRes = R.drawable.ic_info_outlined_small,
            text = policy.text,
            color = grey700,
        )
    }
}

/**
 * Message for a used coupon, chosen by policy; the 70dp height matches StoreHostedCouponInfoBody
 * so switching bodies does not resize the card.
 */
@Composable
private fun UnDownloadableStoreHostedCouponBody(
    modifier: Modifier = Modifier,
    coupon: StoreHostedCouponUiModel,
    policy: StoreHostedEventPolicyType,
) {
    Column(
        modifier = modifier
            .height(70.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = when (policy) {
                // The used date is turned into a LocalDate and formatted with a year-month-day
                // pattern on a second line.
                StoreHostedEventPolicyType.ONLY_ONE_TIME -> "이미 사용 완료한 쿠폰이에요\n사용일 ${coupon.usedDate?.toLocalDate()?.format("yyyy년 MM월 dd일")}"
                // Under ALWAYS_AVAILABLE the message says the coupon is usable even though this
                // body is shown only for used coupons.
                StoreHostedEventPolicyType.ALWAYS_AVAILABLE -> "사용 가능한 쿠폰이에요"
                StoreHostedEventPolicyType.ONCE_ONE_DAY -> "오늘은 사용 완료한 쿠폰이에요\n내일 다시 사용할 수 있어요"
            },
            color = grey700,
            textAlign = TextAlign.Center,
            style = caption1Bold.toTextStyle(),
        )
    }
}

/**
 * One icon-and-text row; the same color tints the icon and the text, so both change together.
 */
@Composable
private fun StoreHostedCouponInfo(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    color: Color = grey700,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "매장 이벤트 쿠폰 정보",
            tint = color,
        )
        Text(
            text = text,
            color = color,
            style = caption1Regular.toTextStyle(),
        )
    }
}

/**
 * Owns the download button's animation state; the remembered values survive recomposition but are
 * reset if this header leaves composition.
 */
@Composable
private fun StoreHostedEventCouponHeader(
    modifier: Modifier = Modifier,
    coupon: StoreHostedCouponUiModel,
    storeName: String,
    onClickDownload: (StoreHostedCouponUiModel) -> Unit,
) {
    // Holds the status seen on the previous effect run, so the effect can compare it with the new
    // status and pick a transition.
    val downloadingStatus = remember { mutableStateOf(coupon.status) }
    // Both alphas start from the first status only; remember has no keys, so later status changes
    // move them solely through the effect below.
    val loadingAlpha = remember {
        Animatable(if (coupon.status == StoreHostedCouponStatusType.DOWNLOADING) 1f else 0f)
    }
    val downloadIconAlpha = remember {
        Animatable(if (coupon.status == StoreHostedCouponStatusType.DOWNLOADING) 0f else 1f)
    }
    // Cross-fades the loading indicator and the button icon on status transitions
    LaunchedEffect(key1 = coupon.status) {
        // animateTo suspends, so each branch fades sequentially, for example first the loader from
        // 0 to 1 and then the icon from 1 to 0, not both at once.
        when {
            // A direct jump from DOWNLOADABLE to DOWNLOADED matches no branch and leaves both
            // alphas where they were.
            downloadingStatus.value == StoreHostedCouponStatusType.DOWNLOADABLE && coupon.status == StoreHostedCouponStatusType.DOWNLOADING -> {
                loadingAlpha.animateTo(targetValue = 1f)
                downloadIconAlpha.animateTo(targetValue = 0f)
            }

            downloadingStatus.value == StoreHostedCouponStatusType.DOWNLOADING && coupon.status == StoreHostedCouponStatusType.DOWNLOADED -> {
                loadingAlpha.animateTo(targetValue = 0f)
                downloadIconAlpha.animateTo(targetValue = 1f)
            }

            // A failed or cancelled download going back to DOWNLOADABLE restores the icon the same
            // way as a finished one.
            downloadingStatus.value == StoreHostedCouponStatusType.DOWNLOADING && coupon.status == StoreHostedCouponStatusType.DOWNLOADABLE -> {
                loadingAlpha.animateTo(targetValue = 0f)
                downloadIconAlpha.animateTo(targetValue = 1f)
            }
        }
        // Runs only after the chosen animations complete; if the status changes again first, the
        // effect restarts and this assignment is skipped.
        downloadingStatus.value = coupon.status
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Used coupons dim the pack image to half opacity and grey out both text lines below.
        Image(
            painter = painterResource(R.drawable.img_store_hosted_event_coupon_pack),
            contentDescription = "매장 이벤트 쿠폰",
            modifier = Modifier.alpha(if (coupon.isUsed) 0.5f else 1f),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Single line with ellipsis, so a long price string cannot push the button out of the
            // row.
            Text(
                text = "${coupon.discountedPrice}원 사장님 할인",
                color = if (coupon.isUsed) grey500 else grey800,
                style = h3ExtraBold.toTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = storeName,
                color = if (coupon.isUsed) grey500 else grey700,
                style = caption1Regular.toTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // A 32dp circular button; it is clickable only while isDownloadable, and its fill switches
        // between orange and grey on the same flag.
        Column(
            modifier = Modifier
                .size(32.dp)
                .noRippleClickable(
                    enabled = coupon.isDownloadable,
                    onClick = {
                        onClickDownload(coupon)
                    },
                )
                .background(
                    color = if (coupon.isDownloadable) orange500 else grey400,
                    shape = CircleShape,
                ),
        ) {
            // Visible only through loadingAlpha; isLoading is tied to the DOWNLOADING status
            // itself, so the animation plays while downloading regardless of the fade progress.
            PassorderLoadingIndicatorScreen(
                modifier = Modifier.alpha(loadingAlpha.value),
                animationRes = R.raw.circle_loading,
                isLoading = coupon.status == StoreHostedCouponStatusType.DOWNLOADING,
                backgroundColor = Color.Transparent,
            )
            // Shows a download icon while downloadable and a check icon otherwise, faded by
            // downloadIconAlpha opposite to the loader.
            Icon(
                painter = painterResource(
                    if (coupon.isDownloadable) {
                        R.drawable.ic_download_outlined_sm
                    } else {
                        R.drawable.ic_check_outlined_small
                    },
                ),
                contentDescription = "매장 이벤트 쿠폰 다운로드 버튼",
                modifier = Modifier
                    .padding(8.dp)
                    .alpha(downloadIconAlpha.value),
                tint = if (coupon.isDownloadable) white else grey600,
            )
        }
    }
}

/**
 * Preview with an empty coupon under the ONLY_ONE_TIME policy and a sample store name.
 */
@Preview
@Composable
private fun StoreHostedEventEmptyCouponItemPreview() {
    Surface(color = white) {
        StoreHostedEventCouponItem(
            coupon = StoreHostedCouponUiModel.empty(),
            storeName = "사장님치킨",
            policy = StoreHostedEventPolicyType.ONLY_ONE_TIME,
            onClickDownload = {},
        )
    }
}

/**
 * A single shared shape instance used for both the background and the border of every card.
 */
private val storeHostedEventCouponItemShape = StoreHostedEventCouponItemShape()
/**
 * Converts 12 to pixels with the system display density, read once when this file's top-level
 * values are first initialised, for example 36px at density 3.
 */
internal val radius = (12 * Resources.getSystem().displayMetrics.density)
/**
 * Same conversion for 9, giving 27px at density 3; like radius, it does not update if the density
 * later changes.
 */
internal val center_radius = (9 * Resources.getSystem().displayMetrics.density)
