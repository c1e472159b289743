/*
 * Holds the state of a price complaint flow: whether the menu or an option is the target, the
 * current screen route, and one-off UI events. changeTargetType records the target and passes a
 * route to moveToScreen. moveToScreen either switches the route or, when the food has no option
 * categories, emits NoneOptionInMenu, and then clears the target half a second later. Selected
 * image URIs are passed on as AddImages events.
 */
package com.ralrarix.complaint

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.complaint.model.PriceComplaintTargetType
import com.ralrarix.domain.serialized.food.Food
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PriceComplaintViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * Both values are null when the saved state has no entry under their key.
     */
    val storeId: String? = savedStateHandle["store_id"]
    val food: Food? = savedStateHandle["food"]


    /**
     * 현재 가격 이의제기하는 대상이 메뉴인지, 옵션메뉴인지에 대한 Flag
     */
    private val _target = MutableStateFlow<PriceComplaintTargetType?>(null)

    internal val target: StateFlow<PriceComplaintTargetType?> =
        _target.asStateFlow()


    internal fun changeTargetType(type: PriceComplaintTargetType) {
        _target.value = type

        viewModelScope.launch {
            when (type) {
                PriceComplaintTargetType.MENU -> moveToScreen("menu_price_complaint")
                PriceComplaintTargetType.OPTION -> moveToScreen("option_select")
            }
        }
    }

    /**
     * 현재 화면 route
     */
    private val _currentScreen = MutableStateFlow("menu_or_option_select")

    val currentScreen: StateFlow<String> =
        _currentScreen.asStateFlow()

    /**
     * 현재 route 를 받아서 동일하지 않다면 해당 route 로 이동.
     */
    fun moveToScreen(route: String) {
        viewModelScope.launch {

            val foodOptionCategory = food?.foodOptionCategory
            // A null or empty option category list blocks option_select, so the screen stays where
            // it is and only the event is sent.
            if (
                route == "option_select" &&
                (foodOptionCategory == null || foodOptionCategory.isEmpty())
            ) {
                _uiEvent.emit(PriceComplaintUiEvent.NoneOptionInMenu)
            }
            else {
                // StateFlow skips a value equal to the current one, so emitting the current route
                // again notifies no collector.
                _currentScreen.emit(route)
            }


            // Runs after either branch, so the target is cleared about 500 ms after every move
            // request.
            delay(500L)
            // 라우트가 아닌 타겟을 null로 변경한다.
            _target.value = null
        }
    }


    /**
     * UI Event Handling 용도
     */
    private val _uiEvent = MutableSharedFlow<PriceComplaintUiEvent>()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    internal val uiEvent: SharedFlow<PriceComplaintUiEvent> = _uiEvent.asSharedFlow()


    /**
     * 선택된 이미지 URI List 를 받아서 AddImages 이벤트를 발생시킨다.
     */
    fun handleSelectedImages(images: List<Uri>) {
        viewModelScope.launch {
            _uiEvent.emit(PriceComplaintUiEvent.AddImages(images))
        }
    }
}
