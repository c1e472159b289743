/*
 * Pass bank history kinds, each pairing a Korean display title with an integer code.
 */
package com.ralrarix.domain.enumset.passbank

enum class EnumPassBankHistoryKind(
    val title: String,
    val kind: Int
) {
    ALL("전체", 0),
    REMITTANCE("송금 신청", 1),
    CHANGE("전환", 2),
    DEPOSIT("입금", 3)
}
