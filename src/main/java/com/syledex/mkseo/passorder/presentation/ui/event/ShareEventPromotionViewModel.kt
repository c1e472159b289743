/*
 * Holds the state behind a share-event promotion popup: a countdown, the popup type, and five text
 * lines derived from that type. Callers set the type with setPopupType; the title, subtitle,
 * content and button flows each wrap the same popup-type StateFlow and become StateFlows in
 * viewModelScope. The timer starts at 180 and drops by one per countTimer call, with timerText
 * formatting it. Use cases run in viewModelScope for the today popup check at creation, popup
 * data, starred contacts and SetNeverShowAllCoffeeGiftEventPopupUseCase.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetStarredDeviceContactsUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCoffeeGiftEventPopupDataUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.FetchShowCoffeeGiftEventPopupTodayUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.SetNeverShowAllCoffeeGiftEventPopupUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShareEventPromotionViewModel @Inject constructor(
    private val simpleUseCase: SimpleUseCase,
    private val getStarredDeviceContactsUseCase: GetStarredDeviceContactsUseCase,
    private val fetchShowCoffeeGiftEventPopupTodayUseCase: FetchShowCoffeeGiftEventPopupTodayUseCase,
    private val fetchShowCoffeeGiftEventPopupDataUseCase: FetchShowCoffeeGiftEventPopupDataUseCase,
    private val setNeverShowAllCoffeeGiftEventPopupUseCase: SetNeverShowAllCoffeeGiftEventPopupUseCase
    ): BaseViewModel() {

    /**
     * Seconds left; starts at 180, which timerText splits into minute 3 and second 0.
     */
    private val _timerCount = MutableLiveData(180)
    val timerCount: LiveData<Int> get() = _timerCount
    /**
     * Splits seconds into whole minutes and leftover seconds, e.g. 125 gives minute 2 and second
     * 5, each passed through addPrefixZero after a fixed "00:" prefix.
     */
    val timerText: LiveData<String> = _timerCount.map { second ->
        val minute = second.div(60)
        val getSecond = second.rem(60)
        "00:${simpleUseCase.addPrefixZero(minute)}:${simpleUseCase.addPrefixZero(getSecond)}"
    }

    //공유 팝업 호출시 사용할 referral 코드
    var eventReferral: String = ""

    //팝업의 타입
    private val _popupType = MutableStateFlow<EnumShareEventPopup>(EnumShareEventPopup.NOTHING)
    val popupType: StateFlow<EnumShareEventPopup> = _popupType.asStateFlow()

    /**
     * WhileSubscribed() with no arguments stops collecting when the last subscriber leaves and
     * restarts on the next; the value is the empty string until the first mapping runs. All five
     * text flows use this setup.
     */
    val title = TitleFlow(_popupType)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val subTitle = SubTitleFlow(_popupType)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val contents1 = Contents1Flow(_popupType)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val contents2 = Contents2Flow(_popupType)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val buttonText = ButtonTextFlow(_popupType)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Runs the today popup use case once when the view model is created; its result is not used.
     */
    init {
        viewModelScope.launch {
            fetchShowCoffeeGiftEventPopupTodayUseCase.invoke()
        }
    }

    private val _contactsSize = MutableStateFlow(0)
    val contactsSize: StateFlow<Int> = _contactsSize.asStateFlow()

    fun getContactsSize(){
        viewModelScope.launch {
            val result = getStarredDeviceContactsUseCase.invoke()
            // Only a successful result updates the count; a failure leaves the previous value, 0
            // if none succeeded.
            result.onSuccess {
                _contactsSize.value = it.size
            }
        }
    }

    /**
     * Feeds all five text flows; setting an equal value again emits nothing, since
     * MutableStateFlow drops equal values.
     */
    fun setPopupType(type: EnumShareEventPopup) {
        _popupType.value = type
    }

    fun fetchCoffeeGiftEventPopupData() {
        viewModelScope.launch {
            Dlog.d("popupType : ${_popupType.value}")
            // Reads the type when the coroutine runs, so setPopupType must come first; the two
            // after-coupon types fetch popup data, every other type re-runs the today check that
            // init also runs.
            when(_popupType.value) {
                EnumShareEventPopup.USED_100_AFTER_COUPON,
                EnumShareEventPopup.USED_BRAND100_AFTER_COUPON -> {
                    fetchShowCoffeeGiftEventPopupDataUseCase.invoke()
                }
                else -> {
                    fetchShowCoffeeGiftEventPopupTodayUseCase.invoke()
                }
            }
        }
    }

    fun countTimer(){
        // Subtracts one per call with no lower bound here; the safe call leaves the value null if
        // it were null.
        _timerCount.value = _timerCount.value?.minus(1)
    }

    //팝업 다시 보지 않기
    fun fetchDismissNeverPopup() {
        // The use case result is ignored.
        viewModelScope.launch {
            setNeverShowAllCoffeeGiftEventPopupUseCase.invoke()
        }
    }
}
