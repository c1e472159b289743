/*
 * Holds the state of one menu's option-select screen. It fetches the menu for a store, removes
 * cart menus that the new stock no longer covers, and keeps the selected options, count, prices
 * and cup type in step. Every option or count change goes through updateOrderFoodCategories, which
 * recounts used option quantities against the cart, republishes the quantity check, picks the
 * disposable cup type and recalculates the total. The discount info must be set before
 * getFoodDetailInfo, which copies it into the fetched menu. The cart and table number must be set
 * before displayFoodInfo, which reads both. Results leave as state flows, LiveData and one-off
 * events on uiEvent, and order-together additions go to a separate cart keyed by the group and
 * member ids.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralrarix.core.common.exception.together.order.DisAbleAddOrConfirmOrderTogetherMenuException
import com.ralrarix.core.common.exception.together.order.OverCountOfMenuInOrderTogetherException
import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.enumset.cup.EnumCupType
import com.ralrarix.domain.enumset.order.EnumUserMenuSharingStatus
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.store.menu.option.OptionQuantityCheckResult
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.FoodOptionCategory
import com.ralrarix.domain.serialized.food.MenuDiscountInfo
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.usecase.DisposableCupUseCase
import com.ralrarix.domain.usecase.OptionCheckUseCase
import com.ralrarix.domain.usecase.complaint.CheckIsPriceComplaintOverPriceUseCase
import com.ralrarix.domain.usecase.event.store100.CalculateMenuTotalPriceUseCase
import com.ralrarix.domain.usecase.event.store100.GetStore100PriceDiscountCheckStoreIdentifierUseCase
import com.ralrarix.domain.usecase.event.store100.SetStore100PriceDiscountCheckStoreIdentifierUseCase
import com.ralrarix.domain.usecase.order.FindStore100OneHundredWonEventFromMenuUseCase
import com.ralrarix.domain.usecase.order.FindStore100PriceDiscountEventFromMenuUseCase
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase
import com.ralrarix.domain.usecase.together.order.AddMenusInOrderTogetherCartUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.SalesCalculator
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase
import com.syledex.mkseo.passorder.presentation.ui.store.model.MenuLimitCheckResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Menu detail (option select) state: the fetched menu, its options with their stock, the count,
 * the prices and the cart it is added to. Shared by the menu detail fragments and their host.
 */
@HiltViewModel
class MenuOptionSelectViewModel @Inject constructor(
    private val useCase: StoreUseCase,
    internal val orderUseCase: OrderUseCase,
    internal val userUseCase: UserUseCase,
    private val storeUseCase: StoreUseCase,
    private val disposableCupUseCase: DisposableCupUseCase,
    private val optionCheckUseCase: OptionCheckUseCase,
    @Named("Store") private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle,
    internal val getStoreMenuWithStoreOpenStateUseCase: GetStoreMenuWithStoreOpenStateUseCase,
    private val findStore100PriceDiscountEventFromMenuUseCase: FindStore100PriceDiscountEventFromMenuUseCase,
    private val calculateMenuTotalPriceUseCase: CalculateMenuTotalPriceUseCase,
    private val getStore100PriceDiscountCheckStoreIdentifierUseCase: GetStore100PriceDiscountCheckStoreIdentifierUseCase,
    private val setStore100PriceDiscountCheckStoreIdentifierUseCase: SetStore100PriceDiscountCheckStoreIdentifierUseCase,
    private val findStore100OneHundredWonEventFromMenuUseCase: FindStore100OneHundredWonEventFromMenuUseCase,
    private val checkIsPriceComplaintOverPriceUseCase: CheckIsPriceComplaintOverPriceUseCase,
    private val addMenusInOrderTogetherCartUseCase: AddMenusInOrderTogetherCartUseCase,
) : BaseViewModel() {

    /**
     * The host's "store_event_all_info" argument (MenuOptionSelectActivity's extra).
     */
    private val storeEventWrapper: StoreEventWrapper? =
        savedStateHandle.get<StoreEventWrapper>("store_event_all_info")

    /**
     * The cart the menu is added to. Menus whose options ran out of stock are dropped from it.
     */
    var cartFoodList: List<Food> = emptyList()
        private set

    /**
     * Null until getFoodDetailInfo runs, and the immediate-order button flows wait on it through
     * filterNotNull, so they emit nothing before the first fetch.
     */
    private val _storeInfo = MutableStateFlow<ResponseStore?>(null)
    val storeInfo: StateFlow<ResponseStore?> = _storeInfo.asStateFlow()

    /**
     * Holds the fetched menu with the discount info copied in; the count and selected options go
     * only into the copies made by getOptionSelectedFoodInfo, never into this value.
     */
    private val _foodInfo = MutableStateFlow<Food?>(null)
    val foodInfo: StateFlow<Food?> = _foodInfo.asStateFlow()

    /**
     * Stays None until a fetch ends, then holds Success with the menu or Fail; as a StateFlow it
     * replays that last result to every new collector.
     */
    private val _foodInfoResult = MutableStateFlow<MenuDetailUiEvent>(MenuDetailUiEvent.None)
    val foodInfoResult: StateFlow<MenuDetailUiEvent> = _foodInfoResult.asStateFlow()

    /**
     * With no replay and no buffer, emit drops the event when nobody is collecting and otherwise
     * suspends until each collector has received it.
     */
    private val _uiEvent = MutableSharedFlow<MenuOptionSelectUiEvent>()
    val uiEvent: SharedFlow<MenuOptionSelectUiEvent> = _uiEvent.asSharedFlow()

    private val _foodName = MutableLiveData<String>()
    val foodName: LiveData<String> = _foodName

    private val _foodImg = MutableLiveData<String>()
    val foodImg: LiveData<String> = _foodImg

    private val _isFoodVisible = MutableLiveData<Boolean>()
    val isFoodVisible: LiveData<Boolean> = _isFoodVisible

    /**
     * Public and mutable so the view can write to it; every read here treats null as 1, and
     * minusOneMenuCount never takes it below 1.
     */
    val menuCount = MutableLiveData(1)

    /**
     * The original (struck-through) price.
     */
    private val _foodPrice = MutableLiveData<Int>()
    val foodPrice: LiveData<Int> = _foodPrice

    private val _totalPrice = MutableLiveData<Int>()
    val totalPrice: LiveData<Int> = _totalPrice

    /**
     * Unlike the selection state below, this list changes only when displayFoodInfo runs.
     */
    private val _defaultOptionCategoryList = MutableLiveData<List<FoodOptionCategory>?>()
    val defaultOptionCategoryList: LiveData<List<FoodOptionCategory>?> = _defaultOptionCategoryList

    /**
     * The price of one menu after its discounts, as the caller worked it out.
     */
    private val _foodDiscountPrice = MutableStateFlow(0)
    val foodDiscountPrice: StateFlow<Int> = _foodDiscountPrice.asStateFlow()

    private val _isAllRequiredOptionSelected = MutableStateFlow(false)
    val isAllRequiredOptionSelected: StateFlow<Boolean> = _isAllRequiredOptionSelected.asStateFlow()

    private val _isAbleToAddPriceDiscountMenu = MutableStateFlow(false)
    val isAbleToAddPriceDiscountMenu: StateFlow<Boolean> = _isAbleToAddPriceDiscountMenu.asStateFlow()

    /**
     * The options as selected, with usedQuantity counting the cart and this menu's count.
     */
    private val _orderFoodCategoriesState = MutableStateFlow<List<FoodOptionCategory>>(emptyList())
    val orderFoodCategoriesState: StateFlow<List<FoodOptionCategory>> = _orderFoodCategoriesState.asStateFlow()

    /**
     * The selection before the last option change, restored when the user declines the change.
     */
    private var previousOrderFoodCategories: List<FoodOptionCategory> = emptyList()

    /**
     * Emits on every option or count change, so the count buttons are recomputed each time.
     */
    private val _optionMinimumQuantityState = MutableSharedFlow<OptionQuantityCheckResult>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val optionMinimumQuantityState: SharedFlow<OptionQuantityCheckResult> = _optionMinimumQuantityState.asSharedFlow()
    /**
     * The same result as the flow's latest emission, kept so setOrderFoodCategories can read it
     * synchronously right after an update.
     */
    var optionMinimumQuantityInfo = OptionQuantityCheckResult()
        private set

    val isImmediateBtnVisible: Flow<Boolean> = StoreOpenStateFlow(storeInfo.filterNotNull())

    /**
     * Re-evaluates on every count or store change, but emits only once both have a value; the
     * count starts at 1, so in practice it starts after the store is set.
     */
    val isImmediateBtnEnable: Flow<Boolean> =
        combine(menuCount.asFlow(), storeInfo.filterNotNull()) { count, store ->
            isImmediateBtnEnable(count, store)
        }

    var isImmediateOrder: Boolean = false
        private set

    /**
     * -1 means no table (take-out).
     */
    var tableNumber: Int = -1
        private set

    /**
     * -2 means the menu has no event limit.
     */
    var eventMenuLeftCount: Int = -2
        private set

    /**
     * How many more of this menu the stock allows beside the cart; -1 means unlimited.
     */
    var menuLeftCount: Int = MenuLimitCheckResult.Unlimited.value
        private set

    var disposableCupType: EnumCupType = EnumCupType.NOTHING
        private set

    /**
     * Starts as DEFAULT; getFoodDetailInfo copies whatever it holds at fetch time into the menu,
     * and setFoodOriginalPriceFromBrandEvent looks here first for the brand event menu.
     */
    private var discountAndEventInfo: MenuDiscountInfo = MenuDiscountInfo.DEFAULT

    var storeEvent: Store100Event? = null
        private set

    var storeBrandEvent: StoreBrand100Event? = null
        private set

    private var orderTogetherId: String? = null
    private var orderTogetherMemberId: String? = null
    private var isHostOfOrderTogether: Boolean = false

    /**
     * Fetched anew from userUseCase on each access, not cached.
     */
    internal val userInfo: User
        get() = userUseCase.getUserInfoSharedPref()

    /**
     * Recomputed on every read from the current menu, store and table number; the menu and store
     * may still be null before the fetch.
     */
    val discountList: SalesCalculator.MenuOffPrice
        get() = storeUseCase.calculateFoodDiscount(foodInfo.value, storeInfo.value, tableNumber)

    /**
     * True when the menu is the store's 100-won deal menu.
     */
    val isStore100OneHundredWonEventMenu: Boolean
        get() = foodInfo.value?.let { food ->
            findStore100OneHundredWonEventFromMenuUseCase(
                storeEventWrapper?.store100Events ?: emptyList(),
                food
            ) != null
        } ?: false

    /**
     * The order-together tip is offered only to users not already in a menu sharing.
     */
    val isShowMenuSharingToolTip: Boolean
        get() = userUseCase.getUserMenuSharingStatus() == EnumUserMenuSharingStatus.NOT_PROGRESS

    /**
     * Only replaces the list; used quantities and menuLeftCount are not recounted until the next
     * displayFoodInfo or option or count change.
     */
    fun updateOrderToFoodList(foods: List<Food>) {
        cartFoodList = foods
    }

    /**
     * The two events are mirrored into public fields, while the whole info is kept for the menu
     * copy and the brand price lookup.
     */
    fun setDiscountAndEventInfo(discountInfo: MenuDiscountInfo) {
        discountAndEventInfo = discountInfo
        storeEvent = discountInfo.store100Event
        storeBrandEvent = discountInfo.brand100Event
    }

    /**
     * A non-null orderTogetherId turns on order-together mode, and addMenuInOrderTogetherCart does
     * nothing unless both ids are set.
     */
    fun setOrderTogetherInfo(
        orderTogetherId: String?,
        orderTogetherMemberId: String?,
        isOrderTogetherHost: Boolean
    ) {
        this.orderTogetherId = orderTogetherId
        this.orderTogetherMemberId = orderTogetherMemberId
        this.isHostOfOrderTogether = isOrderTogetherHost
    }

    fun isOrderTogetherMode(): Boolean = orderTogetherId != null

    fun isOrderTogetherHost(): Boolean = isHostOfOrderTogether

    fun setImmediateOrder(isImmediateOrder: Boolean) {
        this.isImmediateOrder = isImmediateOrder
    }

    /**
     * Read by discountList, the total price and the disposable cup option insertion, so it should
     * be set before displayFoodInfo.
     */
    fun setTableNumber(tableNumber: Int) {
        this.tableNumber = tableNumber
    }

    fun setEventMenuLeftCount(eventMenuLeftCount: Int) {
        this.eventMenuLeftCount = eventMenuLeftCount
    }

    /**
     * Does not recompute the total; call calculateFoodTotalPrice afterwards for totalPrice to
     * reflect the new discount price.
     */
    fun updateTransferredDiscountPrice(discountPrice: Int) {
        _foodDiscountPrice.value = discountPrice
    }

    /**
     * Like the discount price, this flag feeds the total only on the next calculateFoodTotalPrice.
     * It also decides the split in getOptionSelectedFoodInfo.
     */
    fun updateIsAbleToAddPriceDiscountMenu(isAble: Boolean) {
        _isAbleToAddPriceDiscountMenu.value = isAble
    }

    fun updateIsAllRequiredOptionSelected(isAllSelected: Boolean) {
        _isAllRequiredOptionSelected.value = isAllSelected
    }

    fun setFoodOriginalPrice(price: Int) {
        _foodPrice.value = price
    }

    /**
     * Takes the brand event menu from the passed info first, or else from storeBrandEvent by
     * matching the menu identifier. The price then falls back to the menu's own price and finally
     * to 0, so with no event and no fetched menu it is 0.
     */
    fun setFoodOriginalPriceFromBrandEvent() {
        val food = foodInfo.value
        val brandEventMenu = discountAndEventInfo.brand100EventMenu
            ?: storeBrandEvent?.eventMenus?.firstOrNull { it.salesMenuIdentifier == food?.identifier }
        _foodPrice.value = brandEventMenu?.originalPrice ?: food?.price ?: 0
    }

    /**
     * Fetches the menu; the discount and event info passed in goes with it.
     */
    suspend fun getFoodDetailInfo(store: ResponseStore, foodIdentifier: String) {
        // Stored before the request, so the store-dependent button flows emit even when the fetch
        // fails.
        _storeInfo.value = store
        when (val result = storeRepository.getStoreMenuItem(store.identifier.orEmpty(), foodIdentifier)) {
            is ApiResult.Success -> {
                // The fetched menu's discountPrice is replaced by the info set through
                // setDiscountAndEventInfo, or by DEFAULT when none was set.
                val food = result.value.copy(discountPrice = discountAndEventInfo)
                _foodInfo.value = food
                // Nothing is displayed here; displayFoodInfo is a separate step that a caller runs
                // with this menu.
                _foodInfoResult.value = MenuDetailUiEvent.Success.GetMenuInfo(food)
            }

            else -> _foodInfoResult.value = MenuDetailUiEvent.Fail.GetMenuInfo
        }
    }

    /**
     * Drops cart menus whose options the new stock no longer covers (telling the user), counts
     * the cart's use of this menu and its options, then shows the menu and its options.
     */
    internal fun displayFoodInfo(newFoodDetail: Food) {
        viewModelScope.launch {
            // The cart is pruned first, so the used quantities and menuLeftCount below are counted
            // against only the menus that remain.
            val checkedCartFoodList =
                optionCheckUseCase.calculateQuantityCheckedFoodList(cartFoodList, newFoodDetail)
            // A change in size is the only sign checked, so CartRefresh goes out only when the
            // checked list's length differs.
            if (checkedCartFoodList.size != cartFoodList.size) {
                cartFoodList = checkedCartFoodList
                _uiEvent.emit(MenuOptionSelectUiEvent.CartRefresh)
            }
            // From here on, name, image, limit and options are read from this cart-adjusted menu
            // rather than from newFoodDetail.
            val food = optionCheckUseCase.getNewFoodDetailInfoWithCartMenu(cartFoodList, newFoodDetail)

            _foodName.value = food.name
            _foodImg.value = food.menuImg
            _isFoodVisible.value = food.menuImg.isNotEmpty()
            // Full becomes 0 and Limited passes its leftCnt through, so the field holds
            // Unlimited's value, 0 or the remaining count, for example 3.
            menuLeftCount = when (val limit = storeUseCase.checkMenuLimit(cartFoodList, food)) {
                MenuLimitCheckResult.Unlimited -> MenuLimitCheckResult.Unlimited.value
                MenuLimitCheckResult.Full -> 0
                is MenuLimitCheckResult.Limited -> limit.leftCnt
            }

            // The cup option inserted depends on tableNumber, so the table must already be set.
            val optionCategories = disposableCupUseCase.insertDisposableCupOption(food, tableNumber)
            _defaultOptionCategoryList.value = optionCategories
            // Seeds the selection with the loaded categories, so the first quantity check, cup
            // type and total are computed here; previousOrderFoodCategories is left as it was.
            updateOrderFoodCategories(optionCategories)
        }
    }

    fun setOrderFoodCategories(categories: List<FoodOptionCategory>) {
        // Saves the current selection before applying the new one, so a rollback restores exactly
        // one step back; each call overwrites the saved list.
        previousOrderFoodCategories = orderFoodCategoriesState.value
        updateOrderFoodCategories(categories)
        // Reads the result this update just produced. The new selection stays in place even when
        // options run short, and undoing it is left to rollBackPreviousStepOptionSelectInfo.
        if (!optionMinimumQuantityInfo.availableOptionSelect) {
            viewModelScope.launch {
                _uiEvent.emit(MenuOptionSelectUiEvent.OptionSoldOut)
            }
        }
    }

    fun rollBackPreviousStepOptionSelectInfo() {
        // Does not clear the saved list, so calling it twice restores the same selection;
        // quantities are recounted with the current count.
        updateOrderFoodCategories(previousOrderFoodCategories)
    }

    /**
     * Lowers the count to the most the selected options' stock allows.
     */
    fun changeMenuCountMinimumOptionQuantity() {
        // For example, with a count of 4 and stock for only 2, the count becomes 2. The update
        // then reruns because used quantities depend on the count.
        menuCount.value = optionCheckUseCase.getMaximumMenuCountWithSelectedOption(
            cartFoodList,
            orderFoodCategoriesState.value
        )
        updateOrderFoodCategories(orderFoodCategoriesState.value)
    }

    fun plusOneMenuCount() {
        // No upper bound is enforced here; the count is checked against stock only through the
        // quantity result that the update republishes.
        menuCount.value = (menuCount.value ?: 1) + 1
        updateOrderFoodCategories(orderFoodCategoriesState.value)
    }

    fun minusOneMenuCount() {
        val count = menuCount.value ?: 1
        // Stops at 1, so this path never takes the count to 0.
        if (count <= 1) return
        menuCount.value = count - 1
        updateOrderFoodCategories(orderFoodCategoriesState.value)
    }

    /**
     * Works on a copy, so the list handed in (the adapter's) is left as it is.
     */
    private fun updateOrderFoodCategories(categories: List<FoodOptionCategory>) {
        // Used quantities are computed first because the stock check, cup type and total all read
        // this result.
        val calculatedCategories = optionCheckUseCase.calculateOptionCategoriesTotalUsedOptionQuantity(
            cartFoodList,
            categories.map { category ->
                category.copy(foodOption = category.foodOption.map { option -> option.copy() })
            },
            menuCount.value ?: 1
        )
        // Published before the total is computed, because calculateFoodTotalPrice reads the
        // options from this state.
        _orderFoodCategoriesState.value = calculatedCategories
        optionMinimumQuantityInfo = optionCheckUseCase.checkAvailableOptionQuantity(calculatedCategories)
        // With replay 1 and DROP_OLDEST, tryEmit does not fail, and a collector that subscribes
        // late still gets the latest result.
        _optionMinimumQuantityState.tryEmit(optionMinimumQuantityInfo)
        disposableCupType = disposableCupUseCase.checkDisposalCupType(calculatedCategories)
        calculateFoodTotalPrice()
    }

    fun calculateFoodTotalPrice() {
        // Reads every input from current state, so callers that change the discount price or flag
        // must call this afterwards; a null count counts as 1.
        _totalPrice.value = calculateMenuTotalPriceUseCase(
            isAbleToAddPriceDiscountMenu = isAbleToAddPriceDiscountMenu.value,
            discountedPrice = foodDiscountPrice.value,
            count = menuCount.value ?: 1,
            option = orderFoodCategoriesState.value,
            storeInfo = storeInfo.value,
            foodInfo = foodInfo.value,
            tableNumber = tableNumber
        )
    }

    /**
     * Returns 0 before the menu is fetched.
     */
    fun getSameFoodCountInCart(): Int =
        foodInfo.value?.let { food -> optionCheckUseCase.getSameFoodCountInCart(cartFoodList, food) } ?: 0

    /**
     * Returns the first required option category left unselected, as its name and position; an
     * empty name when all are selected.
     */
    fun checkRequiredOptionsSelected(mustSelectedOptions: List<Pair<String, Boolean>>): Pair<String, Int> {
        // Returns ("", -1) when every entry is marked selected or the list is empty; for [("a",
        // true), ("b", false)] it looks up "b".
        val notSelectedCategoryIdentifier =
            mustSelectedOptions.firstOrNull { !it.second }?.first ?: return Pair("", -1)
        val (categoryName, position) = storeUseCase.filterOptionCategoryNameAndIndex(
            orderFoodCategoriesState.value,
            notSelectedCategoryIdentifier
        )
        // A null name from the lookup also becomes an empty string here, and the lookup's position
        // is kept as it is.
        return Pair(categoryName.orEmpty(), position)
    }

    /**
     * The menu with its selected options and count. With the store 100 price discount only one
     * unit gets the discount (as the total price counts it), so the rest goes in as a second
     * menu without it.
     */
    fun getOptionSelectedFoodInfo(): List<Food> {
        val food = foodInfo.value ?: return emptyList()
        val count = menuCount.value ?: 1
        val selectedFood = food.copy(foodOptionCategory = orderFoodCategoriesState.value, count = count)
        // For example, count 3 with the discount allowed and a matching event gives a count-1 menu
        // that keeps the discount and a count-2 copy with it turned off; a count of 1 is never
        // split.
        return if (isAbleToAddPriceDiscountMenu.value && count > 1 &&
            findStore100PriceDiscountEventFromMenuUseCase(food) != null
        ) {
            listOf(
                selectedFood.copy(count = 1),
                selectedFood.deepCopy().copy(
                    count = count - 1,
                    discountPrice = selectedFood.discountPrice.copy(isAbleAppliedStore100PriceDiscount = false)
                )
            )
        } else {
            listOf(selectedFood)
        }
    }

    fun addMenuInOrderTogetherCart(menus: List<Food>) {
        viewModelScope.launch {
            // Returns without emitting any event when either id is missing, as happens outside
            // order-together mode.
            val orderTogetherId = orderTogetherId ?: return@launch
            val orderTogetherMemberId = orderTogetherMemberId ?: return@launch
            addMenusInOrderTogetherCartUseCase(orderTogetherId, orderTogetherMemberId, menus)
                .onSuccess {
                    _uiEvent.emit(MenuOptionSelectUiEvent.Success.AddMenusInOrderTogetherCart(menus))
                }
                .onFailure {
                    // The two known failures map to their own events, and the status code is
                    // turned into a status type; any other error becomes the generic failure.
                    when (it) {
                        is DisAbleAddOrConfirmOrderTogetherMenuException -> _uiEvent.emit(
                            MenuOptionSelectUiEvent.Fail.DisableAddMenusByStatus(
                                status = OrderTogetherStatusType.findByCode(code = it.status)
                            )
                        )

                        is OverCountOfMenuInOrderTogetherException ->
                            _uiEvent.emit(MenuOptionSelectUiEvent.Fail.OverLimitCountOfEventMenu)

                        else -> _uiEvent.emit(MenuOptionSelectUiEvent.Fail.AddOrderTogetherMenu)
                    }
                }
        }
    }

    /**
     * Whether the menu or an option costs more than the lowest price users reported.
     */
    fun isOverPriceComplaint(): Flow<Boolean> =
        foodInfo.filterNotNull().map { food ->
            checkIsPriceComplaintOverPriceUseCase(storeInfo.value?.identifier.orEmpty(), food)
                .getOrDefault(false)
        }

    fun isShowDisposalCupCaution(): Boolean = useCase.sharedPrefRepo.showDisposableCupCaution

    fun setShowDisposalCupCaution(doNotWatch: Boolean) {
        // The flag is stored inverted: ticking do-not-watch saves false, which
        // isShowDisposalCupCaution then returns.
        useCase.sharedPrefRepo.showDisposableCupCaution = !doNotWatch
    }

    fun isShowPersonalCupCaution(): Boolean = useCase.sharedPrefRepo.showPersonalCupCaution

    fun setShowPersonalCupCaution(doNotWatch: Boolean) {
        // Stored inverted like the disposable cup flag.
        useCase.sharedPrefRepo.showPersonalCupCaution = !doNotWatch
    }

    suspend fun getStore100PriceDiscountCheckStoreIdentifier(): String =
        getStore100PriceDiscountCheckStoreIdentifierUseCase()

    suspend fun setStore100PriceDiscountCheckStoreIdentifier(storeIdentifier: String) {
        setStore100PriceDiscountCheckStoreIdentifierUseCase(storeIdentifier)
    }
}
