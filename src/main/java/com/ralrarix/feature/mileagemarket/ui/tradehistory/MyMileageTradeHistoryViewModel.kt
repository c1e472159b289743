/*
 * Loads three paged lists of the user's mileage trades (sales, purchases and reservations) from
 * MileageMarketRepository, along with an auto-sale flag that is fetched once when the view model
 * is built. Each list has its own page counter, end-of-list flag and Job. Each get call requests
 * the current page of pageLimit items, replaces the list on page 1 or appends to it on later
 * pages, and then advances the page. refreshPaging cancels any running loads, resets every list to
 * page 1 and reloads all three. Sales and purchases are exposed as LiveData, while reservations
 * and the auto-sale flag are StateFlows.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.util.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

/**
 * 마일리지 마켓 내 판매, 구매, 예약 내역 업무 담당
 */
class MyMileageTradeHistoryViewModel @Inject constructor(
    private val mileageMarketRepo: MileageMarketRepository
) : BaseViewModel() {

    // 각 리스트들의 마지막 페이지를 관리하는 변수
    val pageLimit = 10
    /**
     * Next sale page to request. It is incremented after every emitted result, whether it
     * succeeded or failed.
     */
    internal var salePage = 1
    /**
     * Set when a page returns fewer than pageLimit items, or on any error. After that,
     * getSaleMileageList does nothing until refreshPaging runs.
     */
    internal var isSalePageEnd = false
    /**
     * Guards against overlapping sale requests. It is set before launch and cleared after each
     * emission.
     */
    private var isSaleLoading = false
    private var saleJob: Job? = null
    /**
     * Stays false until the repository answers.
     */
    private val _autoSaleState = MutableStateFlow(false)
    internal var purchasePage = 1
    internal var isPurchasePageEnd = false
    /**
     * Purchase and reserve loads detect overlap through isActive on this Job rather than a
     * separate flag.
     */
    private var purchaseJob: Job? = null
    private var reservePage = 1
    private var isReservePageEnd = false
    private var reserveJob: Job? = null
    private val autoSaleStateFlow = _autoSaleState.asStateFlow()

    internal val _mySaleMileageList = ListLiveData<MileageTradeItem>()
    /**
     * The mapping asserts non-null, so the source must never hold null while it is observed.
     */
    private val mySaleMileageListLiveData: LiveData<List<MileageTradeItem>> =
        _mySaleMileageList.map { it!! }

    internal val _myPurchaseMileageList = ListLiveData<MileageTradeItem>()
    private val myPurchaseMileageListLiveData: LiveData<List<MileageTradeItem>> =
        _myPurchaseMileageList.map { it!! }

    /**
     * Starts empty, so collectors receive an empty list before the first page arrives.
     */
    private val _myReserveMileageListState = MutableStateFlow(listOf<MileageTradeItem>())
    private val myReserveMileageListStateFlow = _myReserveMileageListState.asStateFlow()

    init {
        loadAutoSaleState()
    }

    private fun loadAutoSaleState() {
        viewModelScope.launch {
            val result = mileageMarketRepo.isAutoSaleMode()
            if (result is ApiResult.Success) {
                _autoSaleState.value = result.value
            } else if (result is ApiResult.HttpError) {
                // Http Error 발생
                val e = result.exception
                // Any failure leaves auto-sale reported as off.
                _autoSaleState.value = false
            } else if (result is ApiResult.Error) {
                // 그 외 Exception Error
                val e = result.exception
                _autoSaleState.value = false
            }
        }
    }

    // 각 리스트 조회의 마지막 페이지 넘버 갱신
    fun refreshPaging() {
        // Cancelling the job skips the code that clears isSaleLoading. The flag is reset here
        // because otherwise every later getSaleMileageList call would return early.
        saleJob?.cancel()
        isSaleLoading = false
        purchaseJob?.cancel()
        reserveJob?.cancel()
        salePage = 1
        isSalePageEnd = false
        purchasePage = 1
        isPurchasePageEnd = false
        reservePage = 1
        isReservePageEnd = false

        // These calls run after the counters are reset, so each list is replaced by its page 1
        // rather than appended to.
        getSaleMileageList()
        getPurchaseMileageList()
        getReserveMileageList()
    }

    // 판매내역
    fun getSaleMileageList() {
        // Prvent duplicate API Access
        if (isSalePageEnd || isSaleLoading) return
        isSaleLoading = true
        saleJob = viewModelScope.launch {
            val saleList = mileageMarketRepo.getMySaleMileageItemList(salePage, pageLimit)
            // The page counter advances once per emission, so a flow that emits several values
            // moves ahead several pages.
            saleList.collectLatest {
                if (it is ApiResult.Success) {
                    val list: List<MileageTradeItem> = it.value
                    // With pageLimit 10, a page of 7 items ends paging. A full page of 10 allows
                    // another request, which may come back empty.
                    if (list.size < pageLimit) isSalePageEnd = true
                    withContext(Dispatchers.Main) {
                        // The first page replaces the whole list, and later pages are appended to
                        // what is held.
                        if (salePage == 1) _mySaleMileageList.postValue(list.toMutableList())
                        else _mySaleMileageList.addAll(list.toMutableList())
                    }
                }
                if (it is ApiResult.HttpError) {
                    // Http Error 발생
                    val returnCode = it.code
                    val e = it.exception
                    // The HTTP code is shown in the message posted to the shared error LiveData.
                    baseErrorMsg.postValue("err:$returnCode. 판매 내역을 불러오는데 실패했습니다.")
                    isSalePageEnd = true
                }
                if (it is ApiResult.Error) {
                    // 그 외 Exception Error
                    val e = it.exception
                    baseErrorMsg.postValue("판매 내역을 불러오는데 실패했습니다.")
                    isSalePageEnd = true
                }
                // Also runs after errors, but by then the end flag already blocks further
                // requests.
                ++salePage
                isSaleLoading = false
            }
        }
    }

    // 구매내역
    fun getPurchaseMileageList() {
        // Prvent duplicate API Access
        if (isPurchasePageEnd || purchaseJob?.isActive == true) return
        purchaseJob = viewModelScope.launch {
            val purchaseList = mileageMarketRepo.getMyPurchaseMileageItemList(purchasePage, pageLimit)
            purchaseList.collectLatest {
                if (it is ApiResult.Success) {
                    val list: List<MileageTradeItem> = it.value
                    if (list.size < pageLimit) isPurchasePageEnd = true
                    withContext(Dispatchers.Main) {
                        // Same replace-on-page-1, append-otherwise rule as the sale list.
                        if (purchasePage == 1) _myPurchaseMileageList.postValue(list.toMutableList())
                        else _myPurchaseMileageList.addAll(list.toMutableList())
                    }
                }
                if (it is ApiResult.HttpError) {
                    // Http Error 발생
                    val returnCode = it.code
                    val e = it.exception
                    baseErrorMsg.postValue("err:$returnCode. 구매 내역을 불러오는데 실패했습니다.")
                    isPurchasePageEnd = true
                }
                if (it is ApiResult.Error) {
                    // 그 외 Exception Error
                    val e = it.exception
                    baseErrorMsg.postValue("구매 내역을 불러오는데 실패했습니다.")
                    isPurchasePageEnd = true
                }
                ++purchasePage
            }
        }
    }

    // 예약내역
    fun getReserveMileageList() {
        // Unlike sale and purchase, this list reports no error message; failures only stop paging.
        if (isReservePageEnd || reserveJob?.isActive == true) return
        reserveJob = viewModelScope.launch {
            val reservePostList = mileageMarketRepo.getMyReservePostList(reservePage, pageLimit)
            if (reservePostList is ApiResult.Success) {
                val list = reservePostList.value
                if (list.size < pageLimit) isReservePageEnd = true
                _myReserveMileageListState.apply {
                    val current = this.value
                    // 첫 페이지는 기존 목록을 대체하고, 이후 페이지는 Json 직렬화로 깊은 복사한 목록 뒤에 추가
                    val copiedList: List<MileageTradeItem> = when {
                        reservePage == 1 -> emptyList()
                        // If no serializer is found for MileageTradeItem, the earlier pages are
                        // dropped and only the new page is kept.
                        Json.serializersModule.serializerOrNull(MileageTradeItem::class.java) == null -> emptyList()
                        else -> runCatching {
                            // Round-trips the current list through JSON to copy it. Any encode or
                            // decode failure also yields an empty copy. Example: 10 held items
                            // plus 4 new gives 14 if the copy succeeds, or only 4 if it fails.
                            Json.decodeFromString<List<MileageTradeItem>>(Json.encodeToString(current))
                        }.getOrDefault(emptyList())
                    }
                    val updatedList = copiedList.toMutableList()
                    updatedList.addAll(list)
                    // Assigning a new list object makes the StateFlow emit, since the value is
                    // compared by equality and now differs.
                    this.value = updatedList
                }
                // The page advances only on success. Errors set the end flag, so retrying needs
                // refreshPaging.
                ++reservePage
            }
            if (reservePostList is ApiResult.HttpError) {
                // Http Error 발생
                val e = reservePostList.exception
                isReservePageEnd = true
            } else if (reservePostList is ApiResult.Error) {
                // 그 외 Exception Error
                val e = reservePostList.exception
                isReservePageEnd = true
            }
        }
    }

    /**
     * The getters hand out read-only views, leaving writes to this class.
     */
    fun getAutoSaleState(): StateFlow<Boolean> {
        return autoSaleStateFlow
    }

    fun getMySaleMileageListLiveData(): LiveData<List<MileageTradeItem>> {
        return mySaleMileageListLiveData
    }

    fun getMyPurchaseMileageListLiveData(): LiveData<List<MileageTradeItem>> {
        return myPurchaseMileageListLiveData
    }

    fun getMyReserveMileageListState(): StateFlow<List<MileageTradeItem>> {
        return myReserveMileageListStateFlow
    }
}
