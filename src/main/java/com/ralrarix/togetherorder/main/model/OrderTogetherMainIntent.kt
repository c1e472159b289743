package com.ralrarix.togetherorder.main.model

import com.ralrarix.core_ui.model.order.together.type.OrderTogetherUserType

/**
 * 함께주문 메인 화면의 사용자 인텐트 정의
 *
 * MVI 패턴에서 사용되는 Intent 인터페이스로, 사용자의 액션을 정의
 */
sealed interface OrderTogetherMainIntent {
    /** 카카오톡으로 초대 */
    data object InviteByKakao : OrderTogetherMainIntent

    /** 셀프 초대 */
    data object InviteBySelf : OrderTogetherMainIntent

    /** 결제 화면으로 이동 */
    data object MoveToPayScreen : OrderTogetherMainIntent

    /** 메뉴 목록 화면으로 이동 */
    data object MoveToMenuListScreen : OrderTogetherMainIntent

    /** 함께 주문하기 랜딩페이지 네비게이션 */
    data object MoveToOrderTogetherLandingPage : OrderTogetherMainIntent

    /** 함께 주문하기 나가기 */
    data class ExitOrderTogether(
        val userType: OrderTogetherUserType
    ) : OrderTogetherMainIntent

    /**
     * 함께 주문 내 메뉴들을 장바구니에 초기화
     */
    data object InitMenusInOrderTogetherCart : OrderTogetherMainIntent

    /** 백버튼 클릭 */
    data object BackPressed : OrderTogetherMainIntent

    /** 확정 메뉴 포함 여부 확인 */
    data object CheckConfirmMenuOrNot: OrderTogetherMainIntent

    /** 함께주문 정보 업데이트 */
    data object UpdateOrderTogetherInfo: OrderTogetherMainIntent
}
