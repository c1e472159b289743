package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.order.AddReceiptReviewHostInfoInOrderListUseCase
import com.ralrarix.domain.usecase.order.GetOrderListUseCase
import com.ralrarix.domain.usecase.order.GetRecentOrdersUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@HiltViewModel
class MainViewModel @Inject constructor(
    private val storeUseCase: StoreUseCase,
    private val userRepo: UserRepository,
    internal val sharedRepo: SharedPrefRepository,
    private val getOrderListUseCase: GetOrderListUseCase,
    private val addReceiptReviewHostInfoInOrderListUseCase: AddReceiptReviewHostInfoInOrderListUseCase,
    private val getRecentOrdersUseCase: GetRecentOrdersUseCase
) : BaseViewModel() {

    private var _nowLocation: LatLng? = null

    private val orderListLiveData = ListLiveData<Order>()

    /**
     * 즐겨찾기 스토어 관련 변수
     */
    var favoriteStoresPage = 0; var favoriteStoresCallIsEnd = false

    /**
     * 주문내역 관련 변수
     */
    var orderHistoryPage = 0
        private set

    private var orderHistoryItemsEnd = false

    /**
     * 즐겨찾기 스토어 목록 불러오기
     */
    fun getFavoritStoreList(){
        Dlog.i("Call getFavoriteStores - page : ${favoriteStoresPage}" )
        // After the end flag is set, favorites are not requested again until it is cleared
        // elsewhere.
        if (favoriteStoresCallIsEnd) return

        /*
        스토어 가져오기 코드
         */
        viewModelScope.launch(Dispatchers.IO) {
            storeUseCase.getStoreList(
                page = favoriteStoresPage,
                limit = Config.STORE_LOAD_LIMIT,
                sort = Config.Sort.favorite.ordinal,
                current_latitude = _nowLocation?.latitude?.toFloat(),
                current_longitude = _nowLocation?.longitude?.toFloat(),
                null,
                null,
                null,
                filter = EnumStoreFilter.ALL.filter
            ).catch {
                // A failed flow goes to the handler and nothing is collected.
                favoritStoreErrorHandler(this@MainViewModel, it)  //오류 처리기
            }.collect(
                favoritStoreCollector(this@MainViewModel)  // 가져온 데이터 처리기
            )
        }
    }

    /**
     * 즐겨찾기 스토어 취소
     */
    fun cancelFavoriteStore(storeInfo : StoreModel){
        viewModelScope.launch {
            val result = runCatching {
                storeUseCase.deleteFavoriteStore(storeInfo.identifier)
            }
            // A failed delete is ignored, so the store stays listed.
            if (result.isSuccess) {
                launch(Dispatchers.Main) {
                    notifyFavoriteStoreCanceled(this@MainViewModel, storeInfo)
                }
            }
        }
    }

    /**
     * order history
     */
    fun callOrders(refresh: Boolean = false) {
        if (refresh) {
            // A refresh restarts from page 1 and clears the end flag so loading can resume.
            orderHistoryPage = 1
            orderHistoryItemsEnd = false
        }
        // Once the end is reached, further calls do nothing until a refresh.
        if (orderHistoryItemsEnd) return

        viewModelScope.launch(Dispatchers.IO) {
            // Recent mode sends only the page number. The date, period and limit apply only to the
            // full history.
            val result = if (isRecentMode.value) {
                getRecentOrdersUseCase.invoke(
                    page = orderHistoryPage
                )
            } else {
                getOrderListUseCase.invoke(
                    searchDateCalendar = orderHistoryCalendar.time,
                    period = Config.OrderFilter.user.ordinal,
                    page = orderHistoryPage,
                    limit = Config.ORDER_LOAD_LIMIT
                )
            }.getOrElse { e ->
                if (e is HttpException)
                    baseErrorMsg.postValue("주문 내역을 불러오는데 실패했습니다.err:${e.code()}")
                else
                    baseErrorMsg.postValue("서버 문제로 인해 주문내역을 불러오는데 실패했습니다.")
                // A failed request counts as the last page, and the empty list below keeps the end
                // flag set.
                orderHistoryItemsEnd = true
                emptyList<Order>()
            }

            // If attaching receipt-review host info fails, the plain order list is shown instead
            // of dropping the page.
            val orders = addReceiptReviewHostInfoInOrderListUseCase(result).getOrElse { result }

            // The list is shown on the main thread before the end flag is updated for the next
            // call.
            withContext(Dispatchers.Main) {
                showOrderList(this@MainViewModel, orders)
            }

            // 불러온 개수가 한 페이지보다 적으면 더 이상 불러오지 않음
            orderHistoryItemsEnd = !(orders?.isNotEmpty() == true && orders.size >= Config.ORDER_LOAD_LIMIT)
        }

    }

    /**
     * 유효한 주문내역 첫 페이지를 불러와 orderListLiveData에 반영한다. 401이면 토큰 갱신 후 다시 요청.
     */
    suspend fun getOrderCountInHistory() {
        var accessToken = sharedRepo.getSharedPrefToken()
        val userOrdersResult = runCatching {
            userRepo.getOrders(
                authToken = accessToken.access_token,
                page = 1,
                limit = Config.ORDER_LOAD_LIMIT,
                period = Config.OrderFilter.valid_order.ordinal,
                yearMonth = null,
                day = null
            )
        }

        // Only one retry is made. A second 401, or any other error, ends in onFailure, where it is
        // only logged.
        userOrdersResult.recoverCatching { error ->
            if (error is HttpException && error.code() == 401) {
                Dlog.i( "패쓰의 주문내역을 다시 가져옵니다.")
                // 여기서 다시 토큰 갱신 및 orders 요청
                sharedRepo.refreshUserToken(accessToken.refresh_token)
                // The retry reads the token again after the refresh instead of reusing the one
                // captured before the first request.
                accessToken = sharedRepo.getSharedPrefToken()
                userRepo.getOrders(
                    authToken = accessToken.access_token,
                    page = 1,
                    limit = Config.ORDER_LOAD_LIMIT,
                    period = Config.OrderFilter.valid_order.ordinal,
                    yearMonth = null,
                    day = null
                )
            } else {
                // Rethrowing keeps non-401 failures as failures, so nothing is posted to
                // orderListLiveData.
                throw error
            }
        }.onSuccess { response ->
            orderListLiveData.postValue(response.toMutableList())
        }.onFailure {
            Dlog.e(it.printStackTrace().toString())
        }
    }
}
