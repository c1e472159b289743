package com.syledex.mkseo.passorder.presentation.ui.main

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumOrderStatus
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.SimpleUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.DateCalculator
import com.syledex.mkseo.passorder.domain.util.checkPossibleGiftOrderDestroyStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.catch

class MainViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val storeUseCase: StoreUseCase,
    private val orderUseCase: OrderUseCase,
    private val simpleUseCase: SimpleUseCase,
    private val giftUseCase: GiftUseCase,
    private val sharedRepo: SharedPrefRepository,
    private val eventRepository: EventRepository
) : BaseViewModel() {

    /** 띄워진 activity에서 nowLocation이 있으면 거리를 측정해서 사용자 위치 갱신 여부 결정하는 용도 */
    private var _nowLocation: LatLng? = null

    var favoriteStoresPage = 0
    var favoriteStoresCallIsEnd = false

    private val _giftDeeplinkOrder = MutableLiveData<Order>()

    suspend fun getMenuSharingPayInfo(): Bundle {
        // Runs on IO and always returns the bundle; "storeInfo" is always put, while the event
        // info and whatever the menu job adds appear only if ready in time.
        return withContext(Dispatchers.IO) {
            Dlog.i("menuSharingPayInfo start")
            val bundle = Bundle()
            val storeInfo = storeUseCase.getStoreInfo(userInfoLiveData.value?.share_menuboard_group_data?.storeIdentifier ?: "", true)
            bundle.putSerializable("storeInfo", storeInfo)
            var storeMenuTime = listOf<Int>()
            // Launched in viewModelScope so the menu call runs alongside the event request below
            // rather than after it.
            val storeMenuCallJob = viewModelScope.launch {
                storeMenuCallJob(storeMenuTime)
            }
            val eventInfo = eventRepository.getStoreEventInfo(userInfoLiveData.value?.share_menuboard_group_data?.storeIdentifier ?: "")
            if (eventInfo is ApiResult.Success) {
                bundle.putParcelable("store_event_all_info", eventInfo.value)
            }
            var endTime = listOf<Int>()
            // Waits at most 1 second; on timeout withTimeoutOrNull returns null and the bundle is
            // returned as filled so far.
            withTimeoutOrNull(1000L) {
                menuSharingPayTimeout(storeMenuCallJob, endTime, bundle, storeMenuTime)
            }
            Dlog.i("finish getMenuSharingPayInfo")
            return@withContext bundle
        }
    }

    fun isFirstVisitMenuSharing(): Boolean = sharedRepo.getIsFirstVisitMenuSharing()

    /**
     * @param newLatitude 이전에 위치가 null이면 무조건 true, 아니라면 300m가 넘어야 새 위치 갱신
     */
    fun calculateDistance(newLatitude: Double, newLongitude: Double) : Boolean {
        var saveLocation = false
        _nowLocation?.let { nowLocation ->
            val distance = simpleUseCase.calculateTwoMapsDistance(
                nowLocation.latitude, nowLocation.longitude,
                newLatitude, newLongitude
            )
            Dlog.i("두 지점 사이 거리 : ${distance}미터")

            // The location is replaced only when this returns true, so small moves never shift the
            // reference point.
            if (distance >= 300.0f) {
                _nowLocation = LatLng(newLatitude, newLongitude)
                saveLocation = true
            }
        } ?: kotlin.run {
            _nowLocation = LatLng(newLatitude, newLongitude)
            saveLocation = true
        }
        return saveLocation
    }

    fun getDefaultLocationFromSharedPref(): SaveLocalData = sharedRepo.getDefaultLocation()

    fun hideMainPopupOneWeek() {
        userUseCase.expandMainPopupHideTime()
    }

    fun isPersonalInfoAgree(): Boolean = userUseCase.isPersonalInfoAgree()

    fun getOrderInfo(orderIdentifier: String, isGiftFriendDeeplink: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            orderUseCase.getOrderApi(orderIdentifier)
                .catch { handleOrderInfoError(this@MainViewModel, it) }
                .collect(orderInfoCollector(isGiftFriendDeeplink, this@MainViewModel))
        }
    }

    suspend fun getIsCanceledOrder(orderIdentifier: String): Boolean {
        // Any failure, including HTTP errors, counts as not canceled.
        return when(val result = orderUseCase.getOrderDetail(orderIdentifier)) {
            is ApiResult.Success -> {
                val order = result.value
                // Relies on enum declaration order: every status declared from TIMEOUT_CANCEL
                // through PAYMENT_FAIL, both ends included, counts as canceled.
                EnumOrderStatus.findStatus(order.status) in EnumOrderStatus.TIMEOUT_CANCEL..EnumOrderStatus.PAYMENT_FAIL
            }
            is ApiResult.HttpError -> {
                result.exception
                false
            }
            is ApiResult.Error -> {
                result.exception
                false
            }
            else -> false
        }
    }

    private fun checkPresentOrderDeeplink(order: Order) {
        // Non-store-service orders need an async transfer check; the gift is posted only if all
        // three conditions hold.
        if (!order.isStoreService()) {
            viewModelScope.launch {
                val isPossibleOrderTransfer =
                    giftUseCase.checkOrderBusinessTransferStorePresentAvailable(order).isAvailablePresent

                if (checkPossibleGiftOrderDestroyStore(order) && order.presentData == null && isPossibleOrderTransfer) {
                    _giftDeeplinkOrder.postValue(order)
                } else {
                    baseToastMsg.postValue("매장 사정으로 선물을 보낼 수 없어요.")
                }
            }

        } else {
            // Inclusive numeric range from timeout_cancel to waiting.
            if (order.status in Config.OrderStatus.timeout_cancel.value..Config.OrderStatus.waiting.value) {
                //입금마감 취소, 결제 실패, 입금 전인데 선물을 보내려 한다면 오류 띄우기
                baseToastMsg.postValue("선물을 보낼 수 없는 상태에요.")
            } else {
                //적립한 포인트가 1이상이어야 가능 옛날말로 스캔 찍혔어야
                if (!order.isPossiblePresent) {
                    // Checks run in this order, so only the first failing rule's message is shown.
                    baseToastMsg.postValue("이미 선물을 보냈어요.")
                } else if (!DateCalculator.checkIfPresentableTimePassed(order)) {
                    baseToastMsg.postValue("선물을 보낼 수 있는 기간이 지났어요.")
                } else if (order.collected_point == null || order.collected_point!! <= 0) {
                    baseToastMsg.postValue("선물을 보낼 수 없는 주문이에요.")
                } else {
                    _giftDeeplinkOrder.postValue(order)
                }
            }

        }
    }

    fun refreshFavoriteStores() {
        // Both paging fields are reset before the fetch, so it starts from page 1 with the end
        // flag cleared.
        favoriteStoresPage = 1
        favoriteStoresCallIsEnd = false
        getFavoritStoreList()
    }
}
