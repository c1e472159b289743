/*
 * Holds the state for the coffee gift event home screen: it loads starred device contacts, pages
 * through invitee records from a use case, and exposes totals, the invitee list, footer notices, a
 * banner image and a permission prompt flag as StateFlows. One-off actions such as toasts,
 * permission requests, onboarding and mission navigation go out through a conflated channel, so an
 * unread event is replaced by the next one. The screen calls initInviteesInfo with the contact
 * permission result to reset paging and fetch the first page, then calls getCoffeeEventInviteeInfo
 * for each further page. Init loads footer notices and the banner notice, then either shows
 * onboarding or acts on the mission deep-link flag.
 */
package com.ralrarix.coffeegiftevent.ui.home

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.listener.KakaoShareDomainListener
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeTotalInfo
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.user.StarredContactInfo
import com.ralrarix.domain.usecase.coffeegiftevent.GetCoffeeEventInviteesUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetIsEnabledAllRemindFlowUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetIsShowCoffeeEventOnBoardingUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.GetStarredDeviceContactsUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.ResendCoffeeGiftEventAllInviteesUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.ResendCoffeeGiftEventInviteeUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.SetIsEnabledAllRemindUseCase
import com.ralrarix.domain.usecase.notice.GetNoticeInfoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class CoffeeGiftEventHomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getIsEnabledAllRemindFlowUseCase: GetIsEnabledAllRemindFlowUseCase,
    private val setIsEnabledAllRemindUseCase: SetIsEnabledAllRemindUseCase,
    private val getStarredDeviceContactsUseCase: GetStarredDeviceContactsUseCase,
    private val getCoffeeEventInviteesUseCase: GetCoffeeEventInviteesUseCase,
    private val getIsShowCoffeeEventOnBoardingUseCase: GetIsShowCoffeeEventOnBoardingUseCase,
    private val resendCoffeeGiftEventAllInviteesUseCase: ResendCoffeeGiftEventAllInviteesUseCase,
    private val resendCoffeeGiftEventInviteeUseCase: ResendCoffeeGiftEventInviteeUseCase,
    private val getNoticeInfoUseCase: GetNoticeInfoUseCase,
) : BaseViewModel() {
    /**
     * Read after each page load to decide on the permission prompt; set only by initInviteesInfo.
     */
    private var _isGrantedContactPermission: Boolean = false
    /**
     * Set when the server reports no next page or when a page request fails; blocks further
     * requests until initInviteesInfo clears it.
     */
    private var isPageEnd: Boolean = false
    private val _deviceContactList = MutableStateFlow<List<StarredContactInfo>>(emptyList())

    /**
     * Navigation arguments read once at construction; null when the caller did not pass them.
     */
    val passRouletteHostIdentifier: String? = savedStateHandle.get<String>("pass_roulette_host_identifier")
    val passRouletteParticipantIdentifier: String? =
        savedStateHandle.get<String>("pass_roulette_participant_identifier")
    /**
     * Stays 0 while permission is denied, because the contact list is then emptied.
     */
    val deviceContactCount = _deviceContactList
        .map { list -> list.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    private val _coffeeInviteeTotalInfo = MutableStateFlow(CoffeeInviteeTotalInfo())
    val coffeeInviteeTotalInfo = _coffeeInviteeTotalInfo.asStateFlow()

    private val _inviteeFriendInfoList = MutableStateFlow<List<CoffeeInviteeFriendInfo>>(emptyList())
    val inviteeFriendInfoList = _inviteeFriendInfoList.asStateFlow()

    private val _footerNoticeInfo = MutableStateFlow<List<String>>(emptyList())
    val footerNoticeInfo = _footerNoticeInfo.asStateFlow()

    private val _showPermissionUI = MutableStateFlow(false)
    val showPermissionUI = _showPermissionUI.asStateFlow()

    /**
     * CONFLATED keeps only the newest unconsumed event, and trySend never suspends.
     */
    private val _event = Channel<CoffeeGiftEventHomeEvent>(Channel.CONFLATED)
    internal val event = _event.receiveAsFlow()

    private val mutex = Mutex()
    /**
     * Prevents overlapping page requests; set before the job launches and cleared when it
     * finishes.
     */
    private val isRunningPagination = AtomicBoolean(false)
    private var paginationJob: Job? = null

    /**
     * Reads true until the use case flow emits.
     */
    val isEnabledAllRemind = getIsEnabledAllRemindFlowUseCase()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    private val _notice = MutableStateFlow<Notice?>(null)
    /**
     * Null until a notice loads successfully.
     */
    val noticeBannerImage: StateFlow<String?> = _notice.map { it?.banner_media }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        getFooterNoticeInfo()
        getCoffeeGiftNotice()
        checkIsShowOnBoarding()
    }

    /**
     * With permission, starred contacts are loaded, falling back to an empty list on failure;
     * without it, the list is cleared. Paging state is then reset and the invitee list emptied, so
     * the next request carries no cursor and fetches the first page.
     */
    fun initInviteesInfo(isPermissionGranted: Boolean) {
        viewModelScope.launch {
            _isGrantedContactPermission = isPermissionGranted
            if (!isPermissionGranted) {
                _deviceContactList.value = emptyList()
            } else {
                _deviceContactList.value = getStarredDeviceContactsUseCase().getOrDefault(emptyList())
            }
            // Without the cancel, the old job could append its page to the freshly emptied list;
            // ensureActive in that job discards its result.
            paginationJob?.cancel()
            isPageEnd = false
            isRunningPagination.set(false)
            _inviteeFriendInfoList.value = emptyList()
            getCoffeeEventInviteeInfo()
        }
    }

    fun getCoffeeEventInviteeInfo() {
        // A second call while a request is in flight, such as a repeated scroll callback, returns
        // without making a request.
        if (isPageEnd || isRunningPagination.get()) return
        isRunningPagination.set(true)
        paginationJob = viewModelScope.launch {
            // The last loaded invitee is the cursor; null asks for the first page.
            val serverResult = getCoffeeEventInviteesUseCase(_deviceContactList.value, _inviteeFriendInfoList.value.lastOrNull())
            // Throws if initInviteesInfo cancelled this job, so a stale page is never applied.
            ensureActive()
            serverResult.onSuccess { info ->
                mutex.withLock {
                    isPageEnd = !info.hasNext
                    _coffeeInviteeTotalInfo.value = info.totalInfo
                    // Appends, so pages accumulate in the order they arrive.
                    _inviteeFriendInfoList.value += info.inviteeFriendList
                }
            }.onFailure {
                mutex.withLock {
                    // The toast starts with the HTTP status code, or the text null for other
                    // failures; a 500 response gives "500 - ...". Paging then stops with no
                    // automatic retry.
                    sendEvent(CoffeeGiftEventHomeEvent.ShowToast("${(it as? HttpException)?.code() ?: "null"} - 커피 현황 조회에 실패했습니다."))
                    isPageEnd = true
                }
            }

            // The prompt shows only when nothing has loaded and permission is denied; any loaded
            // invitee, or granted permission, hides it.
            if (_inviteeFriendInfoList.value.isEmpty() && _isGrantedContactPermission.not()) {
                showNeedPermissionUI()
            } else dismissNeedPermissionUI()
            isRunningPagination.set(false)
        }
    }

    private fun showNeedPermissionUI() {
        _showPermissionUI.value = true
    }

    private fun dismissNeedPermissionUI() {
        _showPermissionUI.value = false
    }

    fun requestContactPermission() {
        sendEvent(CoffeeGiftEventHomeEvent.RequestContactPermission)
    }

    fun resendAllInvitees() {
        viewModelScope.launch {
            // On success, the count is logged as an analytics parameter, a toast is shown, and the
            // all-remind flag is turned off, which isEnabledAllRemind then reflects.
            resendCoffeeGiftEventAllInviteesUseCase().onSuccess { count ->
                sendEventGAParamFromBase("complete_send_coffee_overview_resend_all", count.toString())
                sendEvent(CoffeeGiftEventHomeEvent.ShowToast("친구에게 커피 쿠폰을 재발송했어요.\n친구가 첫 주문을 완료하도록 알려주세요!"))
                disableAllRemind()
            }.onFailure {
                sendEvent(CoffeeGiftEventHomeEvent.ShowToast("${(it as? HttpException)?.code() ?: "null"} - 커피 쿠폰 재발송에 실패했어요."))
            }
        }
    }

    /**
     * The listener reports the share outcome: a non-null intent is passed to onSuccess for the
     * screen to launch, a null one is ignored, and errors or an unavailable messenger app become
     * toasts. onFailure handles a failed Result from the use case itself.
     */
    fun shareInviteeResend(inviteeInfo: CoffeeInviteeFriendInfo, onSuccess: (Intent) -> Unit) {
        viewModelScope.launch {
            resendCoffeeGiftEventInviteeUseCase(
                inviteeInfo,
                object : KakaoShareDomainListener {
                    override fun onSuccess(intent: Intent?) {
                        intent?.let { onSuccess.invoke(it) }
                    }

                    override fun onError(cause: Throwable?) {
                        sendEvent(CoffeeGiftEventHomeEvent.ShowToast(cause?.localizedMessage ?: "카카오톡 공유에 실패했어요"))
                    }

                    override fun disableSharingKakao() {
                        sendEvent(CoffeeGiftEventHomeEvent.ShowToast("재발송을 공유하려면 카카오톡이 설치되어 있어야 해요."))
                    }
                },
            ).onFailure {
                sendEvent(CoffeeGiftEventHomeEvent.ShowToast("${(it as? HttpException)?.code() ?: "null"} - 커피 쿠폰 재발송에 실패했어요."))
            }
        }
    }

    fun showMissionCompleteSnackBar() {
        sendEvent(CoffeeGiftEventHomeEvent.ShowMissionCompleteSnackBar)
    }

    fun openMissionActivity(referral: String) {
        sendEvent(CoffeeGiftEventHomeEvent.ShowMissionActivity(referral))
    }

    private fun getCoffeeGiftNotice() {
        viewModelScope.launch {
            // On failure the banner stays null and nothing is shown.
            getNoticeInfoUseCase("cff9a680-c556-4b62-b8a9-3cb0745334f0").onSuccess {
                _notice.value = it
            }
        }
    }

    private fun disableAllRemind() {
        viewModelScope.launch {
            setIsEnabledAllRemindUseCase(false)
        }
    }

    /**
     * Parses the config string by hand as a bracketed list of quoted strings: brackets are
     * stripped, the text is split on quote-comma, then quotes are removed and spaces trimmed. For
     * example, ["a", "b"] becomes "a", "b", which splits into "a and  "b" and ends as [a, b]. A
     * value of [] gives an empty list, and a thrown exception leaves the previous list unchanged.
     */
    private fun getFooterNoticeInfo() {
        FirebaseRemoteConfigUtil.getValue("send_coffee_bottom_notice_info", onSuccess = {
            kotlin.runCatching {
                val raw = it.asString()
                raw.removeSurrounding("[", "]").takeIf { it.isNotEmpty() }?.split("\",") ?: emptyList()
            }.onSuccess { list ->
                _footerNoticeInfo.value = list.map { info -> info.replace("\"", "").trim(' ') }
            }
        })
    }

    /**
     * Onboarding takes precedence; the deep link is handled only when onboarding is not shown.
     */
    private fun checkIsShowOnBoarding() {
        viewModelScope.launch {
            if (getIsShowCoffeeEventOnBoardingUseCase()) sendEvent(CoffeeGiftEventHomeEvent.ShowOnBoarding)
            else checkDeeplinkAction()
        }
    }

    private fun checkDeeplinkAction() {
        // Acts only when the flag is present and true.
        savedStateHandle.get<Boolean>("open_mission_activity")?.let {
            if (it) openMissionActivity("send_coffee_overview")
        }
    }

    private fun sendEvent(event: CoffeeGiftEventHomeEvent) {
        // On a conflated channel that is still open, this succeeds and replaces any unread event.
        _event.trySend(event)
    }
}
