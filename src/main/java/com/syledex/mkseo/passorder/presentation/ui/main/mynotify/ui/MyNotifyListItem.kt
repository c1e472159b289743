/*
 * Draws a paged notification list under a filter header that stays pinned at the top. MyNotifyBody
 * builds one LazyColumn: a sticky header row, then either a single empty-state item or one row per
 * item in the LazyPagingItems. The header shows a pill for every MyNotifyMessageType, marking the
 * one equal to messageType as selected, plus a read-all button. Clicks are only passed up through
 * callbacks, and no list or filter state is held here. The caller must change messageType or
 * refresh the paging data for a selection or a read-all to show on screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.body3Regular
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange200
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.domain.serialized.user.MyPush
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.model.MyNotifyMessageType

/**
 * stickyHeader is experimental in Compose Foundation, so this function has to opt in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyNotifyBody(
    modifier: Modifier = Modifier,
    notifies: LazyPagingItems<MyPush>,
    messageType: MyNotifyMessageType,
    onClickNotify: (MyPush) -> Unit,
    onChangeMessageType: (type: MyNotifyMessageType) -> Unit,
    onClickReadAll: () -> Unit
) {
    // spacedBy(1.dp) puts a 1dp gap between every pair of children, including the header and the
    // first row.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        item { }
        // The header stays pinned while the rows scroll beneath it. The white background set in
        // MyNotifyListHeader keeps those rows from showing through.
        stickyHeader {
            MyNotifyListHeader(
                messageType = messageType,
                onChangeMessageType = onChangeMessageType,
                onClickReadAll = onClickReadAll
            )
        }

        when {
            // Shows the empty view only when the count is zero after the initial load has finished.
            notifies.itemCount == 0 && notifies.loadState.refresh is LoadState.NotLoading -> {
                item(content = ComposableSingletonsMyNotifyListItemKt2)
            }

            else -> {
                // There is one slot for each item the pager reports. The key is the index, so keys
                // stay unique but belong to a position rather than to a particular push.
                items(
                    count = notifies.itemCount,
                    key = { it },
                    itemContent = { index ->
                        val push = notifies[index] ?: return@items
                        MyNotifyListItem(
                            push = push,
                            onClickNotify = onClickNotify
                        )
                    }
                )
            }
        }
    }
}

@Composable
internal fun MyNotifyListHeader(
    modifier: Modifier = Modifier,
    messageType: MyNotifyMessageType,
    onChangeMessageType: (type: MyNotifyMessageType) -> Unit,
    onClickReadAll: () -> Unit
) {
    Row(
        modifier = modifier.background(white)
            .padding(vertical = 10.dp)
            .padding(start = 16.dp, end = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pills follow the enum's declaration order. Because messageType is a non-null entry,
        // exactly one pill is marked selected.
        MyNotifyMessageType.entries.forEach { it ->
            HeaderMessageTypeText(
                type = it,
                selected = (it == messageType),
                onChangeMessageType = onChangeMessageType
            )
        }
        // The weighted spacer takes all leftover width, which pushes the read-all button to the
        // end of the row.
        Spacer(Modifier.weight(1f))
        // This only calls onClickReadAll. Unread highlighting changes only once the caller
        // supplies MyPush items whose isRead has changed.
        GhostTextButton(
            text = "전체 읽음",
            ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
            ghostTextBtnSize = GhostTextBtnSize.SMALL,
            iconStart = R.drawable.ic_check_outlined_small,
            onClick = onClickReadAll
        )
    }
}

@Composable
private fun HeaderMessageTypeText(
    type: MyNotifyMessageType,
    selected: Boolean,
    onChangeMessageType: (type: MyNotifyMessageType) -> Unit
) {
    // The remembered interaction source lives across recompositions. collectIsPressedAsState
    // recomposes the pill while it is pressed, so the colours below can react to touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // indication = null removes the ripple, and press feedback comes from the colour swaps
    // instead. Because clickable comes first, the whole padded pill is the touch area. For
    // example, a selected pill that is pressed gets a grey700 fill and border, while an idle
    // unselected one gets a white fill, a grey500 border and grey800 text.
    Text(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) { onChangeMessageType(type) }
            .background(
                color = when {
                    selected -> when {
                        isPressed -> grey700
                        else -> grey800
                    }

                    else -> when {
                        isPressed -> grey350
                        else -> white
                    }
                },
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = when {
                    selected -> when {
                        isPressed -> grey700
                        else -> grey800
                    }

                    else -> when {
                        isPressed -> grey500
                        else -> grey500
                    }
                },
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 10.dp, vertical = 8.dp),
        text = type.text,
        color = when {
            selected -> white
            else -> grey800
        },
        style = body2Bold.toTextStyle()
    )
}

@Composable
fun MyNotifyListItem(
    modifier: Modifier = Modifier,
    push: MyPush,
    onClickNotify: (MyPush) -> Unit
) {
    // Unread pushes get an orange200 background and read ones white. The colour changes only when
    // a new MyPush with a different isRead is passed in.
    val bg = when {
        push.isRead -> white
        else -> orange200
    }
    // The background comes before clickable, and padding after it, so the full-width row including
    // its 16dp inset both shows the colour and responds to taps.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(bg)
            .clickable {
                // The whole MyPush is handed back so the caller can act on it, such as opening it
                // or marking it read.
                onClickNotify(push)
            }
            .padding(16.dp)
    ) {
        Text(
            text = push.title,
            color = grey800,
            style = body1Bold.toTextStyle()
        )
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = push.message,
            color = grey800,
            style = body2Regular.toTextStyle()
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = push.getPassedDateString(),
            color = grey700,
            style = body3Regular.toTextStyle()
        )
    }
}
