/*
 * Immutable holder for a recent remittance bank entry, keeping the bank code, name and account as
 * strings.
 */
package com.ralrarix.domain.model.passbank

data class RecentRemittanceBankItem (
    val bankCode: String,
    val bankName: String,
    val bankAccount: String,
)
