package com.ralrarix.domain.enumset.event

/*
 * 패스또 가능-패스또 가능 쿠폰이 사용 가능한 상태 + 패스또 메뉴 선택 가능한 상태
 * 비포패스또-패스또 가능 쿠폰은 사용 가능한 상태지만 패스또 메뉴 선택 불가능한 상태
 * 패스또 종료-패스또 쿠폰을 선착순으로 모두 소진했없지만 결제하기 버튼을 누른 상태
 */
enum class PassttoStatus {
  WAITING,
  IN_PROGRESS,
  TERMINATED;
  companion object {
    fun safeValueOf(string: String): PassttoStatus{
      // Any unknown name, including empty, falls back to WAITING instead of throwing.
      return try { valueOf(string) }
      catch (e: Exception) { WAITING }
    }
  }
}
