/*
 * Backs a review event screen. On creation it reads the stored current location to choose GPS or
 * fixed mode, then loads the participation count and cumulative rewards from the repository. A
 * private selected location is shared by the store-group lookup and the reverse-geocoding lookup.
 * Both do nothing while it is null, so init or one of the location setters must set it first.
 * Results reach the UI through StateFlows holding the counts, mode, store group and region name,
 * and through a SharedFlow of one-shot success or failure events.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.review.ReceiptReviewParticipationAnalysis
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.event.receiptreview.GetNearReceiptEventRewardStoreGroupUseCase
import com.ralrarix.domain.usecase.location.GetRegionNameByReverseGeocodingUseCase
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NaverReviewEventViewModel @Inject constructor (
    private val getRegionNameByReverseGeocodingUseCase: GetRegionNameByReverseGeocodingUseCase,
    private val getNearReceiptEventRewardStoreGroupUseCase: GetNearReceiptEventRewardStoreGroupUseCase,
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
): BaseViewModel() {
    /**
     * Built with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until every current collector has received it.
     */
    private val _uiEvent = MutableSharedFlow<NaverReviewEventUiEvent>()
    val uiEvent: SharedFlow<NaverReviewEventUiEvent> = _uiEvent.asSharedFlow()

    // 현재 사용자가 선택한 좌표
    private var _nowSelectedLocation: SaveLocalData? = null

    // 누적 보상
    private val _cumulativeRewards = MutableStateFlow(0)
    val cumulativeRewards = _cumulativeRewards.asStateFlow()

    // 리뷰 이벤트 참여/완료 횟수
    private val _reviewEventParticipationCnt = MutableStateFlow(0)
    val reviewEventParticipationCnt = _reviewEventParticipationCnt.asStateFlow()

    // 위치 모드 상태 (GPS 또는 고정 위치)
    private val _locationModeState = MutableStateFlow<LocationModeState>(LocationModeState.Empty)
    val locationModeState = _locationModeState.asStateFlow()

    // 영수증 이벤트 가맹점 그룹 UI 상태 (Nothing / Success / Failure)
    private val _receiptEventStoreGroupUiState = MutableStateFlow<ReceiptEventStoreGroupUiState>(ReceiptEventStoreGroupUiState.Nothing)
    val receiptEventStoreGroupUiState = _receiptEventStoreGroupUiState.asStateFlow()


    //현재 좌표의 지명(역지오코딩으로 구한 값)
    private val _regionName = MutableStateFlow("")
    val regionName = _regionName.asStateFlow()

    init {
        // 화면 진입 시 로컬 저장소에 저장된 현재 위치 설정
        viewModelScope.launch {
            // Runs synchronously before the analysis request, so the location mode is already set
            // when initData starts.
            setSelectedLocationToLocalCurrentLocation()
            initData()
        }
    }

    suspend fun initData() {
        // Starts a separate coroutine and returns at once, so a caller of this suspend function
        // does not wait for the counts to load.
        viewModelScope.launch {
            getNaverReviewParticipationAnalysis()
        }
    }

    /**
     * The three result checks are independent. A result that is none of these types updates
     * nothing and emits no event.
     */
    private suspend fun getNaverReviewParticipationAnalysis() {
        val result = receiptReviewEventRepository.getNaverReviewParticipationAnalysis()

        if (result is ApiResult.Success) {
            val resultValue = (result.value as ReceiptReviewParticipationAnalysis)

            // Only a Success result changes the two StateFlows. Failures leave them at their last
            // values, which start at 0.
            _reviewEventParticipationCnt.value = resultValue.totalReviewCnt
            _cumulativeRewards.value = resultValue.totalBenefits

            _uiEvent.emit(NaverReviewEventUiEvent.Success)
        }

        if (result is ApiResult.HttpError) {
            val errCode = result.code
            // When the exception or its message is null, toString yields the text "null", which is
            // what gets logged.
            val errMsg = result.exception?.message.toString()
            Dlog.e(errMsg)

            // HTTP errors pass their status code to the failure event, while generic errors below
            // use the event's default argument.
            _uiEvent.emit(NaverReviewEventUiEvent.Failure.GetParticipationAnalysis(errCode))
        }

        if (result is ApiResult.Error) {
            val errMsg = result.exception?.message.toString()
            Dlog.e(errMsg)

            _uiEvent.emit(NaverReviewEventUiEvent.Failure.GetParticipationAnalysis())
        }
    }

    /**
     * SharedPreferences에 저장된 현재 위치를 사용자가 선택한 위치로 설정
     */
    private fun setSelectedLocationToLocalCurrentLocation() {
        // A stored location selects FixedMode and a missing one selects GPSMode. Either way the
        // same value, possibly null, becomes the selected location.
        val currentLocation = sharedPrefRepository.currentLocation

        // 현재 위치가 있으면 고정 모드, 없으면 GPS 모드로 설정
        if (currentLocation == null) {
            _locationModeState.value = LocationModeState.GPSMode
        } else {
            _locationModeState.value = LocationModeState.FixedMode
        }

        _nowSelectedLocation = currentLocation
    }

    /**
     * 위치를 기본값(gps를 켜주세요)으로 설정
     */
    fun setSelectedLocationToDefault() {
        val defaultLocation = sharedPrefRepository.defaultLocation

        // The placeholder uses id 0 and coordinates copied from the stored default location. It
        // does not change the location mode or write to preferences.
        _nowSelectedLocation = SaveLocalData(
            id = 0,
            localName = "gps를 켜주세요",
            localAddress = "gps를 켜주세요",
            localNickName = "gps를 켜주세요",
            x = defaultLocation.x,
            y = defaultLocation.y
        )
    }

    /**
     * 기본 위치가 설정되지 않았으면 기본값으로 저장하고, 선택된 위치를 업데이트
     */
    fun setSelectedAndDefaultGPSLocation(location: SaveLocalData) {
        // Only the first location is saved as the default while none is set. Later calls update
        // just the selection.
        if (!sharedPrefRepository.isSetDefaultLocation()) {
            sharedPrefRepository.defaultLocation = location
        }

        _nowSelectedLocation = location
    }

    /**
     * 근처 영수증 이벤트 가맹점 그룹 조회
     */
    fun getReceiptEventStoreGroup() {
        viewModelScope.launch {
            // With no selected location the coroutine ends without touching the UI state.
            val currentLocation = _nowSelectedLocation ?: return@launch

            // The y coordinate is passed as latitude and x as longitude. The reverse-geocoding
            // call below uses the same mapping.
            val result = getNearReceiptEventRewardStoreGroupUseCase.invoke(
                latitude = currentLocation.y,
                longitude = currentLocation.x
            )

            result.onSuccess {
                // Success is set first and is then replaced by Failure in the same block when the
                // body carries a server error code.
                _receiptEventStoreGroupUiState.value = ReceiptEventStoreGroupUiState.Success(storeGroup = it.result)

                // API가 성공했지만 서버에서 에러 코드를 반환한 경우 실패로 처리
                if (it.errorCode != null) {
                    _receiptEventStoreGroupUiState.value = ReceiptEventStoreGroupUiState.Failure(code = it.errorCode)
                }
            }.onFailure {
                // Only an HttpException supplies a status code, for example 500. Any other
                // throwable yields a Failure with a null code.
                val errCode = when (it) {
                    is HttpException -> it.code()
                    else -> null
                }

                _receiptEventStoreGroupUiState.value = ReceiptEventStoreGroupUiState.Failure(code = errCode)
            }
        }
    }

    /**
     * 현재 선택된 좌표를 기반으로 지명(지역명) 조회 (역지오코딩)
     */
    fun getRegionNameFromCoordinates() {
        viewModelScope.launch {
            val selectedLocation = _nowSelectedLocation ?: return@launch

            // Each call overwrites the previous region name. Calls are not cancelled, so with
            // overlapping requests the last one to finish decides the value.
            _regionName.value = getRegionNameByReverseGeocodingUseCase.invoke(
                latitude = selectedLocation.y,
                longitude = selectedLocation.x
            )
        }
    }

    /**
     * 현재 선택된 위치를 반환
     */
    fun getNowSelectedLocation() = _nowSelectedLocation
}
