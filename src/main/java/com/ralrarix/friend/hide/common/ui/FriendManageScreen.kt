/*
 * Lays out the friend management screen as a Scaffold with FriendManageBody as its content and an
 * optional footer as its bottom bar. It holds no state of its own. Counts, the search keyword and
 * the paged friends come from the caller, and every user action goes back out through the lambda
 * parameters. The footer reads only selectedFriendCount and forwards its two clicks, while the
 * body gets the paging items, the keyword and the selection callbacks.
 */
package com.ralrarix.friend.hide.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.OutlineTextButton
import com.ralrarix.friend.hide.common.model.FriendUiModel

/**
 * selectedFriendCount decides whether both footer buttons are enabled and what the confirm label
 * says.
 */
@Composable
fun FriendManageScreen(
    modifier: Modifier = Modifier,
    confirmButtonText: String,
    emptyPlaceHolder: String,
    totalFriendCount: Int,
    selectedFriendCount: Int,
    friends: LazyPagingItems<FriendUiModel>,
    allFriendButtonText: String,
    searchKeyword: String,
    onChangeSearchKeyword: (String) -> Unit,
    onSelectFriend: (FriendUiModel) -> Unit,
    onUnSelectFriend: (FriendUiModel) -> Unit,
    onClickConfirmButton: () -> Unit,
    onClickInit: () -> Unit,
    onClickAllFriends: () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        bottomBar = {
            if ((searchKeyword.isNotEmpty() || totalFriendCount > 0) && friends.loadState.refresh !is LoadState.Loading) {
                FriendManageFooter(
                    selectedFriendCount = selectedFriendCount,
                    confirmButtonText = confirmButtonText,
                    onClickInit = onClickInit,
                    onClickConfirmButton = onClickConfirmButton,
                )
            }
        },
        containerColor = White,
    ) { padding ->
        FriendManageBody(
            modifier = Modifier.padding(padding),
            totalFriendCount = totalFriendCount,
            searchKeyword = searchKeyword,
            emptyPlaceHolder = emptyPlaceHolder,
            friends = friends,
            allFriendButtonText = allFriendButtonText,
            onChangeSearchKeyword = onChangeSearchKeyword,
            onSelectFriend = onSelectFriend,
            onUnSelectFriend = onUnSelectFriend,
            onClickAllFriends = onClickAllFriends,
        )
    }
}

@Composable
private fun FriendManageFooter(
    modifier: Modifier = Modifier,
    selectedFriendCount: Int,
    confirmButtonText: String,
    onClickInit: () -> Unit,
    onClickConfirmButton: () -> Unit,
) {
    // The two buttons sit 8dp apart, and fillMaxWidth lets the confirm button take the rest of the
    // width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Reset stays disabled until at least one friend is selected.
        OutlineTextButton(
            text = "초기화",
            onClick = onClickInit,
            outlineBtnColorStyle = OutlineBtnColorStyle.SECONDARY,
            outlineTextBtnSize = OutlineTextBtnSize.LARGE,
            isEnabled = selectedFriendCount > 0,
            contentPadding = PaddingValues(horizontal = 36.dp),
        )
        FillTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = (if (selectedFriendCount > 0) "$selectedFriendCount" + "명" else "") + " " + confirmButtonText,
            fillBtnColorStyle = FillBtnColorStyle.Primary,
            fillTextBtnSize = FillTextBtnSize.LARGE,
            isEnabled = selectedFriendCount > 0,
            onClick = onClickConfirmButton
        )
    }
}
