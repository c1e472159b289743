package com.ralrarix.domain.enumset.event

/**
 * O2O 쿠폰 이벤트 상태
 * - WAITING: 이벤트 대기중
 * - IN_PROGRESS: 이벤트 진행중
 * - TERMINATED: 이벤트 조기종료
 * - RECLAIMED: 이벤트 회수
 * - EXHAUSTED: 이벤트 소진
 */
enum class EnumO2OCouponEventStoreStatus {
  WAITING,
  IN_PROGRESS,
  /**
   * TERMINATED, RECLAIMED and EXHAUSTED all end an event, each for a different reason.
   */
  TERMINATED,
  RECLAIMED,
  EXHAUSTED,
}
