/*
 * Adds the contact section to a lazy list. A header with a direct-invite action always comes
 * first. Without contact permission, a permission prompt follows. With permission, an optional
 * search field and the contact rows follow. The contacts list has three cases: null adds no rows,
 * empty adds a no-contacts item, and non-empty adds one card per contact. The caller owns
 * selectedMemberIds, which each card reads, and every tap is reported through onSelectMember.
 */
package com.ralrarix.togetherorder.invite.component.contact

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel

fun LazyListScope.contactItems(
    isGrantedContactPermission: Boolean,
    keyword: String,
    contacts: List<OrderTogetherInviteMemberUiModel>?,
    selectedMemberIds: Set<String>,
    onClickInviteDirectly: () -> Unit,
    onReqContactPermission: () -> Unit,
    onChangeKeyword: (String) -> Unit,
    onSelectMember: (OrderTogetherInviteMemberUiModel, Boolean) -> Unit,
) {
    item {
        OrderTogetherContactInviteHeader(
            onClickInviteDirectly = onClickInviteDirectly
        )
    }

    if (!isGrantedContactPermission) {
        item {
            OrderTogetherNotContactPermissionItem(onReqContactPermission = onReqContactPermission)
        }

    } else {
        // The field stays visible while a keyword is typed, even if the list is then empty, so the
        // keyword can still be cleared. With keyword "" and an empty list, only the no-contacts
        // item shows.
        if (keyword.isNotEmpty() || !contacts.isNullOrEmpty()) {
            item {
                OrderTogetherSearchContactItem(
                    keyword = keyword,
                    onKeywordChange = onChangeKeyword,
                )
            }
        }

        when (contacts) {
            null -> {}
            else -> {
                if (contacts.isEmpty()) {
                    item {
                        OrderTogetherNoneContactItem()
                    }
                } else {
                    // The key joins index and id, so duplicate ids still get distinct keys. A
                    // contact's key changes when its position shifts.
                    itemsIndexed(
                        items = contacts,
                        key = { index, contact -> "${index}_${contact.id}" }
                    ) { index, item ->
                        OrderTogetherContactItem(
                            modifier = Modifier.padding(
                                top = if (index != 0) 6.dp else 4.dp,
                                bottom = 6.dp,
                            ),
                            contact = item,
                            isSelected = selectedMemberIds.contains(item.id),
                            onSelectMember = onSelectMember
                        )
                    }
                }
            }
        }
    }
}
