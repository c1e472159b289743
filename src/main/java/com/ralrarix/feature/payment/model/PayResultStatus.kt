/*
 * Enumerates order progress states, each with an integer code and display title.
 */
package com.ralrarix.feature.payment.model

// 결제 결과에 대한 상태를 나타낸다.
enum class PayResultStatus(val status: Int, val statusTitle: String) {
    WAITING(1, "접수대기"),
    COOKING(2, "조리중"),
    COOKED(3, "조리완료"),
    RECEIVED(4, "수령완료");

    companion object {
        fun getInstanceByStatusInt(status: Int): PayResultStatus? {

            // Unmatched codes, such as 0 or 5, return null.
            return PayResultStatus.entries.firstOrNull { it.status == status }
        }
    }
}
