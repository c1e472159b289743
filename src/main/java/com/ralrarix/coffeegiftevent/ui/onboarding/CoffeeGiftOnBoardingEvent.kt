package com.ralrarix.coffeegiftevent.ui.onboarding

/**
 * Coffee Gift 온보딩 이벤트 처리
 */
sealed interface CoffeeGiftOnBoardingEvent {
    /** Activity Finish 이벤트 처리 */
    data object FinishActivity: CoffeeGiftOnBoardingEvent

    /** Coffee Gift Activity 시작 이벤트 처리 */
    data object StartCoffeeGiftActivity : CoffeeGiftOnBoardingEvent

    /** 차단형 BottomSheet 화면 등장 이벤트 처리 */
    data object ShowBlockBottomSheet: CoffeeGiftOnBoardingEvent

    /** 차단형 BottomSheet 화면 해제 이벤트 처리 */
    data object DismissBlockBottomSheet: CoffeeGiftOnBoardingEvent
}
