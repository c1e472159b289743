package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.serialized.food.Food
import javax.inject.Inject

class FindBrand100EventFromMenuUseCase @Inject constructor() {
    operator fun invoke(
        brandEvent: List<StoreBrand100Event>,
        menu: Food
    ): StoreBrand100Event? {
        // First event whose event menus include this menu's identifier; null when none does.
        return brandEvent.find {
            it.eventMenus.map { e -> e.salesMenuIdentifier }.contains(menu.identifier)
        }
    }
}
