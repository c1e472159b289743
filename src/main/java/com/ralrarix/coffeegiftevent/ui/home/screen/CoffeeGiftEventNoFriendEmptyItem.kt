/*
 * Shows the empty state for when no friend has been sent a coffee yet: an illustration and a
 * message whose second line depends on the device's contact count.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.empty.EmptyView
import com.ralrarix.domain.util.formatMoney

@Composable
internal fun LazyItemScope.CoffeeGiftEventNoFriendEmptyItem(
    deviceContactCount : Int,
) {

    // Pushes the empty view 68dp down from the item's top.
    Spacer(modifier = Modifier.height(68.dp))

    // Only a description and a button color style are passed, with no button text or click
    // handler.
    EmptyView(
        imageRes = R.drawable.img_friend_empty,
        description = StringBuilder("아직 커피를 보낸 친구가 없어요").apply {
            // A count of zero or less leaves the single base sentence with no period. Any positive
            // count appends a period and a line break, then the count formatted through
            // formatMoney.
            if (deviceContactCount > 0) {
                append(".\n")
                append("${deviceContactCount.formatMoney()}명의 친구가 커피를 기다리고 있어요.")
            }
        }.toString(),
        fillBtnColorStyle = FillBtnColorStyle.Primary,
    )
}
