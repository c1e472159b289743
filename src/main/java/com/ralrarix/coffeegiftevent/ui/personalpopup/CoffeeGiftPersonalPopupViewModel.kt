/*
 * Backs the coffee gift personal popup screen. The popup case, the never-show button flag and the
 * popup type come from SavedStateHandle; the timer, nickname and starred-contact count are exposed
 * as StateFlows. Button handlers either send a one-shot event through a conflated channel, or run
 * a suspend use case and then call closeActivity. closeActivity launches the all-popups never-show
 * use case and sends CloseActivity without waiting for it.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.usecase.coffeegiftevent.GetStarredDeviceContactsUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.DismissGiftHomeCoffeeGiftEventPopupNeverUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCoffeeGiftEventPopupDataUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCollectTogetherSuccessEventPopupUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.SetNeverShowAllCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The nickname and popup-data use cases are only used while the object is built, so they are not
 * kept as properties.
 */
class CoffeeGiftPersonalPopupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getUserNicknameUseCase: GetUserNicknameUseCase,
    fetchShowCoffeeGiftEventPopupDataUseCase: FetchShowCoffeeGiftEventPopupDataUseCase,
    private val fetchShowCollectTogetherSuccessEventPopupUseCase: FetchShowCollectTogetherSuccessEventPopupUseCase,
    private val getStarredDeviceContactsUseCase: GetStarredDeviceContactsUseCase,
    private val dismissGiftHomeCoffeeGiftEventPopupNeverUseCase: DismissGiftHomeCoffeeGiftEventPopupNeverUseCase,
    private val setNeverShowAllCoffeeGiftEventPopupUseCase: SetNeverShowAllCoffeeGiftEventPopupUseCase,
) : BaseViewModel() {

    /**
     * 팝업 케이스
     * - SavedStateHandle 에서 전달받으며, 없으면 DEFAULT
     */
    val personalPopupType: StateFlow<CoffeeGiftPersonalPopupType> = savedStateHandle.getStateFlow("personal_popup_case", CoffeeGiftPersonalPopupType.DEFAULT)

    /**
     * '그만 보기' 버튼 노출 여부
     */
    val isVisibleNeverShowButton: StateFlow<Boolean> = savedStateHandle.getStateFlow("is_visible_never_show_button", false)

    /**
     * 카운트 다운 타이머 밀리세컨드 값
     * - 기본 3분 (180 * 1000)
     */
    private val _timerMillisecond: MutableStateFlow<Long> = MutableStateFlow(180_000L)
    /**
     * Starts at 180_000 ms and is replaced by whatever value fetchTimerMillisecond is given.
     */
    val timerMillisecond: StateFlow<Long> = _timerMillisecond.asStateFlow()

    /**
     * 사용자 닉네임
     */
    val userNickName: StateFlow<String> = MutableStateFlow(getUserNicknameUseCase()).asStateFlow()

    /**
     * 즐겨찾기된 기기 연락처 수
     */
    private val _contactsSize: MutableStateFlow<Int> = MutableStateFlow(0)
    val contactsSize: StateFlow<Int> = _contactsSize.asStateFlow()

    /**
     * CONFLATED keeps only the latest undelivered event, so trySend never suspends or fails for
     * lack of space. If StartCoffeeGiftMission and then CloseActivity are sent before anyone
     * collects, only CloseActivity arrives. receiveAsFlow hands each event to a single collector.
     */
    private val _event: Channel<CoffeeGiftPersonalPopupEvent> = Channel(Channel.CONFLATED)
    val event: Flow<CoffeeGiftPersonalPopupEvent> = _event.receiveAsFlow()

    /**
     * Personal Popup Referral
     *  - EnumShareEventPopup 값에 따라 참조 경로 설정
     */
    private val _eventType: EnumShareEventPopup? = savedStateHandle.get<EnumShareEventPopup>("popup_type")

    /**
     * Maps the saved popup type to a referral string. A null or unlisted type gives an empty
     * string. For example, COLLECT_TOGETHER_SUCCESS returns "send_coffee_cycle_popup_4".
     */
    fun getEventReferral(): String {
        return when (_eventType) {
            EnumShareEventPopup.ORDER_FIFTH_OVER_AND_USED_COUPON -> "send_coffee_cycle_popup_3-1"
            EnumShareEventPopup.COLLECT_TOGETHER_SUCCESS -> "send_coffee_cycle_popup_4"
            EnumShareEventPopup.EXIT_USER_ORDER_SUCCESS -> "send_coffee_cycle_popup_2"
            EnumShareEventPopup.COFFEE_GIFT_PART3_DEPLOYMENT_WEEK -> "send_coffee_cycle_popup_3-2"
            EnumShareEventPopup.COUPON_ADD -> "send_coffee_cycle_popup_1-4"
            EnumShareEventPopup.NAVER_REVIEW_SUCCESS -> "send_coffee_cycle_popup_1-3"
            EnumShareEventPopup.GIFT_CARD_ORDER_CANCEL -> "send_coffee_cycle_popup_1-1"
            EnumShareEventPopup.CLOSE_GIFT_CARD_HOME -> "send_coffee_cycle_popup_1-2"
            else -> ""
        }
    }

    /**
     * Runs once per ViewModel instance. Its result is not stored here.
     */
    init {
        viewModelScope.launch {
            fetchShowCoffeeGiftEventPopupDataUseCase()
        }
    }

    fun fetchTimerMillisecond(millisecond: Long) {
        _timerMillisecond.value = millisecond
    }

    fun fetchContactsSize() {

        viewModelScope.launch {
            // Only a successful result updates the count; on failure the previous value stays,
            // which is 0 until the first success.
            getStarredDeviceContactsUseCase().onSuccess {
                _contactsSize.value = it.size
            }
        }
    }

    fun disableCollectTogetherSuccessEventPopupOneWeek() {
        viewModelScope.launch {
            // closeActivity runs only after this suspend call returns, so the popup closes after
            // the one-week disable is recorded.
            fetchShowCollectTogetherSuccessEventPopupUseCase()
            closeActivity()
        }
    }

    /**
     * 커피 선물 미션 시작하기 버튼
     */
    fun startCoffeeGiftMission() {
        sendEvent(CoffeeGiftPersonalPopupEvent.StartCoffeeGiftMission)
    }

    /**
     * 선물카드 홈을 열고 선물하기 미션을 시작하는 이벤트 전달
     */
    fun openCoffeeGiftHomeAndStartMission() {
        sendEvent(CoffeeGiftPersonalPopupEvent.OpenCoffeeGiftHomeAndStartMission)
    }

    /**************************************************************************************************
     *
     * '그만 보기' 버튼 이벤트
     *
     * - 그만 보기 처리 후 닫기 처리
     */
    fun dismissGiftHomeCoffeeGiftEventPopupNever() {
        viewModelScope.launch {
            // Same order as the one-week disable: the never-show use case finishes first, then the
            // screen closes.
            dismissGiftHomeCoffeeGiftEventPopupNeverUseCase()
            closeActivity()
        }
    }

    /**************************************************************************************************
     *
     * '닫기' 버튼 이벤트
     *
     * - 전체 팝업 그만 보기 설정 후 Activity 종료 이벤트 전달
     */
    fun closeActivity() {
        // launch returns at once, so the CloseActivity event below is sent without waiting for
        // this use case to finish.
        viewModelScope.launch {
            setNeverShowAllCoffeeGiftEventPopupUseCase()
        }
        sendEvent(CoffeeGiftPersonalPopupEvent.CloseActivity)
    }

    /**
     * @param event 이벤트 타입
     */
    private fun sendEvent(event: CoffeeGiftPersonalPopupEvent) {
        // Any pending event that has not been collected yet is replaced by this one.
        _event.trySend(event)
    }

}
