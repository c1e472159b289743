/*
 * Loads the user's normal billing cards when constructed and converts them to passmoney billing
 * cards on request, reporting each step through a shared event stream. The init fetch stores the
 * cards in a StateFlow and emits Loading, then Success or Failure.
 * changeNormalToPassmoneyBillingCard sends whatever list is stored at that moment, so calling it
 * before the load succeeds sends an empty list. Both operations turn an HttpException into its
 * status code and any other failure into null.
 */
package com.ralrarix.feature.passmoney.ui

import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.user.ChangeNormalToPassmoneyBillingCardUseCase
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.HttpException

class PassmoneyCardTransitionViewModel @Inject constructor(
    private val getBillingCardListUseCase: GetBillingCardListUseCase,
    private val changeNormalToPassmoneyBillingCardUseCase: ChangeNormalToPassmoneyBillingCardUseCase,
    getUserNicknameUseCase: GetUserNicknameUseCase
) : BaseViewModel() {
    /**
     * The nickname is read once at construction, and getUserNickname returns this cached value
     * without calling the use case again.
     */
    private val userNickname = getUserNicknameUseCase()

    private val _normalBillingCards = MutableStateFlow<List<ResponseCardInfo>>(emptyList())
    val normalBillingCards: StateFlow<List<ResponseCardInfo>> = _normalBillingCards.asStateFlow()

    /**
     * There is no replay and no buffer, so emit suspends until the current collectors take each
     * event. Events emitted while nobody collects, such as a Loading sent from init before the
     * screen subscribes, are lost.
     */
    private val _uiEvent = MutableSharedFlow<PassmoneyCardTransitionUiEvent>()
    val uiEvent: SharedFlow<PassmoneyCardTransitionUiEvent> = _uiEvent.asSharedFlow()

    /**
     * The fetch starts as soon as the view model exists, so the list fills without any call from
     * the screen.
     */
    init {
        getNormalBillingCardList()
    }

    fun getUserNickname() = userNickname

    private fun getNormalBillingCardList() {
        viewModelScope.launch {
            _uiEvent.emit(PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Loading)
            // Only cards of kind NORMAL_BILLING_CARD are requested.
            getBillingCardListUseCase(
                billingCardKinds = listOf(EnumBillingCardKind.NORMAL_BILLING_CARD)
            ).onSuccess { billingCardList ->
                _normalBillingCards.value = billingCardList

                // The list is stored before Success is emitted, so a collector reacting to Success
                // already reads the new normalBillingCards value.
                _uiEvent.emit(PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Success(billingCardList))
            }.onFailure { throwable ->
                when (throwable) {
                    is HttpException -> _uiEvent.emit(
                        PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Failure(
                            throwable.code()
                        )
                    )
                    else -> _uiEvent.emit(PassmoneyCardTransitionUiEvent.GetNormalBillingCardEvent.Failure(null))
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine and does not refetch, so repeated calls run
     * concurrently on the same stored list.
     */
    fun changeNormalToPassmoneyBillingCard() {
        viewModelScope.launch {
            _uiEvent.emit(PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Loading)
            changeNormalToPassmoneyBillingCardUseCase(
                normalBillingCardList = _normalBillingCards.value
            ).onSuccess {
                // Success carries no data, and the stored card list is left unchanged after
                // conversion.
                _uiEvent.emit(PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Success)
            }.onFailure { throwable ->
                when (throwable) {
                    is HttpException -> _uiEvent.emit(
                        PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Failure(
                            throwable.code()
                        )
                    )
                    else -> _uiEvent.emit(PassmoneyCardTransitionUiEvent.ChangeNormalToPassmoneyBillingCardEvent.Failure(null))
                }
            }
        }
    }
}
