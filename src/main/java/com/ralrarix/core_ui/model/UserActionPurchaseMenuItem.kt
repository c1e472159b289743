/*
 * Serializable PurchaseItem whose fields are encoded under the Korean key names set by SerialName,
 * not under the Kotlin property names.
 */
package com.ralrarix.core_ui.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserActionPurchaseMenuItem(
    @SerialName("메뉴명")
    override val itemName: String,
    @SerialName("메뉴 식별자")
    override val itemId: String,
    @SerialName("원가")
    override val itemPrice: Double,
    @SerialName("할인 금액")
    override val discountPrice: Double,
    @SerialName("수량")
    override val quantity: Long
) : PurchaseItem()
