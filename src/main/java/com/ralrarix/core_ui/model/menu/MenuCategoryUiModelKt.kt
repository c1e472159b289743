/*
 * Turns a ResponseMenu into list items: a category header built from the menu's own fields,
 * followed by its foods as menu items, each tagged with that category and with whether its
 * identifier is in the restock set.
 */
package com.ralrarix.core_ui.model.menu

import com.ralrarix.domain.serialized.food.ResponseMenu

fun ResponseMenu.toMenuCategoryUiModel(categoryIndex: Int) : MenuCategoryUiModel {
    return MenuCategoryUiModel(
        categoryId = identifier
        , categoryIndex = categoryIndex
        , name = name
        , priority = priority
        , notice = notice
        , isSale = isSale
    )
}

fun ResponseMenu.generateNormalMenuAndCategory(categoryIndex: Int, restockMenus: HashSet<String>) : List<MenuListItem> {
    val category = this.toMenuCategoryUiModel(categoryIndex)
    // A null foods list yields only the header; only the final food gets isLastMenuInCategory
    // true.
    val menus = foods?.mapIndexed { index, food ->
        food.toMenuUiModel(
            isLastMenuInCategory = foods?.lastIndex == index
            , categoryId = identifier
            , categoryIndex = categoryIndex
            , isSale = isSale
            , isRestockMenu = restockMenus.contains(food.identifier)
        )
    }.orEmpty()
    return listOf(category) + menus
}
