/*
 * Loads one store's hosted discount and coupon events into state flows and issues that store's
 * coupons, either one at a time or all at once. The store id comes from saved state at
 * construction, and init fetches the events once, then optionally starts a bulk download. Derived
 * flows report which kinds of event exist and pick a discount to show a guide tooltip for. Issued
 * coupons are collected in _downloadedCoupons with isDownloaded set until refreshCouponCount
 * resets both. Outcomes the screen must react to go out through uiEvent.
 */
package com.ralrarix.event.coupon.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedCouponStatusType
import com.ralrarix.core_ui.model.event.StoreHostedCouponUiModel
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.model.event.isInProgressTime
import com.ralrarix.core_ui.model.event.toUiModel
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedEventsUseCase
import com.ralrarix.domain.usecase.event.hosted.IssueStoreHostedEventCouponsUseCase
import com.ralrarix.domain.usecase.event.store.AddStoreVisitedDateUseCase
import com.ralrarix.domain.usecase.event.store.GetLatestOrderUsingStoreHostedDiscountEventUseCase
import com.ralrarix.domain.usecase.event.store.GetVisitedDateByStoreIdUseCase
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StoreHostedEventViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getVisitedDateByStoreIdUseCase: GetVisitedDateByStoreIdUseCase,
    private val addStoreVisitedDateUseCase: AddStoreVisitedDateUseCase,
    private val getLatestOrderUsingStoreHostedDiscountEventUseCase: GetLatestOrderUsingStoreHostedDiscountEventUseCase,
    private val issueStoreHostedEventCouponsUseCase: IssueStoreHostedEventCouponsUseCase,
    private val getStoreHostedEventsUseCase: GetStoreHostedEventsUseCase,
) : ViewModel() {

    val store: ResponseStore? = savedStateHandle["store"]
    val storeInfo: ResponseStore? = savedStateHandle["storeInfo"]
    var isDownloaded: Boolean = false
        private set

    /**
     * The id is taken from store first, then storeInfo, then the "company_id" string; when none of
     * them yields a value, init skips loading entirely.
     */
    var storeUUID: String = store?.identifier ?: storeInfo?.identifier ?: savedStateHandle.get<String>("company_id") ?: ""

    val isNeedDownloadAllCoupon = savedStateHandle.get<Boolean>("is_need_download_all_coupon") ?: false

    private val _downloadedCoupons = mutableListOf<StoreHostedCouponUiModel>()
    /**
     * Returns a snapshot copy, so callers cannot change the backing list and do not see later
     * additions.
     */
    val downloadedCoupons: List<StoreHostedCouponUiModel> get() = _downloadedCoupons.toList()


    private val _storeHostedEventCoupons = MutableStateFlow<StoreHostedCouponEventUiModel?>(null)
    val storeHostedEventCoupon = _storeHostedEventCoupons.asStateFlow()

    private val _storeHostedEventDiscounts = MutableStateFlow<List<StoreHostedDiscountEventUiModel>>(emptyList())
    val storeHostedEventDiscounts = _storeHostedEventDiscounts.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nothing is collecting is not delivered
     * later.
     */
    private val _uiEvent = MutableSharedFlow<StoreHostedEventUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()
    /**
     * The map re-runs on every discount list emission while subscribed, calling the use cases each
     * time, so it has side effects and is not a pure derivation.
     */
    val isShowStoreHostedEventDiscountGuideTooltip = storeHostedEventDiscounts.map { events ->
        val inProgressEvents = events.filter { discount ->
            discount.isInProgressTime
        }
        // The visit is recorded only after this check passes, which is what keeps a second
        // emission on the same day from showing the tooltip again.
        val userVisitedDate = getVisitedDateByStoreIdUseCase(storeUUID).getOrNull()
        // 오늘 이미 방문했거나 진행 중인 할인 이벤트가 없으면 툴팁을 표시하지 않음
        if(userVisitedDate == LocalDate.now() || inProgressEvents.isEmpty())
            return@map null
        addStoreVisitedDateUseCase(storeUUID)
        val latestOrderCreatedDateTime = getLatestOrderUsingStoreHostedDiscountEventUseCase(storeUUID).getOrNull()
        // With no prior order, the newest in-progress event by creation date is chosen.
        if(latestOrderCreatedDateTime == null){
            inProgressEvents
        } else {
            // Example: latest order at 10:00 and events created at 09:00, 11:00 and 12:00 (all
            // before now) keeps 11:00 and 12:00, and maxByOrNull picks 12:00; if none was created
            // after the order, the result is null and no tooltip shows.
            inProgressEvents.filter{ event ->
                event.createdDate >= latestOrderCreatedDateTime && event.createdDate <= LocalDateTime.now()
            }
        }.maxByOrNull { event ->
            event.createdDate
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Example: a coupon event plus an empty discount list gives STORE_HOSTED_COUPON_EVENT; both
     * null and empty give NOTHING, which is also the value before the first combine.
     */
    val storeHostedEventType = combine(storeHostedEventCoupon, storeHostedEventDiscounts) { couponEvent, discountEvents ->
        when {
            couponEvent != null && discountEvents.isNotEmpty() -> StoreHostedEventType.ALL
            couponEvent != null -> StoreHostedEventType.STORE_HOSTED_COUPON_EVENT
            discountEvents.isNotEmpty() -> StoreHostedEventType.STORE_HOSTED_DISCOUNT_EVENT
            else -> StoreHostedEventType.NOTHING
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), StoreHostedEventType.NOTHING)

    init {
        viewModelScope.launch {
            if(storeUUID.isBlank()) return@launch

            // The result is destructured as discount events first, then the nullable coupon event;
            // discounts are ordered by start date, latest first.
            getStoreHostedEventsUseCase(storeUUID).onSuccess { (discountEvents, couponEvent) ->
                _storeHostedEventDiscounts.value = discountEvents.map { event ->
                    event.toUiModel()
                }.sortedByDescending { value ->
                    value.duration.date.start
                }
                _storeHostedEventCoupons.value = couponEvent?.toUiModel()

                // Runs only after the coupon event has been stored, because requestAllDownload
                // reads its eventId and coupons from the state flow.
                if(isNeedDownloadAllCoupon){
                    requestAllDownload()
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().log("매장이벤트 요청 이슈 : $it")
            }
        }
    }

    /**
     * Any exception while sorting is swallowed by runCatching and leaves the state unchanged; with
     * no coupon event the value stays null.
     */
    fun requestSortCoupons(){
        val coupons = storeHostedEventCoupon.value?.coupons
        runCatching {
            _storeHostedEventCoupons.value = storeHostedEventCoupon.value?.copy(coupons = coupons?.sortedWith(
                compareBy<StoreHostedCouponUiModel>(
                    // 1차: 사용하지 않은 쿠폰(false) 우선, 사용한 쿠폰(true)은 후순위
                    { it.isUsed },
                    // 2차: status 오름차순
                    { it.status.ordinal },
                    // 3차: 내림차순 - 할인 금액이 큰 값이 먼저 오도록 음수를 취합니다.
                    { -it.discountedPrice.discount },
                    // 4차: 오름차순 - minOrderPrice가 null일 경우 0(가장 낮은 값)으로 처리하여 맨 앞으로 보냅니다.
                    { it.minOrderPrice?.price ?: 0 }
                )) ?: emptyList()
            )
        }

    }

    fun requestDownloadCoupon(coupon: StoreHostedCouponUiModel) {
        viewModelScope.launch {
            val couponId = coupon.couponId
            val eventId = storeHostedEventCoupon.value?.eventId ?: return@launch
            // The coupon is marked DOWNLOADING before the request; failure puts it back to
            // DOWNLOADABLE, and success moves it to DOWNLOADED.
            changeCouponStatus(couponId, StoreHostedCouponStatusType.DOWNLOADING)

            issueStoreHostedEventCouponsUseCase(
                eventId = eventId,
                couponIds = listOf(couponId)
            ).onSuccess {
                // Nothing here removes duplicates, so issuing the same coupon twice adds it twice
                // until refreshCouponCount clears the list.
                _downloadedCoupons.add(coupon)
                isDownloaded = true
                changeCouponStatus(couponId, StoreHostedCouponStatusType.DOWNLOADED)
            }.onFailure {
                println(it)
                changeCouponStatus(couponId, StoreHostedCouponStatusType.DOWNLOADABLE)
                _uiEvent.emit(StoreHostedEventUiEvent.Fail.Download)
            }
        }
    }

    /**
     * Only the coupon with a matching id changes; issuedDate is set to now only for DOWNLOADED,
     * and other statuses keep the earlier date.
     */
    private fun changeCouponStatus(couponId: String, status: StoreHostedCouponStatusType) {
        val coupons = storeHostedEventCoupon.value?.coupons?.map { coupon ->
            if (coupon.couponId == couponId) {
                coupon.copy(status = status, issuedDate = if (status == StoreHostedCouponStatusType.DOWNLOADED) LocalDateTime.now() else coupon.issuedDate)
            } else coupon
        } ?: emptyList()

        // If the coupon event is null, copy is not called and the value stays null.
        _storeHostedEventCoupons.value = _storeHostedEventCoupons.value?.copy(coupons = coupons)
    }

    /**
     * Clears only the download tracking; coupon statuses in the event state are not reset.
     */
    fun refreshCouponCount() {
        isDownloaded = false
        _downloadedCoupons.clear()
    }

    fun requestAllDownload(){
        viewModelScope.launch {
            val eventId = storeHostedEventCoupon.value?.eventId ?: return@launch
            // Only downloadable coupons are requested, and if none qualify the method returns
            // before emitting Loading, so no Loading event is left without a result.
            val coupons = storeHostedEventCoupon.value?.coupons?.filter {
                it.isDownloadable
            }?.takeIf { it.isNotEmpty() } ?: return@launch
            _uiEvent.emit(StoreHostedEventUiEvent.Loading)


            issueStoreHostedEventCouponsUseCase(
                eventId = eventId,
                couponIds = coupons.map { it.couponId }
            ).onSuccess {
                _downloadedCoupons.addAll(coupons)
                isDownloaded = true

                // Each requested id becomes DOWNLOADED with the current time, while coupons that
                // were not requested are left as they were.
                _storeHostedEventCoupons.value = _storeHostedEventCoupons.value?.copy(coupons = storeHostedEventCoupon.value?.coupons?.map {
                    if (coupons.any { requested -> requested.couponId == it.couponId }) it.copy(status = StoreHostedCouponStatusType.DOWNLOADED, issuedDate = LocalDateTime.now()) else it
                } ?: emptyList())
                _uiEvent.emit(StoreHostedEventUiEvent.Success.AllDownload)

            }.onFailure {
                // On failure no coupon status changes, because this path never set DOWNLOADING.
                _uiEvent.emit(StoreHostedEventUiEvent.Fail.AllDownload)
            }

        }
    }

}
