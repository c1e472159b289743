/*
 * Represents the stored balance in the pay-method list; balance defaults to -1, and the identifier
 * and view type are fixed.
 */
package com.ralrarix.feature.passmoney.model

data class PassmoneyBalanceUiModel(
    var isSelected: Boolean,
    val balance: Int = -1,
    val isAutoCharge: Boolean = false, // 잔액 자동충전 여부
) : PassmoneyPayMethodItem(
    identifier = "PASSMONEY_BALANCE",
    viewType = PassmoneyPayMethodViewType.PASSMONEY_BALANCE.ordinal,
)
