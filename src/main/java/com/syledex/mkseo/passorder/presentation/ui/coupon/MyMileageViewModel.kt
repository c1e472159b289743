/*
 * Loads a user's usable mileage totals, mileage history, total pass money and bulk-sale revenue
 * estimate, and turns them into state the mileage screen observes. Raw results land in private
 * MutableLiveData or MutableStateFlow holders. Public StateFlow and LiveData values are derived
 * from those holders with combine, map and stateIn, so the tooltip, floating button and bulk-sale
 * flags recompute when the usable totals change. init starts the remote-config read, the
 * usable-mileage fetch and the pass money fetch. refreshMileageInfo reruns those fetches and also
 * loads the history list, and most failures surface as text posted to baseToastMsg.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.mileage.EnumMileageInfoSort
import com.ralrarix.domain.model.user.TotalMileage
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage.MileageInfo
import com.ralrarix.domain.usecase.PointUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetMyMileageKarrotPromotionTooltipShownCountUseCase
import com.ralrarix.domain.usecase.collectingmarket.IncreaseMyMileageKarrotPromotionTooltipUseCase
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Two of the injected use cases are not kept as properties: they are called once during
 * construction, so the values they return stay fixed for this ViewModel's lifetime.
 */
class MyMileageViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val pointUseCase: PointUseCase,
    private val getPassMoneyPointUseCase: GetPassMoneyPointUseCase,
    @Named("Store")
    private val storeRepository: StoreRepository,
    private val mileageMarketRepository: MileageMarketRepository,
    getMyMileageKarrotPromotionTooltipShownCountUseCase: GetMyMileageKarrotPromotionTooltipShownCountUseCase,
    private val increaseMyMileageKarrotPromotionTooltipUseCase: IncreaseMyMileageKarrotPromotionTooltipUseCase,
    getLocalIsKarrotSharingPromotionOnUseCase: GetLocalIsKarrotSharingPromotionOnUseCase,
) : BaseViewModel() {

    var isUserTouching: Boolean = false

    /**
     * 당근 프로모션 툴팁 show/hide 애니메이션 진행중 여부
     */
    var isKarrotTooltipShowAnimationRunning = false
    var isKarrotTooltipHideAnimationRunning = false

    /**
     * Starts as Empty and changes only inside getTotalPassMoneyPoint, which sets Success or Error;
     * a refresh overwrites it and never resets it to Empty.
     */
    private val _totalPassMoneyPointState: MutableStateFlow<TotalPassMoneyUiState> = MutableStateFlow(TotalPassMoneyUiState.Empty)
    val totalPassMoneyPointState = _totalPassMoneyPointState.asStateFlow()

    /**
     * Unset until the first non-null history response, and combinePasserMileageState reads it.
     */
    private val passerMileageInfoLiveData: MutableLiveData<ResponsePasserMileage> = MutableLiveData()
    /**
     * Seeded with zeros so the derived flows have a value before the fetch finishes;
     * getPasserUsableMileageInfo replaces it.
     */
    private val _usableMileageInfo: MutableLiveData<TotalMileage> = MutableLiveData(TotalMileage(0, 0, 0))

    /**
     * Read only once, so checkKarrotPromotionTooltipNeedShowing keeps using this snapshot even if
     * the stored setting changes later.
     */
    private val _isKarrotSharingPromotionOn: Boolean = getLocalIsKarrotSharingPromotionOnUseCase()

    /**
     * With WhileSubscribed(5000), the upstream is collected only while something subscribes, plus
     * 5 seconds after the last subscriber leaves; without a subscriber, value keeps its last
     * emitted state.
     */
    val usableMileageInfo: StateFlow<TotalMileage> = _usableMileageInfo
        .asFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = TotalMileage(0, 0, 0)
        )

    /**
     * Receives a mutable copy of mileageList on each successful history load;
     * getPasserMileageList() exposes it.
     */
    private val _passerMileageList: ListLiveData<MileageInfo> = ListLiveData()

    /**
     * 이벤트 및 적립 및 사용 내역
     */
    val combinePasserMileageState: LiveData<Pair<ResponsePasserMileage, TotalMileage>?> = passerMileageInfoLiveData.combineWith(_usableMileageInfo) { mileage1, mileage2 ->
        if (mileage1 == null || mileage2 == null) {
            // Null while either side is null, so observers get a pair only once both the history
            // response and the totals are present.
            null
        } else {
            Pair(mileage1, mileage2)
        }
    }

    /**
     * Set to the store identifier only when checkStoreHaveMileagePosts finds a non-zero sale post
     * count.
     */
    private val _moveStoreResult: MutableLiveData<String> = MutableLiveData()
    val moveStoreResult: LiveData<String> = _moveStoreResult

    /**
     * Stays 0 unless remote config enables the estimate and getMileageMaxRevenue succeeds.
     */
    private val _bulkSaleMileageMaxRevenueState: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * True until remote config answers. In bulkSaleMileageInfoState, a true flag with usablePoints
     * 0 and usableStamp 3 gives Pair(revenue, true), while zero points and zero stamps give
     * Pair(revenue, false).
     */
    private val _bulkSaleButtonABTestState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * bulkSaleMileageMaxRevenueState : 적립금 모두 팔기로 구매 가능한 최대 금액
     * bulkSaleButtonABTestState : true(명시적) 으로 (모두 판매시 예상금액) 표시
     *
     * 패서 적립금이 0보다 큰 경우에만 표시 하도록 처리
     */
    val bulkSaleMileageInfoState = combine(
        _bulkSaleMileageMaxRevenueState,
        _bulkSaleButtonABTestState,
        _usableMileageInfo.asFlow(),
    ) { bulkSaleMileageMaxRevenueState, bulkSaleButtonABTestState, totalUsableMileage ->
        Pair(bulkSaleMileageMaxRevenueState, bulkSaleButtonABTestState && (totalUsableMileage.usablePoints > 0 || totalUsableMileage.usableStamp > 0))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = Pair(0, true)
    )

    /**
     * The null-safe fallback to 0 covers the nullable value of the mapped LiveData; this count
     * drives isCoffeeGiftEventFloatingVisible.
     */
    private val usableCouponCount: StateFlow<Int> = _usableMileageInfo.map {
        it?.usableMileageCoupon ?: 0
    }.asFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = 0,
    )

    /**
     * Only dismissCoffeeGiftTooltip changes it, to false, and nothing sets it back, so a dismissed
     * tooltip stays hidden for this ViewModel.
     */
    private val _forceVisibilityCoffeeGiftTooltip: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Feeds both the coffee tooltip flag and the floating button flag, so dismissing hides the
     * tooltip and can show the button at the same time.
     */
    private val forceVisibilityCoffeeGiftTooltip = _forceVisibilityCoffeeGiftTooltip.asStateFlow()

    /**
     * 마일리지 커피 기프티콘 툴팁 보이기 여부
     * 기본 : true
     * true -> false 로 바뀌는 조건 : _forceVisibilityCoffeeGiftTooltip == false
     */
    val isCoffeeGiftTooltipVisible: StateFlow<Boolean> = combine(
        forceVisibilityCoffeeGiftTooltip,
        usableMileageInfo,
    ) { forceVisibilityCoffeeGiftTooltip, usableMileageInfo ->
        forceVisibilityCoffeeGiftTooltip && checkShowCoffeeGiftTooltipNeedShowing(usableMileageInfo)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = true
    )

    /**
     * 당근 프로모션 Tooltip Shown Count
     */
    private val karrotPromotionTooltipShownCount: Int = getMyMileageKarrotPromotionTooltipShownCountUseCase()

    /**
     * 마일리지 커피 기프티콘 툴팁 플로팅 버튼 노출여부
     *
     * 마일리지 커피 기프티콘 tooltip 을 닫았을 경우 true 가 되고, 사용 가능한 쿠폰이 1개 이상일 경우 false 가 됨
     */
    val isCoffeeGiftEventFloatingVisible: StateFlow<Boolean> = combine(
        forceVisibilityCoffeeGiftTooltip,
        usableCouponCount,
    ) { forceVisibilityCoffeeGiftTooltip, usableCouponCount ->
        !forceVisibilityCoffeeGiftTooltip && usableCouponCount <= 0
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    /**
     * Starts false and is written by init after the delay and by showKarrotPromotionIfNeeded.
     */
    private val _isKarrotPromotionTooltipVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isKarrotPromotionTooltipVisible = _isKarrotPromotionTooltipVisible.asStateFlow()

    init {
        // The bulk revenue fetch starts only from inside this callback, so when the flag is false
        // the revenue state stays at 0.
        FirebaseRemoteConfigUtil.getRemoteConfig { remoteConfigData ->
            val isBulkSaleMileageExpectedRevenueVisible = remoteConfigData.getBoolean("is_shown_bulk_sell_expected_max_revenue")
            _bulkSaleButtonABTestState.value = isBulkSaleMileageExpectedRevenueVisible

            if (isBulkSaleMileageExpectedRevenueVisible) {
                getBulkSaleMileageMaxRevenue() // 적립금을 모두 파는경우 살 수 있는 예상 적립금
            }
        }

        // Fetching and waiting run in sequence inside one coroutine, so the tooltip choice is made
        // after the totals request returns and one more second passes.
        viewModelScope.launch {
            getPasserUsableMileageInfo() // 사용 가능한 적립 내역 (적립금, 쿠폰)
            delay(1000L) // 툴팁 노출 전 1초 대기
            // The two tooltips exclude each other. With 0 coupons and 500 points, the coffee
            // tooltip qualifies and this one is forced false. With 2 coupons, the decision falls
            // to the shown-count and promotion check.
            _isKarrotPromotionTooltipVisible.value = if (checkShowCoffeeGiftTooltipNeedShowing(usableMileageInfo.value)) {
                false
            } else {
                checkKarrotPromotionTooltipNeedShowing()
            }
        }

        // Runs in its own coroutine, in parallel with the usable-mileage fetch above.
        getTotalPassMoneyPoint() // 토탈 패스머니 적립 포인트
    }

    /**
     * Every call builds a new mapped LiveData. The !! relies on the posted list being non-null,
     * which holds for values posted by getPasserMileageList(sort).
     */
    fun getPasserMileageList(): LiveData<List<MileageInfo>> {
        return _passerMileageList.map {
            it!!
        }
    }

    /**
     * 마일리지 쿠폰 사용 가능 개수와 적립금 조회 가능 개수에 따른 커피선물 쿠폰 노출 여부 판단
     * 쿠폰 0개, 적립금 이상 -> true(노출)
     * 쿠폰 이상, 적립금 0개 -> false(미노출)
     */
    private fun checkShowCoffeeGiftTooltipNeedShowing(usableMileageInfo: TotalMileage): Boolean {
        val usableMileageCoupon: Int = usableMileageInfo.usableMileageCoupon
        val usablePoints: Int = usableMileageInfo.usablePoints
        // For example, 0 coupons with 500 points gives true, 1 coupon with 500 points gives false,
        // and 0 coupons with 0 points gives false.
        return usableMileageCoupon == 0 && usablePoints > 0
    }

    /**
     * '모두 팔기'로 판매 시 예상 적립금(최대치)
     */
    private fun getBulkSaleMileageMaxRevenue() {
        // Any non-Success result is ignored, so the previous revenue value stays.
        viewModelScope.launch {
            val apiResult = mileageMarketRepository.getMileageMaxRevenue()
            if (apiResult is ApiResult.Success) {
                _bulkSaleMileageMaxRevenueState.value = apiResult.value
            }
        }
    }

    private fun getTotalPassMoneyPoint() {
        viewModelScope.launch {
            val result = getPassMoneyPointUseCase()
            // result is a Kotlin Result, so exactly one of the success branch and exceptionOrNull
            // applies.
            if (result.isSuccess) {
                _totalPassMoneyPointState.value = TotalPassMoneyUiState.Success(totalPassMoney = result.getOrThrow())
            }

            result.exceptionOrNull()?.let {
                // An HTTP failure keeps its status code, for example 404 gives Error(404); any
                // other exception gives Error(null).
                _totalPassMoneyPointState.value = TotalPassMoneyUiState.Error(errorCode = if (it is HttpException) it.code() else null)
            }
        }
    }

    private suspend fun getPasserUsableMileageInfo() {
        // first() suspends until the first emission and then stops collecting, so later emissions
        // of the flow are not seen.
        val apiResult = pointUseCase.getUserTotalUsableMileage().first()
        if (apiResult is ApiResult.Success) {
            // This single update fans out to usableMileageInfo, bulkSaleMileageInfoState,
            // usableCouponCount and both coffee gift flags.
            _usableMileageInfo.postValue(apiResult.value)
        } else if (apiResult is ApiResult.HttpError) {
            baseToastMsg.postValue("사용 가능한 적립 내역을 불러오는데 실패했습니다. err:${apiResult.code}")
        } else {
            baseToastMsg.postValue("사용 가능한 적립 내역을 불러오는데 실패했습니다.")
        }
    }

    /**
     * The four loads run concurrently with no ordering between them; sort affects only the history
     * list.
     */
    fun refreshMileageInfo(sort: EnumMileageInfoSort) {
        getBulkSaleMileageMaxRevenue() // 적립금 모두 팔기 예상 적립금 금액
        viewModelScope.launch {
            getPasserUsableMileageInfo() // 사용 가능한 적립 내역 (적립금, 쿠폰)
        }
        getTotalPassMoneyPoint() // 토탈 패스머니 적립 포인트
        getPasserMileageList(sort) // 마일리지 적립 내역
    }

    /**
     * 이벤트 및 적립 및 사용 내역 - 마일리지 내역
     */
    fun getPasserMileageList(sort: EnumMileageInfoSort) {
        viewModelScope.launch {
            // A null response is treated as failure and shown as a toast.
            val passerMileageInfo = userUseCase.getPasserMileageInfo(sort = sort)

            passerMileageInfo?.let {
                passerMileageInfoLiveData.postValue(passerMileageInfo)
                // The response and its list are posted together, so the combined state and the
                // list both reflect the same response.
                _passerMileageList.postValue(passerMileageInfo.mileageList.toMutableList())
            } ?: baseToastMsg.postValue("유저 정보를 불러오는데 실패했습니다.")
        }
    }

    /**
     * 마일리지 리스트 아이템 클릭 - 매장 정보 이동 및 판매글 존재 유무
     */
    fun checkStoreHaveMileagePosts(storeIdentifier: String) {
        viewModelScope.launch {
            // collectLatest handles each emission, and a newer emission cancels the handling of
            // the previous one; each result is then checked against the three result types
            // separately.
            storeRepository.getStoreSalesMileageItemCount(storeIdentifier).collectLatest { result ->
                if (result is ApiResult.Success) {
                    // A count of 0 shows a toast; any other count posts the identifier for
                    // moveStoreResult observers.
                    if (result.value == 0) {
                        // 적립금에 대한 판매글이 없으므로 안내 메시지 노출
                        baseToastMsg.postValue("지금은 구매가능한 적립이 없어요.")
                    } else {
                        // 이동가능
                        _moveStoreResult.postValue(storeIdentifier)
                    }
                }

                if (result is ApiResult.HttpError) {
                    baseToastMsg.postValue("(${result.code}) 지금은 구매가능한 적립이 없어요.")
                }

                if (result is ApiResult.Error) {
                    baseToastMsg.postValue("서버 문제로 매장 정보를 불러오는데 실패했어요.")
                }
            }
        }
    }

    fun dismissCoffeeGiftTooltip() {
        // One-way switch: see the field comment above.
        _forceVisibilityCoffeeGiftTooltip.value = false
    }

    fun showKarrotPromotionIfNeeded() {
        // Uses the count read at construction, so increaseKarrotPromotionTooltipShownCount does
        // not affect this decision for the same ViewModel.
        _isKarrotPromotionTooltipVisible.value = checkKarrotPromotionTooltipNeedShowing()
    }

    fun increaseKarrotPromotionTooltipShownCount() {
        // Only calls the use case; neither the cached count nor the visible flag changes here.
        increaseMyMileageKarrotPromotionTooltipUseCase()
    }

    private fun checkKarrotPromotionTooltipNeedShowing(): Boolean {
        // For example, a count of 2 with the promotion on gives true, while a count of 3, or the
        // promotion off, gives false.
        return karrotPromotionTooltipShownCount < 3 && _isKarrotSharingPromotionOn
    }
}
