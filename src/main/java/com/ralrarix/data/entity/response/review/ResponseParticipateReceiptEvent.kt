/*
 * Gson maps the JSON boolean is_exist onto isExist, and no default is declared.
 */
package com.ralrarix.data.entity.response.review

import com.google.gson.annotations.SerializedName

data class ResponseParticipateReceiptEvent(
    @SerializedName("is_exist")
    val isExist: Boolean,
)
