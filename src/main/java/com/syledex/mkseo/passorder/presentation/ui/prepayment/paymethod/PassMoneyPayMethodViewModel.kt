/*
 * Holds the UI state for choosing how to pay with a stored-value balance or its linked billing
 * cards before an order. It loads cards through GetBillingCardListUseCase and turns them into a
 * list of pay-method items. That list holds the cards, an empty placeholder when there are none,
 * and a balance item that is always last. Balance and auto-charge changes replace only that
 * balance item. One-off events go out through shared flows emitted in viewModelScope. The
 * last-used card and payment method are read and written through the local use cases.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod

import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.ralrarix.domain.usecase.user.GetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase
import com.ralrarix.feature.passmoney.model.PassmoneyBalanceUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyCardUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyEmptyCardUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyPayMethodItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PassMoneyPayMethodViewModel @Inject constructor(
    private val getBillingCardListUseCase: GetBillingCardListUseCase,
    private val getLocalLastCardIdUseCase: GetLocalLastCardIdUseCase,
    private val setLocalLastCardIdUseCase: SetLocalLastCardIdUseCase,
    private val setLocalLastMethodOfPaymentUseCase: SetLocalLastMethodOfPaymentUseCase,
) : BaseViewModel() {

    private val _isPassMoneyBalanceSelected = MutableStateFlow(false)
    val isPassmoneyBalanceSelected = _isPassMoneyBalanceSelected.asStateFlow()

    /**
     * Kept private. It is exposed only through getNormalBillingCardsFlow.
     */
    private val _normalBillingCards = MutableStateFlow<List<ResponseCardInfo>>(emptyList())
    private val normalBillingCards = _normalBillingCards.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val _passmoneyCardTransitionUiEvent = MutableSharedFlow<PassmoneyCardTransitionUiEvent>()
    val passmoneyCardTransitionUIEvent = _passmoneyCardTransitionUiEvent.asSharedFlow()

    /**
     * Null means no card is selected.
     */
    private val _selectedPassmoneyBillingCard = MutableStateFlow<ResponseCardInfo?>(null)
    val selectedPassmoneyBillingCard = _selectedPassmoneyBillingCard.asStateFlow()

    private val _passmoneyCardsChangedEvent: MutableSharedFlow<List<ResponseCardInfo>> = MutableSharedFlow()
    val passmoneyCardsChangeEvent = _passmoneyCardsChangedEvent.asSharedFlow()

    /**
     * Each update assigns a new list, so the StateFlow emits a new value instead of relying on
     * in-place changes.
     */
    private val _passmoneyPayItems = MutableStateFlow<List<PassmoneyPayMethodItem>>(emptyList())
    val passmoneyPayItems = _passmoneyPayItems.asStateFlow()

    /**
     * emit suspends on a MutableSharedFlow, so it is launched in viewModelScope rather than called
     * directly.
     */
    fun emitPassmoneyCardsChangeEvent(editedPassmoneyCards: List<ResponseCardInfo>) {
        viewModelScope.launch {
            _passmoneyCardsChangedEvent.emit(editedPassmoneyCards)
        }
    }

    fun updatePassMoneyBalanceSelected(isSelected: Boolean) {
        _isPassMoneyBalanceSelected.value = isSelected
    }

    fun updateSelectedPassmoneyBillingCard(card: ResponseCardInfo) {
        _selectedPassmoneyBillingCard.value = card
    }

    fun clearSelectedPassmoneyBillingCard() {
        _selectedPassmoneyBillingCard.value = null
    }

    fun emitPassmoneyCardTransitionSuccess() {
        viewModelScope.launch {
            _passmoneyCardTransitionUiEvent.emit(PassmoneyCardTransitionUiEvent.Success)
        }
    }

    fun getLocalLastCardId(): String? {
        return getLocalLastCardIdUseCase()
    }

    /**
     * Rebuilt from the pay items, so the empty placeholder and the balance item drop out. It
     * returns an empty list until a load has succeeded.
     */
    fun getPassmoneyBillingCards(): List<ResponseCardInfo> {
        return passmoneyPayItems.value
            .filterIsInstance<PassmoneyCardUiModel>()
            .map(PassmoneyCardUiModel::toResponseCardInfo)
    }

    /**
     * A failed load is ignored and the current items stay as they were. Being suspend lets a
     * caller wait for the list before reading it.
     */
    suspend fun getPassmoneyBillingCardsSuspension(transferredCardId: String? = null) {
        getBillingCardListUseCase(listOf(EnumBillingCardKind.PASSMONEY_BILLING_CARD))
            .onSuccess { billingCards ->
                updatePassmoneyPayItems(billingCards, transferredCardId)
            }
    }

    /**
     * Fire-and-forget form of the suspend load. The caller cannot tell when it has finished.
     */
    fun getPassmoneyBillingCardList(transferredCardId: String? = null) {
        viewModelScope.launch {
            getPassmoneyBillingCardsSuspension(transferredCardId)
        }
    }

    /**
     * Only a success replaces the list. On failure the previous cards remain.
     */
    fun getNormalBillingCards() {
        viewModelScope.launch {
            getBillingCardListUseCase(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD))
                .onSuccess { billingCards ->
                    _normalBillingCards.value = billingCards
                }
        }
    }

    fun clearNormalBillingCards() {
        _normalBillingCards.value = emptyList()
    }

    // Builds the list: cards (transferred one pre-selected), an empty placeholder if none, then the balance item.
    fun updatePassmoneyPayItems(passmoneyBillingCards: List<ResponseCardInfo>, transferredCardId: String? = null) {
        // Typed as a mutable list of the base item type so that the placeholder and balance item
        // can be appended.
        val passmoneyCards = passmoneyBillingCards
            .map(PassmoneyCardUiModel::fromResponseCardInfo)
            .toMutableList<PassmoneyPayMethodItem>()

        // This matches the first card whose identifier equals transferredCardId. With no match, no
        // card is marked selected. The flag is set on the newly built model.
        val transferredCard = passmoneyCards
            .firstOrNull { it is PassmoneyCardUiModel && it.identifier == transferredCardId }
                as? PassmoneyCardUiModel?
        transferredCard?.isSelected = true

        // The check uses the input list, so the placeholder appears only when the use case
        // returned no cards.
        if (passmoneyBillingCards.isEmpty()) {
            passmoneyCards.add(PassmoneyEmptyCardUiModel)
        }
        // Reuses the current balance item so its balance and auto-charge values survive a reload.
        // The first load falls back to PassmoneyBalanceUiModel(false).
        val passmoneyBalanceItem = _passmoneyPayItems.value
            .firstOrNull { it is PassmoneyBalanceUiModel } as? PassmoneyBalanceUiModel
            ?: PassmoneyBalanceUiModel(false)

        passmoneyCards.add(passmoneyBalanceItem)
        // Example: cards A and B with transferredCardId B give [A, B selected, balance]. No cards
        // gives [empty placeholder, balance].
        _passmoneyPayItems.value = passmoneyCards
    }

    fun updatePassmoneyBalanceItemBalance(balance: Int) {
        val passmoneyBalanceItem = _passmoneyPayItems.value.firstOrNull { it is PassmoneyBalanceUiModel }
            as? PassmoneyBalanceUiModel ?: PassmoneyBalanceUiModel(false)
        // copy keeps the other fields of the existing item and changes only balance.
        val updatedPassmoneyBalanceItem = passmoneyBalanceItem.copy(balance = balance)

        // Removing every balance item and appending the updated one keeps it last and leaves
        // exactly one.
        _passmoneyPayItems.value =
            _passmoneyPayItems.value.filterNot { it is PassmoneyBalanceUiModel } + updatedPassmoneyBalanceItem
    }

    fun updatePassmoneyBalanceItemAutoCharge(isAutoCharge: Boolean) {
        val passmoneyBalanceItem = _passmoneyPayItems.value.firstOrNull { it is PassmoneyBalanceUiModel }
            as? PassmoneyBalanceUiModel ?: PassmoneyBalanceUiModel(false)
        // Same replace-and-append approach as the balance update, changing only isAutoCharge.
        val updatedPassmoneyBalanceItem = passmoneyBalanceItem.copy(isAutoCharge = isAutoCharge)

        _passmoneyPayItems.value =
            _passmoneyPayItems.value.filterNot { it is PassmoneyBalanceUiModel } + updatedPassmoneyBalanceItem
    }

    fun setLocalLastMethodOfPayment(methodOfPayment: Int?) {
        setLocalLastMethodOfPaymentUseCase(methodOfPayment)
    }

    fun setLocalLastCardId(cardId: String) {
        setLocalLastCardIdUseCase(cardId)
    }

    /**
     * Returns the read-only view, so callers cannot change the list.
     */
    fun getNormalBillingCardsFlow(): StateFlow<List<ResponseCardInfo>> {
        return normalBillingCards
    }
}
