package com.ralrarix.core.common.type

/**
 * 같이주문 진행 상태 타입
 *
 * @param code 상태 코드
 * @param confirmTitle 확인 창 제목
 * @param confirmDesc 확인 창 설명
 */
enum class OrderTogetherStatusType(val code: String, val confirmTitle: String, val confirmDesc: String) {
    /**
     * Its empty code means findByCode("") also returns NONE.
     */
    NONE("", "", ""),  // 상태가 없는 경우
    /**
     * From here on, names differ from codes, so lookups must use code.
     */
    IN_PROGRESS("CREATED", "", ""),  // 참여가 가능한 진행 중
    IS_ORDERING_IN_CART(
        "PAYMENT_IN_PROGRESS",
        "이미 결제가 진행 중이에요",
        "이미 결제가 진행 중이어서\n메뉴 추가나 수정이 어려워요"
    ),  // 참여가 불가능한 진행 중
    ORDERED("ORDER_IN_PROGRESS", "이미 결제가 완료되었어요", "이미 결제가 완료되어\n메뉴 추가나 수정이 어려워요"),  // 진행 중(완료대기)
    COMPLETED("COMPLETED", "이미 주문이 접수되었어요", "이미 주문이 접수되어\n메뉴 추가나 수정이 어려워요"),  // 종료됨
    DISPERSE("DISSOLVED", "해산된 같이주문이에요", "호스트가 같이주문을 해산했어요"),  // 호스트 해산함
    CANCELED("CANCELED", "해산된 같이주문이에요", "호스트가 같이주문을 해산했어요"),  // 주문 실패함
    EXPIRED("EXPIRED", "해산된 같이주문이에요", "호스트가 같이주문을 해산했어요"),  // 시간 초과함
    ;

    /**
     * 같이주문 참여가 가능한지 여부
     */
    fun isAbleParticipate(): Boolean = when (this) {
        // There is no else branch, so a new entry will not compile until it is classified here.
        IS_ORDERING_IN_CART, IN_PROGRESS -> true
        ORDERED, COMPLETED, DISPERSE, CANCELED, EXPIRED, NONE -> false
    }

    /**
     * 같이주문이 완료된 상태인지 여부
     */
    fun isCompleted(): Boolean = when (this) {
        // ORDERED counts as completed, and else makes any new entry false.
        ORDERED, COMPLETED -> true
        else -> false
    }

    companion object {
        /**
         * 코드값을 통해 같이주문 진행 상태 타입 가져오기
         */
        fun findByCode(code: String?): OrderTogetherStatusType {
            // A null or unmatched code returns NONE.
            return entries.find { it.code == code } ?: NONE
        }
    }
}
