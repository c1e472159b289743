/*
 * Holds a refund summary for one charge: whether it can be refunded, the related amounts, and the
 * card and dates.
 */
package com.ralrarix.domain.model.passmoney

import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel

/**
 * Only card, disRefundableReason and refundableDate can be null, so callers must handle their
 * absence; all amounts are plain Int values.
 */
data class RefundSummaryModel (
    val identifier: String,
    val isRefundable: Boolean,
    val disRefundableReason: String?,
    val refundableAmount: Int,  //환불예상금액
    val chargeAmount: Int,  //결제금액
    val balance: Int,   //잔액
    val usedPrice: Int,  //사용금액
    val rewardAmount: Int, // 적립금 사용금액
    val refundableDate: String?,
    val chargeMethod: String,
    val card: PassmoneyChargeCardModel?,
    val chargedDate: String,
)
