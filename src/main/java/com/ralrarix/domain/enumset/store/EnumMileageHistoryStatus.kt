package com.ralrarix.domain.enumset.store

/**
 * status is the numeric code. Negatives take back or spend mileage, and positives add or expire
 * it. summaryText is the short label and is empty only for UNKNOWN.
 */
enum class EnumMileageHistoryStatus(val status: Int, val summaryText: String) {
    ROLLBACK_SALE_MILEAGE_MARKET(-103, "적립 취소"), //장터 > 장터 판매취소 > 장터 판매자의 코인 회수 이력(거래 취소, 기존 보유 마일리지 소진)
    CANCEL_SALE_MILEAGE_MARKET(-102, "사용 취소"), //장터 > 장터 판매취소 > 구매자의 장터 마일리지(+) 회수 이력
    USING_FROM_MILEAGE_MARKET_POST(-101, "사용"), //장터 > 장터 판매 취소 > 장터 마일리지 사용 이력
    USING_FROM_ACCOUNT_COMBINE_PRESENT(-13, "사용"), 	//계정통합(상대가 출석체크나 매장선결제) 부정적립방지
    USING_FROM_ACCOUNT_COMBINE_SELF(-12, "사용"), 		//계정통합(멤버쉽 코인 통합)으로 마일리지 소진
    CANCEL_PRESENT_POINT(-8, "취소"), 						//매장선결제 취소
    CANCEL_MANAGER(-7, "취소"), 								//매니저에 의해 임의로(-) 조절된 내역
    CANCEL_PASSMONEY_CHARGE_CANCEL(-6, "취소"), 				//패스머니 충전 환불 시 -는 사용취소 +는 충전으로 인식됨
    CANCEL_COLLECTED_POINT(-5, "적립 취소"), 				//1차 적립쿠폰 회수
    ROLLBACK_USED_POINT(-4, "사용 취소"), 					//1차 적립쿠폰 사용 취소시 회수
    PAYMENT_CANCEL_ORDER(-3, "취소"), 					//주문취소 원복
    FORCE_CANCEL_ORDER(-2, "취소"), 						//결제대기 취소 시
    WAIT_CANCEL_ORDER(-1, "취소"), 						//결제대기 먼저취소 원복
    USING(0, "사용"),
    EXPIRY(1, "만료"), 									//쿠폰 사용기간 만료
    ACCUMULATE_ORDER(2, "적립"),
    ACCUMULATE_COUPON(3, "적립"),
    ACCUMULATE_SIGN_UP(4, "적립"), 						//회원가입 후 캐시백
    ACCUMULATE_AUTO_CHARGE_REWARD(5, "적립"),
    ACCUMULATE_CALL_ORDER_REWARD(6, "적립"),
    ACCUMULATE_PRESENT(7, "적립"), 							//매장 리워드 등 매장선결제시 적립되는 경우
    ACCOUNT_INTEGRATION_SELF(9, "적립"),					//계정통합(멤버쉽 코인 통합)
    ACCOUNT_INTEGRATION_PRESENT(10, "적립"), 				//계정통합(다른 계정간 선결제,출석체크통합)
    ACCUMULATE_EVENT(11, "적립"), 						//ACCUMULATE_RECOMMEND ACCUMULATE_TICKET(within mission_detail)
    ACCUMULATE_OFFLINE(12, "적립"),
    ACCUMULATE_FROM_MILEAGE_MARKET_SELF(101, "적립"), 		//장터 > 장터 판매 > 구매자의 판매자(+) 적립 이력
    ACCUMULATE_FROM_MILEAGE_MARKET_PRESENT(102, "적립"), 	//장터 > 장터 판매 > 구매자의 카운터(+) 적립 이력(예약주문자의 미래 식대)
    /**
     * Fallback for codes with no entry, such as 8 or 13, which fall in gaps between defined
     * values.
     */
    UNKNOWN(999, "");

    companion object {
        /**
         * Lets Java call it as a static on the enum.
         */
        @JvmStatic
        fun getMileageStatus(status: Int): EnumMileageHistoryStatus {
            entries.forEach { x ->
                if (x.status == status) {
                    return x;
                }
            }
            return EnumMileageHistoryStatus.UNKNOWN;
        }
    }

}
