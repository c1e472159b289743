/*
 * Groups auto-charge base and charge amounts with bank number, bank name and an optional card.
 */
package com.ralrarix.domain.model.passmoney

import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel

data class PassMoneyAutoChargeSummary(
    val basePrice: Int,
    val chargePrice: Int,
    val bankNumber: String,
    val bankName: String,
    val card: PassmoneyChargeCardModel?
)
