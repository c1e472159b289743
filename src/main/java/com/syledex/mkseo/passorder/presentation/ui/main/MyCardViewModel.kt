/*
 * Loads the user's billing cards and keeps them for the card screen, split into normal cards (a
 * ListLiveData) and passmoney cards (a StateFlow). On creation it fetches both kinds in one call,
 * splits them by billingCardKind, and on that first load also emits a CardListInit event and sends
 * an analytics event. Edits, reorders and deletions go through UserUseCase on the IO dispatcher.
 * Failures of any request are turned into a fixed message in apiErrorMessage. A successful
 * single-card edit is published through changedCardData.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.order.EnumBillingCardKind
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.domain.util.combineWith
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Gets its use cases and the SharedPref-named repository by injection, so it is meant to be
 * created by the DI graph rather than constructed by hand.
 */
class MyCardViewModel @Inject constructor(
    private val userUseCase: UserUseCase,
    private val getBillingCardListUseCase: GetBillingCardListUseCase,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) : ViewModel() {
    /**
     * Written by getBillingCardList with value and by getNormalBillingCardList with postValue, so
     * whichever request finishes last decides the content.
     */
    val normalBillingCardsLiveData = ListLiveData<ResponseCardInfo>()

    private val _isToolbarBackMode = MutableStateFlow(false)
    val isToolbarBackMode: StateFlow<Boolean> = _isToolbarBackMode.asStateFlow()
    fun updateIsToolbarBackMode(isToolbarBackMode: Boolean) {
        _isToolbarBackMode.value = isToolbarBackMode
    }

    /**
     * Written by all three card-list loaders and by updatePassmoneyBillingCards; it starts as an
     * empty list, so collectors see empty until the first load succeeds.
     */
    private val _passmoneyBillingCards = MutableStateFlow(listOf<ResponseCardInfo>())
    val passmoneyBillingCards: StateFlow<List<ResponseCardInfo>> = _passmoneyBillingCards.asStateFlow()

    fun updatePassmoneyBillingCards(cardList: List<ResponseCardInfo>) {
        _passmoneyBillingCards.value = cardList
    }

    fun getIsFirstVisitPassMoney(): Boolean =
        sharedPrefRepo.getIsFirstVisitPassMoney()

    /**
     * Edit mode and the checked flag are held here only for the UI; nothing in this class reads or
     * changes them.
     */
    val editModeLiveData = MutableLiveData<Boolean>(false)
    val isCheckedCardLiveData = MutableLiveData<Boolean>(false)
    private val _apiErrorMessage = MutableLiveData<String>()
    val apiErrorMessage: LiveData<String> = _apiErrorMessage
    private val _changedCard = MutableLiveData<ResponseCardInfo>()
    /**
     * Set only together with _changedCard, and only when a non-sorting modifyCardInfo succeeds.
     */
    private val _changedCardIndex = MutableLiveData<Int>()

    /**
     * A SharedFlow created with default arguments has no replay, so a CardListInit emitted before
     * the screen starts collecting is not delivered later.
     */
    private val _uiEvent = MutableSharedFlow<MyCardEventUiEvent>()
    val uiEvent: SharedFlow<MyCardEventUiEvent> = _uiEvent.asSharedFlow()

    // Emits the changed card with its index once both are set, then clears both sources.
    val changedCardData: LiveData<Pair<ResponseCardInfo, Int>> =
        _changedCard.combineWith(_changedCardIndex) { card, index ->
            if (card != null && index != null) {
                (card to index).also {
                    // postValue is asynchronous, so the pair is returned first and both sources
                    // are cleared on a later main-thread pass.
                    _changedCard.postValue(null)
                    _changedCardIndex.postValue(null)
                }
            } else null
        }

    init {
        // Runs on creation, so the first load is the only one that sends the analytics event and
        // CardListInit.
        getBillingCardList(isInit = true)
    }

    private fun getBillingCardList(isInit: Boolean = false) {
        viewModelScope.launch {
            // Both kinds are requested in one call and split locally. For example, a result with
            // two NORMAL cards and one PASSMONEY card gives a normal list of size 2, a passmoney
            // list of size 1, and the analytics value "2".
            getBillingCardListUseCase.invoke(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD, EnumBillingCardKind.PASSMONEY_BILLING_CARD)).apply {
                if (isSuccess) {
                    val cardList = getOrThrow()
                    // Setting value directly needs the main thread, which viewModelScope uses by
                    // default here.
                    normalBillingCardsLiveData.value =
                        cardList.filter { it.billingCardKind == EnumBillingCardKind.NORMAL_BILLING_CARD.name }
                            .toList().toMutableList() as List<ResponseCardInfo>?
                    _passmoneyBillingCards.value = cardList.filter { it.billingCardKind == EnumBillingCardKind.PASSMONEY_BILLING_CARD.name }
                    if (isInit) {
                        // The analytics value is the normal-card count as text, or an empty string
                        // if the list value is null.
                        sendGAEvent("view_i_am_passor_list_my_card", normalBillingCardsLiveData.value?.size?.toString().orEmpty())
                        _uiEvent.emit(
                            MyCardEventUiEvent.CardListInit(
                                normalBillingCards = cardList.filter { it.billingCardKind == EnumBillingCardKind.NORMAL_BILLING_CARD.name },
                                passmoneyBillingCards = cardList.filter { it.billingCardKind == EnumBillingCardKind.PASSMONEY_BILLING_CARD.name }
                            )
                        )
                    }
                }
                // This check is separate from the isSuccess branch, so a failed result only posts
                // the message and leaves the lists unchanged.
                if (exceptionOrNull() != null) {
                    _apiErrorMessage.postValue("카드 정보를 불러오는데 실패하였습니다.\n잠시 후 다시 시도해 주세요.")
                }
            }
        }
    }

    fun getNormalBillingCardList() {
        viewModelScope.launch {
            getBillingCardListUseCase.invoke(listOf(EnumBillingCardKind.NORMAL_BILLING_CARD)).apply {
                if (isSuccess) {
                    val cardList = getOrThrow()
                    // Only NORMAL cards are requested here, so the whole result is used without
                    // filtering.
                    normalBillingCardsLiveData.postValue(cardList.toList().toMutableList() as List<ResponseCardInfo>?)
                }
                if (exceptionOrNull() != null) {
                    _apiErrorMessage.postValue("카드 정보를 불러오는데 실패하였습니다.\n잠시 후 다시 시도해 주세요.")
                }
            }
        }
    }

    fun getPassmoneyBillingCardList() {
        viewModelScope.launch {
            getBillingCardListUseCase.invoke(listOf(EnumBillingCardKind.PASSMONEY_BILLING_CARD)).apply {
                if (isSuccess) {
                    val cardList = getOrThrow()
                    // Only PASSMONEY cards are requested here, so the whole result is used without
                    // filtering.
                    _passmoneyBillingCards.value = cardList
                }
                if (exceptionOrNull() != null) {
                    _apiErrorMessage.postValue("카드 정보를 불러오는데 실패하였습니다.\n잠시 후 다시 시도해 주세요.")
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, so every LiveData write below uses postValue.
     */
    fun modifyCardInfo(card: ResponseCardInfo, priority: Int, index: Int, sorting: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // catch handles exceptions from the upstream flow. An HttpException adds its status
            // code to the message; any other exception gets the connection message.
            userUseCase.modifyCardInfo(card, priority).catch {
                if (it is HttpException) _apiErrorMessage.postValue("카드 정보 수정에 실패하였습니다.\n잠시 후 다시 시도해 주세요. errorCode : ${it.code()}")
                else _apiErrorMessage.postValue("서버와의 연결상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.")
            }.collect {
                // A false result counts as failure. With sorting set, success publishes nothing,
                // so a reorder does not trigger a change event for each card.
                if (!it) _apiErrorMessage.postValue("카드 정보 수정에 실패하였습니다.\n잠시 후 다시 시도해 주세요.")
                else if (!sorting) {
                    _changedCard.postValue(card)
                    _changedCardIndex.postValue(index)
                }
            }
        }
    }

    fun sortingCardListApi(beforeCardList: List<ResponseCardInfo>, afterCardList: List<ResponseCardInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emitted triple is passed on as card, priority and index, and each one starts
            // its own modifyCardInfo coroutine.
            userUseCase.flowIndexChangedCards(afterCardList, beforeCardList).collect {
                modifyCardInfo(it.first, it.second, it.third, sorting = true)
            }
        }
    }

    fun deleteCardList(deletedCardList: List<ResponseCardInfo>) {
        // Each card gets its own coroutine, so deletions run at the same time, and each failure
        // posts its own message.
        deletedCardList.forEach { card ->
            viewModelScope.launch(Dispatchers.IO) {
                userUseCase.deleteCard(card.identifier).catch {
                    if (it is HttpException) _apiErrorMessage.postValue("카드 삭제에 실패하였습니다.\n잠시 후 다시 시도해 주세요. errorCode : ${it.code()}")
                    else _apiErrorMessage.postValue("서버와의 연결상태가 좋지 않습니다.\n잠시 후 다시 시도해 주세요.")
                }.collect {
                    if (!it) _apiErrorMessage.postValue("카드 삭제에 실패하였습니다.\n잠시 후 다시 시도해 주세요.")
                }
            }
        }
    }
}
