package com.ralrarix.domain.enumset.submission

/**
 * 영업 정보 종류를 정의하는 Enum
 *
 * @property CLOSURE Store Closed
 * @property RELOCATION Store Relocation
 * @property CALL_ORDER Delivery Store (주문만 하기)
 * @property ETC Others
 */
enum class EnumOperatingInfoKind {
    CLOSURE,        // Store Closed
    RELOCATION,     // Store Relocation
    CALL_ORDER,     // Delivery Store (주문만 하기)
    ETC            // Others
}
