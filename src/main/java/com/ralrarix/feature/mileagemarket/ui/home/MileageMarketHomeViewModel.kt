/*
 * Holds the state for a map screen of nearby stores: the chosen location, the store groups fetched
 * around a coordinate, the markers drawn for them, and which marker and store are focused. Banner
 * notices come from remote config in init, are filtered by the promotion flag, and are combined
 * with the focused marker to decide whether the map banner shows. getNearStoreMapList fetches
 * stores and hands them, with the previously focused group, to the use case for grouping. The view
 * adds markers whose tag is expected to be a MileageMarketMapMarkerItem, which the lookup methods
 * cast back. Focus changes drive etcStoresCnt and isEtcStoresDescVisible through MediatorLiveData.
 */
package com.ralrarix.feature.mileagemarket.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.naver.maps.map.overlay.Marker
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.ErrorNotice
import com.ralrarix.domain.model.mileagemarket.MileageMarketHomeBannerInfo
import com.ralrarix.domain.model.mileagemarket.MileageMarketMapMarkerItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.repository.LocationRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.MileageMarketUseCase
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase
import com.ralrarix.domain.util.ApiResult
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class MileageMarketHomeViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository,
    @Named("Store") private val storeRepository: StoreRepository,
    private val mileageMarketUseCase: MileageMarketUseCase,
    getLocalIsKarrotSharingPromotionOnUseCase: GetLocalIsKarrotSharingPromotionOnUseCase
) : BaseViewModel() {
    /**
     * Takes the old focused marker just before linkItemToMarker or changeCurrentFocusedMarker
     * replace it, so it holds the marker focused one step earlier.
     */
    var prevMarker: Marker? = null
        private set
    var userLocateMarker: Marker? = null
        private set

    /**
     * Read once when the view model is built, so mapBanner and the init filter both use this
     * single value for the whole lifetime.
     */
    val isKarrotSharingPromotionOn = getLocalIsKarrotSharingPromotionOnUseCase()

    private val _bannerNoticeInfoListFlow = MutableStateFlow<List<MileageMarketHomeBannerInfo>>(emptyList())
    val bannerNoticeInfoListFlow = _bannerNoticeInfoListFlow.asStateFlow()

    /**
     * With the flag on only the notice with the fixed identifier qualifies; with it off, the first
     * notice with any other identifier. Example: list [A(other), B(fixed)] gives B when on and A
     * when off. Null while the list is still empty or nothing matches.
     */
    val mapBanner: StateFlow<MileageMarketHomeBannerInfo?> =
        bannerNoticeInfoListFlow.map { bannerInfoList ->
            if (isKarrotSharingPromotionOn) {
                bannerInfoList.find {
                    it.noticeIdentifier == "3ae177f1-76fa-40c1-a570-b563c7cae8f6"
                }
            } else {
                bannerInfoList.find {
                    it.noticeIdentifier != "3ae177f1-76fa-40c1-a570-b563c7cae8f6"
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    private val _saveLocalDataListLiveData = MutableLiveData<List<SaveLocalData>>()
    val saveLocalDataListLiveData: LiveData<List<SaveLocalData>> get() = _saveLocalDataListLiveData

    private val _nowSelectLocalDataLiveData = MutableLiveData<SaveLocalData>()
    val nowSelectLocalDataLiveData: LiveData<SaveLocalData> get() = _nowSelectLocalDataLiveData

    private val _selectMileageMarketLiveData = MutableLiveData<MileageMarketSummaryItem>()
    val selectMileageMarketLiveData: LiveData<MileageMarketSummaryItem> get() = _selectMileageMarketLiveData

    private val _mapMarkerList: ArrayList<Marker> = ArrayList()
    val mapMarkerList: List<Marker> get() = _mapMarkerList

    private val _focusedMapMarker: MutableLiveData<Marker?> = MutableLiveData()
    val focusedMapMarkerLiveData: LiveData<Marker?> get() = _focusedMapMarker

    /**
     * True only while the chosen banner has a non-blank imagePath and no marker is focused.
     * _focusedMapMarker starts with no value, so the LiveData flow does not emit and combine holds
     * false until the focus is set at least once (null included).
     */
    val isShowBannerInMapScreen: StateFlow<Boolean> = combine(
        mapBanner,
        focusedMapMarkerLiveData.asFlow()
    ) { bannerInfo, focusedMarker ->
        !bannerInfo?.imagePath.isNullOrBlank() && focusedMarker == null
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = false
    )

    private val _focusedStoreSummaryItem: MutableLiveData<MileageMarketSummaryItem?> = MutableLiveData()
    val focusedStoreSummaryItem: LiveData<MileageMarketSummaryItem?> get() = _focusedStoreSummaryItem


    /**
     * init 로직
     */
    init {
        sharedPrefRepo.setIsShowMileageNewBadgeInMain()

        // 공지정보 가져오기
        FirebaseRemoteConfigUtil.getRemoteConfig {
            // Reading and decoding sit inside runCatching, so a missing key or malformed JSON ends
            // in onFailure and the banner list keeps its empty initial value.
            kotlin.runCatching {
                val bannerInfoListStr = it.getString("collecting_market_home_banner_info_list")
                KotlinSerializationUtil.defaultJson.decodeFromString(ListSerializer(MileageMarketHomeBannerInfo.serializer()), bannerInfoListStr)
            }.onSuccess {
                // With the flag off the fixed-identifier notice is dropped here too, so mapBanner
                // never sees it; with the flag on the whole list is kept.
                _bannerNoticeInfoListFlow.value = it.filter { bannerInfo ->
                    if (isKarrotSharingPromotionOn) {
                        true
                    } else {
                        bannerInfo.noticeIdentifier != "3ae177f1-76fa-40c1-a570-b563c7cae8f6"
                    }
                }
            }.onFailure { throwable ->

            }
        }
    }

    /**
     * Keeps the running fetch so each getNearStoreMapList call can cancel the previous one and
     * only the latest area's result is posted.
     */
    private var nearStoreJob: Job? = null

    private val _mapStoreGroupList: MutableLiveData<List<MileageMarketMapMarkerItem>> = MutableLiveData()
    /**
     * Every post in getNearStoreMapList carries a non-null list.
     */
    val mapStoreGroupListLiveData: LiveData<List<MileageMarketMapMarkerItem>> = _mapStoreGroupList.map {
        it!!
    }

    /**
     * Both sources call the same count, since the result depends on the focused marker and the
     * focused store together.
     */
    val etcStoresCnt = MediatorLiveData<Int>().apply {
        addSource(focusedMapMarkerLiveData) {
            value = countEtcStores()
        }
        addSource(_focusedStoreSummaryItem) {
            value = countEtcStores()
        }
    }

    /**
     * Visible whenever the count is set and not zero; countEtcStores only returns 0 or a group
     * size minus one, which is at least 1.
     */
    val isEtcStoresDescVisible = MediatorLiveData<Boolean>().apply {
        addSource(etcStoresCnt) {
            value = (etcStoresCnt.value != 0) && (etcStoresCnt.value != null)
        }
    }

    /**
     * 등록된 store가 존재하는가? 시작할땐 true
     */
    val exceptionEmptyPostStoreLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    val nowSelectLocalData: SaveLocalData?
        get() = _nowSelectLocalDataLiveData.value

    val focusedMarker: Marker?
        get() = _focusedMapMarker.value

    /**
     * Null when no marker is focused or its tag is not a MileageMarketMapMarkerItem.
     */
    val focusedMarkerItem: MileageMarketMapMarkerItem?
        get() = getMarkerStoreGroupItem(_focusedMapMarker.value)

    /**
     * 포커스된 마커가 그룹이고 포커스된 매장이 그룹의 첫 매장이면 그룹 크기 -1 한 값을, 아니면 0을 반환
     */
    private fun countEtcStores(): Int {
        // Example: a focused group of 3 stores whose first store is the focused store gives 2;
        // focusing its second store, or a single-store marker, gives 0.
        val focusedMarkerItem = getMarkerStoreGroupItem(focusedMapMarkerLiveData.value)
        val totalSize = focusedMarkerItem?.stores?.size ?: 0
        return if (isMarkerIsGroup(focusedMarkerItem) && _focusedStoreSummaryItem.value?.storeIdentifier == focusedMarkerItem?.firstStore?.storeIdentifier) {
            totalSize - 1
        } else {
            0
        }
    }

    private fun getMarkerStoreGroupItem(marker: Marker?): MileageMarketMapMarkerItem? {
        return runCatching {
            // The cast is inside runCatching, so a null marker or a tag of another type gives null
            // instead of throwing.
            marker?.tag as MileageMarketMapMarkerItem
        }.getOrNull()
    }

    private fun isMarkerIsGroup(mileageMarketMapMarkerItem: MileageMarketMapMarkerItem?): Boolean {
        // A marker counts as a group only when its item holds more than one store.
        return (mileageMarketMapMarkerItem?.stores?.size ?: 0) > 1
    }

    /**
     * 저장된 리스트 가져오기
     */
    fun getSavedLocalList() {
        // Runs on the IO dispatcher, so results go out with postValue. The current location is
        // posted before the list load, so it still arrives if loading throws.
        viewModelScope.launch(Dispatchers.IO) {
            _nowSelectLocalDataLiveData.postValue(getLocalCurrentLocation())

            try {
                val loadSavedLocalList = locationRepository.loadSavedLocalList()
                // An empty result becomes a fresh empty list, otherwise a mutable copy is posted;
                // on an exception the trace is printed and the list LiveData keeps its previous
                // value.
                _saveLocalDataListLiveData.postValue(if (loadSavedLocalList.isEmpty()) {
                    arrayListOf()
                } else {
                    loadSavedLocalList.toMutableList()
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 현재 설정된 유저 위치 가져오기
     */
    fun getLocalCurrentLocation(): SaveLocalData? = sharedPrefRepo.currentLocation


    /**
     * 지역 설정하면 보여주는 ui에 반영
     */
    fun changeNowSelectLocation(location: SaveLocalData) {
        _nowSelectLocalDataLiveData.value = location
    }

    /**
     * 지역 설정 안된상태
     */
    fun changeDefaultSelectLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            val center = sharedPrefRepo.defaultLocation
            // Placeholder location with id 0 at the stored default center; the three text fields
            // all carry the same prompt text.
            _nowSelectLocalDataLiveData.postValue(
                SaveLocalData(
                    0,
                    "gps를 켜주세요",
                    "gps를 켜주세요",
                    "gps를 켜주세요",
                    center.x,
                    center.y
                )
            )
        }
    }


    /**
     * 해당 장소를 설정하면 설정값을 저장함
     */
    fun saveNowSelectLocation(location: SaveLocalData?) {
        sharedPrefRepo.currentLocation = location
    }

    /**
     * 기본 위치 저장 (아직 설정되지 않았을 경우에만 SET함)
     */
    fun saveDefaultLocation(location: SaveLocalData) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first call stores a location; once a default is set, later calls return
            // without writing.
            if (sharedPrefRepo.isSetDefaultLocation()) {
                return@launch
            } else {
                sharedPrefRepo.defaultLocation = location
            }
        }
    }


    /**
     * 선택된 매장 정보를 업데이트
     */
    fun setSelectStore(store: MileageMarketSummaryItem) {
        _selectMileageMarketLiveData.value = store
    }

    /**
     * 맵 마커 컬렉션 비우기
     */
    fun clearMapMarker() {
        // The focused marker is put back after clearing, so it survives a refresh while every
        // other marker must be added again through addMapMarker.
        _mapMarkerList.clear()
        _focusedMapMarker.value?.run {
            _mapMarkerList.add(this)
        }
    }

    /**
     * 마커 등록
     */
    fun addMapMarker(marker: Marker) {
        _mapMarkerList.add(marker)
    }

    /**
     * 넘겨받은 좌표값을 기반으로 주변 매장을 찾건(서버 연동), 매장을 그루핑함
     *
     * @param latitude
     * @param longitude
     * @param distance
     */
    fun getNearStoreMapList(latitude: Float,
                            longitude: Float,
                            distance: Int) {
        // Cancelling first means a result for an older area cannot be posted after a newer request
        // starts.
        nearStoreJob?.cancel()
        nearStoreJob = viewModelScope.launch {
            // Asks for page 1 with 50 items around the given point, passing the radius on as a
            // Double.
            storeRepository.getMileageMarketStoreList(
                null,
                latitude.toDouble(),
                longitude.toDouble(),
                1,
                50,
                null,
                null,
                distance.toDouble()
            ).collectLatest { result ->
                if (result is ApiResult.Success) {
                    val nearStoreList = result.value
                    // Read when each result arrives, so grouping receives the group focused at
                    // that moment.
                    val prevSelectMarkerInfo = getMarkerStoreGroupItem(_focusedMapMarker.value)
                    if (nearStoreList.isEmpty()) {
                        _mapStoreGroupList.postValue(arrayListOf())
                    } else {
                        val groupingItemList = mileageMarketUseCase.getGroupingMileageMarketItem(
                            nearStoreList,
                            prevSelectMarkerInfo,
                            exceptionEmptyPostStoreLiveData.value ?: false
                        )
                        _mapStoreGroupList.postValue(groupingItemList.toMutableList())
                    }
                }
                // An HttpError posts a notice with its status code, an Error posts a general
                // message, and any other result posts nothing.
                if (result is ApiResult.HttpError) {
                    val statusCode = result.code
                    val exception = result.exception
                    baseErrorNotice.postValue(
                        ErrorNotice(
                            "매장을 불러오는데 실패했어요", "error code : $statusCode"
                        )
                    )
                }
                if (result is ApiResult.Error) {
                    val exception = result.exception
                    baseErrorMsg.postValue("매장을 불러오는데 실패했어요. 잠시 후 다시 시도해주세요.")
                }
            }
        }
    }

    /**
     * Returns the marker whose group holds the same store identifiers as the group containing
     * storeIdentifier. Both sides are sorted first, so order within a group does not matter: a
     * marker with [b, a] matches a found group [a, b]. A lookup that throws counts as no match,
     * and the result is null when no marker matches.
     */
    suspend fun findMatchedMarker(storeIdentifier: String): Marker? {
        val foundItem = mileageMarketUseCase.getMarkerItemContainStore(
            storeIdentifier, _mapStoreGroupList.value ?: listOf()
        )
        val mapStoreGroupIdentifiers = mapMarkerList.find {
            kotlin.runCatching {
                val currentIdentifiers = (it.tag as? MileageMarketMapMarkerItem)?.stores?.sortedBy { store ->
                    store.storeIdentifier
                }?.map {
                    it.storeIdentifier
                }

                val foundIdentifiers = foundItem?.stores?.sortedBy { store ->
                    store.storeIdentifier
                }?.map {
                    it.storeIdentifier
                }

                currentIdentifiers == foundIdentifiers
            }.getOrElse {
                false
            }
        }
        return mapStoreGroupIdentifiers
    }

    /**
     * focus된 마커 설정
     */
    fun linkItemToMarker(marker: Marker?) {
        // prevMarker changes at once, but the new focus is posted and reaches observers later,
        // unlike changeCurrentFocusedMarker, which sets it synchronously.
        viewModelScope.launch {
            prevMarker = _focusedMapMarker.value



            _focusedMapMarker.postValue(marker)
        }
    }

    fun findMileageMarketSummaryItem(marker: Marker?,
                                     storeIdentifier: String?): MileageMarketSummaryItem? {
        // Null when the tag is not a group item or no store in it has storeIdentifier.
        val groupItem = marker?.tag as? MileageMarketMapMarkerItem
        return groupItem?.stores?.find { item ->
            item.storeIdentifier == storeIdentifier
        }
    }

    fun getSelectMarkerStorePosition(
        marker: Marker, storeIdentifierList: List<String>
    ): Int {
        val item = getMarkerStoreGroupItem(marker)
        // Uses the group's first store as the tab to select; indexOf gives -1 when that identifier
        // is not in storeIdentifierList.
        val focusStoreIdentifier = item?.stores?.get(0)?.storeIdentifier ?: ""
        var focusMarkerSelectTabPosition =
            storeIdentifierList.indexOf(focusStoreIdentifier)
        return focusMarkerSelectTabPosition
    }

    fun changeCurrentFocusedMarker(marker: Marker?) {
        prevMarker = _focusedMapMarker.value
        _focusedMapMarker.value = marker
    }

    fun clearFocusMarker() {
        // Clearing both focus sources makes etcStoresCnt recompute to 0 and lets
        // isShowBannerInMapScreen turn true again if a banner image exists.
        _focusedMapMarker.value = null
        _focusedStoreSummaryItem.value = null
    }

    fun setFocusStoreItem(item: MileageMarketSummaryItem?) {
        _focusedStoreSummaryItem.value = item
    }

    fun setUserLocateMarket(marker: Marker) {
        // Kept apart from mapMarkerList, so clearMapMarker does not drop the user's location
        // marker.
        userLocateMarker = marker
    }

}
