package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.store.EnumStoreType
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.GiftUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.ChangeStateCoffeeGiftHomeSnackBarCheckUseCase
import com.ralrarix.domain.usecase.coffeegiftevent.CheckHasCoffeeGiftReceivableRewardUseCase
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.AccessHelper
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.checkPossibleGiftOrder
import com.syledex.mkseo.passorder.domain.util.checkPossibleGiftOrderDestroyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

class MainViewModel
    : BaseViewModel() {

    // HTTP 상태 코드
    private val HTTP_STATUS_UNAUTHORIZED = 401

    private val userRepo: UserRepository
    private val sharedRepo: SharedPrefRepository

    val userUseCase: UserUseCase
    private val giftUseCase: GiftUseCase
    private val noticeRepo: NoticeRepository

    private val checkHasCoffeeGiftReceivableRewardUseCase: CheckHasCoffeeGiftReceivableRewardUseCase
    private val changeStateCoffeeGiftHomeSnackBarCheckUseCase: ChangeStateCoffeeGiftHomeSnackBarCheckUseCase

    private val _isSuccessActiveOrderCount = MutableLiveData<Boolean>()
    private val orderListLiveData: ListLiveData<Order>

    /**
     * 최근 주문 내역 중에 가장 최근 1개
     */
    private val _giftSnackbarOrder:MutableLiveData<Order?> = MutableLiveData()
    private val _isShowCoffeeGiftEventSnackBar: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Any failure, including a failed retry, yields an empty list, so callers never see an
    // exception from here.
    suspend fun getNoticePopUp(): List<Notice> = withContext(Dispatchers.IO) {
        runCatching {
            // Any error on the first call, not only an auth error, triggers one guest token
            // refresh and one retry.
            runCatching {
                noticeRepo.getNoticePopUp()
            }.getOrElse { ex ->
                sharedRepo.refreshGuestToken()
                noticeRepo.getNoticePopUp()
            }
        }.getOrDefault(listOf())
    }

    /**
     * AccessHelper에 쌓인 위치와 브랜드 번호 초기화
     */
    fun clearAccessHelperContents() {
        AccessHelper.getAccessHelper().apply {
            clearLocation()
            clearBrandNumber()
        }
    }

    /**
     * 가장 최근 주문건 1개를 가져온다.
     * 선물하기 스낵바 표시를 위함.
     */
    fun checkPresentAvailableRecentOrder() {

        /*선물하기 스낵바가 비활성화 상태면 스낵바를 숨긴다*/
        if (userUseCase.giftMileageHomeSnackBarDisable) {
            // When the snackbar is disabled it is hidden and no orders are fetched.
            runCatching {
                _giftSnackbarOrder.postValue(null) // snackbar 비활성화
            }
            return
        }

        // Read on the calling thread before launching, so both the first request and the refresh
        // use this snapshot.
        val token = sharedRepo.getSharedPrefToken()
        viewModelScope.launch {
            val orders: Result<List<Order>?> = runCatching {
                userRepo.getOrders( // 유저의 주문내역을 반환한다.
                    token.access_token,
                    1,
                    1,
                    Config.OrderFilter.user.ordinal,
                    null,
                    null
                )
            }.recoverCatching { ex ->
                if (ex is HttpException && ex.code() == HTTP_STATUS_UNAUTHORIZED) {
                    Dlog.i("패써의 주문내역을 다시 가져옵니다.")
                    // The refresh token comes from the token read before launch. The retry
                    // re-reads the stored token because the captured one is stale after the
                    // refresh.
                    sharedRepo.refreshUserToken(token.refresh_token)
                    userRepo.getOrders(
                        sharedRepo.getSharedPrefToken().access_token,
                        1,
                        1,
                        Config.OrderFilter.user.ordinal,
                        null,
                        null
                    )
                } else {
                    // Non-401 errors are rethrown, so the result stays a failure.
                    throw ex
                }
            }
            // On failure nothing is posted and the previous snackbar order stays. An empty list
            // posts null through the order check below.
            orders.takeIf { it.isSuccess }?.let { ods ->
                setPresentHomeSnackBar(ods.getOrNull()?.firstOrNull())
            }
        }
    }

    /**
     * 홈 선물하기 예약/주문내역 스낵바에 적용될 데이터를 셋팅함.
     * 가장 최근 주문건이 선물 가능한 상태라면 스낵바를 보여줄 수 있게 해준다.
     */
    private fun setPresentHomeSnackBar(order: Order?) {
        // A null order means there is no recent order, so the snackbar is hidden.
        if(order == null || order.storeType == EnumStoreType.CALL){    //  콜주문은 선물하기 대상이 아님
            _giftSnackbarOrder.postValue(null)
            return
        }
        
        // Store service orders are judged locally. Other orders need a remote availability check,
        // so their result is posted later from a coroutine.
        order.takeIf { it.isStoreService }?.let { oz ->
            /**
             * 스토어 서비스 주문인 경우 선물 가능한가?
            */
            if (checkPossibleGiftOrder(oz) && oz.presentData == null) {
                _giftSnackbarOrder.postValue(oz)
            } else {
                _giftSnackbarOrder.postValue(null)
            }
        } ?: kotlin.run {
            /**
             * 업종거래 경우
            */
            viewModelScope.launch {
                giftUseCase
                    .checkOrderBusinessTransferStorePresentAvailable(order)
                    .isAvailablePresent
                    .also { available ->
                        if (checkPossibleGiftOrderDestroyStore(order) && order.presentData == null && available) {
                            _giftSnackbarOrder.postValue(order)
                        } else {
                            _giftSnackbarOrder.postValue(null)
                        }
                    }
            }
        }
    }

    fun checkShowCoffeeGiftSnackBar() {
        viewModelScope.launch {
            // A failed lookup counts as no reward, which hides the snackbar.
            checkHasCoffeeGiftReceivableRewardUseCase()
                    .getOrDefault(false)
                    .also {
                        _isShowCoffeeGiftEventSnackBar.value = it
                    }
        }
    }

    fun disableCoffeeGiftSnackBar() {
        viewModelScope.launch {
            // The flag is cleared before the state is persisted, so the snackbar hides even if
            // persisting is slow.
            _isShowCoffeeGiftEventSnackBar.value = false
            changeStateCoffeeGiftHomeSnackBarCheckUseCase(false)
        }
    }

    /**
     * 홈 선물하기 예약/주문내역 스낵바 비활성화 플래그를 false로 설정
     */
    fun disableGiftMileageHomeSnackBar() {
        userUseCase.giftMileageHomeSnackBarDisable = false
    }

    // 완료되지 않은 활성 주문 개수 계산 결과 반영
    fun setActiveOrderCount() {
        _isSuccessActiveOrderCount.value = userUseCase.calculateActiveCount(orderListLiveData.value)
    }

}
