/*
 * Draws one selectable contact card with the name and hyphenated phone number on the left and a
 * circle checkbox on the right, with border and background colours chosen by isSelected. The card
 * keeps no selection state of its own. On each tap it logs a GA event and a user-action record,
 * then reports the wanted new state through onSelectMember. Its look changes only after the caller
 * passes back a new isSelected.
 */
package com.ralrarix.togetherorder.invite.component.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange100
import com.ralrarix.designsystem.compose.theme.orange300
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.checkbox.CircleCheckbox
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel

@Composable
fun OrderTogetherContactItem(
    modifier: Modifier = Modifier,
    contact: OrderTogetherInviteMemberUiModel,
    isSelected: Boolean,
    onSelectMember: (OrderTogetherInviteMemberUiModel, Boolean) -> Unit,
) {
    // Modifier order matters here. The caller's modifier comes first, then the horizontal 16dp
    // inset, so the card stays clear of the screen edges. Border and background share the same
    // 12dp shape. The click area covers the card's whole surface, and the last 16dp padding sits
    // inside it, spacing the content from the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = if (isSelected) orange300 else grey450,
                shape = RoundedCornerShape(12.dp),
            )
            .background(
                color = if (isSelected) orange100 else white,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable {
                // The same label is sent both as the GA event and as the recorded action name.
                sendGAEvent("연락처 멤버 터치")
                // This logging runs on every tap, whether the contact is being selected or
                // deselected, and always before onSelectMember.
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "연락처 멤버 터치",
                    currentPage = "멤버추가"
                )
                // Sends the desired state, not a toggle request: tapping while isSelected is true
                // sends false.
                onSelectMember(contact, !isSelected)
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // weight(1f) gives the text column all width left after the checkbox, so a long name is
        // cut with an ellipsis instead of pushing the checkbox out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = contact.name,
                color = grey800,
                style = body1ExtraBold.toTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // A null phone number becomes an empty string before formatting, so the second line is
            // still laid out.
            Text(
                text = (contact.phoneNumber ?: "").addHypenPhoneNumber(),
                color = grey800,
                style = body2Regular.toTextStyle(),
            )
        }

        // Checkbox
        CircleCheckbox(checked = isSelected)
    }
}
