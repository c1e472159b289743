/*
 * Shows the empty state for the invite screen's contact list: a centered search-friend
 * illustration above a bold grey caption saying no contacts are registered. It takes no data or
 * callbacks, so it only renders and never triggers any action.
 */
package com.ralrarix.togetherorder.invite.component.contact

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

import androidx.compose.material3.Text

/**
 * The caller's modifier comes first, so the full-width and padding rules below are added after
 * anything the caller sets.
 */
@Composable
internal fun OrderTogetherNoneContactItem(
    modifier: Modifier = Modifier,
) {
    // The 72 dp vertical padding sets the block's height; Center arrangement has no visible effect
    // unless a caller gives the column extra height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 72.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null description marks the illustration as decorative, so accessibility services skip
        // it and read only the caption.
        Image(
            painter = painterResource(R.drawable.img_search_friend), contentDescription = null
        )

        Text(
            text = "등록된 연락처가 없어요",
            color = grey800,
            textAlign = TextAlign.Center,
            style = caption1Bold.toTextStyle(),
        )
    }
}
