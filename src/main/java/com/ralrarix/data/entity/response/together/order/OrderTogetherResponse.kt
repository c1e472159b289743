/*
 * Decodes a list of group orders and converts between the server body shapes and the domain model
 * in both directions. Inbound, OrderTogetherBody.toModel maps the order and passes its userId down
 * to each participant's toModel. That participant mapping then builds the cart's menus, events,
 * options and cup. The inbound path replaces some nulls with defaults: an empty profile image or
 * request string, an empty cart list and a zero event amount. Outbound, a single domain menu goes
 * back into the body's menu shape through toRequest, which copies values as they are.
 */
package com.ralrarix.data.entity.response.together.order

import com.ralrarix.domain.model.together.order.OrderTogetherModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the list found under the JSON key "data". Each element still needs toModel with the
 * current user's id before it becomes a domain model.
 */
@Serializable
data class OrderTogetherResponse(
    @SerialName("data")
    val orderTogethers: List<OrderTogetherBody>
)

/**
 * Maps the server body to the domain model. The same userId decides both isHost, which is true
 * when the caller hosts the order, and each participant's isMe.
 */
fun OrderTogetherBody.toModel(userId: String): OrderTogetherModel {
    return OrderTogetherModel(
        id = this.identifier,
        hostId = this.hostUserIdentifier,
        isHost = this.hostUserIdentifier == userId,
        storeId = this.storeIdentifier,
        storeName = this.storeName,
        status = this.status,
        pickup = this.pickupMethod,
        createdDate = this.createdDate,
        orderId = this.orderIdentifier,
        participants = this.participants.map { it.toModel(userId) }
    )
}

/**
 * Maps one participant with its cart. isMe is true only when userId equals this participant's
 * userIdentifier, so userId "u1" against userIdentifier "u1" gives true.
 */
fun OrderTogetherBody.OrderTogetherMember.toModel(userId: String): OrderTogetherModel.OrderTogetherMember {
    return OrderTogetherModel.OrderTogetherMember(
        orderTogetherId = this.identifier,
        userId = this.userIdentifier,
        nonUserId = this.nonUserIdentifier,
        name = this.name,
        profileImage = this.profileImage ?: "",
        type = this.type,
        status = this.status,
        isMe = userId == this.userIdentifier,
        cart = this.cart?.map {
            // A null cart becomes an empty list, so callers can iterate it without null checks.
            // Within each menu, a null events list stays null, a null event amount becomes 0 and
            // null requests become an empty string.
            OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu(
                orderTogetherMenuId = it.identifier,
                salesMenuId = it.salesMenuIdentifier,
                count = it.count,
                name = it.name,
                price = it.price,
                events = it.events?.map { event ->
                    OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent(
                        eventId = event.identifier,
                        amount = event.amount ?: 0,
                        type = event.type,
                        accumulatePolicy = event.accumulatePolicy,
                    )
                },
                discountKind = it.discountKinds,
                collectingStatus = it.collectingStatus,
                requests = it.requests ?: "",
                options = it.options.map { option ->
                    OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuOption(
                        name = option.name,
                        price = option.price,
                        salesOptionId = option.salesOptionIdentifier,
                        salesOptionCategoryId = option.salesOptionCategoryIdentifier
                    )
                },
                cup = it.cup?.let { cup ->
                    OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.OrderTogetherCup(
                        cupId = cup.identifier,
                        price = cup.price,
                        count = cup.count,
                        disposableKind = cup.disposableKind
                    )
                }
            )
        } ?: listOf()
    )
}

/**
 * Reverses the inbound cart mapping field by field. Defaults applied on the way in, such as a 0
 * amount or empty requests, are sent back as those values rather than as null.
 */
fun OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu.toRequest(): OrderTogetherBody.OrderTogetherMember.OrderTogetherMenu {
    return OrderTogetherBody.OrderTogetherMember.OrderTogetherMenu(
        identifier = this.orderTogetherMenuId,
        salesMenuIdentifier = this.salesMenuId,
        name = this.name,
        count = this.count,
        price = this.price,
        events = this.events?.map {
            // Null events stay null here rather than becoming an empty list, matching the inbound
            // side.
            OrderTogetherBody.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuEvent(
                identifier = it.eventId,
                amount = it.amount,
                type = it.type,
                accumulatePolicy = it.accumulatePolicy
            )
        },
        discountKinds = this.discountKind,
        collectingStatus = this.collectingStatus,
        requests = this.requests,
        options = this.options.map {
            // Options and the cup are rebuilt with their id fields renamed. A null cup stays null,
            // so a menu without a cup converts back without one.
            OrderTogetherBody.OrderTogetherMember.OrderTogetherMenu.OrderTogetherMenuOption(
                name = it.name,
                price = it.price,
                salesOptionIdentifier = it.salesOptionId,
                salesOptionCategoryIdentifier = it.salesOptionCategoryId
            )
        },
        cup = this.cup?.let { cup ->
            OrderTogetherBody.OrderTogetherMember.OrderTogetherMenu.OrderTogetherCup(
                identifier = cup.cupId,
                price = cup.price,
                count = cup.count,
                disposableKind = cup.disposableKind
            )
        }
    )
}
