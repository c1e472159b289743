/*
 * Lays out the header above the contact list, with a bold grey "연락처 선택" label and an extra-small
 * secondary outline "직접 입력" button that has a leading add icon. The row fills the width, pushes
 * the two children to opposite ends and centers them vertically. Tapping the button only forwards
 * to onClickInviteDirectly, and the header keeps no state of its own.
 */
package com.ralrarix.togetherorder.invite.component.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.OutlineTextButton
import com.ralrarix.togetherorder.R

@Composable
fun OrderTogetherContactInviteHeader(
    modifier: Modifier = Modifier,
    onClickInviteDirectly: () -> Unit,
) {
    // The two padding calls together give 20dp left and right, 20dp on top and 4dp below. The
    // caller's modifier comes first in the chain, so any padding it adds sits outside these.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "연락처 선택",
            style = body2Bold.toTextStyle(),
            color = grey700,
        )

        OutlineTextButton(
            text = "직접 입력",
            iconStart = R.drawable.ic_add_outlined_small,
            outlineBtnColorStyle = OutlineBtnColorStyle.SECONDARY,
            onClick = onClickInviteDirectly,
            outlineTextBtnSize = OutlineTextBtnSize.X_SMALL,
        )
    }
}
