/*
 * Gson request body for a mileage purchase, mapped to snake_case JSON keys; user, amount and
 * payment method may be null, while purchaseChannel cannot.
 */
package com.ralrarix.data.entity.request.mileagemarket.purchase

import com.google.gson.annotations.SerializedName

data class RequestPurchaseMileage(
    @SerializedName("user_identifier") val userIdentifier: String?,
    @SerializedName("payment_amount") val paymentAmount: Int?,
    @SerializedName("method_of_payment") val methodOfPayment: Int?,
    @SerializedName("purchase_channel") val purchaseChannel: Int
)
