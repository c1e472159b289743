/*
 * Maps a deserialized refund summary entry onto the domain refund summary model.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.model.passmoney.RefundSummaryModel
import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel

/**
 * Null charge method and card code become empty strings, while card name and number pass through
 * as they are, grouped into one charge card model.
 */
fun RefundSummaryBody.toModel(): RefundSummaryModel = RefundSummaryModel(
    identifier,
    isRefundable,
    disRefundableReason,
    refundableAmount,
    chargeAmount,
    balance,
    usedPrice,
    rewardAmount,
    refundableDate,
    chargeMethod ?: "",
    PassmoneyChargeCardModel(cardCode ?: "", cardName, cardNumber),
    chargedDate
)
