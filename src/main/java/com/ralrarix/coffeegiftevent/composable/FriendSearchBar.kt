/*
 * Draws a 56dp-high full-width row with a fixed prompt on the left and a large secondary ghost
 * search icon button on the right. Tapping the button forwards to the caller's onClick, whose
 * default does nothing, so the bar can render without a handler.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize

@Composable
fun FriendSearchBar(
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the button leaves free, which pushes the button
        // to the row's end. The 16dp start inset is taken from inside that weighted space.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            text = "무료로 커피 보낼 친구를 선택하세요!",
            color = grey800,
            style = body2ExtraBold.toTextStyle()
        )

        // No end inset is added here, so any spacing on the right comes from the button's own
        // sizing.
        GhostIconButton(
            icon = R.drawable.ic_search_outlined_large,
            ghostBtnColorStyle = GhostBtnColorStyle.SECONDARY,
            ghostIconBtnSize = GhostIconBtnSize.LARGE,
            onClick = { onClick() }
        )
    }
}

@Composable
private fun FriendSearchBarPreview() {
    // The preview wraps the bar in the design-system theme and relies on the default no-op click
    // handler.
    PassOrderTheme {
        FriendSearchBar()
    }
}
