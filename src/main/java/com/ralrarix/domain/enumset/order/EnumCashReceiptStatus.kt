/*
 * States of a cash receipt, each carrying a Korean display title.
 */
package com.ralrarix.domain.enumset.order

enum class EnumCashReceiptStatus(val title: String) {
    RESULT_SUCCESS("발급 완료"),
    RESULT_FAIL("발급 취소")
}
