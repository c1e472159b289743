package com.ralrarix.togetherorder.main.component.onboarding

/**
 * 함께 주문하기 온보딩 타입 정의
 *
 * - 4단계로 진행되는 온보딩 화면을 위한 타입 열거형
 * - ONE: 첫 번째 온보딩 단계
 * - TWO: 두 번째 온보딩 단계
 * - THREE: 세 번째 온보딩 단계
 * - FINISH: 마지막 단계
 */
enum class OrderTogetherOnBoardingType {
    /**
     * Order follows the onboarding steps, with FINISH coming after THREE.
     */
    ONE,
    TWO,
    THREE,
    FINISH
}
