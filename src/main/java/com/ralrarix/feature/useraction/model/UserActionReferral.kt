/*
 * Holds constant Korean labels that say what led a user into a flow, such as account recovery,
 * sign-up, phone-number changes, password retry limits, profile and cart payment-password screens,
 * and accounts missing birth or CI data.
 */
package com.ralrarix.feature.useraction.model

object UserActionReferral {

    const val FIND_EMAIL = "이메일 찾기"
    const val FIND_PASSWORD = "비밀번호 찾기"
    const val SIGN_UP = "회원가입"
    const val PENDING = "보류"
    const val GIFT_SCREEN = "선물하기 진입 시"
    const val MODIFY_PHONE_NUMBER = "휴대폰번호 변경"

    const val NOT_MATCH_PHONE_NUMBER = "DB와 연락처 불일치"
    const val OVER_TRY_EMAIL_LOGIN = "비밀번호 재설정(5회 오류 시)"

    const val EDIT_PROFILE_FORGET_PAY_PASSWORD = "아임패써-프로필 설정-결제 비밀빈호-까먹었어요"
    const val EDIT_PROFILE_MODIFY_PAS_PASSWORD = "아임패써-프로필 설정-결제 비밀번호-변경할래요"


    // 카카오 가입자가 birth 없을 때
    const val NONE_BIRTH_ON_KAKAO = "카카오 가입자가 birth 없을 때"
    // 카카오 가입자가 ci없을 떄
    const val NONE_CI_ON_KAKAO = "카카오 가입자가 CI 없을 때"

    // 장바구니 결제 비밀번호
    const val CART_OVER_TRY_PAY_PASSWORD = "장바구니-결제 비밀번호 5회 오류"
    const val CART_FORGET_PAY_PASSWORD = "장바구니-결제 비밀번호를 잊음"


    /**
     * Nested labels for the group-order roles, with the same values as the matching page labels.
     */
    object OrderTogether {
        const val HOST = "같이주문 호스트"
        const val MEMBER = "같이주문 멤버"
    }
}
