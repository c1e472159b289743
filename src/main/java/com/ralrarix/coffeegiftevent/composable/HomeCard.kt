/*
 * Renders a white rounded card that summarizes a coffee gift event for the user: the accumulated
 * reward amount, a button that opens the coupon box, the count of friends sent coffee against
 * coupons received, and a footer notice. CoffeeEventStateCard is the public entry point. Its Card
 * stacks a header row (AccumulatedBenefits beside the button), a divider, FriendAndCouponCount and
 * CardFooter. Every value arrives as a plain parameter and the click is passed straight up, so
 * nothing here holds state. The file-level opt-in covers experimental Material 3 APIs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralrarix.coffeegiftevent.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.util.formatMoney

/**
 * All parameters have defaults, zero counts and a no-op click, so the card renders with no data,
 * which is how its preview calls it.
 */
@Composable
fun CoffeeEventStateCard(
    modifier: Modifier = Modifier,
    reward: Int = 0,
    sentFriendCount: Int = 0,
    receivedCouponCount: Int = 0,
    onClickMyCoupon: () -> Unit = {}
) {
    // Only the Card receives the caller's modifier. Each child section builds its own fresh
    // Modifier, so outer padding or size never leaks into the inner rows.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors().copy(containerColor = white),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, grey300)
    ) {
        // There is a top inset but no bottom padding, because the gap under this row comes from
        // the 12dp Spacer that follows it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the benefits column whatever width remains after the button is
            // measured. A long amount therefore ellipsizes instead of pushing the button out of
            // the row.
            AccumulatedBenefits(reward, Modifier.weight(1f))

            // The lambda forwards each tap to onClickMyCoupon, which the caller uses to open the
            // coupon screen.
            FillTextButton(
                fillBtnColorStyle = FillBtnColorStyle.Secondary,
                fillTextBtnSize = FillTextBtnSize.XX_SMALL,
                text = "내 쿠폰함",
                onClick = { onClickMyCoupon() }
            )
        }

        Spacer(Modifier.height(12.dp))

        // Its 20dp horizontal inset matches the content rows, so the divider lines up with the
        // text above and below it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            thickness = 1.dp,
            color = grey500
        )

        Spacer(Modifier.height(16.dp))

        FriendAndCouponCount(
            sentFriendCount = sentFriendCount,
            receivedCouponCount = receivedCouponCount,
            modifier = Modifier.padding(horizontal = 20.dp)
        )

        Spacer(Modifier.height(20.dp))

        // The footer gets no horizontal inset from here. This lets its grey background span the
        // full card width, and since nothing follows it, the footer sits flush at the card's
        // bottom.
        CardFooter()
    }
}

@Composable
private fun AccumulatedBenefits(reward: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "누적 혜택",
            style = caption1Regular.toTextStyle(),
            color = grey600
        )
        Spacer(Modifier.height(4.dp))
        // The reward goes through formatMoney, then a currency suffix is appended. maxLines 1 with
        // ellipsis keeps large amounts on one line inside the weighted width.
        Text(
            text = "${reward.formatMoney()}원",
            style = h2ExtraBold.toTextStyle(),
            color = grey800,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun FriendAndCouponCount(sentFriendCount: Int = 0, receivedCouponCount: Int = 0, modifier: Modifier = Modifier) {
    // SpaceBetween pins the label to the start and the counts to the end, whatever their lengths.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "커피 보낸 친구/받은 쿠폰",
            color = grey800,
            style = caption1Bold.toTextStyle()
        )

        // Both counts are formatted with formatMoney, each followed by its unit, and joined with a
        // slash. For example, 3 friends and 5 coupons appear as the two formatted numbers
        // separated by "/".
        Text(
            text = "${sentFriendCount.formatMoney()}명/${receivedCouponCount.formatMoney()}개",
            color = grey800,
            style = caption1Bold.toTextStyle()
        )
    }
}

@Composable
private fun CardFooter(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(grey300)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint is supplied as a lambda that yields grey700, not as a plain color value.
        Icon(
            painter = painterResource(R.drawable.ic_info_filled_small),
            contentDescription = "안내 아이콘",
            modifier = Modifier.size(16.dp),
            tint = { grey700 }
        )

        Spacer(Modifier.width(4.dp))

        Text(
            text = "친구가 첫 주문을 완료해야 할인쿠폰을 받을 수 있어요",
            style = caption1Regular.toTextStyle(),
            color = grey700
        )
    }
}

@Preview
@Composable
private fun CoffeeEventStateCardPreview() {
    PassOrderTheme {
        CoffeeEventStateCard()
    }
}

@Preview
@Composable
private fun AccumulatedBenefitsPreview() {
    PassOrderTheme {
        // A non-zero reward of 3000 shows the formatted amount and suffix, which the all-default
        // card preview does not.
        AccumulatedBenefits(3000)
    }
}

/**
 * Unlike the two previews above, this one and CardFooterPreview are not wrapped in PassOrderTheme.
 * Their colors come directly from the imported theme values.
 */
@Preview
@Composable
private fun FriendAndCouponCountPreview() {
    FriendAndCouponCount()
}

@Preview
@Composable
private fun CardFooterPreview() {
    CardFooter()
}
