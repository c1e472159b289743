/*
 * Copies a domain card pay method's code and name into the Toss model.
 */
package com.ralrarix.feature.payment.model

import com.ralrarix.domain.model.pay.NormalCardPayMethodData

fun NormalCardPayMethodData.toTossPayMethodData(): TossPayMethodData {
    return TossPayMethodData(
        bankCode,
        name
    )
}
