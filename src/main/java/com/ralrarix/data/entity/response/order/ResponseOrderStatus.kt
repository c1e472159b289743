/*
 * Gson-mapped order status holding only the raw integer status code.
 */
package com.ralrarix.data.entity.response.order

import com.google.gson.annotations.SerializedName

data class ResponseOrderStatus(
    @SerializedName("status")
    val status: Int
)
