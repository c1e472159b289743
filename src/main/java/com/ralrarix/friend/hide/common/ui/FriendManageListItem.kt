/*
 * Draws one selectable friend row: a round profile image, the contact name and phone text, and a
 * circular checkbox. The row keeps no state of its own. Both the checkbox and the choice of
 * callback come from friend.isSelected, so the caller must pass back an updated friend for the row
 * to change.
 */
package com.ralrarix.friend.hide.common.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.noRippleClickable
import com.ralrarix.designsystem.compose.views.checkbox.CircleCheckbox
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.friend.hide.common.model.FriendUiModel

@Composable
fun FriendManageListItem(
    modifier: Modifier = Modifier,
    friend: FriendUiModel,
    onSelectFriend: (FriendUiModel) -> Unit,
    onUnSelectFriend: (FriendUiModel) -> Unit,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .noRippleClickable {
                    // The whole row is the tap target, and the current flag picks the callback.
                    // For example, isSelected = true calls onUnSelectFriend. The click modifier
                    // comes before border and padding, so padded space is also clickable.
                    if (friend.isSelected) {
                        onUnSelectFriend(friend)
                    } else {
                        onSelectFriend(friend)
                    }
                }
                .border(
                    width = 1.dp,
                    color = grey400,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(
                    start = 12.dp,
                    end = 16.dp,
                ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil loads the image from profileImageUrl asynchronously and clips it to a 48dp circle.
        AsyncImage(
            model = friend.profileImageUrl,
            contentDescription = "User Profile Image",
            modifier =
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
        )

        // weight(1f) gives the text column all width left after the image and checkbox, which
        // pushes the checkbox to the end. The 25dp vertical padding sets the row's height.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(vertical = 25.dp)
                    .padding(
                        start = 8.dp,
                    ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = friend.contactName.ellipsize(10),
                color = grey800,
                style = body1Bold.toTextStyle(),
            )
            Text(
                text = friend.phoneText,
                color = grey800,
                style = body2Regular.toTextStyle(),
            )
        }

        // The checkbox only receives the checked value here. Selection changes go through the row
        // click above.
        CircleCheckbox(
            checked = friend.isSelected
        )
    }
}

@Composable
private fun FriendManageListItemPreview() {
    PassOrderTheme {

    }
}
