/*
 * Renders a friend-management body from a paged friend list and a search keyword. Both are owned
 * by the caller, which learns of keyword edits and selection changes through callbacks. The body
 * picks one of three layouts: an empty-state image when there is no keyword and no item, a search
 * box with a no-results message, or the search box above a divider and the list. It also watches
 * the soft keyboard and clears focus when it hides.
 */
package com.ralrarix.friend.hide.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ralrarix.core_ui.component.layout.EmptyLayout
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.designsystem.compose.views.inputfield.PassorderSearchBox
import com.ralrarix.friend.R
import com.ralrarix.friend.hide.common.model.FriendUiModel

/**
 * Holds no state of its own, so the layout changes only when the caller passes a new keyword or
 * the paging items change.
 */
@Composable
fun FriendManageBody(
    modifier: Modifier = Modifier,
    focusManager: FocusManager = LocalFocusManager.current,
    totalFriendCount: Int,
    searchKeyword: String,
    emptyPlaceHolder: String,
    friends: LazyPagingItems<FriendUiModel>,
    allFriendButtonText: String,
    onChangeSearchKeyword: (String) -> Unit,
    onSelectFriend: (FriendUiModel) -> Unit,
    onUnSelectFriend: (FriendUiModel) -> Unit,
    onClickAllFriends: () -> Unit,
) {
    // Read as state so that the effect below is keyed on it and runs again on each show or hide.
    val isKeyboardVisible by keyboardVisibleAsState()
    // Drop focus from the search box once the keyboard is hidden
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) {
            // With force set, focus is cleared even when the focused node has captured it.
            focusManager.clearFocus(force = true)
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With an empty keyword, zero items means there are no friends to search, so the search
        // box is left out. A keyword of "a" with zero items goes to the else branch instead.
        if (searchKeyword.isEmpty() && friends.itemCount == 0) {
            EmptyLayout(header = emptyPlaceHolder, image = R.drawable.img_search_friend)
        } else {
            PassorderSearchBox(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                query = searchKeyword,
                onQueryChanged = onChangeSearchKeyword,
                placeholder = "이름, 연락처 검색",
            )
            // Zero items can only reach this point with a non-empty keyword, because the
            // empty-keyword case was handled above, so zero here means the keyword matched
            // nothing.
            if (friends.itemCount == 0) {
                Text(
                    text = "검색 결과가 없어요.",
                    modifier = Modifier
                        .padding(top = 85.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color(0xFF7D7D7D),
                    style = body2Regular.toTextStyle(),
                )
            } else {
                PassorderDivider(dividerSize = DividerSize.SMALL)
                // Tells the list whether the shown items are filtered: "" gives false and "kim"
                // gives true.
                val isSearching = searchKeyword.isNotEmpty()
                FriendManageList(
                    totalFriendCount = totalFriendCount,
                    isSearched = isSearching,
                    friends = friends,
                    allFriendButtonText = allFriendButtonText,
                    onSelectFriend = onSelectFriend,
                    onUnSelectFriend = onUnSelectFriend,
                    onClickAllFriends = onClickAllFriends
                )
            }
        }
    }
}
