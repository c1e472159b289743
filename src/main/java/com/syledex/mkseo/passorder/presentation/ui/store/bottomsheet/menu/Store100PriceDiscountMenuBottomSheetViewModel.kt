/*
 * Loads a store's menus for the 100-price-discount bottom sheet, filters them, and exposes them
 * two ways: as category headers and as a flat list of headers and food rows. Set the table number
 * before calling getStoreMenuList, because that method reads tableNumber to choose take-out or
 * table pricing. On success, getStoreMenuList saves the filtered menus in storeMenuList and
 * publishes their categories. getPriceDiscountMenuList later flattens that same storeMenuList.
 * Menu limits are not enforced here, and restock entries come from the local database.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu

import com.ralrarix.core_ui.model.event.toUiModel
import com.ralrarix.core_ui.model.menu.MenuCategoryUiModel
import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.toMenuCategoryUiModel
import com.ralrarix.core_ui.model.menu.toMenuUiModel
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.menu.StoreMenuInfo
import com.ralrarix.domain.room.RoomRestock
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedDiscountEventUseCase
import com.ralrarix.domain.usecase.store.FilterStore100PriceDiscountUseCase
import com.ralrarix.domain.usecase.store.GetStoreMenuWithStoreOpenStateUseCase
import com.syledex.mkseo.passorder.presentation.extension.generateAddedInfo
import com.syledex.mkseo.passorder.presentation.ui.store.BaseStoreMenuViewModel
import com.syledex.mkseo.passorder.presentation.ui.store.model.MenuLimitCheckResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import retrofit2.HttpException

@HiltViewModel
class Store100PriceDiscountMenuBottomSheetViewModel @Inject constructor(
    private val localDataBase: LocalDatabase,
    private val getStoreMenuWithStoreOpenStateUseCase: GetStoreMenuWithStoreOpenStateUseCase,
    private val filterStore100PriceDiscountUseCase: FilterStore100PriceDiscountUseCase,
    private val getStoreHostedDiscountEventUseCase: GetStoreHostedDiscountEventUseCase

) : BaseStoreMenuViewModel() {
    /**
     * Only updateStore writes this, so it stays null until that call.
     */
    var store: ResponseStore? = null
        private set
    /**
     * -1 means no table, and getStoreMenuList treats that as take-out.
     */
    var tableNumber: Int = -1

    private val _menuCategories = MutableStateFlow<List<MenuCategoryUiModel>>(emptyList())
    override val menuCategories: StateFlow<List<MenuCategoryUiModel>> = _menuCategories.asStateFlow()


    /**
     * Builds a flat list in which each category header is followed by its foods. For example,
     * menus [A with foods A1 and A2, B with null foods] give [A, A1, A2, B]. Only the final food
     * of each category gets isLastMenuInCategory true, and each food's categoryIndex matches its
     * header's index.
     */
    fun getPriceDiscountMenuList(): List<MenuListItem> {
        val list = mutableListOf<MenuListItem>()

        storeMenuList.mapIndexed { index, menu ->
            val listTmp: List<MenuListItem> = listOf(menu.toMenuCategoryUiModel(index)).plus(
                menu.foods?.mapIndexed { idx, food ->
                    val lastItem = menu.foods?.lastIndex == idx
                    food.toMenuUiModel(
                        isLastMenuInCategory = lastItem,
                        categoryId = menu.identifier,
                        categoryIndex = index,
                        isSale = menu.isSale,
                        isRestockMenu = false
                    )
                } ?: emptyList()
            )
            list.addAll(listTmp)
        }

        return list
    }

    /**
     * Fetches the menus with their open state, then fetches hosted discount events only if that
     * succeeds. A failed event lookup becomes an empty list instead of failing the call. The
     * returned Result is the menu fetch's own, so event failures never reach the caller.
     */
    override suspend fun getStoreMenuList(store: ResponseStore): Result<StoreMenuInfo> {
        return getStoreMenuWithStoreOpenStateUseCase(
            store.identifier.orEmpty()
        ).onSuccess {
            val hostedEvents = getStoreHostedDiscountEventUseCase(store.identifier.orEmpty()).getOrNull()
                ?.map { it.toUiModel() } ?: emptyList()
            // Menus get discount info added before filtering. The participation and host flags are
            // fixed to true, and an empty StoreEventWrapper is passed.
            storeMenuList = filterStore100PriceDiscountUseCase(
                it.storeMenus.generateAddedInfo(
                    storeDiscounts = store.discounts,
                    isTakeOut = tableNumber == -1,
                    storeEvent = StoreEventWrapper(),
                    storeHostedDiscountEvent = hostedEvents,
                    isAbleParticipateStore100PriceDiscount = true,
                    isOrderTogetherHost = true
                )
            )
            // Category indices come from the filtered list, so they match the categoryIndex values
            // that getPriceDiscountMenuList produces.
            _menuCategories.value = storeMenuList.mapIndexed { index, menu -> menu.toMenuCategoryUiModel(index) }
        }.onFailure {
            // HTTP errors are logged with errorCode, and other throwables with their message.
            // Either way, the failure still reaches the caller through the returned Result.
            if (it is HttpException) {
                sendGAEvent (
                    "aos_passorder_error",
                    "sales-menus API 호출 실패 : $errorCode",
                    "store 식별자 : ${store.identifier}"
                )
            } else {
                sendGAEvent (
                    "aos_passorder_error",
                    "sales-menus API 호출 실패 : ${it.message}",
                    "store 식별자 : ${store.identifier}"
                )
            }
        }
    }

    fun updateStore(store: ResponseStore) {
        this.store = store
    }

    fun updateTableNumber(tableNumber: Int) {
        this.tableNumber = tableNumber
    }

    /**
     * Always returns Unlimited, so no cart quantity rule applies in this sheet.
     */
    override fun checkMenuLimit(cartList: List<Food>, food: Food): MenuLimitCheckResult {
        return MenuLimitCheckResult.Unlimited
    }

    /**
     * Takes only the first emission of the DAO flow on the IO dispatcher, giving a one-off
     * snapshot rather than a live stream.
     */
    override suspend fun getRestockMenuList(): List<RoomRestock> {
        return withContext(Dispatchers.IO) {
            localDataBase.restockDao().loadAllRestockFood().first()
        }
    }
}
