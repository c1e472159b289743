/*
 * Holds a cash receipt record that Gson fills from snake_case JSON keys, and turns the numeric
 * authorization result into a display title.
 */
package com.ralrarix.domain.serialized.passmoney

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.order.EnumCashReceiptStatus

data class CashReceipt(
        @SerializedName("published_date")
        val publishedDate:String,
        @SerializedName("cash_receipt_number")
        val cashReceiptNumber:String,
        @SerializedName("authorized_number")
        val authorizedNumber:String,
        @SerializedName("authorized_result")
        val authorizedResult:Int,
        @SerializedName("published_store_info")
        val published_store_info:String,
        @SerializedName("price")
        val price:Int
) {
        /**
         * Computed on each read: 0 maps to the success title, 1 to the fail title, and any other
         * code to an empty string.
         */
        val publishResult:String
                get() = when(authorizedResult) {
                        0 -> EnumCashReceiptStatus.RESULT_SUCCESS.title
                        1 -> EnumCashReceiptStatus.RESULT_FAIL.title
                        else -> ""
                }
}
