/*
 * Wraps one JSON flag telling whether an order is still progressing, and no conversion method is
 * defined here.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName

data class ResponseProgressingOrderExists(
    @SerializedName("is_progressing_order_exists")
    val isProgressingOrderExists: Boolean
)
