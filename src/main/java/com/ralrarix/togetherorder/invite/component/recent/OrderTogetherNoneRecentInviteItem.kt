/*
 * Shows an empty-state block: an illustration above a centered grey caption. The same sentence
 * serves as the image description and the visible text. The recent-members list places it as a
 * single item when there are no members to show.
 */
package com.ralrarix.togetherorder.invite.component.recent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.togetherorder.R

@Composable
fun OrderTogetherNoneRecentInviteItem(modifier: Modifier = Modifier) {
    // Fills the width and adds 72dp above and below, so the placeholder takes up a fixed tall
    // band. The caller's modifier is applied before this sizing and padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 72.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.drawable.img_search_friend),
            contentDescription = "최근 같이주문한 멤버가 없어요"
        )
        Text(
            text = "최근 같이주문한 멤버가 없어요",
            color = grey800,
            textAlign = TextAlign.Center,
            style = caption1Bold.toTextStyle()
        )
    }
}
