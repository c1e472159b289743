/*
 * Adds a lazy-list item with a status card for the event, showing the received reward, the invited
 * friend count and the received coupon count, followed by a full-width large grey divider.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.composable.CoffeeEventStateCard
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeTotalInfo

@Composable
internal fun LazyItemScope.CoffeeGiftEventStateCardItem(
    inviteeTotalInfo: CoffeeInviteeTotalInfo,
    onClickOpenMyCouponPage: () -> Unit,
) {
    // This card uses receivedReward, while the expected-reward item uses receivableReward.
    // totalInviteeCount is shown as the sent-friend count, and the coupon action goes to
    // onClickOpenMyCouponPage.
    CoffeeEventStateCard(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        reward = inviteeTotalInfo.receivedReward,
        sentFriendCount = inviteeTotalInfo.totalInviteeCount,
        receivedCouponCount = inviteeTotalInfo.receivedCouponCount,
        onClickMyCoupon = onClickOpenMyCouponPage
    )

    // The card is inset 16dp on each side, but the divider spans the full width.
    PassorderDivider(
        modifier = Modifier.fillMaxWidth(),
        dividerSize = DividerSize.LARGE,
        color = grey300
    )
}
