/*
 * Runs a timed coffee-gift mission screen: the user picks contacts from a recommended list and a
 * normal list, and each selected contact is worth a fixed reward. startCoffeeMission (or
 * resetMissionState) loads both lists through use cases. Each select toggle rewrites a list, and a
 * delayed refresh then rebuilds selectedFriends and checks the level thresholds that open the
 * completion dialog; startNextMission then moves the level forward. A single coroutine job counts
 * the timer down in 10 ms ticks, and each tick checks the remote-config nudge messages and the
 * timer-done condition. Lasting UI state is exposed as StateFlows, and one-shot actions (toasts,
 * vibration, animation, finish) go through an unlimited channel.
 */
package com.ralrarix.coffeegiftevent.ui.present

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.coffeegiftevent.state.MissionCompleteState
import com.ralrarix.coffeegiftevent.state.MissionState
import com.ralrarix.coffeegiftevent.state.OneTouchReceiverTextState
import com.ralrarix.coffeegiftevent.state.TutorialState
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventType
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import com.ralrarix.domain.model.coffeegiftevent.remoteconfig.SendCoffeeNudgeRemoteConfig
import com.ralrarix.domain.model.event.SendCoffeeEventTodayLimitModel
import com.ralrarix.domain.usecase.coffeegiftevent.ChangeCoffeeGiftContactSelectStateUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.CheckIsInvitableSendCoffeeGiftUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.CheckLinearSelectFriendUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeGiftContactListUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetIsShowedCoffeeGiftTutorialUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.RemindCoffeeGiftEventUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.SearchCoffeeGiftFriendsUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.SelectAllCoffeeGiftContactUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.SetIsShowedCoffeeGiftTutorialUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.StampActionInTimeUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * savedStateHandle is read once, for the referral value, and getUserNicknameUseCase once, for the
 * initial nickname, so neither is kept as a field.
 */
class CoffeeGiftViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCoffeeGiftContactListUseCase: GetCoffeeGiftContactListUseCase,
    private val changeCoffeeGiftContactSelectStateUseCase: ChangeCoffeeGiftContactSelectStateUseCase,
    private val selectAllCoffeeGiftContactUseCase: SelectAllCoffeeGiftContactUseCase,
    private val stampActionInTimeUseCase: StampActionInTimeUseCase,
    private val checkLinearSelectFriendUseCase: CheckLinearSelectFriendUseCase,
    private val remindCoffeeGiftEventUseCase: RemindCoffeeGiftEventUseCase,
    private val getIsShowedCoffeeGiftTutorialUseCase: GetIsShowedCoffeeGiftTutorialUseCase,
    private val setIsShowedCoffeeGiftTutorialUseCase: SetIsShowedCoffeeGiftTutorialUseCase,
    private val searchCoffeeGiftFriendsUseCase: SearchCoffeeGiftFriendsUseCase,
    getUserNicknameUseCase: GetUserNicknameUseCase,
    private val checkIsInvitableSendCoffeeGiftUseCase: CheckIsInvitableSendCoffeeGiftUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Minimum gap in milliseconds between two accepted continueMission calls.
         */
        private const val TIME_CONTINUE_MISSION_ACTION_OVERFLOW = 500L
        /**
         * One-second delay reused for the continueMission lock release, for counting a new
         * selection, and for the move from tutorial step 1 to step 2.
         */
        private const val TIME_CONTINUE_MISSION_ACTION_SUBMISSIVE_SEQUENCE = 1000L
        private const val TIME_MILLISECOND_PER_SECOND  = 1000L
        private const val TIME_MILLISECOND_PER_MINUTE  = 60 * TIME_MILLISECOND_PER_SECOND
        /**
         * Every timer change is a multiple of this tick, so the timer lands exactly on the values
         * that checkInductionMessage compares with ==.
         */
        private const val TIME_ONE_TICK_MILLISECOND  = 10L
        /**
         * How long showSelectInductionSnackBar keeps the snackbar flag true.
         */
        private const val TIME_SHOW_SELECT_INDUCTION_SNACKBAR  = 3000L

        /**
         * Reward per contact, used to convert both ways: 3 selected contacts give a reward of
         * 6000, and 6000 / 2000 gives back 3 cups.
         */
        private const val COFFEE_PRICE = 2000
    }

    /**
     * Becomes true only after a successful contact load and stays false when the load fails.
     */
    var isContactSettingDone: Boolean = false
        private set

    private val _userNickname = MutableStateFlow(getUserNicknameUseCase())
    val userNickname: StateFlow<String> = _userNickname.asStateFlow()

    /**
     * Starts at three minutes; a successful load replaces it with the Level1 duration through
     * refreshTimer.
     */
    private val _timerMillisecond: MutableStateFlow<Long> = MutableStateFlow(180_000L)
    val timerMillisecond: StateFlow<Long> = _timerMillisecond.asStateFlow()

    /**
     * Changed only by startNextMission and resetMissionState; checkMissionState reads it to decide
     * which completion dialog may show.
     */
    private val _mission = MutableStateFlow<MissionState>(MissionState.Level1)
    val mission: StateFlow<MissionState> = _mission.asStateFlow()

    /**
     * Grid column count set by the UI and passed to checkLinearSelectFriendUseCase.
     */
    private val _chunkedSize = MutableStateFlow(4)
    val chunkedSize: StateFlow<Int> = _chunkedSize.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    private val _isInvitableSendCoffeeGift = MutableStateFlow(true)
    val isInvitableSendCoffeeGift = _isInvitableSendCoffeeGift.asStateFlow()

    private val _recommendFriends = MutableStateFlow<List<CoffeeGiftEventContact>>(emptyList())
    val recommendFriends = _recommendFriends.asStateFlow()
    /**
     * Filtered by the current search query; the starting value is the list as it is at
     * construction, and with WhileSubscribed it updates only while something collects it.
     */
    val searchedRecommendFriends = combine(_searchQuery, _recommendFriends) { query, list ->
        searchCoffeeGiftFriendsUseCase(list, query, CoffeeGiftEventType.RECOMMEND)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _recommendFriends.value)

    private val _normalFriends = MutableStateFlow<List<CoffeeGiftEventContact>>(emptyList())
    val normalFriends = _normalFriends.asStateFlow()
    val searchedNormalFriends = combine(_searchQuery, _normalFriends) { query, list ->
        searchCoffeeGiftFriendsUseCase(list, query, CoffeeGiftEventType.NORMAL)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _normalFriends.value)

    /**
     * Counts every loaded contact, selected or not.
     */
    val allFriendsCount = combine(_recommendFriends, _normalFriends) { recommend, normal ->
        recommend.size + normal.size
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * Rebuilt only by fetchSelectedFriends, so after a new selection it trails the source lists by
     * the refresh delay.
     */
    private val _selectedFriends = MutableStateFlow<List<CoffeeGiftEventContact>>(emptyList())
    val selectedFriends = _selectedFriends.asStateFlow()

    /**
     * selected.size * 2000: 5 selected contacts give 10000.
     */
    val reward = selectedFriends.map { selected ->
        selected.size * COFFEE_PRICE
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    /**
     * The reward if every loaded contact were selected. The leave check, the one-touch text and
     * the remind call use it.
     */
    val expectedAllReward = combine(_recommendFriends, _normalFriends) { recommend, normal ->
        (recommend.size + normal.size) * COFFEE_PRICE
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private val _oneTouchReceiverTextState = MutableStateFlow<OneTouchReceiverTextState>(OneTouchReceiverTextState.ExpectedNothing)
    val oneTouchReceiverTextState = _oneTouchReceiverTextState.asStateFlow()

    private val _showBlockLeaveBottomSheet = MutableStateFlow(false)
    val showBlockLeaveBottomSheet = _showBlockLeaveBottomSheet.asStateFlow()

    /**
     * Becomes true once the select-all snackbar has been sent or the user has pressed select all,
     * so the snackbar is sent at most once until resetMissionState clears it.
     */
    private val isShowAllSelectSnackBar = AtomicBoolean(false)
    /**
     * Recent selection timestamps; stampActionInTimeUseCase replaces this list on each selection.
     */
    private var actionTimeStamp: List<Long> = emptyList()
    /**
     * Zero means no call has been accepted yet, so the first continueMission call is never
     * throttled.
     */
    private var lastContinueMissionTime: Long = 0

    /**
     * The one running countdown; pauseTimer cancels it and sets it to null.
     */
    private var timerJob: Job? = null

    private val _missionCompleteDialogUI = MutableStateFlow<MissionCompleteState>(MissionCompleteState.Level1Complete)
    val missionCompleteDialogUI = _missionCompleteDialogUI.asStateFlow()
    private val _isShowMissionCompleteDialog = MutableStateFlow(false)
    val isShowMissionCompleteDialog = _isShowMissionCompleteDialog.asStateFlow()
    private val _showTimerDoneDialog = MutableStateFlow(false)
    val showTimerDoneDialog: StateFlow<Boolean> = _showTimerDoneDialog.asStateFlow()

    private val _showSelectiveInductionSnackBar = MutableStateFlow(false)
    val showSelectiveInductionSnackBar: StateFlow<Boolean> = _showSelectiveInductionSnackBar.asStateFlow()
    private val _selectiveInductionMessage = MutableStateFlow("")
    val selectiveInductionMessage: StateFlow<String> = _selectiveInductionMessage.asStateFlow()

    /**
     * 특정 타이밍에 띄워야할 유저 독려/행동유발 메시지 리스트
     * 이 값은 Firebase 원격 설정 시스템을 통해 서버로부터 받아옴
     */
    private var sendCoffeeNudgeInfo: SendCoffeeNudgeRemoteConfig = SendCoffeeNudgeRemoteConfig()
    // 유저가 직접 친구를 선택한 경우 유도 메시지를 건너뜀
    private var skipSelectiveInductionForUserAction: Boolean = false
    /**
     * Set by extensionTimer so countdown nudges stop after an extension;
     * resetSelectiveInductionMessageSkipState clears it together with the user-action flag.
     */
    private var skipSelectiveInductionForCountDown: Boolean = false

    /**
     * Starts true; startCoffeeMission hides it before loading contacts.
     */
    private val _showContactPermissionUI = MutableStateFlow(true)
    val showContactPermissionUI = _showContactPermissionUI.asStateFlow()

    private val _showContactPermissionBottomSheet = MutableStateFlow(false)
    val showContactPermissionBottomSheet = _showContactPermissionBottomSheet.asStateFlow()

    private val _showTutorialStep1 = MutableStateFlow(false)
    val showTutorialStep1 = _showTutorialStep1.asStateFlow()
    private val _showTutorialStep2 = MutableStateFlow(false)
    val showTutorialStep2 = _showTutorialStep2.asStateFlow()
    private val _showTutorialStep3 = MutableStateFlow(false)
    val showTutorialStep3 = _showTutorialStep3.asStateFlow()

    private val _isSelectFriendStep = MutableStateFlow(true)
    val isSelectFriendStep = _isSelectFriendStep.asStateFlow()

    /**
     * Unlimited capacity, so trySend never fails for lack of room; receiveAsFlow hands each event
     * to a single collector.
     */
    private val _event = Channel<CoffeeGiftEvent>(Channel.UNLIMITED)
    val event: Flow<CoffeeGiftEvent> = _event.receiveAsFlow()

    /**
     * While true, both contact toggle methods return at once. It is set only during the one-second
     * move from tutorial step 1 to step 2.
     */
    private var isBlockProgressingTutorial = AtomicBoolean(false)

    /**
     * Null when the navigation arguments have no value under this key.
     */
    val eventReferral: String? = savedStateHandle["send_coffee_mission_referral"]
    /**
     * Null until checkIsInvitableSendCoffeeGift succeeds; a failed call leaves it null.
     */
    var sendCoffeeEventTodayLimitInfo: SendCoffeeEventTodayLimitModel? = null
        private set

    init {
        // The fetch is asynchronous. Until onSuccess runs, the default-constructed config stays in
        // place, so nudges checked early use its defaults.
        FirebaseRemoteConfigUtil.getJson<SendCoffeeNudgeRemoteConfig>("send_coffee_nudge_info", onSuccess = {
            sendCoffeeNudgeInfo = it
        })
        checkIsInvitableSendCoffeeGift()
    }

    /**
     * Null before the limit info arrives; with a maximum of 10 and a count of 7 it returns 3.
     */
    fun getExtraInvitableFriendsCount(): Int? = sendCoffeeEventTodayLimitInfo?.run {
        maxInviteeCount - inviteeCount
    }

    /**
     * Reads the source lists directly, so it shows a toggle at once, unlike selectedFriends, which
     * updates after the refresh delay.
     */
    fun getSelectedFriendsCount(): Int = _recommendFriends.value.filter { it.isSelected }.size +
            _normalFriends.value.filter { it.isSelected }.size

    /**
     * Filters the delayed selectedFriends snapshot by recommendType, so it can trail a toggle made
     * less than a second ago.
     */
    fun getSelectedRecommendFriends(): List<CoffeeGiftEventContact> = selectedFriends.value.filter { contact ->
        contact.recommendType == CoffeeGiftEventType.RECOMMEND
    }

    fun getSelectedNormalFriends(): List<CoffeeGiftEventContact> = selectedFriends.value.filter { contact ->
        contact.recommendType == CoffeeGiftEventType.NORMAL
    }

    /**
     * A failure is ignored, so _isInvitableSendCoffeeGift keeps its default of true and the timer
     * can still start.
     */
    private fun checkIsInvitableSendCoffeeGift() {
        viewModelScope.launch {
            checkIsInvitableSendCoffeeGiftUseCase().onSuccess { result ->
                sendCoffeeEventTodayLimitInfo = result
                // Equal counts mean the limit is reached: 5 < 5 is false, and startTimer then
                // refuses to run.
                _isInvitableSendCoffeeGift.value = result.inviteeCount < result.maxInviteeCount
            }
        }
    }
    /**
     * Shows a loading dialog, loads both lists, sets up the timer and either starts it or shows
     * the tutorial, then sends the dismiss event on both the success and the failure path.
     */
    private fun getContactList() {
        viewModelScope.launch {
            _event.send(CoffeeGiftEvent.ShowLoadingDialog)

            // Reads the tutorial flag while the contact list loads; the result is awaited only
            // when at least one contact exists.
            val deferredIsAlreadyShowedTutorial = async {
                getIsShowedCoffeeGiftTutorialUseCase()
            }

            getCoffeeGiftContactListUseCase()
                .onSuccess { contactWrapper ->
                    _recommendFriends.value = contactWrapper.recommendContactList
                    _normalFriends.value = contactWrapper.normalContactList
                    // Contacts that arrive already selected are counted here, and that can open a
                    // completion dialog, which pauses the timer, before the timer is even set.
                    fetchSelectedFriends()
                    // Cancels any running countdown and sets the Level1 duration without starting
                    // it.
                    refreshTimer(MissionState.Level1.missionTimer)

                    // With no contacts at all, neither the timer nor the tutorial starts.
                    if (_recommendFriends.value.isNotEmpty() || _normalFriends.value.isNotEmpty()) {
                        val isAlreadyShowedTutorial = deferredIsAlreadyShowedTutorial.await()

                        if (isAlreadyShowedTutorial) {
                            // The timer starts here only when the tutorial was seen before.
                            // Otherwise step 1 shows and the seen flag is saved at once, so the
                            // next load goes straight to the timer.
                            startTimer()
                        } else {
                            sendEventGAParamFromBase("view_select_send_coffee_tutorial")
                            showTutorialStep(TutorialState.STEP_1)
                            saveIsShowTutorial()
                        }
                    }

                    isContactSettingDone = true
                    // Picks the headline text from expectedAllReward after the lists have been
                    // replaced.
                    setRandomOneTouchReceiverTextState()
                }
                .onFailure { e ->
                    if (e is HttpException) {
                        _event.trySend(CoffeeGiftEvent.ShowToast("${e.code()} - 친구 리스트 조회에 실패했습니다."))
                    } else {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        _event.trySend(CoffeeGiftEvent.ShowToast("null - 친구 리스트 조회에 실패했습니다."))
                    }
                }


            // The channel keeps every undelivered event. Events sent back to back before the
            // collector runs are delivered in order.
            _event.send(CoffeeGiftEvent.DismissLoadingDialog)
        }
    }

    /**
     * Zeroes the timer, clears both nudge skip flags and the select-all guard, returns to Level1
     * and reloads contacts; the reload sets the Level1 duration again.
     */
    fun resetMissionState() {
        stopTimer()
        resetSelectiveInductionMessageSkipState()
        isShowAllSelectSnackBar.set(false)
        _mission.value = MissionState.Level1
        startCoffeeMission()
    }

    fun setIsSelectFriendStep(selectFriendStep: Boolean) {
        _isSelectFriendStep.value = selectFriendStep
    }

    /**
     * Each call starts a new load and shows another loading dialog, even if a load is already
     * running.
     */
    fun startCoffeeMission() {
        setContactPermissionUI(false)
        getContactList()
    }

    /**
     * # fetchSelectedFriends
     * 선택된 연락처를 모두 모아 fetch
     */
    private fun fetchSelectedFriends() {
        // Recommended contacts come first, then normal ones, and selection state is read from the
        // source lists.
        _selectedFriends.value =
            _recommendFriends.value.filter { it.isSelected } + _normalFriends.value.filter { it.isSelected }
        // Runs after every refresh, so a dialog can show again on a later change while the level
        // has not moved.
        checkMissionState()
    }

    /**
     * # checkMissionState
     * 선택된 친구 수에 따라 미션 완료 Dialog를 띄우는 함수
     */
    private fun checkMissionState() {
        // Thresholds are checked from highest to lowest, so a large jump such as select all shows
        // only the highest dialog that applies.
        val selectedSize = selectedFriends.value.size
        // At or above the Level3 target, the dialog shows unless the mission is already at Level4;
        // its cup count covers all loaded contacts, not only the selected ones.
        if (selectedSize >= MissionState.Level3.targetFriend) {
            if (_mission.value != MissionState.Level4) {
                _missionCompleteDialogUI.value =
                    MissionCompleteState.Level3Complete(expectedCupCount = expectedAllReward.value / COFFEE_PRICE)
                pauseTimer()
                showMissionCompleteDialog()
            }
        } else if (selectedSize >= MissionState.Level2.targetFriend) {
            // 미션 1, 2 단계일 때만 Dialog를 띄움
            if (_mission.value == MissionState.Level2 || _mission.value == MissionState.Level1) {
                // Converts the reward into cups: 6000 / 2000 gives 3.0, which prints as "3".
                val reward = reward.value.toFloat() / COFFEE_PRICE
                val formattedReward = if (reward % 1.0f == 0.0f) {
                    reward.toInt().toString()
                } else {
                    String.format("%.2f", reward)
                }
                _missionCompleteDialogUI.value =
                    MissionCompleteState.Level2Complete(cupCountString = formattedReward)
                pauseTimer()
                showMissionCompleteDialog()
            }
        } else if (selectedSize >= MissionState.Level1.targetFriend) {
            // Only from Level1. It also clears both skip flags, so nudges can show again at
            // Level2.
            if (_mission.value == MissionState.Level1) {
                _missionCompleteDialogUI.value = MissionCompleteState.Level1Complete
                resetSelectiveInductionMessageSkipState()
                pauseTimer()
                showMissionCompleteDialog()
            }
        }
    }

    private fun showMissionCompleteDialog() {
        _isShowMissionCompleteDialog.value = true
        // The dialog flag and the vibration event are sent together, so each completion both opens
        // the dialog and vibrates.
        vibrate(VibrateState.SuccessMission)
    }
    /**
     * # startNextMission
     * 현재 미션의 상태에 따라 다음 미션으로 넘어가는 함수
     */
    fun startNextMission() {
        // Uses the same thresholds as checkMissionState. A selection big enough for Level3 moves
        // Level1 straight to Level3, skipping Level2.
        val selectedSize = selectedFriends.value.size
        if (selectedSize >= MissionState.Level3.targetFriend) {
            if (_mission.value != MissionState.Level4) {
                // Final level: the timer is zeroed, so startTimer does nothing until the timer
                // gets new time.
                _mission.value = MissionState.Level4
                stopTimer()
            }
        } else if (selectedSize >= MissionState.Level2.targetFriend) {
            if (_mission.value != MissionState.Level3 && _mission.value != MissionState.Level4) {
                // Entering Level3 sends the select-all snackbar if it has not been shown, then
                // zeroes the timer.
                _mission.value = MissionState.Level3
                if (!isShowAllSelectSnackBar.get()) {
                    sendShowSelectAllSnackBarEvent()
                }
                stopTimer()
            }
        } else if (selectedSize >= MissionState.Level1.targetFriend) {
            if (_mission.value == MissionState.Level1) {
                // Only Level2 gets a fresh duration and an immediately restarted countdown.
                _mission.value = MissionState.Level2

                refreshTimer(MissionState.Level2.missionTimer)
                startTimer()
            }
        }
        // Runs on every call, even when no level changed, so the headline text may change.
        setRandomOneTouchReceiverTextState()
    }

    fun dismissMissionCompleteDialog() {
        _isShowMissionCompleteDialog.value = false
    }

    fun setContactPermissionUI(isShow: Boolean) {
        _showContactPermissionUI.value = isShow
    }

    fun showContactPermissionBottomSheet() {
        _showContactPermissionBottomSheet.value = true
    }

    fun dismissContactPermissionBottomSheet() {
        _showContactPermissionBottomSheet.value = false
    }

    fun requestContactPermission() {
        _event.trySend(CoffeeGiftEvent.RequestContactPermission)
    }

    //region Selective Induction SnackBar
    fun showSelectInductionSnackBar() {
        // Stops overlapping launches; each showing lasts three seconds, then the flag is cleared.
        if (_showSelectiveInductionSnackBar.value) return

        viewModelScope.launch {
            _showSelectiveInductionSnackBar.value = true
            delay(TIME_SHOW_SELECT_INDUCTION_SNACKBAR)
            _showSelectiveInductionSnackBar.value = false
        }
    }
    //endregion

    fun changeChunkedSize(size: Int) {
        _chunkedSize.value = size
    }

    //region Method to User Action or Event Listener
    fun changeRecommendContactSelectState(contact: CoffeeGiftEventContact, skipShowAllSelectSnackBar: Boolean = false) {
        // The contact passed in holds its state before the toggle, so contact.isSelected being
        // true means this call deselects it.
        if (isBlockProgressingTutorial.get()) return

        // The use case returns the replacement list for this toggle; the other list is untouched.
        _recommendFriends.value = changeCoffeeGiftContactSelectStateUseCase(_recommendFriends.value, contact)
        changeContactSelectState(contact, skipShowAllSelectSnackBar)
    }

    fun changeNormalContactSelectState(contact: CoffeeGiftEventContact, skipShowAllSelectSnackBar: Boolean = false) {
        if (isBlockProgressingTutorial.get()) return

        _normalFriends.value = changeCoffeeGiftContactSelectStateUseCase(_normalFriends.value, contact)
        changeContactSelectState(contact, skipShowAllSelectSnackBar)
    }

    fun selectAllContact() {
        // With no contacts, only a toast is sent and no flag changes.
        if (_recommendFriends.value.isEmpty() && _normalFriends.value.isEmpty()) {
            _event.trySend(CoffeeGiftEvent.ShowToast("커피를 보낼 수 있는 친구가 없어요"))
            return
        }

        // Select all also stops the timed participation and selection nudges.
        skipSelectiveInductionForUserAction = true
        _recommendFriends.value = selectAllCoffeeGiftContactUseCase(_recommendFriends.value, true)
        _normalFriends.value = selectAllCoffeeGiftContactUseCase(_normalFriends.value, true)
        vibrate(VibrateState.SelectAll)
        startCoffeeBeanAnimation()
        // The selection is counted one second later, so checkMissionState and its dialog follow
        // the animation event.
        refreshSelectedFriends(TIME_CONTINUE_MISSION_ACTION_SUBMISSIVE_SEQUENCE)

        // Marks the select-all hint as no longer needed, so later toggles never send that
        // snackbar.
        isShowAllSelectSnackBar.set(true)
    }

    fun checkBlockLeave() {
        // The timer stays paused while the leave sheet is open; continueMission(true) resumes it.
        pauseTimer()
        // With at least one loaded contact the leave sheet shows; with none the screen closes at
        // once.
        if (expectedAllReward.value / COFFEE_PRICE > 0) {
            _showBlockLeaveBottomSheet.value = true
        } else {
            closeActivity()
        }
    }
    // 연속 호출 방지용 잠금
    private val isContinueMissionLocked = AtomicBoolean(false)

    /**
     * Throttles repeated taps. If a call is accepted at t=1000, a call at t=1300 is ignored
     * because the gap is under 500 ms, while one at t=1600 is accepted if the lock has been
     * released.
     */
    fun continueMission(isContinue: Boolean) {
        val currentTime = System.currentTimeMillis()

        if (isContinueMissionLocked.get() || (currentTime - lastContinueMissionTime < TIME_CONTINUE_MISSION_ACTION_OVERFLOW && lastContinueMissionTime > 0L)) {
            return
        }

        isContinueMissionLocked.set(true)
        lastContinueMissionTime = currentTime
        _showBlockLeaveBottomSheet.value = false

        if (isContinue) {
            // Pausing first clears the job, so startTimer's active-job guard does not skip it; the
            // countdown resumes from the time left.
            pauseTimer()
            startTimer()
            isContinueMissionLocked.set(false)
        } else {
            viewModelScope.launch {
                // Sends the all-contacts reward. A failure is only printed, and the screen closes
                // anyway.
                val reward = expectedAllReward.value
                remindCoffeeGiftEventUseCase(reward).onFailure { it.printStackTrace() }
                closeActivity()
                isContinueMissionLocked.set(false)
            }
        }

        // Releases the lock after one second on both paths, including when the remind call is
        // still running.
        viewModelScope.launch {
            delay(TIME_CONTINUE_MISSION_ACTION_SUBMISSIVE_SEQUENCE)
            isContinueMissionLocked.set(false)
        }
    }

    fun closeActivity() {
        _event.trySend(CoffeeGiftEvent.FinishActivity)
    }
    //endregion

    //region Timer
    /**
     * Timer에 관한 로직입니다.
     */

    /**
     * # startTimer
     * timerMillisecond를 10ms마다 10ms씩 줄이면서 업데이트하는 함수
     */
    fun startTimer() {
        // Keeps a single countdown, and refuses to count when the daily invite limit has been
        // reached.
        if (timerJob?.isActive == true) return
        if (!isInvitableSendCoffeeGift.value) return

        timerJob = viewModelScope.launch(Dispatchers.Default) {
            // Does nothing at zero, for example after stopTimer, until refreshTimer or
            // extensionTimer adds time.
            if (_timerMillisecond.value <= 0L) {
                return@launch
            }

            // The first decrement comes one tick after starting: 180000 becomes 179990 after 10
            // ms.
            delay(TIME_ONE_TICK_MILLISECOND)
            while (true) {
                _timerMillisecond.value -= TIME_ONE_TICK_MILLISECOND

                // These child coroutines read _timerMillisecond when they run, not the value just
                // written by this tick.
                launch {
                    checkInductionMessage()
                }

                launch {
                    if (_timerMillisecond.value <= 0L) {
                        showTimerDoneDialog()
                    }
                }

                // Decrementing by 10 from a multiple of 10 lands exactly on zero, and the loop
                // ends there.
                if (_timerMillisecond.value <= 0L) {
                    break
                }

                delay(TIME_ONE_TICK_MILLISECOND)
            }
        }
    }

    /**
     * Keeps the remaining time, so startTimer can resume from it.
     */
    fun pauseTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Zeroing the time means a later startTimer returns without counting.
     */
    private fun stopTimer() {
        pauseTimer()
        _timerMillisecond.value = 0L
    }

    /**
     * Adds one minute to whatever is left (0 becomes 60000) and hides the done dialog; the
     * countdown stays paused until startTimer is called.
     */
    fun extensionTimer() {
        skipSelectiveInductionForCountDown = true
        pauseTimer()
        _timerMillisecond.value += TIME_MILLISECOND_PER_MINUTE
        dismissTimerDoneDialog()
    }

    /**
     * The argument is in minutes: 3 becomes 180000 ms.
     */
    private fun refreshTimer(minute: Int) {
        pauseTimer()
        _timerMillisecond.value = makeTimerMillisecond(minute)
    }
    //endregion

    //region Tutorial
    // 다른 기능들이 Tutorial 중 막는 조건을 추가할 시 fun checkIsShowAnyDialogOrBottomSheet() 내부에 추가해야함
    fun checkIsShowAnyDialogOrBottomSheet(): Boolean = _isShowMissionCompleteDialog.value
            || _showTimerDoneDialog.value
            || _showContactPermissionBottomSheet.value
            || _showBlockLeaveBottomSheet.value
            || _showTutorialStep1.value
            || _showTutorialStep2.value
            || _showTutorialStep3.value

    /**
     * Sets the flag for the given step and clears the other two.
     */
    fun showTutorialStep(tutorialState: TutorialState) {
        _showTutorialStep1.value = tutorialState == TutorialState.STEP_1
        _showTutorialStep2.value = tutorialState == TutorialState.STEP_2
        _showTutorialStep3.value = tutorialState == TutorialState.STEP_3
    }

    /**
     * Saves the flag without waiting; the result is not checked.
     */
    private fun saveIsShowTutorial() {
        viewModelScope.launch {
            setIsShowedCoffeeGiftTutorialUseCase(true)
        }
    }
    //endregion

    fun searchFriend(query: String) {
        // Both searched lists recompute from this value through their combine.
        _searchQuery.value = query
    }

    //region Private Method
    private fun changeContactSelectState(contact: CoffeeGiftEventContact, skipShowAllSelectSnackBar: Boolean = false) {
        // A deselection is counted at once, while a new selection is counted after one second.
        refreshSelectedFriends(if (contact.isSelected) 0 else TIME_CONTINUE_MISSION_ACTION_SUBMISSIVE_SEQUENCE)

        // Vibration, animation, the tutorial step and the snackbar checks all follow only a new
        // selection.
        if (!contact.isSelected) {
            vibrate(VibrateState.SelectFriends)
            startCoffeeBeanAnimation()

            // In tutorial step 1, the first selection blocks toggles for one second, then scrolls
            // the list to the top and moves to step 2.
            if (_showTutorialStep1.value) {
                isBlockProgressingTutorial.set(true)
                viewModelScope.launch {
                    delay(TIME_CONTINUE_MISSION_ACTION_SUBMISSIVE_SEQUENCE)
                    isBlockProgressingTutorial.set(false)
                    sendScrollFriendListToTopEvent()
                    showTutorialStep(TutorialState.STEP_2)
                }
            } else {
                // Outside the tutorial, a manual selection stops the timed nudges and, unless the
                // caller opted out, starts the select-all snackbar checks.
                skipSelectiveInductionForUserAction = true
                if (!skipShowAllSelectSnackBar) {
                    startCheckShowAllSelectSnackBar(contact)
                }
            }
        }
    }

    /**
     * Collects the headlines that apply and picks one at random: 35 contacts give 70000, 35 cups
     * and 1 month, three candidates. With no contacts only ExpectedNothing remains.
     */
    private fun setRandomOneTouchReceiverTextState() {
        val reward = expectedAllReward.value
        val cupCount = reward / COFFEE_PRICE

        val stateList = mutableListOf<OneTouchReceiverTextState>()
        if (reward > 0) stateList.add(OneTouchReceiverTextState.ExpectedReward(reward))
        if (cupCount > 0) stateList.add(OneTouchReceiverTextState.ExpectedCupCount(cupCount))
        val monthCount = cupCount / 30
        if (monthCount > 0){
            stateList.add(OneTouchReceiverTextState.ExpectedMonth(monthCount))
        }
        if (stateList.isEmpty()) stateList.add(OneTouchReceiverTextState.ExpectedNothing)

        _oneTouchReceiverTextState.value = stateList.random()
    }

    private fun vibrate(vibrateState: VibrateState) {
        _event.trySend(CoffeeGiftEvent.Vibrate(vibrateState))
    }

    /**
     * Each call launches its own delayed refresh; every one reads the lists as they are when its
     * delay ends.
     */
    private fun refreshSelectedFriends(
        delayMillisecond: Long,
    ) {
        viewModelScope.launch {
            delay(delayMillisecond)
            fetchSelectedFriends()
        }
    }

    private fun startCoffeeBeanAnimation() {
        _event.trySend(CoffeeGiftEvent.StartCoffeeBeanAnimation)
    }

    private fun sendScrollFriendListToTopEvent() {
        _event.trySend(CoffeeGiftEvent.ScrollFriendListToTop)
    }
    //endregion

    //region Selective Induction Message
    /**
     * 타이머 진행에 따라 유도 메시지를 띄우는 로직입니다.
     */

    private fun checkInductionMessage() {
        // No nudge is chosen while the snackbar is visible, and a nudge whose exact tick falls in
        // that window is lost.
        if (_showSelectiveInductionSnackBar.value) return

        val currentTimeMillisecond = _timerMillisecond.value
        // Nudges run only at Level1 and Level2.
        if ((_mission.value == MissionState.Level1) || (_mission.value == MissionState.Level2)) {
            // 시작 3초 경과함
            if (currentTimeMillisecond == (makeTimerMillisecond(_mission.value.missionTimer) - 3 * TIME_MILLISECOND_PER_SECOND)) {
                if (skipSelectiveInductionForUserAction) return
                _selectiveInductionMessage.value = sendCoffeeNudgeInfo.participationNudgeList.randomOrNull() ?: ""
                if (_selectiveInductionMessage.value.isNotBlank()) {
                    _event.trySend(CoffeeGiftEvent.ShowSelectInductionSnackBar)
                }
                return
            }

            // 시작 10초 경과함
            if (currentTimeMillisecond == (makeTimerMillisecond(_mission.value.missionTimer) - 10 * TIME_MILLISECOND_PER_SECOND)) {
                if (skipSelectiveInductionForUserAction) return
                _selectiveInductionMessage.value = sendCoffeeNudgeInfo.selectionNudgeList.randomOrNull() ?: ""
                if (_selectiveInductionMessage.value.isNotBlank()) {
                    _event.trySend(CoffeeGiftEvent.ShowSelectInductionSnackBar)
                }
                return
            }

            // Each remainCount is compared in milliseconds with the current timer value, so an
            // entry fires only on its exact tick.
            val countDownNudgeList = sendCoffeeNudgeInfo.countDownNudge
            if (countDownNudgeList.none { it.remainCount == currentTimeMillisecond }) return
            // After an extension, countdown nudges no longer show.
            if (skipSelectiveInductionForCountDown) return

            val countDownNudge = countDownNudgeList.firstOrNull {
                it.remainCount == currentTimeMillisecond
            }
            if (countDownNudge != null) {
                _selectiveInductionMessage.value = countDownNudge.message
                _event.trySend(CoffeeGiftEvent.ShowSelectInductionSnackBar)
            }
        }
    }
    //endregion

    //region Check Select All SnackBar Require
    /**
     * 전체 선택 SnackBar가 호출되어야 하는지 조회하는 로직입니다.
     */
    private fun startCheckShowAllSelectSnackBar(contact: CoffeeGiftEventContact) {
        if (!isShowAllSelectSnackBar.get()) {
            checkLinearSelectFriend(contact)
            checkActionTimeStamp()
        }
    }

    /**
     * Checks both lists at the same time on the Default dispatcher; a match in either list sends
     * the snackbar event.
     */
    private fun checkLinearSelectFriend(contact: CoffeeGiftEventContact) {
        viewModelScope.launch {
            val isRecommendLinearSelect = async(Dispatchers.Default) {
                checkLinearSelectFriendUseCase(_recommendFriends.value, _chunkedSize.value, contact)
            }
            val isNormalLinearSelect = async(Dispatchers.Default) {
                checkLinearSelectFriendUseCase(_normalFriends.value, _chunkedSize.value, contact)
            }

            if (isRecommendLinearSelect.await()) {
                sendShowSelectAllSnackBarEvent()
            } else if (isNormalLinearSelect.await()) {
                sendShowSelectAllSnackBarEvent()
            }
        }
    }

    private fun checkActionTimeStamp() {
        // Records this selection with a 5000 ms limit; if three or more stamps come back, the
        // snackbar is sent.
        actionTimeStamp = stampActionInTimeUseCase(
            actionTimeStamp = actionTimeStamp.toMutableList(),
            timeLimitMillis = 5_000L
        )
        if (actionTimeStamp.size >= 3) {
            sendShowSelectAllSnackBarEvent()
        }
    }

    private fun sendShowSelectAllSnackBarEvent() {
        // getAndSet sends the event at most once until resetMissionState clears the flag; select
        // all sets the flag first, so after it this never sends.
        if (!isShowAllSelectSnackBar.getAndSet(true)) {
            _event.trySend(CoffeeGiftEvent.ShowSelectAllSnackBar)
        }
    }
    //endregion

    //region Timer Done Dialog
    /**
     * Timer Done Dialog를 띄우는 로직입니다.
     */
    private fun showTimerDoneDialog() {
        // Set by the tick whose child coroutine sees the timer at or below zero; extensionTimer
        // clears it.
        _showTimerDoneDialog.value = true
    }

    private fun dismissTimerDoneDialog() {
        _showTimerDoneDialog.value = false
    }
    //endregion

    //region Lifecycle
    override fun onCleared() {
        super.onCleared()
        // Cancels the countdown job and clears its reference when the ViewModel is cleared.
        pauseTimer()
    }
    //endregion

    //region ETC
    private fun makeTimerMillisecond(minute: Int): Long =
        minute * TIME_MILLISECOND_PER_MINUTE

    /**
     * Called on Level1 completion and on reset, so both kinds of nudges can show again.
     */
    private fun resetSelectiveInductionMessageSkipState() {
        skipSelectiveInductionForUserAction = false
        skipSelectiveInductionForCountDown = false
    }
    //endregion
}
