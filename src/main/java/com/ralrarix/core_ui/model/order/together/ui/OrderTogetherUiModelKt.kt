/*
 * Converts domain group orders into UI models and compares them. toUiModel puts the current user's
 * participant into me and everyone else into members, and fills store mileage from an optional
 * store response. filterMenus gathers those member menus into one list. checkIsSame uses the same
 * menus to spot changes in member status or menus.
 */
package com.ralrarix.core_ui.model.order.together.ui

import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherMemberMenuStatusType
import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore

/**
 * Empty placeholder with no members and no current user, starting at IS_ORDERING_IN_CART.
 */
val DEFAULT_ORDER_TOGETHER: OrderTogetherUiModel = OrderTogetherUiModel(
    id = "",
    hostId = "",
    hostName = "",
    isTakeOut = false,
    isHost = false,
    store = OrderTogetherStoreUiModel("", "", emptyList(), 0f, StoreMileageType.POINT),
    status = OrderTogetherStatusType.IS_ORDERING_IN_CART,
    me = null,
    orderId = null,
    members = emptyList(),
)

/**
 * Sample data: index 0 gets PRE_PUT_MENU and index 1 gets PUT_MENU, since even indices take
 * PRE_PUT_MENU.
 */
val TEST_ORDER_TOGETHER: OrderTogetherUiModel = OrderTogetherUiModel(
    id = "",
    hostId = "1",
    hostName = "이웃집 개발자",
    isTakeOut = true,
    isHost = false,
    store = TEST_STORE,
    status = OrderTogetherStatusType.IN_PROGRESS,
    me = null,
    orderId = null,
    members = (0..1).map { index ->
        OrderTogetherMemberUiModel(
            index.toString(),
            index.toString(),
            if (index == 0) "박오더" else "김패써",
            "01000000000",
            "",
            if (index % 2 == 0) OrderTogetherMemberMenuStatusType.PRE_PUT_MENU else OrderTogetherMemberMenuStatusType.PUT_MENU,
            emptyList(),
            false,
            false
        )
    }
)

fun OrderTogetherModel.toUiModel(store: ResponseStore? = null): OrderTogetherUiModel {
    // The host name falls back to an empty string when no participant's userId matches hostId.
    val hostMember = participants.find { it.userId == hostId }
    val meMember = participants.find { it.isMe }
    // Only the exact string TAKE_OUT counts as take-out.
    val isTakeOut = pickup == "TAKE_OUT"

    // With a null store, discounts are empty, the rate is 0f and the mileage type is NOTING.
    return OrderTogetherUiModel(
        id = id,
        hostId = hostId,
        hostName = hostMember?.name ?: "",
        isTakeOut = isTakeOut,
        isHost = isHost,
        store = OrderTogetherStoreUiModel(storeId, storeName, store?.discounts ?: emptyList(), store?.mileageData?.mileageRate ?: 0f, StoreMileageType.getType(store?.mileageData?._pointKind)),
        status = OrderTogetherStatusType.findByCode(status),
        me = meMember?.toUiModel(hostId, store, isTakeOut),
        orderId = orderId,
        members = participants.filter { !it.isMe }.map { participant ->
            participant.toUiModel(hostId, store, isTakeOut)
        },
    )
}

/**
 * The current user's menus come first, then each member's menus in list order; a null me adds
 * nothing.
 */
fun OrderTogetherUiModel.filterMenus(): List<Food> {
    val me = me?.menus ?: emptyList()
    val members = members.flatMap { it.menus }

    return me + members
}

/**
 * Compares only member status and menus, keyed by orderTogetherMemberId; me and the other fields
 * are not read, and a null other returns false.
 */
fun OrderTogetherUiModel.checkIsSame(other: OrderTogetherUiModel?): Boolean {
    other ?: return false

    val otherMap = other.members.associateBy { it.orderTogetherMemberId }
    val members = members.associateBy { it.orderTogetherMemberId }

    // Duplicate member IDs collapse to one entry, so this compares counts of distinct IDs.
    if (otherMap.keys.size != members.keys.size) return false

    for (e in members) {
        val otherEntry = otherMap[e.key] ?: return false
        if (e.value.status != otherEntry.status || !e.value.menus.checkIsSame(otherEntry.menus)) return false
    }

    return true
}

/**
 * Matches menus by identifier after a size check on the raw lists; isSameMenu judges each pair.
 */
private fun List<Food>.checkIsSame(other: List<Food>): Boolean {
    if (size != other.size) return false

    val otherMap = other.associateBy { it.identifier }
    val map = this.associateBy { it.identifier }

    for (e in map) {
        val otherEntry = otherMap[e.key] ?: return false
        if (!otherEntry.isSameMenu(e.value)) return false
    }

    return true
}
