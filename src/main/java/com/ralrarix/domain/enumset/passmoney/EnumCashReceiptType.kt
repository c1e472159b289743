/*
 * Cash receipt types, each a display title paired with an integer value.
 */
package com.ralrarix.domain.enumset.passmoney

enum class EnumCashReceiptType(
    val title: String,
    val value: Int?
) {
    PERSONAL_PHONE("개인", 1),
    PROOF_COMPANY_NUMBER("사업자", 2);

    companion object {
        /**
         * Returns null when no type matches; both types have non-null values, so a null argument
         * also gives null.
         */
        fun getEnumCashReceiptType(value: Int?) = values().find { it.value == value }
    }
}
