/*
 * Registers a coupon code and checks whether a coffee gift event popup should show, reporting
 * every outcome as a CouponAddUiState on one shared flow that the screen collects. Both methods
 * launch in viewModelScope, so their work is cancelled when the ViewModel is cleared.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase
import com.ralrarix.domain.usecase.reward.PostRegisterCouponUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

// 쿠폰 등록 화면 뷰모델
class CouponAddViewModel @Inject constructor(
    private val postRegisterCouponUseCase: PostRegisterCouponUseCase,
    private val checkIsShowCommonCoffeeGiftEventPopupUseCase: CheckIsShowCommonCoffeeGiftEventPopupUseCase
) : BaseViewModel() {
    /**
     * Created with no replay, so a state emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _registerCouponState = MutableSharedFlow<CouponAddUiState>()
    val registerCouponState: SharedFlow<CouponAddUiState> = _registerCouponState

    fun postRegisterCoupon(code: String) {
        viewModelScope.launch {
            val result = postRegisterCouponUseCase(code)

            result.onSuccess {
                // A successful result still carries a code: for example, 200 gives Success, while
                // 409 gives FailureCode(409).
                if (it == 200) {
                    _registerCouponState.emit(CouponAddUiState.Success)
                } else {
                    _registerCouponState.emit(CouponAddUiState.FailureCode(it))
                }
            }

            result.onFailure {
                // HTTP errors keep their status code so the screen can react to it, and any other
                // throwable becomes the generic Failure.
                if (it is HttpException) {
                    _registerCouponState.emit(CouponAddUiState.FailureCode(it.code()))
                } else {
                    _registerCouponState.emit(CouponAddUiState.Failure)
                }
            }
        }
    }

    fun checkIsShowCommonCoffeeGiftEventPopup() {
        viewModelScope.launch {
            val result = checkIsShowCommonCoffeeGiftEventPopupUseCase()

            result.onSuccess {
                if (it) {
                    _registerCouponState.emit(CouponAddUiState.OpenCoffeeGiftEventPopup)
                } else {
                    _registerCouponState.emit(CouponAddUiState.FinishActivity)
                }
            }

            // A failed check is treated like false, so the screen finishes instead of staying
            // open.
            result.onFailure {
                _registerCouponState.emit(CouponAddUiState.FinishActivity)
            }
        }
    }
}
