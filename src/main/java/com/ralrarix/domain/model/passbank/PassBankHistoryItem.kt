/*
 * Immutable holder for one passbank history entry, whose kind is typed by EnumPassBankHistoryKind
 * and whose dates are kept as strings.
 */
package com.ralrarix.domain.model.passbank

import com.ralrarix.domain.enumset.passbank.EnumPassBankHistoryKind

data class PassBankHistoryItem (
    val title: String,
    val price: Int,
    val kind: EnumPassBankHistoryKind,
    val createdDate: String,
    val groupDate: String,
    val iconImage: String,
)
