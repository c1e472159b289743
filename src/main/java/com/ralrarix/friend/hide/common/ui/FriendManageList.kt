/*
 * Renders a paged, scrollable friend list: a header row first, then one row per loaded friend.
 * FriendManageList passes the count, search flag and all-friends callback to the private header,
 * and hands the select and unselect callbacks to each FriendManageListItem. The header shows a
 * label with the total count highlighted and, outside search results, a button that calls
 * onClickAllFriends.
 */
package com.ralrarix.friend.hide.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body3Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.friend.hide.common.model.FriendUiModel

@Composable
fun FriendManageList(
    modifier: Modifier = Modifier,
    totalFriendCount: Int,
    isSearched: Boolean,
    friends: LazyPagingItems<FriendUiModel>,
    allFriendButtonText: String,
    onSelectFriend: (FriendUiModel) -> Unit,
    onUnSelectFriend: (FriendUiModel) -> Unit,
    onClickAllFriends: () -> Unit,
) {

    LazyColumn(
        modifier = modifier,
    ) {
        // The header is the first lazy item, so friend rows sit one position below their paging
        // index.
        item {
            FriendManageListHeader(
                isSearched = isSearched,
                totalFriendCount = totalFriendCount,
                allFriendButtonText = allFriendButtonText,
                onClickAllFriends = onClickAllFriends,
            )
        }
        // Keys are the paging indices, so with itemCount 3 the keys are 0, 1 and 2. A key follows
        // the position, not a particular friend. Reading friends[idx] also lets Paging load more
        // pages as rows scroll into view, and an entry that is still null draws nothing.
        items(
            count = friends.itemCount,
            key = { it },
        ) { idx ->
            friends[idx]?.let {
                FriendManageListItem(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    friend = it,
                    onSelectFriend = onSelectFriend,
                    onUnSelectFriend = onUnSelectFriend,
                )
            }
        }
    }
}

@Composable
private fun FriendManageListHeader(
    modifier: Modifier = Modifier,
    isSearched: Boolean,
    totalFriendCount: Int,
    allFriendButtonText: String,
    onClickAllFriends: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 6.dp,
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the optional button leaves free.
        Text(
            text = ((if (isSearched) "검색결과" else "전체") + " $totalFriendCount").let {
                makeMultipleStyledAnnotatedStr(
                    it,
                    textsToHighlight = listOf(totalFriendCount.toString()),
                    orange500,
                )
            },
            modifier = Modifier
                .weight(1f)
                .padding(
                    vertical = 11.dp,
                ),
            color = grey700,
            style = body3Bold.toTextStyle(),
        )
        // The all-friends button is shown only when isSearched is false, so search results have no
        // button.
        if (!isSearched) {
            GhostTextButton(
                modifier = Modifier.padding(vertical = 4.dp),
                text = allFriendButtonText,
                ghostBtnColorStyle = GhostBtnColorStyle.SECONDARY,
                ghostTextBtnSize = GhostTextBtnSize.SMALL,
                onClick = onClickAllFriends,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FriendManageListHeaderPreview() {
    PassOrderTheme {

    }
}
