/*
 * Builds the "add member" invite screen: an app bar, a scrolling list, a footer that sends the
 * selection, and a floating button that gets the list's scroll state. It holds no selection or
 * search state of its own; every change goes back through the callbacks, and the screen redraws
 * from the new arguments. One LazyListState drives both the floating button and the check that
 * pins a contact search field in the sticky header. The keyboard height in pixels pads the
 * content, and focus is cleared when the keyboard closes.
 */
package com.ralrarix.togetherorder.invite.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.invite.component.common.OrderTogetherInviteFloatingButton
import com.ralrarix.togetherorder.invite.component.common.OrderTogetherInviteFooter
import com.ralrarix.togetherorder.invite.component.common.OrderTogetherInviteHeader
import com.ralrarix.togetherorder.invite.component.common.OrderTogetherInviteTab
import com.ralrarix.togetherorder.invite.component.contact.contactItems
import com.ralrarix.togetherorder.invite.component.contact.OrderTogetherSearchContactItem
import com.ralrarix.togetherorder.invite.component.recent.recentBody
import com.ralrarix.togetherorder.invite.component.select.SelectedFriendItem
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel
import com.ralrarix.togetherorder.invite.model.TEST_INVITE_MEMBER
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteTab as OrderTogetherInviteTabEnum

/**
 * The opt-in covers stickyHeader. The caller owns the selection, keyword, tab and keyboardHeight,
 * and passes them back in after each callback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderTogetherInviteScreen(
    modifier: Modifier = Modifier,
    keyboardHeight: Int,
    isGrantedContactPermission: Boolean,
    currentTab: OrderTogetherInviteTabEnum,
    contacts: List<OrderTogetherInviteMemberUiModel>?,
    keyword: String,
    recentMembers: List<OrderTogetherInviteMemberUiModel>?,
    selectedMembers: List<OrderTogetherInviteMemberUiModel>,
    onChangeTab: (OrderTogetherInviteTabEnum) -> Unit,
    onClickCopyLink: () -> Unit,
    onClickShareByQR: () -> Unit,
    onClickInviteDirectly: () -> Unit,
    onReqContactPermission: () -> Unit,
    onChangeKeyword: (String) -> Unit,
    onSelectMember: (OrderTogetherInviteMemberUiModel, Boolean) -> Unit,
    onFavoriteMember: (OrderTogetherInviteMemberUiModel) -> Unit,
    onRequestSendMessage: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // This one list state is read by the floating button and by isShowSearchContact, so both
    // follow the same scroll position.
    val scrollState = rememberLazyListState()
    // Used to turn keyboardHeight, taken as pixels, into dp for the bottom padding.
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current

    // Recomputed when currentTab changes or the selection becomes empty or non-empty, so
    // lastHeaderIndex follows whether the spacer item is shown.
    val isShowSearchContact = remember(currentTab, selectedMembers.isEmpty()) {
        // Index of the tab item; it shifts by one when the selected-friends item is shown
        val lastHeaderIndex = if (selectedMembers.isEmpty()) 3 else 4
        // derivedStateOf reads the scroll index but only triggers recomposition when the Boolean
        // flips. For example, with no selection on the contact tab, the value becomes true once
        // the first visible index reaches 4.
        derivedStateOf { (
                currentTab == OrderTogetherInviteTabEnum.IN_CONTACT &&
                        scrollState.firstVisibleItemIndex > lastHeaderIndex
                )
        }
    }
    // Any height of zero or less counts as the keyboard being hidden.
    val isKeyboardVisible = remember(keyboardHeight) { keyboardHeight > 0 }
    // Members whose id is null add nothing to this set. It is rebuilt only when selectedMembers
    // changes and is passed to both tab bodies.
    val selectedMemberIds = remember(selectedMembers) { selectedMembers.mapNotNull { it.id }.toSet() }

    // This runs on the first composition and again each time visibility flips. When the keyboard
    // is hidden, focus is cleared, so a focused field does not stay active after the keyboard is
    // dismissed.
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) {
            // With keyboardHeight 0 on the first composition, this also clears focus right away.
            focusManager.clearFocus()
        }
    }

    // The no-indication click lets a tap on an empty area clear focus without showing a ripple.
    Scaffold(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { focusManager.clearFocus() }
            ),
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Back,
                title = "멤버 추가",
                onNavigationIconClick = onBackPressed
            )
        },
        bottomBar = {
            OrderTogetherInviteFooter(
                keyboardHeight = keyboardHeight,
                selectedMembers = selectedMembers,
                onRequestSendMessage = onRequestSendMessage
            )
        },
        floatingActionButton = {
            OrderTogetherInviteFloatingButton(
                showButton = selectedMembers.isNotEmpty(),
                scrollState = scrollState
            )
        },
        containerColor = white
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(bottom = with(density) { keyboardHeight.toDp() }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 52dp bottom padding adds extra scroll room after the last item.
            LazyColumn(
                state = scrollState,
                contentPadding = PaddingValues(bottom = 52.dp)
            ) {
                // Always item 0. The header and the large divider scroll away as one item.
                item {
                    OrderTogetherInviteHeader(
                        onClickCopyLink = onClickCopyLink,
                        onClickShareByQR = onClickShareByQR
                    )
                    PassorderDivider(dividerSize = DividerSize.LARGE)
                }

                // This spacer exists only while something is selected, which moves every later
                // item down by one index.
                if (selectedMembers.isNotEmpty()) {
                    item { Spacer(modifier = Modifier.height(8.dp)) }
                }

                // The sticky header stays pinned while the list scrolls, so the selected-friends
                // row and the search field, when shown, stay on screen. Its key is a fixed string,
                // so only one such header can exist.
                stickyHeader(key = "선택한 친구") {
                    // Qualified with this@Column to use the ColumnScope version of
                    // AnimatedVisibility, which expands and shrinks vertically. The white
                    // background stops list rows from showing through the pinned area.
                    this@Column.AnimatedVisibility(
                        visible = selectedMembers.isNotEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                    ) {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Keys fall back from id to phoneNumber to name. Keys in a lazy list
                            // must be unique, and stable keys let animateItem slide the other
                            // chips into place when one is removed.
                            items(
                                items = selectedMembers,
                                key = { it.id ?: it.phoneNumber ?: it.name }
                            ) { member ->
                                SelectedFriendItem(
                                    Modifier.animateItem(
                                        placementSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
                                    ),
                                    member,
                                    { removed ->
                                        sendGAEvent("선택한 친구 삭제 터치")
                                        // Removing a chip logs both the analytics event and the
                                        // user action before the deselect is reported.
                                        UserActionUtil.recordAction(
                                            UserActionRecordType.TOUCH,
                                            "선택한 친구 삭제 터치",
                                            currentPage = "멤버추가"
                                        )
                                        // Passing false asks the caller to deselect. The chip
                                        // disappears only after the caller passes in a new
                                        // selectedMembers list without it.
                                        onSelectMember(removed, false)
                                    }
                                )
                            }
                        }
                    }
                    // Reading .value here makes the sticky header recompose when the search field
                    // should appear or disappear.
                    if (isShowSearchContact.value) {
                        // Keyword edits go straight to onChangeKeyword, so the field shows
                        // whatever keyword the caller passes back.
                        OrderTogetherSearchContactItem(
                            keyword = keyword,
                            onKeywordChange = { onChangeKeyword(it) }
                        )
                    }
                }
                // The tab row is a normal item, not sticky, so it scrolls out of view.
                item {
                    OrderTogetherInviteTab(
                        modifier = Modifier.padding(top = 8.dp),
                        currentTab = currentTab,
                        onChangeTab = onChangeTab
                    )
                }

                // Each branch adds its items to this LazyColumn through a LazyListScope extension.
                // Switching tabs replaces everything after the tab row.
                when (currentTab) {
                    OrderTogetherInviteTabEnum.RECENT_INVITE -> {
                        recentBody(
                            recentMembers = recentMembers,
                            selectedMemberIds = selectedMemberIds,
                            onSelectMember = onSelectMember,
                            onFavoriteMember = onFavoriteMember
                        )
                    }
                    // The contact body gets the permission flag and the keyword, as well as the
                    // same selection set and select callback as the recent tab.
                    OrderTogetherInviteTabEnum.IN_CONTACT -> {
                        contactItems(
                            isGrantedContactPermission = isGrantedContactPermission,
                            keyword = keyword,
                            contacts = contacts,
                            selectedMemberIds = selectedMemberIds,
                            onClickInviteDirectly = onClickInviteDirectly,
                            onReqContactPermission = onReqContactPermission,
                            onChangeKeyword = onChangeKeyword,
                            onSelectMember = onSelectMember
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the recent tab with sample members, no selection and the keyboard hidden. All callbacks do
 * nothing, so taps have no effect.
 */
@Composable
private fun OrderTogetherInviteScreenPreview() {
    OrderTogetherInviteScreen(
        keyboardHeight = 0,
        isGrantedContactPermission = true,
        currentTab = OrderTogetherInviteTabEnum.RECENT_INVITE,
        contacts = listOf(),
        keyword = "",
        recentMembers = TEST_INVITE_MEMBER,
        selectedMembers = listOf(),
        onChangeTab = { },
        onClickCopyLink = { },
        onClickShareByQR = { },
        onClickInviteDirectly = { },
        onReqContactPermission = { },
        onChangeKeyword = { },
        onSelectMember = { _, _ -> },
        onFavoriteMember = { },
        onRequestSendMessage = { },
        onBackPressed = { },
    )
}
