package com.ralrarix.coffeegiftevent.ui.onboarding

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.coffeegiftevent.SetIsVisitedOnBoardingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Coffee Gift onBoarding View Model
 *
 *
 * @property setIsVisitedOnBoardingUseCase 온보딩 방문 여부 설정
 *
 */
@HiltViewModel
class CoffeeGiftOnBoardingViewModel @Inject constructor(
    private val setIsVisitedOnBoardingUseCase: SetIsVisitedOnBoardingUseCase,
): BaseViewModel() {
    /** Coffee Gift Event Channel */
    private val _event = Channel<CoffeeGiftOnBoardingEvent>(Channel.CONFLATED)
    /**
     * CONFLATED keeps only the newest undelivered event, so two sends before collection drop the
     * first. receiveAsFlow hands each event to one collector only.
     */
    val event: Flow<CoffeeGiftOnBoardingEvent> = _event.receiveAsFlow()

    init {
        // 온보딩 방문 여부 저장
        viewModelScope.launch {
            // Runs once per ViewModel instance, marking onboarding visited as soon as the screen
            // opens, before any user action.
            setIsVisitedOnBoardingUseCase(true)
        }
    }

    /** 차단형 BottomSheet 화면 등장 이벤트 처리 */
    fun showBlockBottomSheet() {
        sendEvent(CoffeeGiftOnBoardingEvent.ShowBlockBottomSheet)
    }

    /** 차단형 BottomSheet 화면 해제 이벤트 처리 */
    fun dismissBlockBottomSheet() {
        sendEvent(CoffeeGiftOnBoardingEvent.DismissBlockBottomSheet)
    }

    /** Onboarding Activity Finish 이벤트 처리 */
    fun finishOnboarding() {
        sendEvent(CoffeeGiftOnBoardingEvent.FinishActivity)
    }

    /** Coffee Gift Activity 시작 이벤트 처리 */
    fun startCoffeeGift() {
        sendEvent(CoffeeGiftOnBoardingEvent.StartCoffeeGiftActivity)
    }

    /**
     * Event Send
     *
     *
     * @param event 보낼 이벤트
     */
    private fun sendEvent(event: CoffeeGiftOnBoardingEvent) {
        // Never suspends; on a conflated channel it replaces any pending event.
        _event.trySend(event)
    }
}
