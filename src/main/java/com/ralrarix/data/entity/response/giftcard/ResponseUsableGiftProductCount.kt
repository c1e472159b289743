/*
 * Gson-mapped wrapper holding a single count of usable gift products.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName

data class ResponseUsableGiftProductCount(
    @SerializedName("count") val count: Int
)
