package com.ralrarix.domain.enumset.store

/**
 * Codes rise through onboarding to paid service, and negatives are terminations. ELSE_STATUS at
 * -1000 sits outside both ranges as the default.
 */
enum class EnumStoreServiceStatus(val code:Int) {
    TERMINATED_TEST(-20), // 매장 초기 데이터, 테스트 해지 건
    TERMINATED_SERVICE(-10), // 해지
    TERMINATED_BEFORE_SERVICE(-5), // 정식 서비스 전 해지
    CREATED_STORE(0), // 매장 생성
    REGISTED_STORE(5), // 가게 등록 완료
    ENTERED_PAYMENT_INFORMATION(10), // 결제 정보 입력 완료
    SENDED_CONTRACT(20), // 계약서 발송 완료
    START_CONTRACT(30), // 서면 계약 계약 중
    REGISTERING_MENU(35), // 메뉴 등록 중
    BEFORE_SENDING_WELCOME_KIT(40), // 서면 계약 태블릿 PC 전송 전
    SENDED_WELCOME_KIT(50), // 서면 계약 태블릿 PC 전송 완료
    CHECKED_WELCOME_KIT(55), // 서면 계약 웰컴 키트 확인 완료
    FREE_SERVICE(60), // 무료 서비스 (전면 무료 다 제외 건)
    EXTENSION_OF_FREE_SERVICE(70), // 친구 소개 무료 서비스 연장 요청
    PAID_SERVICE(80), // 정식 서비스 (유료 서비스)
    PROGRESSING_TEST(90), // 테스트 진행 중
    /**
     * Codes 100 to 140 match the EnumPreStoreStatus codes one for one.
     */
    ADVANCE_STORE_TERMINATED(100), // 예약전용 매장 - 해지
    ADVANCE_STORE_WAITING(110), // 예약전용 매장 - 입점 대기
    ADVANCE_STORE_SERVICE(120), // 예약전용 매장 - 서비스 중
    ADVANCE_STORE_PAUSE(130), // 예약전용 매장 - 일시 중지
    ADVANCE_STORE_INTRODUCED(140), // 정식 매장
    ELSE_STATUS(-1000) // 기본값
}
