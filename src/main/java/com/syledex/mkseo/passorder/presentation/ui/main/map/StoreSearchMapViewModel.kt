package com.syledex.mkseo.passorder.presentation.ui.main.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.search.ChangeStoreSearchPreStoreFilterUseCase
import com.ralrarix.feature.search.LocationModeState
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoreSearchMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
    private val changeStoreSearchPreStoreFilterUseCase: ChangeStoreSearchPreStoreFilterUseCase,
) : BaseViewModel() {

    /**
     * 검색 키워드 (SavedStateHandle로 넘겨받은 값)
     */
    var searchQueryData: String = savedStateHandle["search_query"] ?: ""
        private set

    /**
     * 맵 초기 실행 시 검색 반경 (미터)
     */
    val defaultSearchRadiusMeter: Int = 17000

    /**
     * 매장 필터 활성화 여부
     */
    var isCallStoreActivated: Boolean = savedStateHandle.get<Boolean>("isCallStoreActivated") ?: false
        private set

    private val _savedLocalData = MutableStateFlow<SaveLocalData?>(null)
    val savedLocalData = _savedLocalData.asStateFlow()

    /**
     * Seeded once from searchQueryData; it does not follow later writes to that property.
     */
    private val _searchQuery = MutableStateFlow(searchQueryData)
    val searchQuery: StateFlow<String> = _searchQuery

    /**
     * Stays Fixed unless no current location is stored.
     */
    private val _locationModeState = MutableStateFlow<LocationModeState>(LocationModeState.Fixed)
    val locationModeState = _locationModeState.asStateFlow()

    private val _locationInfoState = MutableStateFlow<GetLocationState>(GetLocationState.Init)
    val locationInfoState = _locationInfoState.asStateFlow()

    init {
        // On creation, a stored location is applied at once; if none is stored, the mode becomes
        // FindGps(true).
        getCurrentLocationMode(true)
    }

    /**
     * 매장 필터 활성화 여부 설정 후 필터 변경 요청
     */
    fun setCallStoreActivated(newValue: Boolean){
        this.isCallStoreActivated = newValue
        // The flag is updated at once, but the filter change runs later in a coroutine.
        changePreStoreFilter(newValue)
    }

    /**
     * Map 실행 시 내 위치 or 지정 위치 결정
     */
    fun getCurrentLocationMode(isLocationChanged: Boolean) {
        val currentLocation = sharedPrefRepo.currentLocation
        if(currentLocation == null) {
            // 지정 위치 없음 -> GPS 모드
            _locationModeState.value = LocationModeState.FindGps(isLocationChanged)
        } else {
            // 지정 위치 있음 -> 해당 위치로 설정
            setLocation(currentLocation)
        }
    }

    /**
     * 위치 설정 및 위치 정보 상태 갱신
     */
    private fun setLocation(location: SaveLocalData) {
        // The flow goes through Init before LocationInfo is set, so its value changes even when an
        // equal LocationInfo is already held.
        _locationInfoState.value = GetLocationState.Init
        updateLocation(location)
        _locationInfoState.value = GetLocationState.LocationInfo(location)
    }

    /**
     * _savedLocalData 업데이트
     */
    fun updateLocation(location: SaveLocalData) {
        _savedLocalData.value = location
    }

    /**
     * 기본 위치에 지역 이름을 붙여 설정
     */
    fun setDefaultLocation(localName: String){
        val location = sharedPrefRepo.defaultLocation
        // The nickname is set before setLocation, so collectors receive the location with it.
        location.localNickName = localName
        setLocation(location)
    }

    /**
     * 저장된 현재 위치를 지워 GPS 모드로 전환
     */
    fun saveLocationModeGPS() {
        // Only the preference is cleared; locationModeState is unchanged until
        // getCurrentLocationMode runs again.
        sharedPrefRepo.currentLocation = null
    }

    /**
     * 매장 검색 필터 변경 요청
     */
    fun changePreStoreFilter(isFilter: Boolean){
        // Cancelled if the ViewModel is cleared before the use case finishes.
        viewModelScope.launch {
            changeStoreSearchPreStoreFilterUseCase(isFilter)
        }
    }

    fun getIsStore100EventAvailable() = sharedPrefRepo.getIsStore100EventAvailable()
}
