/*
 * Abstract base for store-menu view models. Subclasses load a store's menu, check cart limits,
 * read restock records and expose menu categories as a StateFlow. The base class only keeps the
 * loaded menu list and the observable list of foods to order.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core.common.util.ListLiveData
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.menu.MenuCategoryUiModel
import com.ralrarix.domain.model.menu.StoreMenuInfo
import com.ralrarix.domain.room.RoomRestock
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.food.ResponseMenu
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.presentation.ui.store.model.MenuLimitCheckResult
import kotlinx.coroutines.flow.StateFlow

abstract class BaseStoreMenuViewModel : BaseViewModel() {
    /**
     * Starts empty, so reads before a menu is loaded see no items; only subclasses can replace it.
     */
    protected var storeMenuList: List<ResponseMenu> = emptyList()
    val foodListToOrder = ListLiveData<Food>()

    /**
     * Suspends, so callers must run it inside a coroutine; success or failure comes back wrapped
     * in a Result.
     */
    abstract suspend fun getStoreMenuList(store: ResponseStore): Result<StoreMenuInfo>
    abstract fun checkMenuLimit(cartList: List<Food>, food: Food): MenuLimitCheckResult
    abstract suspend fun getRestockMenuList(): List<RoomRestock>
    abstract val menuCategories: StateFlow<List<MenuCategoryUiModel>>
}
