/*
 * Converts domain refund summaries and their charge cards into the parcelable UI models shown on
 * the refund screen.
 */
@file:JvmName("PassmoneyChargeUiModelKt")

package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.domain.enumset.order.EnumNormalPayCard
import com.ralrarix.domain.model.passmoney.RefundSummaryModel
import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.type.PassmoneyChargeRefundStatusType

fun RefundSummaryModel.toUiModel() : PassmoneyChargeUiModel =
    PassmoneyChargeUiModel(
        identifier = identifier,
        chargePrice = chargeAmount,
        chargeDate = DateUtil.toLocalDateFromString(this.chargedDate),
        balance = refundableAmount,
        remainPrice = balance,
        usedPrice = usedPrice,
        status = disRefundableReason?.let { PassmoneyChargeRefundStatusType.getType(it) },
        isRefundable = isRefundable,
        isCardCharge = chargeMethod == "CARD",
        card = card?.toUiModel(),
        refundableDate = DateUtil.toLocalDateTimeFromString(refundableDate)
    )

fun PassmoneyChargeCardModel.toUiModel() : PassmoneyChargeCardUiModel =
    PassmoneyChargeCardUiModel(
        cardCode = EnumNormalPayCard.findByServerCode(this.cardCode)?.nicePaymentsCode,
        cardName = this.cardName,
        cardNumber = this.cardNumber
    )
