/*
 * Keeps the mileage auto-sale screen's state and sends enable, modify and disable requests to
 * MileageMarketRepository. On creation it loads the current auto-sale option, which fills
 * isAutoSale and the selected rate, and reads a remote-config flag for a visibility state.
 * applyOrModifyMileageAutoSale picks the apply or the modify call from isAutoSale. Each success
 * updates the two state flows before emitting a success event. Each failure emits a fail event
 * carrying a header error message, and leaves the state flows untouched.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale

import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.mileagemarket.MileageAutoSaleOption
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.user.agreement.CheckPassBankAgreementUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.makeHeaderErrorMessage
import com.ralrarix.feature.mileagemarket.model.autosale.MileageAutoSaleRateType
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MileageAutoSaleViewModel @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
    private val mileageMarketRepository: MileageMarketRepository,
    private val checkPassBankAgreementUseCase: CheckPassBankAgreementUseCase,
) : BaseViewModel() {

    /**
     * Holds the last result of the agreement use case. Only checkIsPassBankAgreement writes and
     * reads it.
     */
    private var isPassBankAgreementsInfo = false

    /**
     * Holds false until getAutoSaleState or applyMileageAutoSale gets a success. It decides
     * whether a request applies or modifies.
     */
    private val _isAutoSale = MutableStateFlow(false)
    val isAutoSale: StateFlow<Boolean> = _isAutoSale.asStateFlow()

    /**
     * Starts at FIFTY, and cancelMileageAutoSale resets it to FIFTY, so the screen shows the same
     * rate after a cancel as before any load.
     */
    private val _selectedMileageAutoSaleRate =
        MutableStateFlow<MileageAutoSaleRateType>(MileageAutoSaleRateType.FIFTY)
    val selectedMileageAutoSaleRate: StateFlow<MileageAutoSaleRateType> =
        _selectedMileageAutoSaleRate.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while no collector is active is dropped rather
     * than delivered later.
     */
    private val _mileageAutoSaleUiEvent = MutableSharedFlow<MileageAutoSaleUiEvent>()
    val mileageAutoSaleUiEvent: SharedFlow<MileageAutoSaleUiEvent> =
        _mileageAutoSaleUiEvent.asSharedFlow()

    private val _isNeedShowOnboarding = MutableSharedFlow<Boolean>()
    val isNeedShowOnboarding: SharedFlow<Boolean> = _isNeedShowOnboarding.asSharedFlow()

    /**
     * Starts true, so the section stays visible until the remote-config callback replaces the
     * value. If that callback never runs, it stays true.
     */
    private val _isVisibleAutoSaleABTestState: MutableStateFlow<Boolean> =
        MutableStateFlow(value = true)
    val isVisibleAutoSaleABTestState: StateFlow<Boolean> =
        _isVisibleAutoSaleABTestState.asStateFlow()

    /**
     * Both steps are asynchronous, so the load of the current option and the remote-config read
     * may finish in either order.
     */
    init {
        getAutoSaleState()
        FirebaseRemoteConfigUtil.getRemoteConfig {
            _isVisibleAutoSaleABTestState.value =
                it.getBoolean("is_shown_auto_sell_collecting_expected_revenue")
        }
    }

    /**
     * If the repository result is a failure, this counts as false.
     */
    private fun isShowMileageAutoSaleOnboarding(): Boolean {
        return mileageMarketRepository.getIsShowMileageAutoSaleOnboarding().getOrDefault(false)
    }

    private fun getAutoSaleState() {
        viewModelScope.launch {
            // Only Success, HttpError and Error are handled. Any other result leaves both flows as
            // they were.
            mileageMarketRepository.getAutoSaleOptionList().run {
                if (this is ApiResult.Success) {
                    // The server's value is converted to Double and matched to a rate type by
                    // getType. This also marks auto-sale as active.
                    val type = MileageAutoSaleRateType.getType(rate = value.toDouble())
                    _selectedMileageAutoSaleRate.value = type
                    _isAutoSale.value = true
                }
                if (this is ApiResult.HttpError) _isAutoSale.value = false
                else if (this is ApiResult.Error) _isAutoSale.value = false
            }
        }
    }

    /**
     * Nothing is emitted if the use case fails, so the screen gets no onboarding decision in that
     * case.
     */
    fun checkIsPassBankAgreement() {
        viewModelScope.launch {
            checkPassBankAgreementUseCase().onSuccess {
                isPassBankAgreementsInfo = it
                // Emits false only when the agreement check returned true and the repository flag
                // is also true. Any other combination, including a failed flag read, emits true.
                _isNeedShowOnboarding.emit(!(isPassBankAgreementsInfo && isShowMileageAutoSaleOnboarding()))
            }
        }
    }

    fun cancelMileageAutoSale() {
        viewModelScope.launch {
            mileageMarketRepository.disableAutoSaleMode().run {
                if (this is ApiResult.Success) {
                    _isAutoSale.value = false
                    // Restores the default rate so that a later apply starts from FIFTY.
                    setAutoSaleRate(autoSaleRate = MileageAutoSaleRateType.FIFTY)
                    _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Success.DeleteAutoSale)
                }
                if (this is ApiResult.HttpError) {
                    val errorMessage =
                        code.makeHeaderErrorMessage("자동판매 비활성화에 실패했습니다")
                    _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Fail.DeleteAutoSale(errorMessage))
                }
                if (this is ApiResult.Error) {
                    // A null exception gives a null receiver here, and the fixed fallback text is
                    // passed for that case.
                    val errorMessage =
                        exception?.javaClass?.simpleName.makeHeaderErrorMessage("자동판매 비활성화에 실패했습니다"
                        )
                    _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Fail.DeleteAutoSale(errorMessage))
                }
            }
        }
    }

    /**
     * isWithOtherMileage is used only on the apply path. The modify request carries only the rate.
     */
    fun applyOrModifyMileageAutoSale(
        autoSaleRate: MileageAutoSaleRateType,
        isWithOtherMileage: Boolean,
    ) {
        // Reads the state flow's current value at call time. If a load or apply is still in
        // flight, this may still see false and send an apply.
        if (isAutoSale.value) modifyMileageAutoSale(autoSaleRate)
        else applyMileageAutoSale(autoSaleRate, isWithOtherMileage)
    }

    private fun applyMileageAutoSale(
        autoSaleRate: MileageAutoSaleRateType,
        isWithOtherMileage: Boolean,
    ) {
        viewModelScope.launch {
            // Only the type's discount rate is sent. The option always carries isSelected = true.
            val autoSaleOption = MileageAutoSaleOption(
                discountRate = autoSaleRate.discountRate.toDouble(),
                isSelected = true
            )
            // sellMileageTogether is passed through as given and is echoed back in the success
            // event.
            mileageMarketRepository.applyAutoSaleMode(
                optionItem = autoSaleOption,
                sellMileageTogether = isWithOtherMileage
            )
                .run {
                    if (this is ApiResult.Success) {
                        // The active flag is set before the rate and the event, so a collector of
                        // the event already sees the new state.
                        _isAutoSale.value = true
                        setAutoSaleRate(autoSaleRate)
                        _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Success.ApplyAutoSale(isWithOtherMileage))
                    }
                    if (this is ApiResult.HttpError) {
                        val errorMessage =
                            code.makeHeaderErrorMessage("자동판매 등록에 실패했습니다")
                        _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Fail.ApplyAutoSale(errorMessage))
                    }
                    if (this is ApiResult.Error) {
                        val errorMessage = exception?.javaClass?.simpleName.makeHeaderErrorMessage("자동판매 등록에 실패했습니다"
                        )
                        _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Fail.ApplyAutoSale(errorMessage))
                    }
                }
        }
    }

    /**
     * Only the rate changes here. isAutoSale is already true whenever this path is taken, so it is
     * left alone.
     */
    private fun modifyMileageAutoSale(autoSaleRate: MileageAutoSaleRateType) {
        viewModelScope.launch {
            val mileageAutoSaleOption = MileageAutoSaleOption(
                discountRate = autoSaleRate.discountRate.toDouble(),
                isSelected = true
            )
            mileageMarketRepository.modifyAutoSaleOption(mileageAutoSaleOption)
                .run {
                    if (this is ApiResult.Success) {
                        // The rate flow is updated only after the server accepts the change. A
                        // failed modify keeps showing the previous rate.
                        setAutoSaleRate(autoSaleRate)
                        _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Success.ModifyAutoSale)
                    }
                    if (this is ApiResult.HttpError) {
                        val errorMessage =
                            code.makeHeaderErrorMessage("자동판매 수정에 실패했습니다")
                        _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Fail.ModifyAutoSale(errorMessage))
                    }
                    if (this is ApiResult.Error) {
                        val errorMessage =
                            exception?.javaClass?.simpleName.makeHeaderErrorMessage("자동판매 수정에 실패했습니다"
                            )
                        _mileageAutoSaleUiEvent.emit(MileageAutoSaleUiEvent.Fail.ModifyAutoSale(errorMessage))
                    }
                }
        }
    }

    /**
     * Every successful apply, modify and cancel goes through this setter to update the selected
     * rate.
     */
    private fun setAutoSaleRate(autoSaleRate: MileageAutoSaleRateType) {
        _selectedMileageAutoSaleRate.value = autoSaleRate
    }
}
