/*
 * Sums each cart item's count; an empty list returns zero.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.food.Food

suspend fun countCartMenus(cartList: List<Food>): Int{
    var count =0
    cartList.forEach{count+= it.count}
    return count
}
