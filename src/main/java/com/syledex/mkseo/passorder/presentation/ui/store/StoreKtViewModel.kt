/*
 * Backs the store detail screen: it loads one store, chosen by the company id in the saved state,
 * and exposes it through LiveData and StateFlow fields that the UI observes. getStoreInfoApi fills
 * storeInfo, and the schedule, day-off, coupon, map and navigation helpers all read that cached
 * value, so they return null, a fallback or nothing until it has loaded. The two paged mileage
 * lists each keep their own page counter and end flag, and both share one page size and one sort
 * order. Favorites, stories, tooltips and event checks go to the injected use cases and
 * repositories.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.kakao.sdk.navi.model.Location
import com.ralrarix.core.common.model.store.schedule.IntegratedBusinessHour
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.location.EnumFindLocationType
import com.ralrarix.domain.enumset.mileagemarket.EnumSaleMileageSort
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.model.mileagemarket.MileageMarketUsageStatusTemplate
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.story.Story
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountEventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.GetStore100EventIsProgressingUseCase
import com.ralrarix.domain.usecase.store.AppendStoreAvailableCouponCountUseCase
import com.ralrarix.domain.usecase.together.order.AddOrderTogetherMarketingTooltipExposureCountUseCase
import com.ralrarix.domain.usecase.together.order.CheckIsNeedShowOrderTogetherMarketingTooltipUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.util.KotlinConverter
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.model.Store

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.first

/**
 * Every request that names a store uses storeUUID, which is read once from the saved state and
 * falls back to an empty string when the key is absent.
 */
class StoreKtViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: StoreUseCase,
    private val localDataBase: LocalDatabase,
    private val appendStoreAvailableCouponCountUseCase: AppendStoreAvailableCouponCountUseCase,
    @Named("Store")
    private val storeRepository: StoreRepository,
    @Named("SharedPref")
    private val sharedPrefRepository: SharedPrefRepository,
    private val getStore100EventIsProgressingUseCase: GetStore100EventIsProgressingUseCase,
    getIsPriceDiscountEventTargetUseCase: GetIsPriceDiscountEventTargetUseCase,
    private val checkIsNeedShowOrderTogetherMarketingTooltipUseCase: CheckIsNeedShowOrderTogetherMarketingTooltipUseCase,
    private val addOrderTogetherMarketingTooltipExposureCountUseCase: AddOrderTogetherMarketingTooltipExposureCountUseCase,
):
    BaseViewModel() {

    //쿠폰 팩 노출 플래그
    var isNeedShowCouponPack: Boolean = savedStateHandle["show_coupon_pack"] ?: false

    /**
     * Starts as false and only changes after a favorite call succeeds and returns true.
     */
    val isFavoriteStore = MutableLiveData(false)


    /**
     * Holds the toast text for a favorite change; it stays unset when a call fails or returns
     * false.
     */
    private val _bookmarkToastVisibleState = MutableLiveData<String?>()
    val bookmarkToastVisibleState : LiveData<String?> = _bookmarkToastVisibleState

    //액티비티 시작 시 받은 arguments
    var storeUUID: String = savedStateHandle["company_id"] ?: ""

    /**
     * The cached store that most helpers below read; it stays null until getStoreInfoApi succeeds.
     */
    val storeInfo = MutableLiveData<ResponseStore?>()  //매장 정보
    
    /**
     * Written only as side effects of the day-off getters; nothing here reads them back.
     */
    private val storeRegularDayOff = MutableLiveData<String>()
    private val storeTempDayOff = MutableLiveData<String>()

    /**
     * The same store converted by KotlinConverter, for code that still takes the Store model.
     */
    val storeInfoTypeStore = MutableLiveData<Store>()
    
    fun getUserIdentifier(): String {
        return sharedPrefRepository.getSharedPrefUserUUID()
    }

    fun getUserNickname(): String {
        return sharedPrefRepository.sharedPrefUserInfo.nickname
    }
    
    /**
     * Only the init block sets this to true; setIsNotNeedShowOrderTogetherMarketingTooltip clears
     * it again.
     */
    private val _isNeedShowOrderTogetherMarketingTooltip = MutableStateFlow(value = false)
    val isNeedShowOrderTogetherMarketingTooltip = _isNeedShowOrderTogetherMarketingTooltip.asStateFlow()
    

    
    fun setIsNotNeedShowOrderTogetherMarketingTooltip() {
        _isNeedShowOrderTogetherMarketingTooltip.value = false
    }

    // 적립 판매 페이지
    private var _salesMileagePage = 1
    /**
     * The sales list and the sold-out list share this page size, and both also use it to detect
     * their last page.
     */
    private var _salesMileagePageLimit = 20
    /**
     * Once set, getSalesMileageItemList returns ApiResult.Empty without a request until it is
     * called with refresh = true.
     */
    private var _isEndSalesMileagePage = false
    // 적립 판매 완료 페이지
    private var _soldOutMileagePage = 1
    /**
     * Works like the sales end flag, but for getSoldOutMileageItemList.
     */
    private var _isEndSoldOutMileagePage = false
    // 적립 판매 완료 첫 페이지
    var soldOutMileageFirstPageItemList = emptyList<SalesMileageItem>()
        private set

    /** 적립판매 관리 상태 분석 정보 조회 */
    suspend fun getMileageMarketUsageStatusInfo(): ApiResult<MileageMarketUsageStatusTemplate> {
        return storeRepository.getStoreMileageMarketUsageAnalysis(storeUUID)
    }

    // 적립판매 페이지 적립판매 상품 정렬 기준
    private var _salesMileageSort = EnumSaleMileageSort.LOTS_OF_POINT

    private val _visibleGiftProductTooltip = MutableLiveData<Boolean>()
    val visibleGiftProductTooltip: LiveData<Boolean> = _visibleGiftProductTooltip

    /**
     * Invoked once when the view model is built; the value is not recomputed later.
     */
    val isPriceDiscountEventTarget = getIsPriceDiscountEventTargetUseCase()

    /**
     * Handles tooltip exposure for each view model instance: it reads the gift tooltip state, may
     * raise the order-together tooltip, then always bumps the gift tooltip count.
     */
    init{
        viewModelScope.launch {

            val visible = storeRepository.visibleGiftProductTooltip()
            _visibleGiftProductTooltip.postValue(storeRepository.visibleGiftProductTooltip())
            // The exposure count is added before the check, so the check already sees this visit.
            if(!visible) {//보여진적 없는 유저가 해당 스토어 처음 입장하면 +1
                addOrderTogetherMarketingTooltipExposureCountUseCase.invoke()
                // A failed check counts as no need to show the tooltip.
                val needShowMarketingTooltip = checkIsNeedShowOrderTogetherMarketingTooltipUseCase().getOrNull() ?: false
                _isNeedShowOrderTogetherMarketingTooltip.value = needShowMarketingTooltip
            }
            // Runs after the visibility read, so the value posted above reflects the count before
            // this visit.
            storeRepository.addGiftProductTooltipCount()

        }
    }

    fun refreshStoreAfterDownloadO2OCoupon() {
        // Does nothing if the store has not loaded yet.
        val storeOrNull = storeInfo.value ?: return
        // Adds one available coupon to the cached store locally, with no refetch; if the use case
        // fails, storeInfo is left unchanged.
        appendStoreAvailableCouponCountUseCase(
            store = storeOrNull,
            count = 1
        ).getOrNull()?.let { updatedStore ->
            storeInfo.value = updatedStore
        }
    }

    /** 적립 판매 상품 개수 조회 */
    suspend fun getSalesMileageItemCount(): ApiResult<Int> {
        // Takes only the first emission of the repository flow.
        val result = storeRepository.getStoreSalesMileageItemCount(storeUUID)
            .first()

        // Posts an error message for HttpError (with its code) and for Error, but still returns
        // the result so the caller can branch on it.
        if (result is ApiResult.HttpError) {
            baseErrorMsg.postValue("(${result.code})적립 판매 글을 불러오는데 실패했습니다.")
        }
        if (result is ApiResult.Error) {
            baseErrorMsg.postValue("적립 판매 글을 불러오는데 실패했습니다.")
        }

        return result
    }

    suspend fun getSalesMileageItemList(refresh: Boolean, sort: EnumSaleMileageSort? = null): ApiResult<List<SalesMileageItem>> {
        // A refresh restarts from page 1 and clears the end flag; the sort order changes only when
        // a refresh also passes a non-null sort.
        if (refresh) {
            _salesMileagePage = 1
            _isEndSalesMileagePage = false
            sort?.let {
                _salesMileageSort = sort
            }
        }

        if (_isEndSalesMileagePage) {
            return ApiResult.Empty
        }

        val result = storeRepository.getStoreSalesMileageItems(
            storeIdentifier = storeUUID,
            page = _salesMileagePage,
            limit = _salesMileagePageLimit,
            sort = _salesMileageSort.status,
            filters = listOf(1)
        ).first()

        // The page counter advances after every request, failed ones included.
        _salesMileagePage++

        if (result is ApiResult.Success) {
            val itemList = result.value
            // A short page marks the end; e.g. with a limit of 20, a page of 13 items ends paging,
            // while a page of exactly 20 allows one more request, which may come back empty.
            if (itemList.isEmpty() || itemList.size < _salesMileagePageLimit) {
                _isEndSalesMileagePage = true
            }
        }
        // Any failure also stops paging until the next refresh.
        if (result is ApiResult.HttpError) {
            _isEndSalesMileagePage = true
        }
        if (result is ApiResult.Error) {
            _isEndSalesMileagePage = true
        }

        return result
    }

    /**
     * Pages through sold-out items with the same page size and sort order as the sales list.
     */
    suspend fun getSoldOutMileageItemList(refresh: Boolean = false): ApiResult<List<SalesMileageItem>> {
        if (refresh) {
            _soldOutMileagePage = 1
            _isEndSoldOutMileagePage = false
        }

        if (_isEndSoldOutMileagePage) {
            return ApiResult.Empty
        }

        // This repository call returns the result directly rather than a flow.
        val result = storeRepository.getStoreSoldOutMileageItems(
            storeIdentifier = storeUUID,
            page = _soldOutMileagePage,
            limit = _salesMileagePageLimit,
            sort = _salesMileageSort.status,
        )

        if (result is ApiResult.Success) {
            val itemList = result.value

            // Keeps page 1 so the screen can reuse it without another request.
            if (_soldOutMileagePage == 1) {
                soldOutMileageFirstPageItemList = itemList
            }

            if (itemList.isEmpty() || itemList.size < _salesMileagePageLimit) {
                _isEndSoldOutMileagePage = true

                // An empty page is reported as ApiResult.Empty instead of an empty Success, and it
                // returns before the page counter advances.
                if (itemList.isEmpty()) {
                    return ApiResult.Empty
                }
            }
        }

        if (result is ApiResult.HttpError) {
            _isEndSoldOutMileagePage = true
        }
        if (result is ApiResult.Error) {
            _isEndSoldOutMileagePage = true
        }

        // Reached on success with items and on failure, so the next call asks for the following
        // page.
        _soldOutMileagePage++

        return result
    }

    /**
     * 매장 정보 가져오는 API
     */
    fun getStoreInfoApi(){
        // If getStoreInfo throws, runCatching catches it and the failure branch sets baseErrorCode
        // to -1; resetErrorCode sets it back to 0.
        viewModelScope.launch {
            runCatching {
                useCase.getStoreInfo(uuid = storeUUID)
            }.onSuccess {
                // storeInfo is set directly while storeInfoTypeStore is posted; the visit is
                // recorded only after a successful load.
                storeInfo.value = it
                storeInfoTypeStore.postValue(KotlinConverter.reverseConvert(it))
                
                useCase.postStoreVisit(storeUUID = storeUUID)
            }.onFailure {
                baseErrorCode.value = -1
            }
        }
    }

    /**
     * 에러 이후처리
     */
    fun resetErrorCode(){
        baseErrorCode.value = 0
    }

    // 즐겨찾기 API 호출
    fun registerFavoriteStore() {
        viewModelScope.launch {
            runCatching {
                useCase.postFavoriteStore(storeUUID = storeUUID)
            }.let { result ->
                if (result.isSuccess) {
                    // A null result counts as failure; the state and toast change only on an
                    // explicit true.
                    val isFavorite = result.getOrNull() ?: false
                    if (isFavorite) {
                        isFavoriteStore.postValue(true)
                        _bookmarkToastVisibleState.postValue("자주가는 매장으로 추가했어요")
                    }
                }
            }
        }
    }

    // 즐겨찾기 해제 API 호출
    fun cancelFavoriteStore() {
        viewModelScope.launch {
            runCatching {
                useCase.deleteFavoriteStore(storeUUID = storeUUID)
            }.let { result ->
                if (result.isSuccess) {
                    // As with registering, only an explicit true clears the favorite flag and
                    // shows the toast.
                    val isDelete = result.getOrNull() ?: false
                    if (isDelete) {
                        isFavoriteStore.postValue(false)
                        _bookmarkToastVisibleState.postValue("자주가는 매장에서 삭제했어요")
                    }
                }
            }
        }
    }

    //요일별 영업 스케쥴 정보
    fun getNewStoreSchedule(): List<IntegratedBusinessHour>? {
        // Returns null when the store has not loaded or when building the weekly schedule throws;
        // a null schedule list is treated as empty.
        return storeInfo.value?.let { storeOrNull ->
            return@let runCatching {
                useCase.getStoreSchedulesOnDayOfWeek(schedules = storeOrNull.storeSchedules ?: emptyList())
            }.getOrNull()
        }
    }

    fun getStoreRegularDayOff(): String? {
        // Returns null before the store loads; otherwise it also writes the text into
        // storeRegularDayOff, which requires the main thread because it uses value.
        return storeInfo.value?.let { storeOrNull ->

            return@let useCase.getStoreDayOffTime(storeDayOff = storeOrNull.storeDayOff ?: emptyList())
                .also {
                    storeRegularDayOff.value = it
                }
        }
    }

    suspend fun getStoreTempDayOfF(): String {
        // Builds the text on the Default dispatcher, so storeTempDayOff is updated with postValue
        // rather than value.
        return withContext(Dispatchers.Default) {
            storeInfo.value?.let { storeOrNull ->

                val tempDayOffTime = StringBuilder()
                useCase.flowGetStoreTempDayOffTime(storeDayOff = storeOrNull.storeDayOff ?: emptyList()).collectIndexed { index, value ->
                    tempDayOffTime.append(value)

                    // Every sixth entry is followed by a newline and the others by ", "; e.g. with
                    // 7 entries there is a line break after the 6th and ", " after the 7th.
                    if((index+1).mod(6) == 0) {
                        tempDayOffTime.append("\n")
                    } else
                        tempDayOffTime.append(", ")
                }

                if(tempDayOffTime.isNotEmpty())
                    // Removes the trailing separator: 1 character if it is the newline (exactly 6
                    // or 12 entries), otherwise 2 for ", ".
                    tempDayOffTime.delete(
                        if (tempDayOffTime.last().toString() == "\n") tempDayOffTime.length-1
                        else tempDayOffTime.length-2, tempDayOffTime.length)

                storeTempDayOff.postValue(tempDayOffTime.toString())

                // An empty result becomes the fallback text, but storeTempDayOff has already been
                // posted the empty string; an unloaded store also gives the fallback.
                tempDayOffTime.toString().ifBlank { "없음" }
            } ?: "없음"
        }
    }

    suspend fun getStoreStories(page: Int): List<Story> {
        return useCase.getStoreStoryList(page = page, storeUUID = storeUUID)
    }

    // 스토리 신고
    fun saveReportStory(story: Story) {
        useCase.saveReportStory(storyUUID = story.identifier)
    }

    // 스토리 유저 신고
    fun saveReportUser(story: Story) {
        useCase.saveReportUser(userUUID = story.author_identifier)
    }

    /**
     * Reads Room on the IO dispatcher so the query stays off the main thread.
     */
    suspend fun getReopenStoreInRoom(): List<RoomReopen> = withContext(Dispatchers.IO) {
        return@withContext localDataBase.reopenDao().loadAllReopenStore()
    }

    /**
     * 지도 앱, 카카오 지도 앱 스킴 전달
     * @param mapType 선택된 지도 종류
     */
    fun getMapApplicationUrlScheme(mapType: EnumFindLocationType): String =
        useCase.makeMapApplicationUrlScheme(store = storeInfo.value, mapType = mapType)

    /** 카카오 내비 길찾기 도착지 정보 전달 */
    fun getKakaoNaviEndLocation(): Location = Location(
        storeInfo.value?.name ?: "",
        (storeInfo.value?.longitude ?: 0.0f).toString(),
        (storeInfo.value?.latitude ?: 0.0f).toString()
    )

    /**
     * Only hides the tooltip on screen; it does not change the stored count.
     */
    fun dismissGiftProductTooltip() {
        _visibleGiftProductTooltip.value = false
    }

    /**
     * Checks only the price-discount event type; a failed lookup counts as not in progress.
     */
    suspend fun isStore100PriceDiscountEventProgressing(storeIdentifier: String): Boolean {
        return getStore100EventIsProgressingUseCase.invoke(
            storeIdentifier = storeIdentifier,
            eventType = Store100EventType.PRICE_DISCOUNT_MENU
        ).getOrNull() ?: false
    }

}
