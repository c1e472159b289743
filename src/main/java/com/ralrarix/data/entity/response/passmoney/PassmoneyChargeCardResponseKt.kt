/*
 * Converts the card response to its domain model: a null code or name becomes an empty string,
 * while the number passes through unchanged, null included.
 */
@file:JvmName("PassmoneyChargeCardResponseKt")

package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel

fun PassmoneyChargeCardResponse.toModel() = PassmoneyChargeCardModel(
    cardCode = cardCode.orEmpty(),
    cardName = cardName.orEmpty(),
    cardNumber = cardNumber,
)
