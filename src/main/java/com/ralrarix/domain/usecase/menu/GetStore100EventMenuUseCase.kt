/*
 * Finds the first food, across all menus in order, whose eventIdentifier100Deal matches the
 * identifier of any given store 100 event, and returns null when none match. Menus with null foods
 * contribute nothing.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseMenu

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStore100EventMenuUseCase @Inject constructor() {

    operator fun invoke(store100EventList: List<Store100Event>, menuList: List<ResponseMenu>): Food? {
        val eventIdentifierList = store100EventList.map { it.eventIdentifier }
        val responseMenuList = menuList.map { it.foods ?: emptyList() }
        val foodList: MutableList<Food> = mutableListOf()
        responseMenuList.forEach { foodList.addAll(it) }
        return foodList.firstOrNull { eventIdentifierList.contains(it.eventIdentifier100Deal) }
    }
}
