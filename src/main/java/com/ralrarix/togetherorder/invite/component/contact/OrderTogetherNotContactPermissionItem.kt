/*
 * Shows the state for when contact access has not been granted: the same centered illustration, a
 * two-line prompt to allow contact access so members can be added, and a small primary button. The
 * button only forwards its tap to onReqContactPermission. Asking for the permission and choosing
 * what to show afterwards is left to the caller.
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
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.togetherorder.R

import androidx.compose.material3.Text

/**
 * The caller must always supply onReqContactPermission, since it is the only action this item
 * offers; the modifier is optional.
 */
@Composable
internal fun OrderTogetherNotContactPermissionItem(
    modifier: Modifier = Modifier,
    onReqContactPermission: () -> Unit,
) {
    // The layout matches the empty-contacts item (full width, 72 dp vertical padding, centered),
    // so switching between the two states does not shift the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 72.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unlike the empty-contacts item, this image has a description, so accessibility services
        // announce that contact permission is missing.
        Image(
            painter = painterResource(R.drawable.img_search_friend), contentDescription = "연락처 권한이 없습니다."
        )

        // The embedded newline splits the prompt into two lines, and Center alignment centers each
        // line.
        Text(
            text = "연락처 권한을 허용하고\n같이주문 멤버를 쉽게 추가해 보세요",
            color = grey800,
            textAlign = TextAlign.Center,
            style = caption1Bold.toTextStyle(),
        )

        // This padding comes from a fresh Modifier rather than the caller's modifier; it only adds
        // 16 dp of space between the caption and the button.
        FillTextButton(
            modifier = Modifier.padding(top = 16.dp),
            text = "연락처 허용하기",
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.X_SMALL,
            onClick = onReqContactPermission
        )
    }
}
