/*
 * Computes the mileage points a cart order earns and emits that one value to the collector. Each
 * item's base price comes from a matching store100Events entry, else a brand100Events menu, else
 * food.price. The menu discount and store-hosted discount come off that base, selected option
 * prices are added, and the result is multiplied by count. Coupons that neither target PASS_ORDER
 * nor accumulate are then applied, followed by the used mileage, and the remainder is scaled by
 * the store's mileage rate.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.util.SalesCalculator
import kotlin.math.ceil

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitSaveMileagePoint(
    cartList: List<Food>,
    usedCouponList: List<ResponseCoupon>?,
    usedMileagePoint: Int,
    store: ResponseStore,
    storeAllEventInfo: StoreEventWrapper,
    tableNumber: Int
) {
    // 총 금액( [메뉴당 금액 * 수량] + [옵션1 * 수량] + [옵션2 * 수량] ...)
    var ret = 0
    for (food in cartList) {
        val eventInfo = storeAllEventInfo.store100Events.firstOrNull { event ->
            event.eventIdentifier == (food.eventIdentifier100Deal ?: "")
        }?.eventMenuOriginalPrice
            ?: storeAllEventInfo.brand100Events.firstOrNull {
                it.eventMenus.any { menu ->
                    menu.salesMenuIdentifier == food.identifier
                }
            }?.eventMenus?.firstOrNull { menu ->
                menu.salesMenuIdentifier == food.identifier
            }?.originalPrice ?: food.price

        // The calculator total is truncated to Int and subtracted from the base price; a negative
        // tableNumber marks take-out.
        ret += (SalesCalculator.getTakeOutPassorderMenuOffPrice(
            foodPrice = eventInfo,
            foodDiscountKind = food.discountKinds,
            discountInfo = store.discounts,
            isTakeOut = tableNumber < 0
        ).total).toInt().let {
            eventInfo - it
        }.let {
            it - (food.discountPrice.storeHostedDiscountEvent?.discount ?: 0)
        }.let { menuDiscountPrice ->
            (menuDiscountPrice + food.foodOptionCategory.sumOf { category ->
                category.foodOption.filter { option -> option.isSelected }.sumOf { option ->
                    if (category.isCupOption && option.price >= 0) {
                        // Cup options with a non-negative price add nothing, but a negative cup
                        // price still lowers the total.
                        0
                    } else {
                        option.price
                    }
                }
            }) * food.count
        }
    }

    usedCouponList
        ?.filter { coupon ->
            coupon.adjustmentsTarget != EnumAdjustmentsTarget.PASS_ORDER
                && coupon.accumulateType != "ACCUMULATE"
        }
        ?.forEach { coupon ->
            ret -= coupon.benefit.let { benefit ->
                val originPrice = ret
                // Benefits above 1.0 are a fixed amount; otherwise the rate applies to the running
                // total and is rounded up, e.g. 0.1 on 12345 removes 1235.
                if (benefit > 1.0)
                    benefit
                else
                    ceil(originPrice * benefit)
            }.toInt()
        }
    ret -= usedMileagePoint
    // A zero or negative remainder earns no mileage.
    if (ret <= 0) {
        emit(0)
    } else {
        // The product is truncated, e.g. rate 0.01 on 12345 gives 123; a missing mileageData gives
        // 0.
        val anInt = (store.mileageData?.mileageRate ?: 0.0f) * ret
        val value: Int = anInt.toInt()
        emit(value)
    }
}
