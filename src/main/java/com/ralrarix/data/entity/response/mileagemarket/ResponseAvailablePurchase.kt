package com.ralrarix.data.entity.response.mileagemarket

import com.google.gson.annotations.SerializedName

/** 구매 가능 여부 */
data class ResponseAvailablePurchase(
    @SerializedName("is_purchasable")
    val isPurchasable: Boolean
)
