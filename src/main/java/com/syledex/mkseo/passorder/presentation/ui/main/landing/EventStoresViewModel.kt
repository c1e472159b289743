/*
 * Backs the event-store landing screen. On creation it loads the stores that already have reopen
 * notices and the saved locations from the local Room database. Assigning `locationInfo` resets
 * paging and loads the 100-won event stores one page at a time into `eventStores`; `getStores`
 * then fetches each later page. The selected `EnumEventStore` drives the banner image and colour
 * flows. Reopen-notice registration goes to the server first and only then writes a Room row, and
 * marketing consent, when it succeeds, goes on to that registration.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.event.EnumEventStore
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.event.o2o.GetO2OCouponEventStoreListUseCase
import com.ralrarix.domain.usecase.store.GetFilterStoreListUseCase
import com.ralrarix.domain.util.formatRequestApiDate
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import retrofit2.HttpException

class EventStoresViewModel @Inject constructor(
    private val localDatabase: LocalDatabase,
    private val userUseCase: UserUseCase,
    private val getO2OCouponEventStoreListUseCase: GetO2OCouponEventStoreListUseCase,
    @Named("Store") private val storeRepository: StoreRepository,
    private val getFilterStoreListUseCase: GetFilterStoreListUseCase,
) : BaseViewModel() {

    private val _reopenNoticeStores: ListLiveData<RoomReopen> = ListLiveData()
    val reopenSentStores: LiveData<List<RoomReopen>> = _reopenNoticeStores.map { it!! }
    private val _reopenNoticeStatus: MutableLiveData<Boolean> = MutableLiveData()
    val reopenNoticeStatus: LiveData<Boolean> = _reopenNoticeStatus
    private val _alreadyOpenStatus: MutableLiveData<Boolean> = MutableLiveData()
    val alreadyOpenStatus: LiveData<Boolean> = _alreadyOpenStatus

    private val _eventStores: ListLiveData<StoreModel> = ListLiveData()
    val eventStores: LiveData<List<StoreModel>> = _eventStores.map { it!! }

    /**
     * Checked by `getStores`: once true, no more pages are requested until `refreshStores` clears
     * it.
     */
    val isPaginationEnd: Boolean
        get() = _isPaginationEnd

    /**
     * The tab index starts at 1, not 0.
     */
    private val _selectedTabIndex = MutableLiveData(1)
    val selectedTabIndex: LiveData<Int> = _selectedTabIndex
    /**
     * Must be set before `insertReopenStoreInRoom` runs; the same value is sent to the server and
     * stored in the Room row.
     */
    var reopenNoticeTargetStore: String = ""
    private var _isPaginationEnd: Boolean = false
    /**
     * Page 1 replaces the store list and any later page appends to it, so only `refreshStores` may
     * reset this.
     */
    private var page: Int = 1
    /**
     * Holds only the latest 100-won load so a refresh can cancel it before it appends a stale
     * page.
     */
    private var storesJob: Job? = null

    private val _locationInfo: MutableLiveData<SaveLocalData> = MutableLiveData()
    var mLocationInfo : LiveData<SaveLocalData> = _locationInfo
    /**
     * Emits an empty string while no location is set or the location has no nickname.
     */
    val locationNickname = _locationInfo.map { it?.localNickName ?: "" }

    /**
     * Replaced as a whole by `getSavedLocalList` on an IO thread, never edited in place.
     */
    private var _saveLocalData: MutableList<SaveLocalData> = mutableListOf()
    val saveLocalData: List<SaveLocalData>
        get() = _saveLocalData

    /**
     * Only ever posted as true, after the saved locations load successfully.
     */
    private val _isSuccessSaveLocalData = MutableLiveData(false)
    val isSuccessSaveLocalData: LiveData<Boolean> = _isSuccessSaveLocalData

    private val _showEventStoresState = MutableStateFlow(
        EnumEventStore.STORE100_100WON_EVENT
    )
    val showEventStoresState = _showEventStoresState.asStateFlow()

    private val _isRefreshStoresState = MutableStateFlow(false)
    val isRefreshStoreState = _isRefreshStoresState.asStateFlow()

    /**
     * Each of the three banner flows starts as an empty string and has a real value only while
     * someone collects it. It is mapped again whenever the selected event changes.
     */
    val mapTabEventBannerPath = _showEventStoresState
        .map { it.mapTabBannerImgPath }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ""
        )

    val listTabEventBannerPath = _showEventStoresState
        .map { it.listTabBannerImgPath }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ""
        )

    val bannerBgColor = _showEventStoresState
        .map { it.bannerBgColorHex }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ""
        )

    var franchiseIdentifiers: List<String> = emptyList()
        private set

    /**
     * Changes only the banner state and the stored identifiers; it does not reload stores.
     */
    fun setBrand100EventStoresVisible(
        showBrand100EventStores: EnumEventStore,
        franchiseIdentifiers: List<String>
    ) {
        _showEventStoresState.value = showBrand100EventStores
        this.franchiseIdentifiers = franchiseIdentifiers
    }

    fun setEventStoreState(eventStore: EnumEventStore) {
        _showEventStoresState.value = eventStore
    }

    /**
     * Every assignment reloads from page 1, even with an equal value. The setter writes `.value`,
     * so it must be called on the main thread.
     */
    var locationInfo: SaveLocalData?
        get() = _locationInfo.value
        set(value) {
            _locationInfo.value = value
            refreshStores()
        }

    var currentLocation: SaveLocalData?
        get() = userUseCase.currentLocation
        set(value) {
            userUseCase.currentLocation = value
        }

    /**
     * Both loads start in parallel on IO; neither waits for a location.
     */
    init {
        callReopenStores()
        getSavedLocalList()
    }

    /**
     * Cancels first so an in-flight page cannot append to the list after the reset. The refresh
     * flag stays true until the next load calls `endRefreshState`.
     */
    private fun refreshStores() {
        storesJob?.cancel()
        this._isPaginationEnd = false
        this.page = 1
        _isRefreshStoresState.value = true
        getStores()
    }

    fun endRefreshState() {
        _isRefreshStoresState.value = false
    }

    fun selectTabContent(index: Int) {
        _selectedTabIndex.postValue(index)
    }

    fun callReopenStores() {
        viewModelScope.launch(Dispatchers.IO) {
            _reopenNoticeStores.postValue(localDatabase.reopenDao().loadAllReopenStore().toMutableList())
        }
    }

    fun getSavedLocalList() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { localDatabase.localDao().loadAllLocation() }
                .onSuccess { datas: Array<SaveLocalData>? ->
                    Dlog.i("위치 정보 Room에서 가져오기 성공했습니다.")
                    // A null or empty array both give a fresh empty list.
                    _saveLocalData = when {
                        datas.isNullOrEmpty() -> {
                            mutableListOf()
                        }

                        else -> {
                            datas.toMutableList()
                        }
                    }
                    _isSuccessSaveLocalData.postValue(true)
                }
                .onFailure { ex: Throwable -> ex.printStackTrace() }
        }
    }

    /**
     * When the last page has already been reached, this only clears the refresh indicator.
     */
    fun getStores() {
        if (isPaginationEnd) {
            endRefreshState()
            return
        }

        getOneHundredStores()
    }

    private fun getO2OCouponEventStores() {
        viewModelScope.launch {
            // Latitude is taken from `y` and longitude from `x`, with 0.0 for each when no
            // location is set.
            getO2OCouponEventStoreListUseCase(
                _locationInfo.value?.y ?: 0.0,
                _locationInfo.value?.x ?: 0.0,
                Config.SEARCH_RADIUS,
                page.toLong(),
                Config.STORE_LOAD_LIMIT
            )
                .onSuccess { data ->
                    this@EventStoresViewModel._isPaginationEnd = data.isEndPage
                    val listStoreModel = data.stores.map { it.storeInfo }.toMutableList()

                    if (page == 1) {
                        _eventStores.value = listStoreModel
                    } else {
                        _eventStores.addAll(listStoreModel)
                    }
                    // Advances on every success, even on the end page, unlike
                    // `getOneHundredStores`.
                    ++page
                }.onFailure {
                    // The message starts with the HTTP status code when the failure is an
                    // `HttpException`.
                    val message = (it as? HttpException)?.code()?.toString().let { code ->
                        "$code - 매장 정보를 불러오는데 실패했습니다."
                    }

                    baseErrorMsg.postValue(message)
                    // Pagination 작동시키지 않기 위해 end로 처리
                    this@EventStoresViewModel._isPaginationEnd = true
                }

            // Runs after either branch, so the refresh indicator clears on success and on failure.
            endRefreshState()
        }
    }

    private fun getOneHundredStores() {
        // Runs on IO, but the list is changed on Main through a child job. `join` makes sure the
        // list is written before `page` and the end flag move on.
        storesJob = viewModelScope.launch(Dispatchers.IO) {
            getFilterStoreListUseCase(
                userLatitude = _locationInfo.value?.y ?: 0.0,
                userLongitude = _locationInfo.value?.x ?: 0.0,
                distance = Config.SEARCH_RADIUS,
                storeFilterSortList = listOf(
                    StoreFilterAndSortRequestMapperDTO.Store100Event,
                ),
                isCallStoreFilterActivated = false,
                page = page,
                limit = Config.STORE_LOAD_LIMIT,
                firstPageLimit = Config.STORE_LOAD_LIMIT
            )
                .onSuccess { dto ->
                    val job = launch(Dispatchers.Main) {
                        if (page == 1) {
                            // `postValue` is used here although this runs on Main, so the
                            // replacement is delivered later rather than written at once.
                            _eventStores.postValue(dto.data.toMutableList())
                        } else {
                            _eventStores.addAll(dto.data.toMutableList())
                        }
                    }
                    job.join()
                    // If `refreshStores` cancelled this job while the list was updating, this
                    // throws. The reset `page` and end flag are then left untouched.
                    ensureActive()

                    _isPaginationEnd = dto.isLastPage
                    // For example, a page 1 result with `isLastPage` false replaces the list and
                    // sets page to 2. A later page 2 result with `isLastPage` true appends and
                    // leaves page at 2.
                    if (dto.isLastPage.not()) {
                        ++page
                    }
                }.onFailure {
                    // Throws here too, so a cancelled load shows no error and does not mark paging
                    // as ended.
                    ensureActive()
                    baseErrorMsg.postValue("매장 정보를 불러오는데 실패했습니다.")
                    // Marks paging as ended so scrolling does not keep retrying; only
                    // `refreshStores` clears it.
                    _isPaginationEnd = true
                }

            // A `StateFlow` value may be set from this IO thread.
            endRefreshState()
        }
    }

    /**
     * An HTTP 400 from the server is reported as the store being already open; every other error
     * shows a retry toast. The Room row is written only when the server emits true. It holds the
     * target store and today's date in the API date format. `reopenSentStores` is not reloaded
     * here, so `callReopenStores` has to run again for the list to include the new store.
     */
    fun insertReopenStoreInRoom() {
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.postUnopenedNotification(reopenNoticeTargetStore)
                .catch {
                    if (it is HttpException && it.code() == 400) {
                        _alreadyOpenStatus.postValue(true)
                    } else {
                        baseToastMsg.postValue("미오픈 매장 등록에 실패했습니다. 잠시 후 다시 시도해주세요.")
                    }
                }
                .collect {
                    if (it) {
                        runCatching {
                            localDatabase.reopenDao().insertReopenStore(
                                *arrayOf(
                                    RoomReopen(
                                        reopenNoticeTargetStore,
                                        GregorianCalendar().formatRequestApiDate()
                                    )
                                )
                            )
                        }.onSuccess {
                            // Posted only after both the server call and the Room insert succeed.
                            _reopenNoticeStatus.postValue(true)
                        }.onFailure {
                            baseToastMsg.postValue("미오픈 매장 등록에 실패했습니다. 잠시 후 다시 시도해주세요.")
                        }
                    } else {
                        baseToastMsg.postValue("미오픈 매장 등록에 실패했습니다. 잠시 후 다시 시도해주세요.")
                    }
                }
        }
    }

    fun checkMarketingAgree(): Boolean {
        return userUseCase.checkUserMarketingAgreement()
    }

    fun agreeMarketingUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // HTTP errors and other errors, such as connection failures, get different toasts.
            userUseCase.alterUserMarketingInfoApi()
                .catch {
                    baseToastMsg.postValue(
                        if (it is HttpException) {
                            "마케팅 정보 수신동의에 실패했습니다. 잠시 후 다시 시도해주세요."
                        } else {
                            "서버 연결에 실패했습니다. 잠시 후 다시 시도해주세요."
                        }
                    )
                }
                .collect {
                    // Every emission posts a confirmation with today's date and then starts the
                    // reopen-notice registration, so consent always comes before that request.
                    val dateString = GregorianCalendar().formatRequestApiDate()
                    baseToastMsg.postValue("[예시앱] $dateString 마케팅정보 수신 동의 처리되었습니다.")
                    // 수신 동의 성공시 요청매장 등록 api 연결
                    insertReopenStoreInRoom()
                }
        }
    }
}
