/*
 * Carries a Gson-parsed refund check result and maps it to the domain refund state.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.IssuedGiftProductRefundableState

data class ResponseGiftRefundable(
    @SerializedName("is_refundable")
    val isRefundable: Boolean,

    @SerializedName("refundable_amount")
    val refundableAmount: Int
) {
    /**
     * The JSON refundable_amount becomes refundPrice in the domain model, and the boolean is
     * passed as is.
     */
    fun toIssuedGiftProductRefundableState(): IssuedGiftProductRefundableState {
        return IssuedGiftProductRefundableState(
            isRefundable = this.isRefundable,
            refundPrice = this.refundableAmount
        )
    }
}
