/*
 * Maps store-hosted discount event domain models into UI models and expands them into menu list
 * rows. toUiModel converts each domain field in turn: the discount, dates, time window, policy,
 * status, menus and fold state. generateMenuListItem then reads the resulting expandableState to
 * decide how many menu rows follow the event header. toMenusInStoreHostedDiscountEvent supplies
 * those rows from a menu category response.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core.common.model.store.schedule.TimeUnit
import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.MenuListType
import com.ralrarix.core_ui.model.menu.toMenuUiModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventDiscountModel
import com.ralrarix.domain.serialized.food.EventAccumulatePolicy
import com.ralrarix.domain.serialized.food.ResponseMenu

import java.time.LocalDateTime

/**
 * A null list maps to an empty list, so callers never receive null.
 */
fun List<StoreHostedEventDiscountModel>?.toUiModel(): List<StoreHostedDiscountEventUiModel> {
    return this?.map {
        it.toUiModel()
    } ?: emptyList()
}

fun StoreHostedEventDiscountModel.toUiModel(): StoreHostedDiscountEventUiModel {

    // Fixed-amount discounts carry discountPrice and any other type carries percentage; a missing
    // value becomes 0f. StoreHostedEventDiscountedPrice later tells them apart by whether the
    // value is at least 1, so 2000 acts as an amount and 0.15 as a rate.
    val price = StoreHostedEventDiscountedPrice(
        (
                if (discount?.type == "FIXED_AMOUNT") {
                    discount?.discountPrice?.toFloat()
                } else {
                    discount?.percentage
                }
                ) ?: 0f

    )

    // The second let is not a safe call, so the date object is built even without a start. The end
    // prefers endedDate, falls back to expectedEndedDate, and stays null when both are missing.
    val date = startedDate?.let { DateUtil.toLocalDateTimeFromString(it) }.let { start ->
        val end = endedDate?.let { DateUtil.toLocalDateTimeFromString(it) } ?: expectedEndedDate?.let {
            DateUtil.toLocalDateTimeFromString(it)
        }
        StoreHostedEventDate(start, end)
    }

    // A daily time window exists only when both offsets are present; otherwise time is null, which
    // the duration model treats as all day.
    val time = if (startTime != null && endTime != null) {
        StoreHostedEventTime(
            start = TimeUnit.toTimeUnitFromTimeOffset(startTime!!),
            end = TimeUnit.toTimeUnitFromTimeOffset(endTime!!)
        )
    } else {
        null
    }.let { eventTime ->
        StoreHostedEventDurationUiModel(date, eventTime)
    }

    val benefitPrice = maxBenefitPrice

    val policy = StoreHostedEventPolicyType.findByCode(policy)

    val status = StoreHostedEventStatusType.find(status)

    val createdDate = DateUtil.toLocalDateTimeFromString(createdDate)

    // Only the code and per-menu max count are kept. The list stays null when the model has no
    // menus, which makes expandableState NONE below.
    val menus = menus?.map {
        StoreHostedDiscountEventUiModel.Menu(
            code = it.menuCode,
            maxCount = it.maxCount
        )
    }

    val canParticipate = canParticipate

    val lastParticipatedDate = lastParticipatedDate?.let {
        DateUtil.toLocalDateFromString(it)
    }

    val isAlreadySendAlarm = isAlreadySendAlarm

    // More than three menus start out folded to the first three
    val expandableState = if (menus?.size ?: 0 > 3) CategoryExpandableStateType.EXPANDABLE else CategoryExpandableStateType.NONE

    val accumulatePolicy = EventAccumulatePolicy.findByCode(accumulatePolicy)

    // categoryIndex starts at -1; generateMenuListItem sets the real index by copying this model.
    return StoreHostedDiscountEventUiModel(
        eventId = eventId,
        name = eventName,
        description = description,
        categoryIndex = -1,
        discountedPrice = price,
        duration = time,
        maxBenefitPrice = benefitPrice,
        policy = policy,
        status = status,
        createdDate = createdDate,
        menus = menus,
        canParticipate = canParticipate,
        lastParticipatedDate = lastParticipatedDate,
        isAlreadySendAlarm = isAlreadySendAlarm,
        expandableState = expandableState,
        accumulatePolicy = accumulatePolicy
    )
}

/**
 * Builds one category block: the event header row first, then its menu rows. Menus are sorted by
 * categoryIndex. EXPANDABLE shows only the first three and marks index 2 as last; other states
 * show all and mark the row whose index equals the event's own menus lastIndex, so no row is
 * marked when menus is null. Rows with a null food are dropped, COLLAPSABLE appends a
 * CollapsedMenuListItem carrying the event id, and restock flags come from matching food
 * identifiers against restockMenus.
 */
fun StoreHostedDiscountEventUiModel.generateMenuListItem(
    categoryIndex: Int,
    restockMenus: HashSet<String>,
    allMenus: List<MenusInStoreHostedDiscountEvent>
): List<MenuListItem> {
    val filteredMenus = allMenus.sortedBy { it.categoryIndex }.let { sortedMenus ->
        when (expandableState) {
            CategoryExpandableStateType.NONE -> sortedMenus
            CategoryExpandableStateType.EXPANDABLE -> sortedMenus.take(3)
            CategoryExpandableStateType.COLLAPSABLE -> sortedMenus
        }
    }
    val eventMenus =
        filteredMenus.mapIndexed { index, item ->
            item.food?.toMenuUiModel(
                isLastMenuInCategory = when (expandableState) {
                    CategoryExpandableStateType.EXPANDABLE -> index == 2
                    else -> index == (menus?.lastIndex ?: -1)
                },
                categoryId = item.categoryId,
                categoryIndex = categoryIndex,
                isSale = item.isSale,
                isRestockMenu = restockMenus.contains(item.food?.identifier),
                listType = MenuListType.STORE_HOSTED_DISCOUNT_EVENT_MENU,
                expandableStateType = expandableState
            )
        }.filterNotNull().run {
            if (expandableState == CategoryExpandableStateType.COLLAPSABLE) {
                this + CollapsedMenuListItem(eventId)
            } else {
                this
            }
        }
    return listOf(copy(categoryIndex = categoryIndex)) + eventMenus
}

/**
 * Keeps only foods that belong to a store-hosted discount event and tags each with this category's
 * identifier, sale flag and the given index. A null food list yields an empty result.
 */
fun ResponseMenu.toMenusInStoreHostedDiscountEvent(categoryIndex: Int): Iterable<MenusInStoreHostedDiscountEvent> {
    return foods?.map { food ->
        food.discountPrice.storeHostedDiscountEvent ?: return@map null

        MenusInStoreHostedDiscountEvent(
            categoryId = this@toMenusInStoreHostedDiscountEvent.identifier,

            categoryIndex = categoryIndex,

            isSale = this@toMenusInStoreHostedDiscountEvent.isSale,

            food = food,

            priority = food.priority
        )
    }?.filterNotNull() ?: emptyList()
}

/**
 * Three sample events with ids 1 to 3, a fixed 200 discount and EXPANDABLE state but no menus.
 */
val TEST_STORE_HOSTED_DISCOUNT_EVENT = (1..3).map {
    StoreHostedDiscountEventUiModel(
        eventId = it.toString(),
        name = "이벤트 정보 $it",
        description = "이벤트 설명입니다.",
        categoryIndex = it,
        discountedPrice = StoreHostedEventDiscountedPrice(200f),
        duration = TEST_STORE_HOSTED_EVENT_DURATION,
        policy = StoreHostedEventPolicyType.ONCE_ONE_DAY,
        status = StoreHostedEventStatusType.IN_PROGRESS,
        createdDate = LocalDateTime.now(),
        menus = emptyList(),
        canParticipate = false,
        lastParticipatedDate = null,
        isAlreadySendAlarm = false,
        expandableState = CategoryExpandableStateType.EXPANDABLE,
        accumulatePolicy = EventAccumulatePolicy.NO_ACCUMULATION
    )
}
