package com.ralrarix.domain.util

import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.enumset.store.EnumDiscountKind
import com.ralrarix.domain.enumset.store.EnumDiscountStatus
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOption
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.store.Discount

/**
 * 할인 금액 계산
 */
object SalesCalculator {

    /**
     * 할인 이벤트 정보를 이용한 메뉴 정가 - 판매가격 차액 가져오기
     * @param food 계산할 메뉴
     * @param storeEventWrapper 할인이벤트 정보
     * @return 단위 할인 이벤트 할인금액
     */
    fun getEventMenuOffPrice(food: Food, storeEventWrapper: StoreEventWrapper?): MenuEventOffPrice {
        // 100원딜 이벤트 할인 금액
        val store100OneHundredWonOffPrice = storeEventWrapper?.store100Events?.find {
            // Only the first store event whose identifier matches the food's 100-deal identifier
            // is used. With no match or no wrapper, the value is 0.
            it.eventIdentifier == food.eventIdentifier100Deal
        }?.run {
            // This is the event's original price minus the sale price. For example, 3000 - 100
            // gives an off price of 2900.
            eventMenuOriginalPrice - food.price
        } ?: 0

        // 100+1(브랜드 100원딜) 이벤트 할인 금액
        val eventBrandEventMenu = storeEventWrapper?.brand100Events?.flatMap { event ->
            event.eventMenus
        }?.find {
            // Menus from all brand events are pooled, and the first menu whose sales identifier
            // matches the food is used.
            it.salesMenuIdentifier == food.identifier
        }
        val brand100OffPrice = if (eventBrandEventMenu == null) 0 else (eventBrandEventMenu.originalPrice - food.price)

        // 할인 가격 적용된 메뉴 가격
        var store100PriceDiscountOffPrice = 0
        food.discountPrice.getStore100PriceDiscount()?.run {
            store100PriceDiscountOffPrice = discount
        }

        return MenuEventOffPrice(store100OneHundredWonOffPrice, brand100OffPrice, store100PriceDiscountOffPrice)
    }

    /**
     * 메뉴의 할인 이벤트 할인가격 가져오기
     * @param menu 계산할 메뉴
     */
    fun getEventMenuOffPrice(menu: Menu): MenuEventOffPrice {
        // Only the first event of each type counts. Its stored discount is taken as is, and a
        // missing event or event list gives 0.
        val store100OneHundredWonOffPrice = menu.events?.find {
            it.orderMenuEventType == "STORE_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU"
        }?.discount ?: 0

        val brand100OffPrice = menu.events?.find {
            it.orderMenuEventType == "BRAND_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU"
        }?.discount ?: 0

        val store100PriceDiscountOffPrice = menu.events?.find {
            it.orderMenuEventType == "STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU"
        }?.discount ?: 0

        return MenuEventOffPrice(store100OneHundredWonOffPrice, brand100OffPrice, store100PriceDiscountOffPrice)
    }

    /**
     * 메뉴의 테이크아웃, 패스오더 할인가격 가져오기
     * @param foodPrice 메뉴의 기본 가격
     * @param foodDiscountKind 요청된 할인타입
     * @param discountInfo 적용가능한 할인 정보
     * @param isTakeOut 포장 적용 건인지 (false일경우 테이블 오더) -> 테이블 오더의 경우 패스오더는 사용 안하도록
     */
    fun getTakeOutPassorderMenuOffPrice(
        foodPrice: Int,
        foodDiscountKind: Int,
        discountInfo: List<Discount>?,
        isTakeOut: Boolean
    ): MenuOffPrice {
        // 메뉴에 요청된 할인을 그대로 사용. 다만 테이블오더의 패스오더는 적용되지 않도록
        var discountKind = if (isTakeOut) foodDiscountKind else foodDiscountKind and 0xfd
        var takeOutOffPrice = 0f
        var passorderOffPrice = 0f

        // For table orders the requested kind has bit 0x02 cleared, so 3 becomes 1. Only an exact
        // match of one of the three kinds computes anything; any other value, or an empty or null
        // discount list, leaves both amounts at 0.
        if (!discountInfo.isNullOrEmpty()) {
            if (discountKind == EnumDiscountKind.PASS_ORDER.status) {
                passorderOffPrice = calculateDiscountPrice(EnumDiscountKind.PASS_ORDER, foodPrice, discountInfo)
            } else if (discountKind == EnumDiscountKind.TAKE_OUT.status) {
                takeOutOffPrice = calculateDiscountPrice(EnumDiscountKind.TAKE_OUT, foodPrice, discountInfo)
            } else if (discountKind == EnumDiscountKind.ALL_DISCOUNT.status) {
                takeOutOffPrice = calculateDiscountPrice(EnumDiscountKind.TAKE_OUT, foodPrice, discountInfo)
                passorderOffPrice = calculateDiscountPrice(EnumDiscountKind.PASS_ORDER, foodPrice, discountInfo)
            }
        }

        return MenuOffPrice(takeOutOffPrice, passorderOffPrice)
    }

    /**
     * 옵션의 테이크아웃, 패스오더 할인가격 가져오기
     * @param optionPrice 옵션의 기본 가격
     * @param foodDiscountKind 요청된 할인타입
     * @param discountInfo 적용가능한 할인 정보
     * @param isTakeOut 포장 적용 건인지 (false일경우 테이블 오더)
     * @return 할인가격
     */
    fun getTakeOutPassorderOptionOffPrice(
        optionPrice: Int,
        foodDiscountKind: Int,
        discountInfo: List<Discount>?,
        isTakeOut: Boolean
    ): OptionOffPrice {
        // 메뉴에 요청된 할인을 그대로 사용. 다만 테이블오더의 패스오더는 적용되지 않도록
        var discountKind = if (isTakeOut) foodDiscountKind else foodDiscountKind and 0xfd
        var takeOutOffPrice = 0f
        var passorderOffPrice = 0f

        if (!discountInfo.isNullOrEmpty()) {
            // Only discounts with INCLUDE_OPTIONS status apply to option prices. If none have it,
            // both option amounts stay 0.
            val discountInfoIncludeOptions = discountInfo.filter {
                it.status == EnumDiscountStatus.INCLUDE_OPTIONS.status
            }

            if (discountKind == EnumDiscountKind.PASS_ORDER.status) {
                passorderOffPrice = calculateDiscountPrice(EnumDiscountKind.PASS_ORDER, optionPrice, discountInfoIncludeOptions)
            } else if (discountKind == EnumDiscountKind.TAKE_OUT.status) {
                takeOutOffPrice = calculateDiscountPrice(EnumDiscountKind.TAKE_OUT, optionPrice, discountInfoIncludeOptions)
            } else if (discountKind == EnumDiscountKind.ALL_DISCOUNT.status) {
                takeOutOffPrice = calculateDiscountPrice(EnumDiscountKind.TAKE_OUT, optionPrice, discountInfoIncludeOptions)
                passorderOffPrice = calculateDiscountPrice(EnumDiscountKind.PASS_ORDER, optionPrice, discountInfoIncludeOptions)
            }
        }

        return OptionOffPrice(takeOutOffPrice, passorderOffPrice)
    }

    /**
     * 할인가격 계산하기
     * @param price 할인 계산할 대상 가격
     * @param discountInfo 적용가능한 할인 정보
     * @return 할인가격
     */
    private fun calculateDiscountPrice(discountKind: EnumDiscountKind, price: Int, discountInfo: List<Discount>?): Float {
        var discountPrice = 0f

        if (!discountInfo.isNullOrEmpty()) {
            // Every discount of the requested kind is summed. The discount field wins over the
            // price field, and entries with both null are skipped.
            val discounts = discountInfo.filter { it.kind == discountKind.status }
            discounts.forEach { discount ->
                val discountValue = discount.discount ?: discount.price
                // null일경우 계산하지 않도록 한다
                if (discountValue != null) {
                    // discountValue가 1보다 크면 할인금액 아니면 할인율일 것이다.
                    discountPrice += if (discountValue > 1.0f) {
                        // A value above 1 is a fixed amount, added whatever the price is. For
                        // example, 500 adds 500.
                        discountValue
                    } else {
                        // A value of 1 or less is a rate. For example, 0.1 on 4500 adds 450, and
                        // exactly 1.0 adds the full price.
                        discountValue * price
                    }
                }
            }
        }

        return discountPrice
    }

    /**
     * 개인컵 할인금액 반환한다.
     *
     * @param food
     * @return 할인액
     */
    fun getPersonalCupDiscountPrice(food: Food): Int {
        var discountPrice = 0 // 할인금액

        // Cup option prices at or below zero are discounts, so a selected personal-cup option of
        // -300 adds 300. Positive prices add nothing.
        food.foodOptionCategory
            .filter { category -> category.isCupOption }
            .forEach { category: FoodOptionCategory ->
                category.foodOption
                    .filter { option -> option.isSelected && option.disposableKind == EnumCupType.PERSONAL.ordinal }
                    .forEach { option: FoodOption ->
                        discountPrice += if (option.price <= 0) -option.price else 0
                    }
            }

        return discountPrice
    }

    /**
     * 개인컵 할인금액 반환한다.
     *
     * @param menu
     * @return 할인액
     */
    fun getPersonalCupDiscountPrice(menu: Menu): Int {
        var discountPrice = 0 // 할인금액
        menu.cup?.run {
            // Here the cup price is negated without a sign check, so -300 gives 300 and a positive
            // price gives a negative result.
            discountPrice = if (disposableKind == EnumCupType.PERSONAL.ordinal) -price else 0
        }
        return discountPrice
    }

    /**
     * 1회용 컵의 금액을 반환한다.
     *
     * @param food
     * @return 컵의 금액
     */
    fun getDisposableCupPrice(food: Food): Int {
        var cupPrice = 0 // 컵의 금액

        // All selected disposable-cup options in every cup category are summed. With none, the
        // result is 0.
        food.foodOptionCategory
            .filter { category -> category.isCupOption }
            .forEach { category: FoodOptionCategory ->
                category.foodOption
                    .filter { option -> option.isSelected && option.disposableKind == EnumCupType.DISPOSABLE.ordinal }
                    .forEach { option: FoodOption ->
                        cupPrice += option.price
                    }
            }

        return cupPrice
    }

    /**
     * 1회용 컵의 금액을 반환한다.
     *
     * @param menu
     * @return 컵의 금액
     */
    fun getDisposableCupPrice(menu: Menu): Int {
        var cupPrice = 0 // 컵의 금액
        menu.cup?.run {
            // With no cup, or a non-disposable cup, the result is 0.
            cupPrice = if (disposableKind == EnumCupType.DISPOSABLE.ordinal) price else 0
        }

        return cupPrice
    }

    data class MenuEventOffPrice(
        /** 매장 100원딜 */
        val store100OneHundredWonOffPrice: Int,
        /** 브랜드 100원딜 */
        val brand100OffPrice: Int,
        /** 매장 가격 할인 */
        val store100PriceDiscountOffPrice: Int
    ) {
        val total get() = (store100OneHundredWonOffPrice + brand100OffPrice + store100PriceDiscountOffPrice)
    }

    data class MenuOffPrice(
        /** 포장 */
        val takeOutOffPrice: Float,
        /** 패스오더 */
        val passorderOffPrice: Float
    ) {
        /**
         * The sum stays a Float; any rounding is left to the caller.
         */
        val total get() = (takeOutOffPrice + passorderOffPrice)
    }

    data class OptionOffPrice(
        /** 포장 */
        val takeOutOffPrice: Float,
        /** 패스오더 */
        val passorderOffPrice: Float
    ) {
        val total get() = (takeOutOffPrice + passorderOffPrice)
    }
}
