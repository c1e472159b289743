/*
 * Keeps only menus with foods, and drops any menu that has a food linked to a 100-deal event whose
 * orderLimit is 0. If the events or menus are empty, the input is returned unchanged.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.store.ResponseStoreEvent

internal fun StoreUseCase.checkOneHundredDealEvent(
    events: List<ResponseStoreEvent>,
    menus: List<ResponseMenu>
): List<ResponseMenu> {
    // sold out 체크용
    var result = menus
    if (events.isNotEmpty() && menus.isNotEmpty()) {
        // 메뉴가 없거나 재고가 없는 100딜 이벤트 메뉴가 포함된 카테고리는 제외
        result = menus.filter { menu ->
            val foods = menu.foods ?: return@filter false
            // A single sold-out match excludes the whole menu.
            foods.none { food ->
                events.any { res ->
                    res.identifier == food.eventIdentifier100Deal && res.orderLimit == 0
                }
            }
        }
    }

    return result
}
