/*
 * Adds a lazy-list item with a 16dp gap and then a horizontally padded card showing the receivable
 * reward and a remind-all button.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.composable.ExpectedRewardCard
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeTotalInfo

@Composable
internal fun LazyItemScope.CoffeeGiftEventExpectedRewardItem(
    inviteeTotalInfo: CoffeeInviteeTotalInfo,
    isEnabledAllRemind: Boolean,
    onClickAllRemind: () -> Unit,
) {
    // This gap sits above the card within the same item.
    Spacer(modifier = Modifier.height(16.dp))

    // The amount comes from receivableReward, not receivedReward; isEnabledAllRemind only sets
    // whether the button is enabled, and its click goes straight to onClickAllRemind.
    ExpectedRewardCard(
        modifier = Modifier.padding(horizontal = 16.dp),
        expectedReward = inviteeTotalInfo.receivableReward,
        isEnableButton = isEnabledAllRemind,
        onClickRemind = onClickAllRemind
    )
}
