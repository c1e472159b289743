/*
 * Turns a stored status integer into a mileage purchase pay method.
 */
@file:JvmName("EnumRememberMileagePurchasePayMethodKt")

package com.ralrarix.domain.enumset.order

/**
 * An unknown status, or the default -1, yields NOTHING; for example, 2 yields KAKAO.
 */
fun getEnumRememberTossPayMethod(status: Int = -1): EnumRememberMileagePurchasePayMethod {
    return EnumRememberMileagePurchasePayMethod.entries.find { it.status == status } ?: EnumRememberMileagePurchasePayMethod.NOTHING
}
