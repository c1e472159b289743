/*
 * Holds one menu entry for a list, flattening the fields of domain food data and deriving its
 * display flags once, at construction, from discountAndEvent, collectingStatus and salesCount. It
 * passes menuId and listType up to MenuListItem as its id and type, so list code identifies the
 * entry by these two. The derived vals run in declaration order, so isDiscount reads flags already
 * set above it, and copy() on this data class recomputes every one of them.
 */
package com.ralrarix.core_ui.model.menu

import com.ralrarix.core_ui.model.event.CategoryExpandableStateType
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.food.ResponseCupData
import com.ralrarix.domain.serialized.food.ResponseFoodMenuEvent

data class MenuUiModel(
    val menuId: String,
    val code: String,
    val categoryId: String?,
    val categoryIndex: Int,
    val isLastMenuInCategory: Boolean,
    val isSale: Boolean?,
    val eventIdentifier100Deal: String?,
    val name: String,
    val price: Int,
    val description: String?,
    val priority: Int,
    val menuImage: String,
    val quantity: Int,
    val discountKinds: Int, // 할인 종류
    val collectingStatus: Int?, // 매출수금포함여부
    val foodOptionCategory: List<FoodOptionCategory>,
    val disposableCupList: List<ResponseCupData>?,
    val salesCount: Int,
    val count: Int,
    val usedQuantity: Int,
    val events: List<ResponseFoodMenuEvent>,
    val isRestockMenu: Boolean,
    val discountAndEvent: MenuDiscountInfo,
    val listType: MenuListType = MenuListType.MENU,
    val expandableStateType: CategoryExpandableStateType,
) : MenuListItem(id = menuId, type = listType) {
    /**
     * Only the exact value 1 sets the flag; null or any other number gives false.
     */
    val collectingStatusFlag: Boolean = collectingStatus == 1 // 매출수금포함
    /**
     * For example, salesCount 3 gives true, while 0 or any negative count gives false.
     */
    val isSalesHistory: Boolean = salesCount > 0
    /**
     * Computed once at construction; isInEventCategory is true only when listType is
     * STORE_HOSTED_DISCOUNT_EVENT_MENU.
     */
    val totalPrice: Int =
        discountAndEvent.applyDiscount(
            menuPrice = price,
            isInEventCategory = listType == MenuListType.STORE_HOSTED_DISCOUNT_EVENT_MENU
        )
    /**
     * True whenever getStore100PriceDiscount returns any non-null value, whatever that value
     * holds.
     */
    val isStore100PriceDiscount: Boolean = discountAndEvent.getStore100PriceDiscount() != null
    val isPassOrderDiscount: Boolean = discountAndEvent.passOrderDiscountPrice > 0
    val isTakeOutDiscount: Boolean = discountAndEvent.takeOutDiscountPrice > 0
    /**
     * Only the pass-order and take-out amounts count here, not the 100-price discount or
     * store-hosted events; for example, pass-order 0 and take-out 500 gives true.
     */
    val isDiscount: Boolean = isPassOrderDiscount || isTakeOutDiscount
    /**
     * The participation flag is a nullable Boolean, so both null and false make this false even
     * when an event is present.
     */
    val isStoreHostedEvent: Boolean =
        discountAndEvent.storeHostedDiscountEvent != null && discountAndEvent.storeHostedDiscountEventCanParticipate == true
}
