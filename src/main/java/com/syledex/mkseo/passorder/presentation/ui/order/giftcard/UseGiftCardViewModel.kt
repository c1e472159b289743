/*
 * Backs a gift-card selection screen that loads usable gift cards, lets the user toggle cards
 * against an order price and exposes formatted totals. The card list lives in one ListLiveData,
 * and every total is derived from it by map chains: selected cards, their summed balances, their
 * summed use amounts and the remainder. Loading replays cards that were already applied to the
 * order through the same selectGiftCard path a user tap takes. Set orderPrice before selecting,
 * because both the selection and the limit check read it.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.giftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.ralrarix.domain.repository.GiftCardRepository
import com.ralrarix.domain.usecase.GiftCardUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.domain.util.combineWith

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class UseGiftCardViewModel @Inject constructor(
    @Named("Present") private val giftCardRepo: GiftCardRepository,
    private val giftCardUseCase: GiftCardUseCase
) : BaseViewModel() {
    private val _orderPriceLiveData = MutableLiveData<Int>()
    /**
     * Reads 0 until a price is set, so limit checks against an unset price compare with 0.
     */
    var orderPrice: Int
        get() = _orderPriceLiveData.value ?: 0
        set(value) {
            _orderPriceLiveData.value = value
        }
    /**
     * Formats the amount with formatMoney and appends the won suffix; a null price shows as 0.
     */
    val orderPriceText = _orderPriceLiveData.map { "${(it ?: 0).formatMoney()}원" }

    private val _giftCardListLiveData = ListLiveData<UsableGiftCard>()
    val giftCardListLiveData: LiveData<List<UsableGiftCard>> = _giftCardListLiveData.map {
        it!!
    }

    val selectGiftCardListLiveData: LiveData<List<UsableGiftCard>> =
        _giftCardListLiveData.map { list -> list!!.filter { it.isUse } }
    /**
     * Sorted by selectSequence so the use case sees the cards in the order they were picked.
     */
    private val selectGiftCardList: List<UsableGiftCard>
        get() = selectGiftCardListLiveData.value.orEmpty().sortedBy { it.selectSequence }

    /**
     * Sums the balances of the selected cards, while the next value sums only what is applied. For
     * example, balances 10000 and 5000 with uses 10000 and 3000 give a total of 15000, a use of
     * 13000 and a remainder of 2000.
     */
    private val _selectGiftCardTotalPrice = selectGiftCardListLiveData.map { list -> list.sumOf { it.remainPrice } }
    private val _selectGiftCardUsePriceLiveData = selectGiftCardListLiveData.map {
        it.sumOf { card -> card.useAmount }
    }
    val selectGiftCardTotalPriceTextLiveData = _selectGiftCardTotalPrice.map {
        "${it.formatMoney()}원"
    }

    val usePriceTextLiveData = _selectGiftCardUsePriceLiveData.map {
        "-${it.formatMoney()}원"
    }

    private val selectGiftCardUsePrice: Int
        get() = _selectGiftCardUsePriceLiveData.value ?: 0

    /**
     * Either side may still be null, so each counts as 0 before subtracting.
     */
    private val _remainPriceLiveData = _selectGiftCardTotalPrice.combineWith(
        _selectGiftCardUsePriceLiveData
    ) { totalPrice, usePrice ->
        (totalPrice ?: 0) - (usePrice ?: 0)
    }

    val remainPriceTextLiveData = _remainPriceLiveData.map {
        "${it.formatMoney()}원"
    }

    private val _enableButtonState = MutableLiveData<Boolean>()
    val enableButtonState: LiveData<Boolean> = _enableButtonState

    fun getUsableGiftCardList(useOrderGiftProductList: List<UsableGiftCard>) {
        viewModelScope.launch {
            // collectLatest drops the work for an older emission when a newer one arrives, and
            // non-success results leave the current state unchanged.
            giftCardRepo.getUsableGiftCardListFlow().collectLatest {
                if (it !is ApiResult.Success) return@collectLatest
                val usableCardList = giftCardUseCase.checkAlreadyUseGiftProduct(
                    it.value, useOrderGiftProductList
                )
                withContext(Dispatchers.Main) {
                    _giftCardListLiveData.value = usableCardList.toMutableList()
                    // The button starts enabled only when the order already had gift cards
                    // applied.
                    _enableButtonState.value = useOrderGiftProductList.isNotEmpty()
                }

                recalculateCardUseAmount(useOrderGiftProductList)
            }
        }
    }

    /**
     * 이전에 사용되었던 카드에 대한 정보를 재계산한다.
     *
     * @param alreadyUseCardList : 이미 사용된 상품권 목록
     */
    private fun recalculateCardUseAmount(alreadyUseCardList: List<UsableGiftCard>) {
        // The first pass replays the given cards, and the second pass replays whatever
        // clearAlreadyUseGiftProduct returns for the same list.
        changeStateAlreadyUseCard(alreadyUseCardList)
        changeStateAlreadyUseCard(giftCardUseCase.clearAlreadyUseGiftProduct(alreadyUseCardList))
    }

    /**
     * 결제 이전에 사용된 상품권에 대한 데이터를 다시 세팅해준다.
     */
    private fun changeStateAlreadyUseCard(alreadyUseCardList: List<UsableGiftCard>) {
        // Replaying in selectSequence order rebuilds the same remaining price at each step as the
        // original picks did.
        val alreadyUseCardSortedList = alreadyUseCardList.sortedBy { it.selectSequence }
        alreadyUseCardSortedList.forEach { changeStateCard ->
            val itemPosition =
                _giftCardListLiveData.value?.indexOfFirst { it.identifier == changeStateCard.identifier }
            val listIndex = _giftCardListLiveData.value?.indices ?: 0..1

            // indexOfFirst gives -1 for a card missing from the loaded list, which is outside the
            // indices, so such cards are skipped.
            if (itemPosition == null || itemPosition !in listIndex) return@forEach

            selectGiftCard(changeStateCard, itemPosition)
        }
    }

    fun selectGiftCard(
        giftCard: UsableGiftCard,
        giftCardPosition: Int
    ) {
        // The use case works on a copy, not on the instance the caller passed in.
        val selectCard = giftCard.copy()
        if (selectCard.isUse) {
            // Deselecting rebuilds the whole list, because the amounts on the other cards can
            // change.
            _giftCardListLiveData.value =
                giftCardUseCase.deselectGiftCardAndRefresh(
                    _giftCardListLiveData.value ?: mutableListOf<UsableGiftCard>(),
                    deselectGiftCard = selectCard,
                    position = giftCardPosition,
                    orderPrice = orderPrice
                ).toMutableList()
            _enableButtonState.value = true
        } else {
            if (!giftCardUseCase.isPriceOverLimit(orderPrice, selectGiftCardUsePrice)) {
                _giftCardListLiveData.changeItemAt(
                    giftCardUseCase.selectGiftProductUse(
                        orderRemainPrice = orderPrice - selectGiftCardUsePrice,
                        selectGiftProduct = selectCard,
                        selectGiftProductList = selectGiftCardList
                    ), giftCardPosition
                )
                _enableButtonState.value = true
            } else {
                // A use of 0 means nothing from gift cards is applied, so the limit was reached by
                // other order discounts.
                if (selectGiftCardUsePrice == 0) {
                    baseToastMsg.value = "이미 선택된 쿠폰/포인트/선물 등으로 결제 금액이 충분해요"
                } else {
                    baseToastMsg.value = "이미 선택된 상품권으로 결제 금액이 충분해요."
                }
            }
        }
    }
}
