package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.model.order.together.ui.toUiModel
import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.model.user.TotalMileage
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.usecase.o2o.GetIsO2OPopUpDismissDatePassedUseCase
import com.ralrarix.domain.usecase.reward.CheckIsAbleCollectTogetherUseCase
import com.ralrarix.domain.usecase.reward.SetFreeMileageCountUseCase
import com.ralrarix.domain.usecase.together.order.GetParticipatedOrderTogetherUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.static_vars.Config
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainViewModel constructor(
    private val simpleUseCase: SimpleUseCase,
    private val sharedRepo: SharedPrefRepository,
    private val storeRepo: StoreRepository,
    private val getIsO2OPopUpDismissDatePassedUseCase: GetIsO2OPopUpDismissDatePassedUseCase,
    private val mileageMarketRepository: MileageMarketRepository,
    private val setFreeMileageCountUseCase: SetFreeMileageCountUseCase,
    private val checkIsAbleCollectTogetherUseCase: CheckIsAbleCollectTogetherUseCase,
    private val getParticipatedOrderTogetherUseCase: GetParticipatedOrderTogetherUseCase
    ): BaseViewModel() {
    private var _isJustRegister: Boolean = false

    private var _nowLocation: LatLng? = null

    private var participatedOrderTogether: OrderTogetherUiModel? = null

    private var needCallFreeSaleMileageCountApi = false

    private val _isKarrotSharingPromotionOn = MutableStateFlow(false)

    /**
     * The value is passed straight to getUserMileageInfo, so that call does not depend on
     * _isJustRegister, which is only assigned after both loads are launched.
     */
    fun setJustRegister(value: Boolean){
        getUserMileageInfo(value)
        initUserInfoAndCouponCount()
        _isJustRegister = value
    }

    fun setKarrotSharingPromotionOn(isOn: Boolean) {
        _isKarrotSharingPromotionOn.value = isOn
    }

    private val _orderHistoryCalendar = MutableLiveData<GregorianCalendar>()

    /**
     * When no calendar has been set, each read returns a fresh current-time calendar that is not
     * stored.
     */
    var orderHistoryCalendar: GregorianCalendar
        get() = _orderHistoryCalendar.value ?: GregorianCalendar()
        set(value) {
            _orderHistoryCalendar.value = value
        }

    // 사용자 마일리지 정보
    private val _usableMileageInfoState: MutableLiveData<ApiResult<TotalMileage>> =
        MutableLiveData()

    val usableMileageInfoState: LiveData<ApiResult<TotalMileage>>
        get() = _usableMileageInfoState

    /**
     * Any non-success result, including loading or error, shows as zero mileage. Each read of this
     * getter builds a new mapped LiveData, so observers should keep one reference.
     */
    val usableMileageInfo: LiveData<TotalMileage>
        get() = _usableMileageInfoState.map {
            when (it) {
                is ApiResult.Success -> {
                    it.value
                }

                else -> {
                    TotalMileage(0, 0, 0)
                }
            }
        }

    // 마일리지 요약 정보.
    private val _storeMileageSummaryList: ListLiveData<ResponsePasserMileage.MileageInfo> =
        ListLiveData()

    /**
     * Throws if the list LiveData ever holds null; mileageSummaryEmptyState treats null as empty
     * instead.
     */
    val storeMileageSummaryList: LiveData<List<ResponsePasserMileage.MileageInfo>>
        get() = _storeMileageSummaryList.map {
            it!!
        }

    // 마일리지 요약 정보가 없는지
    val mileageSummaryEmptyState: LiveData<Boolean>
        get() = _storeMileageSummaryList.map {
            it.isNullOrEmpty()
        }

    /**
     * This is a getter, so reading the backing field declared below it is safe at construction
     * time.
     */
    val togetherMileagePromotionEnableLiveData: LiveData<Boolean>
        get() = _togetherMileagePromotionEnable

    private val _togetherMileagePromotionEnable = MutableLiveData<Boolean>()

    private val _isVisibleMileageMarketNewIcon =
        MutableLiveData<Boolean>()

    // 위치 설정 이벤트
    var callSettingLocationEvent: Boolean
        get() = sharedRepo.getCallLocationSettingEvent()
        set(value) = sharedRepo.setCallLocationSettingEvent(value)

    private val _visiblePresentGiftProductNewIcon =
        MutableLiveData<Boolean>()

    private val _isNewMapView: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Always false while the store-100 event is available, whatever _isNewMapView holds.
     */
    val isNewMapView: Boolean
        get() = _isNewMapView.value && !sharedRepo.getIsStore100EventAvailable()

    val isShowMainPopup: Boolean
        get() = sharedRepo.getIsMainPopupShow()

    val isO2OPopUpDismissDatePassed: Boolean
        get() = getIsO2OPopUpDismissDatePassedUseCase()

    /**
     * StateFlow skips a value equal to the current one, so requesting the same store type twice in
     * a row emits only once.
     */
    private val _moveToHomeTabAndOpenStores: MutableStateFlow<TargetStoreType?> = MutableStateFlow(null)

    suspend fun checkIsAbleCollectTogether(): Boolean {
        return checkIsAbleCollectTogetherUseCase().getOrDefault(false)
    }

    /**
     * A failed or empty result also clears the cached participatedOrderTogether to null.
     */
    suspend fun fetchParticipatedOrderTogether(): OrderTogetherUiModel? {
        val result: OrderTogetherModel? = getParticipatedOrderTogetherUseCase().getOrNull()
        participatedOrderTogether = result?.toUiModel()
        return participatedOrderTogether
    }

    internal fun moveToHomeTabAndOpenStores(storeType: TargetStoreType) {
        _moveToHomeTabAndOpenStores.value = storeType
    }

    /**
     * The flag is cleared before the request launches, so repeated calls while one is in flight
     * start no second request. A failed request is not retried here because the flag stays false.
     * Without a location, 0.0 is sent for both coordinates.
     */
    fun getFreeSaleMileageCount(){
        if(needCallFreeSaleMileageCountApi.not()) return
        needCallFreeSaleMileageCountApi = false
        viewModelScope.launch {
            val freeSaleCountResult = mileageMarketRepository.getFreeSaleMileageCount(
                getNowLocation()?.latitude ?: 0.0,
                getNowLocation()?.longitude ?: 0.0
            )

            if(freeSaleCountResult is ApiResult.Success){
                setFreeMileageCountUseCase(freeSaleCountResult.value)
            }
        }
    }


    private fun initUserInfoAndCouponCount(){
        viewModelScope.launch {
            getUserFromServerAndCheckStore100EventAvailable()
        }
    }

    private fun checkVisibleNewIcon() {
        val isShowMileageNewBadgeInMain = sharedRepo.getIsShowMileageNewBadgeInMain()
        _isVisibleMileageMarketNewIcon.value = isShowMileageNewBadgeInMain.not() && simpleUseCase.hasPassedDay(2025, 2, 18).not()
        // The gift icon is set in a callback, so its value may change after this method returns.
        FirebaseRemoteConfigUtil.getBoolean("is_gift_enabled", { isGiftEnabled ->
            _visiblePresentGiftProductNewIcon.value = isGiftEnabled && simpleUseCase.hasPassedDay(2023, 9, 30).not()
        })
    }

    private fun getMileageMarketStoreList(){
        viewModelScope.launch {
            // Unlike the free-sale count call, a missing location is passed as null here. Only the
            // first page is requested.
            val mileageMarketStoreListFlow = storeRepo.getMileageMarketStoreList(
                storeTypeListStr = null,
                latitude = _nowLocation?.latitude,
                longitude = _nowLocation?.longitude,
                page = 1,
                pageLimit = Config.POPULAR_STORE_LOAD_LIMIT,
                availAbleType = 2,
                sortType = 1,
                distance = Config.SEARCH_RADIUS.toInt().toDouble()
            )

            // collectLatest cancels handling of an earlier emission when a newer one arrives.
            mileageMarketStoreListFlow.collectLatest(mileageMarketStoreCollector(this@MainViewModel))
        }
    }

    fun carveIsTutorial(){
        sharedRepo.carveIsTutorialShow()
    }
}
