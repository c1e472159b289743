package com.ralrarix.domain.enumset.mileagemarket

/**
 * Codes have gaps (-3 is unused), so lookups go through getEnumMileageSaleState.
 */
enum class EnumMileageSaleState(val state: Int) {
    RESERVE_WAIT(-4),           // 예약판매 대기 상태
    CREATE_FAIL(-2),            // 판매 실패
    CREATE_WAIT(-1),            // 판매 대기 상태
    RESERVE_SALE(0),            // 예약판매 중
    NOW_SALE(1),                // 판매중
    SUCCESS_SALE(2),            // 판매완료
    CANCEL_SALE(3),             // 판매자 판매종료
    /**
     * Codes from 5 upward are removals not made by the seller.
     */
    DELETE_SALE_AFTER_SUCCESS(4),   // 판매자 '판매' 거래 삭제


    ////////////// 7일 경과에 의한 미판매
    AUTO_DELETE_UNDER_SEVEN_DAYS(5),  //7일 경과에 의한 미판매
    AUTO_DELETE_EXPIRY(6),      // 유효기간 만료에 의한 미판매 

    ////////////// 정책 변경에 의한 미판매
    AUTO_DELETE_CHANGE_POLICY_WAIT(7),  // 정책 변경에 의한 미판매 예약일 때
    AUTO_DELETE_CHANGE_POLICY(8),   // 정책 변경에 의한 미판매

    ////////////// 업주가 가게 삭제
    AUTO_DELETE_STORE_CLOSE_WAIT(9), // 가게 폐업에 의한 미판매 예약일 때
    AUTO_DELETE_STORE_CLOSE(10),   // 가게 폐업에 의한 미판매


    /////////// 사용자 탈퇴에 의한 거래 삭제
    AUTO_DELETE_USER_WITHDRAW(11),   // 사용자 탈퇴에 의한 거래 삭제

    /////////// 계정 통합에 의한 거래 삭제
    AUTO_DELETE_ACCOUNT_COMBINE(12), // 계정 통합에 의한 거래 삭제

    /////////// 사용자 주문취소에 의한 거래 삭제
    AUTO_DELETE_ORDER_CANCEL(13), // 사용자 주문취소에 의한 거래 삭제

    /////////// 구매한 상품의 주문을 완료 후 사용자가 사용자 주문취소에 의한 거래 삭제
    AUTO_DELETE_COMPLETE_ORDER_CANCEL(14), // 구매한 상품의 주문을 완료 후 사용자가 사용자 주문취소에 의한 거래 삭제
}
