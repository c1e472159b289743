/*
 * Drives the auto-sale onboarding screen: it loads the pass bank agreement and its terms, tracks
 * the user's checkbox, and sends the agreement to the server when the user confirms. The loaded
 * model sits in one state flow and the checkbox in another, and the start-button flag mirrors the
 * checkbox. Outcomes reach the screen as one-shot success or failure events.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.model.user.PassBankAgreementModel
import com.ralrarix.domain.repository.MileageMarketRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.usecase.user.SetIsPassBankAgreementUseCase
import com.ralrarix.domain.usecase.user.agreement.GetIsPassBankAgreementAndContents
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.makeHeaderErrorMessage
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MileageAutoSaleOnBoardingViewModel @Inject constructor(
    private val getIsPassBankAgreementAndContents: GetIsPassBankAgreementAndContents,
    private val setIsPassBankAgreementUseCase: SetIsPassBankAgreementUseCase,
    @Named("User") private val userRepository: UserRepository,
    private val mileageMarketRepository: MileageMarketRepository
) : ViewModel() {
    /**
     * Stays null until the load in getPassBankInfo succeeds; a failed load leaves it null for the
     * rest of this view model's life.
     */
    private val _passBankAgreementInfo: MutableStateFlow<PassBankAgreementModel?> =
        MutableStateFlow(null)
    val passBankAgreementInfo: StateFlow<PassBankAgreementModel?> = _passBankAgreementInfo.asStateFlow()

    private val _isAgreementPassBank = MutableStateFlow(false)
    val isAgreementPassBank: StateFlow<Boolean> = _isAgreementPassBank.asStateFlow()

    /**
     * Never set directly; the collector in init copies every value of the agreement flag into it.
     */
    private val _isAbleStartMileageAutoSale = MutableStateFlow(false)
    val isAbleStartMileageAutoSale: StateFlow<Boolean> = _isAbleStartMileageAutoSale.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped, and
     * emit suspends until every current collector has received it.
     */
    private val _autoSaleOnboardingUiEvent = MutableSharedFlow<AutoSaleOnBoardingUiEvent>()
    val autoSaleOnBoardingUiEvent: SharedFlow<AutoSaleOnBoardingUiEvent> = _autoSaleOnboardingUiEvent.asSharedFlow()

    init {
        getPassBankInfo()
        // Called at creation and again after each successful agreement.
        mileageMarketRepository.setIsShowMileageAutoSaleOnboarding()
        // Auto sale can only start while the pass bank terms are agreed
        viewModelScope.launch {
            // A StateFlow delivers its current value first and then each change, so the start flag
            // follows the checkbox until viewModelScope is cancelled.
            _isAgreementPassBank.collect {
                _isAbleStartMileageAutoSale.value = it
            }
        }
    }

    private fun getPassBankInfo() {
        viewModelScope.launch {
            // Only success is handled; on failure neither flow changes, so the checkbox stays
            // false and the info stays null.
            getIsPassBankAgreementAndContents().onSuccess { model ->
                _isAgreementPassBank.value = model.isAgreement
                _passBankAgreementInfo.value = model
            }
        }
    }

    fun checkIsAgreementPassBank(isChecked: Boolean) {
        // Changes only the checkbox state, not the loaded model, so the early exit in
        // updatePassBankAgreements still depends on the agreement state as loaded.
        _isAgreementPassBank.value = isChecked
    }

    fun updatePassBankAgreements() {
        viewModelScope.launch {
            // Already agreed when loaded: skip the server call and report success straight away.
            if (_passBankAgreementInfo.value != null && _passBankAgreementInfo.value!!.isAgreement) {
                mileageMarketRepository.setIsShowMileageAutoSaleOnboarding()
                _autoSaleOnboardingUiEvent.emit(AutoSaleOnBoardingUiEvent.SuccessUpdateAgreement)
                return@launch
            }

            // If no info has loaded, the call still runs with the fallback identifier; result
            // variants other than the three handled below emit no event.
            when (val result = userRepository.updateUserAgreement(termIdentifier = passBankAgreementInfo.value?.agreements?.identifier ?: "")) {
                is ApiResult.Success -> {
                    if (result.value) {
                        mileageMarketRepository.setIsShowMileageAutoSaleOnboarding()

                        // Saves the agreement locally only after the server has accepted it.
                        passBankAgreementInfo.value?.let { passBankAgreements ->
                            setIsPassBankAgreementUseCase.invoke(agreement = passBankAgreements.agreements)
                        }

                        _autoSaleOnboardingUiEvent.emit(AutoSaleOnBoardingUiEvent.SuccessUpdateAgreement)
                    } else {
                        val message = "패스지갑 약관 동의에 실패했습니다.\n잠시 후 다시 시도해주세요"
                        emitFailUiEvent(message)
                    }
                }

                is ApiResult.HttpError -> {
                    // The failure text is built from the HTTP code.
                    val message = result.code.makeHeaderErrorMessage(message = "패스지급 약관 동의에 실패했습니다"
                    )
                    emitFailUiEvent(message)
                }

                is ApiResult.Error -> {
                    // Uses the exception's class name, which may be null when no exception is
                    // attached.
                    val message = result.exception?.javaClass?.simpleName.makeHeaderErrorMessage(message = "패스지갑 약관 동의에 실패했습니다"
                    )
                    emitFailUiEvent(message)
                }

                else -> {}
            }
        }
    }

    /**
     * Shared by all three failure branches so each sends the same event type.
     */
    private suspend fun emitFailUiEvent(message: String) {
        _autoSaleOnboardingUiEvent.emit(
            AutoSaleOnBoardingUiEvent.FailUpdateAgreement(
                message = message
            )
        )
    }
}
