/*
 * Converts an integer code back to a pass bank history kind.
 */
@file:JvmName("EnumPassBankHistoryKindKt")

package com.ralrarix.domain.enumset.passbank

fun getEnumPassBankHistoryKind(kind: Int): EnumPassBankHistoryKind {
    return when (kind) {
        1 -> EnumPassBankHistoryKind.REMITTANCE
        2 -> EnumPassBankHistoryKind.CHANGE
        else -> EnumPassBankHistoryKind.DEPOSIT
    }
}
