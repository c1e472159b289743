/*
 * Gson request body that sends a payment key and payment amount under snake_case JSON names.
 */
package com.ralrarix.data.entity.request.mileagemarket.purchase

import com.google.gson.annotations.SerializedName

data class RequestPurchaseConfirmMileage(
    @SerializedName("payment_key") val paymentKey: String, // 결제 키 값
    @SerializedName("payment_amount") val paymentAmount: Int // 결제 금액
)
