/*
 * Converts between domain Food and MenuUiModel in both directions. toMenuUiModel copies Food's
 * fields and adds list-placement context that only the caller knows. toFood copies the shared
 * fields back and drops categoryId, categoryIndex, isLastMenuInCategory, isSale, isRestockMenu,
 * listType and expandableStateType, so going back to a MenuUiModel needs that context supplied
 * again. JvmName fixes the class name that Java callers see as MenuUiModelKt.
 */
@file:JvmName("MenuUiModelKt")

package com.ralrarix.core_ui.model.menu

import com.ralrarix.core_ui.model.event.CategoryExpandableStateType
import com.ralrarix.domain.serialized.food.Food

/**
 * discountPrice is renamed here. listType defaults to MENU, so totalPrice
 * gets isInEventCategory false unless the caller passes the store-hosted type.
 */
fun Food.toMenuUiModel(
    isLastMenuInCategory: Boolean,
    categoryId: String?,
    categoryIndex: Int,
    isSale: Boolean?,
    isRestockMenu: Boolean,
    listType: MenuListType = MenuListType.MENU,
    expandableStateType: CategoryExpandableStateType = CategoryExpandableStateType.NONE,
): MenuUiModel =
    MenuUiModel(
        menuId = identifier,
        code = code,
        categoryId = categoryId,
        categoryIndex = categoryIndex,
        isLastMenuInCategory = isLastMenuInCategory,
        isSale = isSale,
        eventIdentifier100Deal = eventIdentifier100Deal,
        name = name,
        price = price,
        description = description,
        priority = priority,
        menuImage = menuImg,
        quantity = quantity,
        discountKinds = discountKinds,
        collectingStatus = collectingStatus,
        foodOptionCategory = foodOptionCategory,
        disposableCupList = disposableCupList,
        salesCount = salesCount,
        count = count,
        usedQuantity = usedQuantity,
        events = events,
        isRestockMenu = isRestockMenu,
        discountAndEvent = discountPrice,
        listType = listType,
        expandableStateType = expandableStateType,
    )

/**
 * The derived values such as totalPrice are not carried over; only the raw discountAndEvent goes
 * back as discountPrice, so any MenuUiModel later built from the result recomputes them from that
 * value.
 */
fun MenuUiModel.toFood(): Food {
    // menuId returns as identifier and menuImage as menuImg, which reverses the renames made in
    // toMenuUiModel.
    return Food(
        identifier = menuId,
        code = code,
        eventIdentifier100Deal = eventIdentifier100Deal,
        name = name,
        price = price,
        description = description,
        priority = priority,
        menuImg = menuImage,
        quantity = quantity,
        discountKinds = discountKinds,
        collectingStatus = collectingStatus,
        foodOptionCategory = foodOptionCategory,
        disposableCupList = disposableCupList,
        salesCount = salesCount,
        usedQuantity = usedQuantity,
        events = events,
        count = count,
        discountPrice = discountAndEvent,
    )
}
