/*
 * Holds the store screen's cart as LiveData and derives the item count, total price, total
 * discount and a store-100 flag from it as StateFlows. The store and the table number come from
 * saved state, and a missing table number marks the order as take-out, which the price calculation
 * uses. Adding, removing and the limit and event checks read the current cart through getCartValue
 * and pass the rules to StoreUseCase and OptionCheckUseCase. Every change replaces the LiveData
 * value, so each derived flow emits again.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.ralrarix.core_ui.model.menu.MenuDiscountUiModel
import com.ralrarix.core_ui.model.menu.MenuUiModel
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.serialized.food.CartMenuPriceUiModel
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.calculateTotalDiscount
import com.ralrarix.domain.serialized.food.calculateTotalPrice
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.OptionCheckUseCase
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase
import com.syledex.mkseo.passorder.presentation.ui.store.model.MenuLimitCheckResult
import com.syledex.mkseo.passorder.presentation.ui.store.util.Store100AndBrandEventState

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull

class CartViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val optionCheckUseCase: OptionCheckUseCase,
    private val storeUseCase: StoreUseCase,
) : ViewModel() {

    /**
     * May be null when no store was saved. In that case totalPrice is calculated with null
     * discounts.
     */
    internal val originalStore: ResponseStore? = savedStateHandle.get("store")
    /**
     * -1 stands for "no table". It is the only value that makes isTakeOut true.
     */
    private val tableNumber = savedStateHandle.get<Int>("tableNumber") ?: -1
    internal val isTakeOut = tableNumber == -1

    private val _cart = MutableLiveData<List<Food>>()
    val cart: LiveData<List<Food>> = _cart

    /**
     * Stays false until the cart gets its first value, because asFlow emits only once the LiveData
     * has been set. Lazily keeps the flow running after the first collector leaves, while the
     * other flows stop when they have no subscribers.
     */
    val isStore100PriceDiscountInCart: StateFlow<Boolean> =
        cart.asFlow().map { list ->
            list.any { item ->
                item.discountPrice.store100Event != null ||
                    item.discountPrice.getStore100PriceDiscount() != null
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // 장바구니 아이템 개수 합산
    val totalMenuCount: StateFlow<Int> = cart.asFlow()
        .map { list -> list.sumOf { it.count } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    // 총 결제 금액 계산
    val totalPrice: StateFlow<CartMenuPriceUiModel> = cart.asFlow()
        .map { list ->
            list.calculateTotalPrice(
                originalStore?.discounts,
                isTakeOut,
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CartMenuPriceUiModel())

    // 총 할인 금액 계산
    val totalDiscountPrice: StateFlow<MenuDiscountUiModel?> = cart.asFlow()
        .map { list -> MenuDiscountUiModel.fromMenuDiscountModel(list.calculateTotalDiscount()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Treats a cart that was never set as empty, so callers never handle null.
     */
    fun getCartValue() = cart.value ?: listOf()

    fun isStore100EventAndDiscountMenuInCart(): Boolean =
        getCartValue().any { it.discountPrice.store100Event != null || it.discountPrice.getStore100PriceDiscount() != null }

    fun checkIsMenuInCart(foodId: String): Boolean =
        getCartValue().any { it.identifier == foodId }

    /**
     * Does nothing if the cart was never set.
     */
    fun removeMenuInCart(foodId: String) {
        cart.value?.let {
            _cart.value = storeUseCase.deleteSameFoodInCart(it, foodId)
        }
    }

    fun compareMenuEventStateWithCart(
        menu: MenuUiModel,
        store100Events: List<Store100Event>,
    ): Store100AndBrandEventState {
        val cartList = getCartValue()
        // Uses the store-100 event identifier if there is one, otherwise the brand-100 menu event
        // identifier. The value may be null if the menu has neither.
        val overCountEventMenu =
            storeUseCase.isOverCountEventMenu(
                cartList,
                menu.discountAndEvent?.store100Event?.eventIdentifier
                    ?: menu.discountAndEvent?.brand100Event?.menuEventIdentifier,
            )

        // The elvis operator applies to the whole store-100 result. If that check returns null,
        // the brand-100 check runs instead, provided the menu has a brand event.
        val store100MenuDetail = menu.discountAndEvent?.store100Event?.let {
            storeUseCase.checkEventFoodIncludeEventGroup(getCartValue(), store100Events)
        } ?: menu.discountAndEvent?.brand100Event?.let { brand100Event ->
            storeUseCase.checkEventFoodIncludeBrandEventGroup(getCartValue(), brand100Event)
        }

        return Store100AndBrandEventState(overCountEventMenu, store100MenuDetail)
    }

    fun checkIsAbleToAddMenu(menu: Food): MenuLimitCheckResult =
        storeUseCase.checkMenuLimit(getCartValue(), menu)

    /**
     * Replaces the cart without merging, for lists built elsewhere.
     */
    fun refreshCart(cart: List<Food>) {
        _cart.value = cart
    }

    // 메뉴 -> 장바구니로 추가
    fun addMenuToCart(addedMenu: Food) {
        // generateNewCart may already have raised the count of a matching item in place. The copy
        // taken next therefore includes that change.
        val newCart = generateNewCart(getCartValue(), addedMenu)
        // JSON 직렬화로 장바구니를 깊은 복사, 실패 시 빈 목록
        val copiedCart: List<Food> =
            if (Json.serializersModule.serializerOrNull(Food::class.java) == null) {
                // Without a registered Food serializer, the cart passed on is empty.
                emptyList()
            } else {
                runCatching {
                    Json.decodeFromString<List<Food>>(Json.encodeToString<List<Food>>(newCart))
                }.getOrDefault(emptyList())
            }
        // The final list comes from the use case, which receives both the copied cart and the
        // added menu.
        _cart.value = optionCheckUseCase.updateCartListWithNewFood(copiedCart, addedMenu)
    }

    private fun generateNewCart(cart: List<Food>, addedMenu: Food): List<Food> {
        // Only a store-100 event on the added menu counts here. Only a store-100 price discount
        // counts on the existing item.
        val isAddingEventMenu = addedMenu.discountPrice.store100Event != null
        val existingEventMenu = getCartValue().firstOrNull {
            it.discountPrice.getStore100PriceDiscount() != null
        }

        return when {
            // Swaps the event item. For example, if the cart is [A, E] where E has a store-100
            // price discount, adding event menu N gives [A, N].
            isAddingEventMenu && existingEventMenu != null ->
                cart.filter { it != existingEventMenu } + addedMenu
            cart.isNotEmpty() -> {
                val sameMenu = cart.firstOrNull { it.isSameMenu(addedMenu) }
                if (sameMenu != null) {
                    // Changes the existing Food object in place. For example, a count of 2 plus an
                    // added count of 1 gives 3, and the list keeps its size.
                    sameMenu.count += addedMenu.count
                    cart
                } else {
                    cart + addedMenu
                }
            }
            else -> listOf(addedMenu)
        }
    }
}
