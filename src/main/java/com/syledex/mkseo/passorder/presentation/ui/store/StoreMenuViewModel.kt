/*
 * Drives the store menu screen: it loads the store's event info, its menus and open state, and its
 * store-hosted discount events, then turns them into list items for the UI. The displayed `menus`
 * list is rebuilt through `combine` whenever the original menus, the debounced search keyword, the
 * restocked food ids from the local database or the hosted event list change; `generateMenuList`
 * also refreshes `categories` as a side effect. One-shot results go out through `uiEvent`, and
 * floating button visibility goes out through `floatingButtonEvent`. Construction arguments come
 * from `SavedStateHandle`, and the order-together ids decide the shared-cart behaviour: which
 * menus are shown, who may join the 100-won event, and whether confirm or reset requests are sent.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.exception.together.order.DisAbleAddOrConfirmOrderTogetherMenuException
import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.event.CategoryExpandableStateType
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.core_ui.model.event.generateMenuListItem
import com.ralrarix.core_ui.model.event.toMenusInStoreHostedDiscountEvent
import com.ralrarix.core_ui.model.event.toUiModel
import com.ralrarix.core_ui.model.menu.CategoryTabUiModel
import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.generateNormalMenuAndCategory
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.event.GetIsEventMenuUseCase
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase
import com.ralrarix.domain.usecase.event.hosted.RequestRemindStoreHostedEventUseCase
import com.ralrarix.domain.usecase.event.store100.GetIsPriceDiscountEventTargetUseCase
import com.ralrarix.domain.usecase.event.store100.GetStore100EventIsProgressingUseCase
import com.ralrarix.domain.usecase.menu.CheckInductionStore100EventMenuUseCase
import com.ralrarix.domain.usecase.menu.GetStore100EventMenuUseCase
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase
import com.ralrarix.domain.usecase.together.order.ConfirmOrderTogetherMenuUseCase
import com.ralrarix.domain.usecase.together.order.InitMenusInOrderTogetherCartUseCase
import com.ralrarix.domain.usecase.user.agreement.AgreeMarketingAndEventNotificationAgreementUseCase
import com.ralrarix.domain.util.ApiResult
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event.StoreHostedAlarmType
import com.syledex.mkseo.passorder.presentation.extension.generateAddedInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class StoreMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getIsStore100PriceDiscountEventTarget: GetIsPriceDiscountEventTargetUseCase,
    private val getStoreMenuWithStoreOpenStateUseCase: GetStoreMenuWithStoreOpenStateUseCase,
    private val storeUseCase: StoreUseCase,
    private val userUseCase: UserUseCase,
    private val getIsEventMenuUseCase: GetIsEventMenuUseCase,
    private val localDataBase: LocalDatabase,
    private val getStore100EventMenuUseCase: GetStore100EventMenuUseCase,
    private val checkInductionStore100EventMenuUseCase: CheckInductionStore100EventMenuUseCase,
    private val getStore100EventIsProgressingUseCase: GetStore100EventIsProgressingUseCase,
    private val eventRepository: EventRepository,
    private val getStoreHostedDiscountEventUseCase: GetStoreHostedDiscountEventUseCase,
    private val requestRemindStoreHostedEventUseCase: RequestRemindStoreHostedEventUseCase,
    private val agreeMarketingAndEventNotificationAgreementUseCase: AgreeMarketingAndEventNotificationAgreementUseCase,
    private val confirmOrderTogetherMenuUseCase: ConfirmOrderTogetherMenuUseCase,
    private val initMenusInOrderTogetherCartUseCase: InitMenusInOrderTogetherCartUseCase
) : BaseViewModel() {

    /**
     * Snapshot used as the starting list by every mutating method below; it reads an empty list
     * while the LiveData value is null, so those methods never act on null.
     */
    val originalMenusValue: List<ResponseMenu> get() = originalMenus.value ?: emptyList()

    /**
     * Read once from saved state under key "store"; when it is absent, init skips all loading and
     * the menu list stays empty.
     */
    val originalStore = savedStateHandle.get<ResponseStore>("store")

    /**
     * These two ids must both be non-null for confirm and reset to send anything; a missing id
     * makes those calls return silently.
     */
    val orderTogetherId = savedStateHandle.get<String>("order_together_id")
    val orderTogetherMemberId = savedStateHandle.get<String>("order_together_member_id")
    /**
     * A missing flag counts as a non-host, so a participant is treated as a non-host unless the
     * flag is explicitly true.
     */
    val isOrderTogetherHost =
        savedStateHandle.get<Boolean>("order_together_is_host") ?: false
    /**
     * Sharing mode depends only on the order-together id being present, not on the member id.
     */
    val isMenuSharingMode = orderTogetherId != null
    /**
     * -1 is the fallback when no table number is passed, and that case counts as take-out; for
     * example, a missing "tableNumber" gives -1, so isTakeOut is true.
     */
    val tableNumber = savedStateHandle.get<Int>("tableNumber") ?: -1
    val isTakeOut = tableNumber == -1
    /**
     * Evaluated once at construction, so later changes in eligibility are not picked up by this
     * instance.
     */
    val isUserAbleParticipate100PriceDiscount =
        getIsStore100PriceDiscountEventTarget.invoke()

    /**
     * Becomes true only when the server's open state differs from the passed store, and it is
     * never reset to false.
     */
    var isDifferentStoreOpenStateWithServer = false
    /**
     * Stays false until checkIsInProgressStore100DiscountPrice completes, and it also stays false
     * when that lookup fails.
     */
    var isInProgressStore100PriceDiscountInStore = false
    /**
     * Holds an empty wrapper until fetchStoreEventInfo succeeds; on failure the default stays, so
     * event classification treats no menu as an event menu.
     */
    var storeEventInfo: StoreEventWrapper = StoreEventWrapper()
    /**
     * Read once at construction from the user use case.
     */
    val isFirstVisitStoreMenu = userUseCase.getStoreMenuVisitState()

    /**
     * Stays null until the menu request succeeds, so readers such as isInductionStore100EventMenu
     * may see null before loading finishes.
     */
    private val _store = MutableStateFlow<ResponseStore?>(null)
    internal val store = _store.asStateFlow()

    private val _isAbleParticipateStore100EventAndDiscount = MutableStateFlow(false)
    val isAbleParticipateStore100EventAndDiscount =
        _isAbleParticipateStore100EventAndDiscount.asStateFlow()

    /**
     * Hosted events carrying their expand/collapse and alarm state; each update replaces the whole
     * list so that the combine below re-emits.
     */
    private val storeHostedDiscountEvents = MutableStateFlow(
        listOf<StoreHostedDiscountEventUiModel>()
    )

    private val _keyword = MutableStateFlow("")
    internal val keyword = _keyword.asStateFlow()

    /**
     * Kept as LiveData because `menus` consumes it through asFlow(); every assignment triggers a
     * full rebuild of the list items.
     */
    private val _originalMenus = MutableLiveData<List<ResponseMenu>>(emptyList())
    internal val originalMenus: LiveData<List<ResponseMenu>> = _originalMenus

    /**
     * Written only from inside generateMenuList, so it holds the category tabs of the last
     * successful rebuild.
     */
    private val _categories = MutableStateFlow<List<CategoryTabUiModel>>(emptyList())
    internal val categories: StateFlow<List<CategoryTabUiModel>> = _categories.asStateFlow()

    /**
     * Has no replay, so show/hide signals emitted while nothing collects are lost.
     */
    private val _floatingButtonEvent = MutableSharedFlow<Boolean>()
    val floatingButtonEvent = _floatingButtonEvent.asSharedFlow()

    /**
     * Turns the stored restock entries into a set of food identifiers for fast lookups; with
     * WhileSubscribed the database is only observed while someone collects, and the set starts
     * empty.
     */
    private val restockMenus = localDataBase.restockDao().loadAllRestockFood()
        .map { list -> list.map { it.foodIdentifier }.toHashSet() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = hashSetOf()
        )

    /**
     * combine waits until every source has emitted once, and the 500 ms debounce delays even the
     * initial empty keyword, so the list keeps its empty initial value for at least that long;
     * rapid typing rebuilds only after a 500 ms pause.
     */
    val menus = combine(
        originalMenus.asFlow(),
        keyword.debounce(500),
        restockMenus,
        storeHostedDiscountEvents,
        transform = { menus, keyword, restockMenus, preparedEvents ->
            generateMenuList(menus, keyword, restockMenus, preparedEvents)
        }
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    /**
     * Carries Loading, Success and Fail results; with no replay, events are missed when the screen
     * is not collecting.
     */
    private val _uiEvent = MutableSharedFlow<StoreMenuUiEvent>()
    internal val uiEvent = _uiEvent.asSharedFlow()

    init {
        // fetchStoreEventInfo is suspended on first, so storeEventInfo is ready before the menu
        // request uses it; fetchStoreInfo launches its own coroutine, so the 100-won progress
        // check runs without waiting for the menus.
        viewModelScope.launch {
            originalStore?.let { store ->
                fetchStoreEventInfo(store.identifier)
                fetchStoreInfo(store)
                checkIsInProgressStore100DiscountPrice(store.identifier)
            }
        }
    }

    /**
     * A null id or a failed result leaves storeEventInfo at its current value, and no error is
     * reported.
     */
    private suspend fun fetchStoreEventInfo(storeId: String?) {
        storeId ?: return
        val result = eventRepository.getStoreEventInfo(storeId)
        if (result is ApiResult.Success) {
            storeEventInfo = result.value
        }
    }

    private fun fetchStoreInfo(store: ResponseStore) {
        viewModelScope.launch {
            // Loading is emitted before the request; exactly one of Success.GetStoreInfo or
            // Fail.GetStoreInfo follows it.
            _uiEvent.emit(StoreMenuUiEvent.Loading)
            getStoreMenuWithStoreOpenStateUseCase.invoke(store.identifier.orEmpty())
                .onSuccess { response ->
                    if (store.isOpen != response.isStoreOpen) {
                        isDifferentStoreOpenStateWithServer = true
                        store.isOpen = response.isStoreOpen
                    }
                    _store.value = store
                    // All three conditions must hold; for example, an eligible user in a store
                    // with an event menu, acting as a non-host member of a shared cart, gets
                    // false.
                    val isAbleParticipate100Event =
                        isUserAbleParticipate100PriceDiscount &&
                                storeEventInfo.storeContainsPriceDiscountEventMenu &&
                                (orderTogetherId == null || isOrderTogetherHost) // 공동장바구니의 경우 주문 확정 역할을 해야하는 호스트에 따라 100원 행사 참여 여부 결정

                    // Fetched only after the menu request succeeds; a null store id or a failed
                    // call gives an empty list. Events the user can join right now sort first,
                    // because false orders before true; within each group, the later start date
                    // comes first.
                    val storeHostedDiscountEvents = store.identifier?.let { storeId ->
                        getStoreHostedDiscountEventUseCase.invoke(
                            storeId,
                            orderTogetherMemberId
                        ).getOrNull()?.map { it.toUiModel() }?.sortedWith(
                            compareBy<StoreHostedDiscountEventUiModel> {
                                !(it.canParticipate && it.duration.isInProgressTime())
                            }.thenByDescending {
                                it.duration.date.start
                            }
                        )
                    } ?: listOf()

                    _isAbleParticipateStore100EventAndDiscount.value = isAbleParticipate100Event
                    // This flag and the 100-won eligibility above decide which discounts
                    // generateAddedInfo attaches to each food.
                    val menus = response.storeMenus.generateAddedInfo(
                        storeDiscounts = store.discounts,
                        isTakeOut = isTakeOut,
                        storeEvent = storeEventInfo,
                        storeHostedDiscountEvent = storeHostedDiscountEvents,
                        isOrderTogetherHost = isMenuSharingMode.not() || isOrderTogetherHost,
                        isAbleParticipateStore100PriceDiscount = isAbleParticipate100Event
                    )
                    // Groups every food by its hosted event id; foods without a hosted event all
                    // fall under the null key.
                    val foodsByEventId = menus
                        .map { menu -> menu.foods.orEmpty() }
                        .flatten()
                        .groupBy { it.discountPrice.storeHostedDiscountEvent?.identifier }

                    // Assigning menus before events makes the combine rebuild once with the old
                    // event list and again after the next assignment.
                    _originalMenus.value = menus
                    // The qualifier is needed because the local val above shadows this property's
                    // name.
                    this@StoreMenuViewModel.storeHostedDiscountEvents.value =
                        storeHostedDiscountEvents.map { uiModel ->
                            uiModel.copy(
                                expandableState = run {
                                    // Events that can be joined now are never collapsible; other
                                    // events get a toggle only with more than 3 foods, so 5 foods
                                    // gives EXPANDABLE and exactly 3 gives NONE.
                                    when {
                                        uiModel.canParticipate && uiModel.duration.isInProgressTime() -> CategoryExpandableStateType.NONE
                                        foodsByEventId[uiModel.eventId]
                                            .orEmpty().size > 3 -> CategoryExpandableStateType.EXPANDABLE

                                        else -> CategoryExpandableStateType.NONE
                                    }
                                }
                            )
                        }
                    _uiEvent.emit(StoreMenuUiEvent.Success.GetStoreInfo)
                }.onFailure { exception ->
                    if (exception is HttpException) {
                        // HTTP failures log the base class's errorCode, while other failures log
                        // the exception's message; both include the store id.
                        sendEventGAParamFromBase(
                            "aos_passorder_error",
                            "sales-menus API 호출 실패 : $errorCode",
                            "store 식별자 : ${store.identifier}"
                        )
                    } else {
                        sendEventGAParamFromBase(
                            "aos_passorder_error",
                            "sales-menus API 호출 실패 : ${exception.message}",
                            "store 식별자 : ${store.identifier}"
                        )
                    }
                    // The failure event goes out after logging, whatever kind of exception
                    // occurred.
                    _uiEvent.emit(StoreMenuUiEvent.Fail.GetStoreInfo)
                }
        }
    }

    /**
     * A null id returns early and keeps the previous value; a failed lookup sets the flag to
     * false.
     */
    private suspend fun checkIsInProgressStore100DiscountPrice(storeId: String?) {
        storeId ?: return
        isInProgressStore100PriceDiscountInStore = getStore100EventIsProgressingUseCase
            .invoke(storeId, Store100EventType.PRICE_DISCOUNT_MENU)
            .getOrDefault(false)
    }

    /**
     * Any exception in the pipeline returns an empty list and leaves categories unchanged from the
     * previous rebuild.
     */
    private fun generateMenuList(
        originalMenus: List<ResponseMenu>,
        query: String,
        restockMenus: HashSet<String>,
        storeHostedDiscountEvents: List<StoreHostedDiscountEventUiModel>
    ): List<MenuListItem> = try {

        // 메뉴 검색
        val searchedMenus =
            storeUseCase.searchStoreMenu(menuList = originalMenus, query = query)

        // 매장 이벤트상품이 포함되 있는지 여부로 일반 메뉴 vs 이벤트 메뉴 분류
        val (eventMenus, normalMenus) = searchedMenus.partition {
            // A menu counts as an event menu if any of its foods matches a 100-deal event; a menu
            // with null foods gives null, which is not true, so it stays normal.
            it.foods?.any { menu -> getIsEventMenuUseCase.invoke(storeEventInfo, menu.eventIdentifier100Deal) } == true
        }

        // Only normal menus supply hosted-event foods, and the menu's position becomes its index;
        // foods outside any hosted event collect under the null key.
        val menusInEvent = normalMenus
            .flatMapIndexed { index, uiModel ->
                uiModel.toMenusInStoreHostedDiscountEvent(index)
            }.groupBy {
                it.food?.discountPrice?.storeHostedDiscountEvent?.identifier
            }

        // Drops events that have no matching foods, for example when a search leaves none of their
        // menus.
        val availableStoreHostedDiscountEventUiModel =
            storeHostedDiscountEvents.filter { model -> menusInEvent[model.eventId].orEmpty().isNotEmpty() }

        // 뷰 홀더 데이터 변환
        val menuListItems = if (query.isBlank()) {
            // Non-host members of a shared cart never see the 100-won event menu section.
            if (isMenuSharingMode && isOrderTogetherHost.not()) {
                availableStoreHostedDiscountEventUiModel + normalMenus
            } else {
                eventMenus + availableStoreHostedDiscountEventUiModel + normalMenus
            }
        } else {
            normalMenus
        }.flatMapIndexed { index, uiModel ->
            when (uiModel) {
                is ResponseMenu -> uiModel.generateNormalMenuAndCategory(index, restockMenus)
                is StoreHostedDiscountEventUiModel -> uiModel.generateMenuListItem(
                    categoryIndex = index,
                    restockMenus = restockMenus,
                    allMenus = menusInEvent[uiModel.eventId].orEmpty()
                )

                else -> emptyList()
            }
        }

        // Category tabs are pulled out of the finished items, so tabs always match the list
        // currently being shown.
        _categories.value = menuListItems.filterIsInstance<CategoryTabUiModel>()

        menuListItems
    } catch (e: Exception) {
        // An empty list here makes the screen show no menus rather than fail.
        emptyList()
    }

    fun fetchMenuCountOnCart(foodId: String, cart: List<Food>) {
        // Rewrites the menu list with the quantity of this food found in the cart; the new value
        // triggers a list rebuild.
        _originalMenus.value = storeUseCase.syncFoodQuantityInSameCartMenuCount(
            menuList = originalMenusValue,
            cartList = cart, foodIdentifier = foodId
        )
    }

    // 메뉴 품절 처리
    fun makeMenuIsSoldOut(foodId: String) {
        // Marks the food as sold out in a fresh list; the rebuild then picks up the change.
        _originalMenus.value =
            storeUseCase.makeSoldOutFood(menuList = originalMenusValue, foodIdentifier = foodId)
    }

    fun changeKeyword(keyword: String) {
        // The stored value updates at once, but the list rebuild waits for the 500 ms debounce.
        _keyword.value = keyword
    }

    fun setDisabledFlagStore100PriceDiscountInMenus(isAble: Boolean) {
        // Does nothing when the user cannot join the 100-won event, so the flag only changes for
        // eligible users.
        if (this@StoreMenuViewModel.isAbleParticipateStore100EventAndDiscount.value.not()) return

        // Copies every food of every menu with the new flag; menus with null foods stay null.
        _originalMenus.value = originalMenusValue.map { menu ->
            menu.copy(foods = menu.foods?.map { food ->
                food.copy(
                    discountPrice = food.discountPrice.copy(
                        isAbleAppliedStore100PriceDiscount = isAble
                    )
                )
            })
        }
    }

    /**
     * Looks the event menu up in the current snapshot, so it depends on menus having loaded and on
     * storeEventInfo.
     */
    fun getStore100OneHundredWonEventMenu(): Food? = getStore100EventMenuUseCase.invoke(
        store100EventList = storeEventInfo.store100Events,
        menuList = originalMenusValue
    )

    /**
     * ======================================
     *               매장 행사
     * ======================================
     */

    fun expandEventCategory(eventId: String) {
        // COLLAPSABLE marks the matching event as currently expanded; other events, or an unknown
        // id, are left as they are.
        storeHostedDiscountEvents.value = storeHostedDiscountEvents.value.map { uiModel ->
            uiModel.takeIf { it.eventId == eventId }?.copy(
                expandableState = CategoryExpandableStateType.COLLAPSABLE
            ) ?: uiModel
        }
    }

    fun collapseEventCategory(eventId: String) {
        // Setting EXPANDABLE puts the matching event back into its collapsed state, with its
        // toggle still available.
        storeHostedDiscountEvents.value = storeHostedDiscountEvents.value.map { uiModel ->
            uiModel.takeIf { it.eventId == eventId }?.copy(
                expandableState = CategoryExpandableStateType.EXPANDABLE
            ) ?: uiModel
        }
    }

    fun requestStoreHostedEventStartAlarm(
        isMarketingAgree: Boolean,
        eventId: String,
        alarmType: StoreHostedAlarmType
    ) {
        // The reminder is requested only after the agreement call succeeds; a failure at either
        // step emits the same Fail event.
        viewModelScope.launch {
            _uiEvent.emit(StoreMenuUiEvent.Loading)
            agreeMarketingAndEventNotificationAgreementUseCase.invoke(isMarketingAgree)
                .onSuccess {
                    // The referral value depends on the alarm type: CAN_PARTICIPATE_TOMORROW sends
                    // one value, and every other type sends the off-time value.
                    sendGAEvent(
                        eventTitle = "agree_marketing_agreement",
                        bundle = Bundle().apply {
                            putString(
                                "referral",
                                if (alarmType == StoreHostedAlarmType.CAN_PARTICIPATE_TOMORROW) "tomorrow_noti_hevent"
                                else "offtime_noti_hevent"
                            )
                        }
                    )

                    requestRemindStoreHostedEventUseCase.invoke(eventId)
                        .onSuccess {
                            // Marking isAlreadySendAlarm updates only the matching event, and the
                            // list rebuilds with the new state.
                            storeHostedDiscountEvents.value = storeHostedDiscountEvents.value.map { uiModel ->
                                uiModel.takeIf { it.eventId == eventId }?.copy(
                                    isAlreadySendAlarm = true
                                ) ?: uiModel
                            }
                            // Which success event is sent depends only on the isMarketingAgree
                            // argument passed in.
                            _uiEvent.emit(
                                if (isMarketingAgree) StoreMenuUiEvent.Success.ReqStoreHostedEventStartAlarm
                                else StoreMenuUiEvent.Success.ReqMarketingAndStoreHostdEventStartAlarm
                            )
                        }
                        .onFailure {
                            _uiEvent.emit(StoreMenuUiEvent.Fail.ReqStoreHostedEventStartAlarm)
                        }
                }
                .onFailure {
                    _uiEvent.emit(StoreMenuUiEvent.Fail.ReqStoreHostedEventStartAlarm)
                }
        }
    }

    /**
     * ======================================
     *               플로팅 버튼
     * ======================================
     */

    fun showOrHideFloatingButton(isShow: Boolean) {
        // Launched because emit suspends; with no collector the value is dropped.
        viewModelScope.launch {
            _floatingButtonEvent.emit(isShow)
        }
    }

    /**
     * Passes store.value, which is null until the menu request succeeds.
     */
    fun isInductionStore100EventMenu(cart: List<Food>): Boolean =
        checkInductionStore100EventMenuUseCase.invoke(
            storeEventInfo.store100Events,
            cart,
            store.value
        )

    /**
     * 공동장바구니 참여자 - 주문 확정
     */
    fun confirmOrderTogetherMenu() {
        viewModelScope.launch {
            // Without both ids, no request is made and no UI event is emitted.
            if (orderTogetherId == null || orderTogetherMemberId == null) return@launch

            confirmOrderTogetherMenuUseCase.invoke(
                orderTogetherId = orderTogetherId,
                orderTogetherMemberId = orderTogetherMemberId
            ).onSuccess {
                _uiEvent.emit(StoreMenuUiEvent.Success.ConfirmOrderTogether)
            }
                .onFailure {
                    // A status-specific failure maps the server's status code to an
                    // OrderTogetherStatusType; any other error gives the generic failure.
                    when (it) {
                        is DisAbleAddOrConfirmOrderTogetherMenuException -> _uiEvent.emit(
                            StoreMenuUiEvent.Fail.ConfirmOrderTogetherByStatus(
                                status = OrderTogetherStatusType.findByCode(code = it.status)
                            )
                        )

                        else -> _uiEvent.emit(StoreMenuUiEvent.Fail.ConfirmOrderTogether)
                    }
                }
        }
    }

    /**
     * 공동장바구니 - 초기화 하기
     */
    fun initOrderTogetherMenus() {
        viewModelScope.launch {
            // Uses the same guard as confirming: without both ids, nothing is sent or emitted.
            if (orderTogetherId == null || orderTogetherMemberId == null) return@launch

            initMenusInOrderTogetherCartUseCase.invoke(
                orderTogetherId = orderTogetherId,
                orderTogetherMemberId = orderTogetherMemberId
            ).onSuccess {
                // Success and failure each emit exactly one UI event.
                _uiEvent.emit(StoreMenuUiEvent.Success.InitMenuInOrderTogether)
            }.onFailure {
                _uiEvent.emit(StoreMenuUiEvent.Fail.InitMenuInOrderTogether)
            }
        }
    }

}
