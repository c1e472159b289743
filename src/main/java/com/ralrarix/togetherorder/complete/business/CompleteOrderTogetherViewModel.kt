/*
 * Backs the order completion screen. It reads its navigation arguments from the saved state, loads
 * the ordered menu item once at creation, and exposes that item as a state flow. The screen
 * triggers a coupon check, whose outcome becomes one of two one-shot UI events. Those events go
 * out on a shared flow with no replay, so an event emitted while nothing collects is dropped.
 */
package com.ralrarix.togetherorder.complete.business

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.usecase.together.order.CheckIssuableCouponUseCase
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompleteOrderTogetherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @Named("Store") private val storeRepository: StoreRepository,
    private val checkIssuableCouponUseCase: CheckIssuableCouponUseCase
) : ViewModel() {
    /**
     * This has no fallback, so a missing argument stays null and is forwarded as-is in the exit
     * dialog event.
     */
    val passorType = savedStateHandle.get<OrderTogetherPassorType>("passor_type")
    /**
     * A missing name becomes an empty string rather than null, so the screen can show it directly.
     */
    val storeName = savedStateHandle.get<String>("store_name") ?: ""
    private val storeId: String? = savedStateHandle.get<String>("store_identifier")
    val orderedMenuName = savedStateHandle.get<String>("ordered_menu_name") ?: ""
    private val orderedMenuId: String? = savedStateHandle.get<String>("ordered_menu_identifier")

    private val _uiEvent = MutableSharedFlow<CompleteOrderTogetherUiEvent>()
    val uiEvent: SharedFlow<CompleteOrderTogetherUiEvent> = _uiEvent.asSharedFlow()

    private val _menu = MutableStateFlow<Food?>(null)
    val menu: StateFlow<Food?> = _menu.asStateFlow()

    init {
        // If either identifier is missing, no request is made and menu stays null for the screen's
        // lifetime.
        if (storeId != null && orderedMenuId != null) {
            getMenuInfo(orderedMenuId, storeId)
        }
    }

    private fun getMenuInfo(menuId: String, storeId: String) {
        viewModelScope.launch {
            // Any result other than success is ignored. The menu then keeps its previous value
            // (null on the first load), and no error reaches the UI.
            when (val result = storeRepository.getStoreMenuItem(storeId, menuId)) {
                is ApiResult.Success -> {
                    _menu.value = result.value
                }

                else -> {}
            }
        }
    }

    fun checkIssuableCoupon() {
        viewModelScope.launch {
            // The page identifier is a fixed string, and the outcome decides which of the two
            // events below is emitted.
            val result = checkIssuableCouponUseCase("PAYMENT_COMPLETE_PAGE")
            if (result.isSuccess) {
                _uiEvent.emit(
                    CompleteOrderTogetherUiEvent.NeedShowOrderTogetherExitDialog(
                        passerType = passorType
                    )
                )
            }

            if (result.isFailure) {
                _uiEvent.emit(CompleteOrderTogetherUiEvent.NeedShowDisableIssuedCoupon)
            }
        }
    }
}
