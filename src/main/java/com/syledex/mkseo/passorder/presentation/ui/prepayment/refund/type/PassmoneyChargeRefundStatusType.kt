package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.type

/**
 * 충전 환불 가능 상태 타입입니다.
 */
enum class PassmoneyChargeRefundStatusType {
    INSUFFICIENT_BALANCE,
    /**
     * 충전 금액 사용율이 60% 미만인 경우
     */
    NOT_REACHED_TO_REFUNDABLE_USAGE_RATE,
    INSUFFICIENT_REFUNDABLE_AMOUNT,
    /**
     * 3일 내 주문건이 존재하는 경우
     */
    NON_REFUNDABLE_ORDER_EXISTS,
    /**
     * 환불 신청 완료 상태
     */
    COMPLETE_REFUND,
    AVAILABLE_REFUND,
    /**
     * 충전 취소 완료 상태
     */
    CHARGE_CANCELED_PASSMONEY,
    ;

    companion object {
        /**
         * status값과 이름이 같은 타입을 반환합니다. 없으면 null을 반환합니다.
         */
        fun getType(status: String): PassmoneyChargeRefundStatusType? {
            // Matches the exact, case-sensitive constant name, so renaming a constant changes
            // which status strings map to it.
            return PassmoneyChargeRefundStatusType.entries.firstOrNull { it.name == status }
        }
    }
}
