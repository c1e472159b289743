package com.ralrarix.domain.enumset.order

/**
 * 결제 대기 화면에서 서버로 부터 받은 최신 주문 정보.
 *
 * * WAITING : 결제 대기
 * * FAIL : 결제 실패
 * * SUCCESS : 결제 성공
 *
 */
enum class EnumPollingStatus {
    WAITING,
    FAIL,
    SUCCESS
}
