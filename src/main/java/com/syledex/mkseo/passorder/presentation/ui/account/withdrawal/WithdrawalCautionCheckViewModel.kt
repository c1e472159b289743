/*
 * Backs the account withdrawal caution screen. It loads what the user would lose (coupons, points,
 * pass money, gift card balance and pass bank balance), exposes each value as a StateFlow, and
 * then runs the withdrawal. checkUserAllGoods starts separate coroutines in viewModelScope, and
 * each one fills its flows as its results arrive. withdrawalAccount wipes local user data only
 * after the withdrawal call emits, then sends Success through the one-shot uiEvent stream.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.usecase.event.store100.GetLocalStore100EventTargetUseCase
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase
import com.ralrarix.domain.usecase.passmoneypoint.GetPassMoneyPointUseCase
import com.ralrarix.domain.usecase.user.ClearDataStoreUseCase
import com.ralrarix.domain.usecase.user.ClearUserInfoUseCase
import com.ralrarix.domain.usecase.user.ClearUserRoomDataUseCase
import com.ralrarix.domain.usecase.user.coupon.GetIssuedCouponCountInfoUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class WithdrawalCautionCheckViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val clearDataStoreUseCase: ClearDataStoreUseCase,
    private val clearUserInfoUseCase: ClearUserInfoUseCase,
    private val clearUserRoomDataUseCase: ClearUserRoomDataUseCase,
    @Named("Present") private val giftCardRepository: GiftCardRepository,
    private val mileageMarketRepository: MileageMarketRepository,
    getLocalStore100EventTargetUseCase: GetLocalStore100EventTargetUseCase,
    private val getIssuedCouponCountInfoUseCase: GetIssuedCouponCountInfoUseCase,
    private val getPassMoneyPointUseCase: GetPassMoneyPointUseCase,
    private val getPassMoneyAmountUseCase: GetPassMoneyAmountUseCase,
) : BaseViewModel() {

    private val _mileageMarketMode = MutableStateFlow(true)
    val mileageMarketMode: StateFlow<Boolean> = _mileageMarketMode

    private val _couponCount = MutableStateFlow(0)
    val couponCount: StateFlow<Int> = _couponCount

    private val _passorderPointAmount = MutableStateFlow(0)
    val passorderPointAmount: StateFlow<Int> = _passorderPointAmount

    private val _giftProductAmount = MutableStateFlow(0)
    val giftProductAmount: StateFlow<Int> = _giftProductAmount

    private val _passmoneyAmount = MutableStateFlow(0)
    val passmoneyAmount: StateFlow<Int> = _passmoneyAmount

    private val _passBankbookAmount = MutableStateFlow(0)
    val passBankbookAmount: StateFlow<Int> = _passBankbookAmount

    /**
     * Public and mutable so the screen can write the agreement state directly.
     */
    val agreeState = MutableStateFlow(false)

    /**
     * No replay or buffer, so an event emitted while nothing collects uiEvent is dropped.
     */
    private val _uiEvent = MutableSharedFlow<WithdrawalCautionCheckUiEvent>()
    val uiEvent: SharedFlow<WithdrawalCautionCheckUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Read once when the ViewModel is built, so couponCount reflects the value at construction
     * time.
     */
    val isStore100EventAvailable = getLocalStore100EventTargetUseCase()

    private fun getUserGoods() {
        viewModelScope.launch {
            userUseCase.getUserInfoApi()

            // The coupon and point requests start in parallel. A failed result falls back to a
            // default model or 0 instead of throwing.
            val issuedCouponCountInfo = async {
                getIssuedCouponCountInfoUseCase().getOrElse { IssuedCouponCountInfoModel() }
            }
            val passMoneyPoint = async { getPassMoneyPointUseCase().getOrElse { 0 } }

            // The store 100 event is counted as one more available coupon
            _couponCount.value = issuedCouponCountInfo.await().availableIssuedCouponCount + if(isStore100EventAvailable) 1 else 0
            _passorderPointAmount.value = passMoneyPoint.await()
            // Requested only after both async results have been awaited, so it does not run in
            // parallel with them.
            _passmoneyAmount.value = getPassMoneyAmountUseCase().getOrElse { 0 }
        }
    }

    private fun getUserGiftCardRemainPrice() {
        viewModelScope.launch {
            // collectLatest keeps listening for the ViewModel's lifetime, so each later Success
            // recomputes the total. A non-success result leaves the previous value in place. For
            // example, remainPrice values of 5000 and 3000 give 8000.
            giftCardRepository.getUsableGiftCardListFlow().collectLatest { apiResult ->
                if (apiResult is ApiResult.Success) {
                    _giftProductAmount.value = apiResult.value.sumOf { it.remainPrice }
                }
            }
        }
    }

    private fun getUserRemainPassBankPrice() {
        viewModelScope.launch {
            // Same pattern as the gift card load: only Success updates the balance, and the
            // balance is taken as given.
            mileageMarketRepository.getPassBankBalance().collectLatest {
                if (it is ApiResult.Success) {
                    _passBankbookAmount.value = it.value
                }
            }
        }
    }

    /**
     * Each call launches new loads and collections, which run alongside any that are still active.
     */
    fun checkUserAllGoods() {
        getUserGoods()
        getUserGiftCardRemainPrice()
        getUserRemainPassBankPrice()
    }

    fun withdrawalAccount() {
        // The catch operator sits before collect, so it handles errors from the withdrawal call
        // only. An exception thrown by the clearing steps inside collect is not turned into a
        // Failure event.
        viewModelScope.launch(Dispatchers.IO) {
            userUseCase.callWithdrawalAccountApi()
                .catch { e ->
                    if (e is HttpException) {
                        // Carries the HTTP status code. Any other error is reported with a null
                        // code.
                        _uiEvent.emit(WithdrawalCautionCheckUiEvent.Failure(e.code()))
                    } else {
                        _uiEvent.emit(WithdrawalCautionCheckUiEvent.Failure(null))
                    }
                }
                .collect {
                    // Local data is cleared before Success is emitted, so the screen reacts only
                    // after the user's data is gone.
                    clearUserRoomDataUseCase()
                    clearDataStoreUseCase()
                    clearUserInfoUseCase()
                    _uiEvent.emit(WithdrawalCautionCheckUiEvent.Success)
                }
        }
    }
}
