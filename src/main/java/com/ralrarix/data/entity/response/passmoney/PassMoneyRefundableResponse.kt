/*
 * Decodes the server's pass-money refund check into this class and converts it into the domain
 * PassMoneyRefundCheckInfo, deriving a result code from the not-available reason and formatting
 * the refundable date.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.enumset.passmoney.EnumRefundNotAvailable
import com.ralrarix.domain.serialized.passmoney.PassMoneyRefundCheckInfo
import com.ralrarix.domain.util.formatDateString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a reply that omits a key decodes to false, 0 or null instead of
 * failing.
 */
@Serializable
data class PassMoneyRefundableResponse(
    @SerialName("is_refundable")
    val isRefundable: Boolean = false,

    @SerialName("refund_not_available_reason")
    val refundErrorMessage: String? = null, // NULL is 가능하기때문

    @SerialName("refundable_amount")
    val refundableAmount: Int = 0,

    @SerialName("charged_amount")
    val chargedAmount: Int = 0,

    @SerialName("used_amount")
    val usedAmount: Int = 0,

    @SerialName("given_reward_amount")
    val givenRewardAmount: Int = 0,

    @SerialName("refundable_date")
    val refundableDate: String? = null, // 환불 가능일
) {
    fun toPassMoneyRefundCheckInfo(): PassMoneyRefundCheckInfo {
        return PassMoneyRefundCheckInfo(
            refundPassMoney = refundableAmount,
            rewardsGiven = givenRewardAmount,
            availableRefund = isRefundable,
            errMsg = refundErrorMessage ?: "",
            resultCode = if (refundErrorMessage.isNullOrBlank().not()) {
                // A non-blank reason is looked up in EnumRefundNotAvailable and its code is used;
                // a null or blank reason gives 200. For example, reason "  " yields resultCode 200
                // while errMsg keeps "  ".
                EnumRefundNotAvailable.findWithName(refundErrorMessage).code
            } else 200,
            totalChargedPassMoney = chargedAmount,
            usedPassMoney = usedAmount,
            refundableDate = refundableDate.formatDateString("yyyy-MM-dd")
        )
    }
}
