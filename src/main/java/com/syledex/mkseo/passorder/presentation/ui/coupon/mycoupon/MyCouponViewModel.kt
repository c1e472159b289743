/*
 * Backs the "my coupons" screen by loading the user's available and unavailable coupons page by
 * page, adding placeholder coupons for the 100th-customer event and for recommended stores, and
 * splitting each list by adjustment target into pass-order, store and franchise lists.
 * refreshCoupons resets paging and calls fetchCouponList, which first sets the event participation
 * state and the interested-store fields and then starts the coupon count, available list and
 * unavailable list loads. Each list load replaces its list on the first page or appends on later
 * pages, then sorts it and sets its success flag. Only after the available list is loaded does
 * checkStore100EventPromotion look up the event coupon, which later drives
 * checkEventCouponStoreEventInfo. Results reach the UI through LiveData, one StateFlow and two
 * SharedFlows of one-shot events.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.type.RecommendedStoreCursorType
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.enumset.coupon.EnumEventCouponType
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.coupon.EventCouponWrapper
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.model.event.UserStore100EventParticipatedModel
import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.usecase.event.store.GetStoreHostedEventRecommendedStoreUseCase
import com.ralrarix.domain.usecase.event.store100.CheckStore100EventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.GetEventCouponInMyCouponListUseCase
import com.ralrarix.domain.usecase.event.store100.GetEventInProgressStoreUseCase
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountCouponChangeAnimationSeenUseCase
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountEventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.SaveShowStore100EventDialogInMyCouponUseCase
import com.ralrarix.domain.usecase.event.store100.SetIsPriceDiscountCouponChangeAnimationSeenUseCase
import com.ralrarix.domain.usecase.reward.GetCouponListUseCase
import com.ralrarix.domain.usecase.reward.PostUseCouponUseCase
import com.ralrarix.domain.usecase.user.coupon.CheckIsShowStore100EventDialogInMyCouponUseCase
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.usecase.sortCouponList
import com.syledex.mkseo.passorder.domain.util.combineWith

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * All collaborators are injected; the repository is the one bound under the "SharedPref" name, and
 * the constructor's init block immediately starts the first load.
 */
class MyCouponViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val checkIsShowStore100EventDialogInMyCouponUseCase: CheckIsShowStore100EventDialogInMyCouponUseCase,
    private val saveShowStore100EventDialogInMyCouponUseCase: SaveShowStore100EventDialogInMyCouponUseCase,
    internal val getEventCouponInMyCouponListUseCase: GetEventCouponInMyCouponListUseCase,
    private val checkStore100EventTargetUseCase: CheckStore100EventTargetUseCase,
    private val getEventInProgressStoreUseCase: GetEventInProgressStoreUseCase,
    private val getCouponListUseCase: GetCouponListUseCase,
    private val postUseCouponUseCase: PostUseCouponUseCase,
    private val getIssuedCouponCountInfoUseCase: GetIssuedCouponCountInfoUseCase,
    getIsPriceDiscountEventTargetUseCase: GetIsPriceDiscountEventTargetUseCase,
    getIsPriceDiscountCouponChangeAnimationSeenUseCase: GetIsPriceDiscountCouponChangeAnimationSeenUseCase,
    private val setIsPriceDiscountCouponChangeAnimationSeenUseCase: SetIsPriceDiscountCouponChangeAnimationSeenUseCase,
    private val getStoreHostedEventRecommendedStoreUseCase: GetStoreHostedEventRecommendedStoreUseCase,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) : BaseViewModel() {

    /**
     * 현재 로그인 하고 있는 사용자의 닉네임
     */
    val userNickName = sharedPrefRepo.sharedPrefUserInfo.nickname ?: ""

    /**
     * Set at the start of every fetchCouponList and null when the check fails; it decides which
     * 100th-event placeholder is added to the first page and whether the promotion dialog can
     * show.
     */
    private var userStore100EventParticipate: UserStore100EventParticipatedModel? = null

    /**
     * Returns the last participation state loaded, or null before the first load finishes or after
     * a failed check.
     */
    fun getUserStore100EventParticipate() = userStore100EventParticipate

    /**
     * 가격할인 이벤트가 켜져 있는지 확인
     */
    val isPriceDiscountTarget = getIsPriceDiscountEventTargetUseCase.invoke()

    /**
     * 가격할인 쿠폰 변경 애니메이션을 띄워야 하는지 확인
     */
    val needToShowPriceDiscountCouponChangeAnimation = getIsPriceDiscountEventTargetUseCase.invoke() &&
            !getIsPriceDiscountCouponChangeAnimationSeenUseCase.invoke()

    /**
     * 가격할인 쿠폰 변경 애니메이션을 다시 보지 않겠다 처리
     */
    fun setIsPriceDiscountCouponChangeAnimationSeen(isSeen: Boolean) {
        // The two flags above are read once at construction, so calling this does not change
        // needToShowPriceDiscountCouponChangeAnimation for this instance.
        setIsPriceDiscountCouponChangeAnimationSeenUseCase.invoke(isSeen)
    }

    /**
     * 보유쿠폰 종류별 개수 정보
     */
    private val _issuedCouponCountInfoState = MutableStateFlow(IssuedCouponCountInfoModel())

    /**
     * Holds an empty default model until getCouponCount finishes, and again if that call fails.
     */
    val issuedCouponCountInfoState: StateFlow<IssuedCouponCountInfoModel> = _issuedCouponCountInfoState.asStateFlow()


    /**
     * 보유 쿠폰 리스트
     */
    internal var availableCouponCursor: String? = null
    /**
     * Holds the server's available coupons plus any placeholder coupons inserted at index 0 on the
     * first page, and is the source for sorting and for the event coupon lookup.
     */
    internal val _activatedCoupons = ListLiveData<ResponseCoupon>()
    /**
     * Placeholder coupons count as items, so the empty view is hidden whenever a placeholder was
     * added, even with no real coupons.
     */
    val visibleActivatedEmptyView = _activatedCoupons.map {
        it == null || it.size == 0
    }
    /**
     * True only when the list has at least one item and none is flagged
     * isCoffeeGiftEventFakeCoupon; for example [interest placeholder, A] gives true, while
     * [100th-event placeholder, A] gives false because that placeholder carries the flag.
     */
    val isVisibleCoffeeGiftEventFloating = _activatedCoupons.map {
        it.size >= 1 && it.filter { it.isCoffeeGiftEventFakeCoupon }.isEmpty()
    }.asFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * 보유쿠폰 리스트 페스오더, 매장쿠폰, 프렌차이즈 종류별러 소팅
     */
    internal val _activatedPassorderCoupons = ListLiveData<ResponseCoupon>()
    /**
     * Passes the list through unchanged, only logging its size.
     */
    val activatedPassorderCoupons = _activatedPassorderCoupons.map { output ->
        Dlog.i("size : " + output.size)
        output
    }
    internal val _activatedStoreCoupons = ListLiveData<ResponseCoupon>()
    val activatedStoreCoupons = _activatedStoreCoupons.map { output ->
        output
    }
    internal val _activatedFranchiseCoupons = ListLiveData<ResponseCoupon>()
    val activatedFranchiseCoupons = _activatedFranchiseCoupons.map { output ->
        output
    }


    /**
     * 미보유쿠폰 리스트
     */
    private var isAvailableCouponPageEnd: Boolean = false
    /**
     * Null means the next unavailable-list request is the first page, which replaces rather than
     * appends.
     */
    internal var notAvailableCouponCursor: String? = null
    internal val _deactivatedCoupons = ListLiveData<ResponseCoupon>()
    val visibleDeactivatedEmptyView = _deactivatedCoupons.map {
        it == null || it.size == 0
    }

    /**
     * 미보유 쿠폰 리스트 페스오더, 매장쿠폰 종류별로 소팅
     */
    internal val _deactivatedPassorderCoupons = ListLiveData<ResponseCoupon>()
    val deactivatedPassorderCoupons = _deactivatedPassorderCoupons.map { output ->
        output
    }
    internal val _deactivatedStoreCoupons = ListLiveData<ResponseCoupon>()
    val deactivatedStoreCoupons = _deactivatedStoreCoupons.map { output ->
        output
    }
    internal val _deactivatedFranchiseCoupons = ListLiveData<ResponseCoupon>()
    val deactivatedFranchiseCoupons = _deactivatedFranchiseCoupons.map { output ->
        output
    }

    /**
     * 보유, 미보유쿠폰 가져오기 성공, 실패여부
     */
    internal val _successAvailableCouponApi = MutableLiveData(false)
    /**
     * Starts false and is reset to false at the start of each unavailable-list request, then set
     * true once sorting has posted.
     */
    internal val _successNotAvailableCouponApi = MutableLiveData(false)
    /**
     * True only when both flags are true, so the combined state stays false until both the
     * available and the unavailable loads have finished sorting.
     */
    val successCouponApi = _successAvailableCouponApi.combineWith(_successNotAvailableCouponApi) { first, second ->
        first == true && second == true
    }

    /**
     * 쿠폰 사용 성공여부
     */
    private val _isSuccessUseCoupon = MutableLiveData<Boolean>()
    /**
     * Only ever receives true; failures go to baseErrorMsg instead.
     */
    val isSuccessUseCoupon: LiveData<Boolean> = _isSuccessUseCoupon

    /**
     * 100번째 이벤트
     */
    private val _store100EventUiEvent = MutableSharedFlow<Store100EventDialogUiState>()
    /**
     * One-shot dialog decisions with no replay, so only collectors active at emission time receive
     * them.
     */
    val store100EventUiEvent: SharedFlow<Store100EventDialogUiState> = _store100EventUiEvent.asSharedFlow()

    private val _openEventStoreEvent = MutableSharedFlow<Open100EventStoreUiState>()
    val openEventStoreEvent: SharedFlow<Open100EventStoreUiState> = _openEventStoreEvent.asSharedFlow()

    /**
     * Replaced by checkStore100EventPromotion; until then it is a default wrapper, and
     * checkEventCouponStoreEventInfo reads its store identifier.
     */
    private var eventCoupon = EventCouponWrapper()

    /**
     * Reflects the last event coupon lookup, or the default wrapper's type before any lookup.
     */
    fun getEventCouponType(): EnumEventCouponType = eventCoupon.eventCouponType

    /**
     * 관심 개인화 매장 정보
     */
    internal var interestedStore: RecommendedStoreModel? = null
    /**
     * Both fields are set in fetchCouponList before the list loads, because the first available
     * page reads them to pick the store placeholder.
     */
    internal var isNearByInterestedStore = false

    /**
     * 보유쿠폰, 미보유쿠폰 페이징 정보
     */
    private var availableCouponPage = 1 // 1 base
    /**
     * The end flags gate further page requests until refreshCoupons clears them.
     */
    private var isNotAvailableCouponPageEnd = false
    private var notAvailableCouponPagePage = 1 // 1 base
    /**
     * Page size sent with every coupon list request.
     */
    private val limit = 100 // 한 페이지에 아이템을 몇개 가져올건인가

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sits
     * after every field it uses, such as limit, the cursors and the LiveData lists.
     */
    init {
        refreshCoupons()
    }


    /**
     * 새로고침 - (쿠폰 사용, 다시 진입)
     */
    fun refreshCoupons() {
        // All paging state is reset before fetching so both list loads treat the next response as
        // a first page and replace their lists instead of appending.
        availableCouponPage = 1
        isAvailableCouponPageEnd = false
        availableCouponCursor = null
        notAvailableCouponPagePage = 1
        isNotAvailableCouponPageEnd = false
        notAvailableCouponCursor = null

        fetchCouponList()
    }

    /**
     * 쿠폰 정보 가져오기
     */
    private fun fetchCouponList() {
        // Runs on the main dispatcher and awaits each suspend call in turn, so the participation
        // state and interested-store fields are set before the list loads read them.
        viewModelScope.launch {
            // 100번째 이벤트 진행상태 확인
            userStore100EventParticipate = checkStore100EventTargetUseCase.invoke().getOrNull()

            // 현재 위치정보와 다총 추천매장을 가져오는 api 호출할 때 사용되는 매개변수 위치정보를 설정
            val locationInfo = userUseCase.currentLocation ?: sharedPrefRepo.defaultLocation

            // 다총 추천 매장 가져옴
            val recommended = getStoreHostedEventRecommendedStoreUseCase(
                locationInfo,
                5000,
                RecommendedStoreCursorType.STARTED_DATE,
                true
            ).getOrNull()

            // Both stay empty when the recommendation call fails, so no store placeholder is
            // added.
            interestedStore = recommended?.interestedStore
            isNearByInterestedStore = recommended?.isNearByInterestedStore ?: false

            // Starts its own coroutine, so the count load neither waits for nor blocks the list
            // loads.
            getCouponCount()

            // Each call launches its own IO coroutine, so the two lists load concurrently.
            getAvailableCouponList()
            getNotAvailableCouponList()
        }
    }

    /**
     * Loads the next page of available coupons; each call after the last page is a no-op until
     * refreshCoupons resets the end flag.
     */
    fun getAvailableCouponList() {
        if (isAvailableCouponPageEnd) return
        viewModelScope.launch(Dispatchers.IO) {
            // Posted because this runs on the IO dispatcher; the false value keeps
            // successCouponApi false while the page is loading.
            _successAvailableCouponApi.postValue(false)
            val res = getCouponListUseCase(
                storeIdentifier = null,
                cursor = availableCouponCursor,
                limit = limit,
                availableFilter = "available".uppercase()
            )
            // A null response or null data becomes an empty list, so the page still goes through
            // the first-page logic and sorting.
            val output = res?.data?.toMutableList() ?: mutableListOf()
            // List assignments and inserts are made on the main thread; a null cursor here still
            // means this response is the first page, since the cursor is only updated afterwards.
            withContext(Dispatchers.Main) {
                if (availableCouponCursor == null) {
                    // 처음
                    _activatedCoupons.value = output.toMutableList()

                    // 100번째 이벤트 참여 가능 여부에 따라 맨 앞에 가짜 쿠폰 추가
                    if (userStore100EventParticipate?.isAbleToParticipate == true) {
                        // Inserts at index 0 and the store placeholder below inserts at index 0
                        // again, so with server coupons [A, B], a participating user and an
                        // interested store the list ends as [interest placeholder, 100th-event
                        // placeholder, A, B].
                        _activatedCoupons.addItemAt(
                            ResponseCoupon.createFakeCouponData(
                                isStore100Coupon = true,
                                isCoffeeGiftEventFakeCoupon = true
                            ),
                            0
                        )
                    } else if (userStore100EventParticipate?.isNotCompleted == true) {
                        _activatedCoupons.addItemAt(
                            ResponseCoupon.createFakeCouponData(
                                isStore100CouponNotCompleted = true
                            ),
                            0
                        )
                    } else if (_activatedCoupons.value.isNullOrEmpty()) {
                        // Reached only when neither 100th-event state applies and the server
                        // returned no coupons, so this coffee-gift placeholder is then the only
                        // item before the store placeholder.
                        _activatedCoupons.addItemAt(
                            ResponseCoupon.createFakeCouponData(
                                isCoffeeGiftEventFakeCoupon = true
                            ),
                            0
                        )
                    }

                    // 관심 매장이 있으면 개인화 매장 가짜쿠폰, 없고 주변 이벤트 매장이 있으면 모아보기 가짜쿠폰
                    if (interestedStore != null) {
                        // The interested-store placeholder takes precedence; the nearby
                        // placeholder is added only when no interested store was found.
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.VIEW,
                            actionName = "개인화 매장 가짜쿠폰",
                            metadata = {
                                string("매장식별자", interestedStore?.storeId ?: "")
                            },
                            currentPage = "쿠폰함"
                        )
                        sendGAEvent("view_my_coupon_list_hevent_list_coupon")
                        _activatedCoupons.addItemAt(
                            ResponseCoupon.createFakeCouponData(
                                interestedStore = interestedStore,
                                adjustmentsTarget = EnumAdjustmentsTarget.STORE
                            ),
                            0
                        )
                    } else if (isNearByInterestedStore) {
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.VIEW,
                            actionName = "이벤트 매장 모아보기 가짜쿠폰",
                            currentPage = "쿠폰함"
                        )
                        sendGAEvent("view_my_coupon_list_personalstore_coupon")
                        _activatedCoupons.addItemAt(
                            ResponseCoupon.createFakeCouponData(
                                isNearByInterestedStore = true,
                                adjustmentsTarget = EnumAdjustmentsTarget.STORE
                            ),
                            0
                        )
                    }
                } else {
                    // Later pages append server coupons only; placeholders are added on the first
                    // page alone.
                    _activatedCoupons.addAll(output.toMutableList())
                }
            }
            // Runs after the main-thread update so sorting and the event lookup see the merged
            // list including placeholders.
            sortAvailableCoupon()
            checkStore100EventPromotion()
            // A null response or a hasNext that is not true ends paging; the cursor is saved last
            // so the next call continues from it.
            isAvailableCouponPageEnd = res?.hasNext != true
            availableCouponCursor = res?.cursor
        }
    }

    /**
     * Mirrors getAvailableCouponList for unavailable coupons, without placeholders and without the
     * promotion check.
     */
    fun getNotAvailableCouponList() {
        if (isNotAvailableCouponPageEnd) return
        viewModelScope.launch(Dispatchers.IO) {
            _successNotAvailableCouponApi.postValue(false)
            val res = getCouponListUseCase(
                storeIdentifier = null,
                cursor = notAvailableCouponCursor,
                limit = limit,
                availableFilter = "unavailable".uppercase()
            )
            // Null responses are treated as an empty page, which also marks the list as ended
            // below.
            val output = res?.data?.toMutableList() ?: mutableListOf()
            withContext(Dispatchers.Main) {
                if (notAvailableCouponCursor == null) {
                    // 처음
                    _deactivatedCoupons.value = output.toMutableList()
                } else {
                    _deactivatedCoupons.addAll(output.toMutableList())
                }
            }
            sortNotAvailableCoupon()
            isNotAvailableCouponPageEnd = res?.hasNext != true
            notAvailableCouponCursor = res?.cursor
        }
    }

    // 쿠폰 사용
    fun useCoupon(coupon: ResponseCoupon) {
        viewModelScope.launch(Dispatchers.IO) {
            postUseCouponUseCase(coupon.identifier)
                .onSuccess { (isSuccess, errCode) ->
                    if (isSuccess) {
                        // The result is a pair of success flag and error code; a false flag is a
                        // server-side refusal and shows the code in the message.
                        _isSuccessUseCoupon.postValue(isSuccess)
                        // 성공시 다시 쿠폰 정보를 가져옴
                        refreshCoupons()
                    } else {
                        // 실패
                        baseErrorMsg.postValue("쿠폰 사용에 실패했습니다.err:${errCode}")
                    }
                }
                .onFailure {
                    // HTTP errors show their status code, while any other failure, such as a
                    // network error, gets the generic retry message.
                    when (it) {
                        // internet response
                        is HttpException -> {
                            baseErrorMsg.postValue("쿠폰 사용에 실패했습니다.err:${it.code()}")
                        }
                        // 그 외
                        else -> {
                            baseErrorMsg.postValue("서버 불안정으로 인해 쿠폰 사용에 실패했습니다. 잠시 후 다시 시도해주세요.")
                        }
                    }
                }
        }
    }

    /**
     * 이벤트 쿠폰 사용한 매장의 이벤트 진행 상황 체크
     */
    fun checkEventCouponStoreEventInfo() {
        // Decides where to send the user after an event coupon is used: that store's menu if its
        // event is still in progress, otherwise the event store list.
        viewModelScope.launch {
            // The store identifier is null when no event coupon was found; the result then depends
            // on how the use case treats null.
            getEventInProgressStoreUseCase.invoke(eventCoupon.couponInfo?.storeIdentifier)
                .onSuccess {
                    if (it) {
                        // A null identifier is sent as an empty string.
                        _openEventStoreEvent.emit(
                            Open100EventStoreUiState.OpenStoreMenu(
                                eventCoupon.couponInfo?.storeIdentifier ?: ""
                            )
                        )
                    } else {
                        _openEventStoreEvent.emit(Open100EventStoreUiState.Open100EventStores)
                    }
                }
                .onFailure {
                    // A failed check falls back to the event store list rather than emitting
                    // nothing.
                    _openEventStoreEvent.emit(Open100EventStoreUiState.Open100EventStores)
                }
        }
    }

    private fun getCouponCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request resets the state to an empty default model instead of keeping the
            // previous counts.
            _issuedCouponCountInfoState.value = getIssuedCouponCountInfoUseCase.invoke().getOrDefault(IssuedCouponCountInfoModel())
        }
    }

    // 가져온 쿠폰정보를 타입별로 sort
    private fun sortAvailableCoupon() {
        // An empty or null list skips sorting and marks the load successful at once, so
        // successCouponApi is not held false by an empty result.
        if (!_activatedCoupons.value.isNullOrEmpty()) {
            viewModelScope.launch {
                // sortCouponList emits (orderType, list) pairs; -1 sends the same list to all
                // three targets, otherwise the ordinal of EnumAdjustmentsTarget picks one, e.g. an
                // orderType equal to STORE.ordinal updates only the store list.
                sortCouponList(_activatedCoupons.value ?: emptyList()).collect { pair ->
                    val list = pair.second.toMutableList()
                    val orderType = pair.first
                    if (orderType == -1) {
                        _activatedPassorderCoupons.postValue(list)
                        _activatedStoreCoupons.postValue(list)
                        _activatedFranchiseCoupons.postValue(list)
                    } else {
                        if (orderType == EnumAdjustmentsTarget.PASS_ORDER.ordinal) {
                            _activatedPassorderCoupons.postValue(list)
                        } else if (orderType == EnumAdjustmentsTarget.STORE.ordinal) {
                            _activatedStoreCoupons.postValue(list)
                        } else if (orderType == EnumAdjustmentsTarget.FRANCHISE.ordinal) {
                            _activatedFranchiseCoupons.postValue(list)
                        }
                    }
                    // Set after every emitted pair, so the flag turns true as soon as the first
                    // pair arrives, and a pair matching no target still sets it.
                    _successAvailableCouponApi.postValue(true)
                }
            }
        } else {
            _successAvailableCouponApi.postValue(true)
        }
    }

    /**
     * Same routing as sortAvailableCoupon, applied to the unavailable list.
     */
    private fun sortNotAvailableCoupon() {
        if (!_deactivatedCoupons.value.isNullOrEmpty()) {
            viewModelScope.launch {
                sortCouponList(_deactivatedCoupons.value ?: emptyList()).collect { pair ->
                    val orderType = pair.first
                    if (orderType == -1) {
                        // A fresh copy is posted to each list, so the three lists share no mutable
                        // instance.
                        _deactivatedPassorderCoupons.postValue(pair.second.toMutableList())
                        _deactivatedStoreCoupons.postValue(pair.second.toMutableList())
                        _deactivatedFranchiseCoupons.postValue(pair.second.toMutableList())
                    } else {
                        if (orderType == EnumAdjustmentsTarget.PASS_ORDER.ordinal) {
                            _deactivatedPassorderCoupons.postValue(pair.second.toMutableList())
                        } else if (orderType == EnumAdjustmentsTarget.STORE.ordinal) {
                            _deactivatedStoreCoupons.postValue(pair.second.toMutableList())
                        } else if (orderType == EnumAdjustmentsTarget.FRANCHISE.ordinal) {
                            _deactivatedFranchiseCoupons.postValue(pair.second.toMutableList())
                        }
                    }
                    _successNotAvailableCouponApi.postValue(true)
                }
            }
        } else {
            // Empty or null unavailable lists count as loaded.
            _successNotAvailableCouponApi.postValue(true)
        }
    }

    /**
     * 100번째 이벤트 프로모션 띄우기
     *
     * 요구사항:
     * 1. 100번째 이벤트 진행 타겟에 대한 쿠폰이 있어야 함
     */
    private fun checkStore100EventPromotion() {
        // Emits Show only when the dialog has not been dismissed, the user can participate and an
        // event coupon is found in the current available list; in every other case past the
        // dismissal check it emits Nothing.
        viewModelScope.launch {
            // 100번째 이벤트 프로모션 닫기 처리했는지 여부 확인
            if (checkIsShowStore100EventDialogInMyCouponUseCase.invoke().getOrDefault(true)) {
                // 처리했으면 뒤는 확인하지 않고 리턴
                return@launch
            }

            // The lookup receives the available list as it stands, including any placeholder
            // coupons.
            val coupon =
                async { // 100번째 이벤트 참여 대상자인지 확인 후, 쿠폰 가지고 있는지 확인
                    val couponToCheck = _activatedCoupons.value ?: emptyList()
                    getEventCouponInMyCouponListUseCase.invoke(couponToCheck).getOrDefault(EventCouponWrapper())
                }
            // Stored before emitting so checkEventCouponStoreEventInfo can use the found coupon's
            // store identifier after the dialog.
            eventCoupon = coupon.await()

            _store100EventUiEvent.emit(
                userStore100EventParticipate?.let { store100EventMeta ->
                    // 100번째 손님 이벤트 참여 가능한 상태여야 함
                    if (!store100EventMeta.isAbleToParticipate) return@let Store100EventDialogUiState.Nothing

                    // Awaiting the same Deferred again returns the already computed result without
                    // repeating the lookup.
                    if (coupon.await().couponInfo == null) {
                        Store100EventDialogUiState.Nothing
                    } else {
                        // 쿠폰이 있을 경우를 가장 마지막에 위치 해야 함
                        Store100EventDialogUiState.Show
                    }
                } ?: Store100EventDialogUiState.Nothing
            )
        }
    }

    /**
     * Persists the "don't show again" choice in its own coroutine; its result is not observed
     * here.
     */
    fun saveShowStore100EventDialogInMyCouponState() {
        viewModelScope.launch {
            saveShowStore100EventDialogInMyCouponUseCase.invoke()
        }
    }
}
