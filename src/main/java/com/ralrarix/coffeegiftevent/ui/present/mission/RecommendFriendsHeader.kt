/*
 * Header row for the normal contacts section. It shows a label, and a spacer and large divider
 * come before it only when the recommended list is non-empty.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact

@Composable
internal fun LazyItemScope.RecommendFriendsHeader(
    recommendFriends: State<List<CoffeeGiftEventContact>>
) {
    // With no recommended friends there is nothing above to separate, so the label stands alone.
    // Reading recommendFriends.value here makes this header recompose when that list changes.
    if (recommendFriends.value.isNotEmpty()) {
        Spacer(modifier = Modifier.height(10.dp))
        PassorderDivider(dividerSize = DividerSize.LARGE)
    }

    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 10.dp),
        text = "일반",
        color = grey800,
        style = body2ExtraBold.toTextStyle()
    )
}
